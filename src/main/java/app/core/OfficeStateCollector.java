/*
 * Collects API event flows for the office screen and turns each emitted event into UI work on the
 * fragment. A type fixed at construction picks one of five branches: update status, the
 * transactions list, the notification badge count, the finance container, or a summary handed to a
 * coroutine. Each branch sorts events into error, empty and success. Most UI steps run inside try
 * blocks that record exceptions with Crashlytics rather than letting them end the collection.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.lorrabex.mobcash.R;
import com.lorrabex.office.presentation.OfficeFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * type picks which flow this collector serves. Every branch returns the unit value. Events other
 * than error, empty or success raise NoWhenBranchMatchedException.
 */
public final class OfficeStateCollector implements FlowCollector {
    public final int type;
    public final OfficeFragment fragment;

    public OfficeStateCollector(OfficeFragment officeFragment, int i) {
        this.type = i;
        this.fragment = officeFragment;
    }

    @Override
    public final Object emit(Object p, Continuation continuation) {
        ApiEvent.Empty empty = ApiEvent.Empty.INSTANCE;
        Unit unit = Unit.INSTANCE;
        OfficeFragment officeFragment = this.fragment;
        switch (this.type) {
            case 0: {
                ApiEvent event = (ApiEvent) p;
                // Error and empty events are ignored in this branch, and only a success is acted
                // on. If both updateBlocked and updateAvailable are true, only the navigation
                // runs, because the blocked check comes first.
                if (!(event instanceof ApiEvent.ErrorResult) && !(event instanceof ApiEvent.Empty)) {
                    if (!(event instanceof ApiEvent.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // There is no try in this branch, so a success value that is not ResultData
                    // throws ClassCastException out of emit.
                    ResultData updateInfoModelUI = (ResultData) ((ApiEvent.Success) event).value;
                    officeFragment.getClass();
                    if (updateInfoModelUI.updateBlocked) {
                        officeFragment.navigation.navigateTo(R.id.updateBlockedFragment, false, null);
                    } else if (updateInfoModelUI.updateAvailable) {
                        ((AppNavigator) officeFragment.navigation).showUpdateDialog(updateInfoModelUI.updateDetails);
                    }
                }
                return unit;
            }
            // Transactions list: errors go to handleEvent.
            case 1: {
                ApiEvent event = (ApiEvent) p;
                if (event instanceof ApiEvent.ErrorResult) {
                    officeFragment.handleEvent((ApiEvent.ErrorResult) event);
                } else if (Intrinsics.areEqual(event, empty)) {
                    officeFragment.getClass();
                    try {
                        TransactionMapper transactionMapper = officeFragment.getViewModel().transactionMapper;
                        // getClass() throws if transactionMapper is null, which sends control to the
                        // catch.
                        transactionMapper.getClass();
                        // The placeholder items are shown first and the placeholder view second.
                        // If either step throws, the exception is recorded and the rest of the
                        // block is skipped.
                        officeFragment.showTransactions(transactionMapper.createPlaceholderItems());
                        ViewProvider viewProvider = officeFragment._binding;
                        // checkNotNull throws when _binding is null, which sends control to the
                        // catch.
                        Intrinsics.checkNotNull(viewProvider);
                        ViewExtensions.showView(((OfficeLayoutBinding) viewProvider).placeHolderView);
                    } catch (Exception e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                } else {
                    if (!(event instanceof ApiEvent.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    officeFragment.getClass();
                    try {
                        // The refresh indicator is stopped and the placeholder hidden before the
                        // list is examined. A failure here is recorded, but the list below is
                        // still handled.
                        ViewProvider viewProvider2 = officeFragment._binding;
                        Intrinsics.checkNotNull(viewProvider2);
                        ((OfficeLayoutBinding) viewProvider2).swipeRefresh.setRefreshing(false);
                        ViewProvider viewProvider3 = officeFragment._binding;
                        Intrinsics.checkNotNull(viewProvider3);
                        ViewExtensions.hideView(((OfficeLayoutBinding) viewProvider3).placeHolderView);
                    } catch (Exception e3) {
                        FirebaseCrashlytics.getInstance().recordException(e3);
                    }
                    ApiEvent.Success success = (ApiEvent.Success) event;
                    // The success value must be a List. An empty list calls showLoading(true)
                    // instead of showTransactions; a non-empty list is passed to showTransactions.
                    if (!((Collection) success.value).isEmpty()) {
                        officeFragment.showTransactions((List) success.value);
                    } else {
                        officeFragment.showLoading(true);
                    }
                }
                return unit;
            }
            // Badge count: only a success updates it. notificationButton must be set, or the attach
            // fails and is recorded.
            case 2: {
                ApiEvent event = (ApiEvent) p;
                if (!(event instanceof ApiEvent.ErrorResult) && !Intrinsics.areEqual(event, empty)) {
                    if (!(event instanceof ApiEvent.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The count is read through Number, so any numeric boxed type works. For
                    // example, 3 gives a visible badge showing 3, while 0 still attaches a badge
                    // but keeps it invisible.
                    int intValue = ((Number) ((ApiEvent.Success) event).value).intValue();
                    officeFragment.getClass();
                    try {
                        // requireContext throws when the fragment has no context; the catch
                        // records that like any other failure.
                        BadgeDrawable badge = BadgeDrawable.create(officeFragment.requireContext());
                        badge.setNumber(intValue);
                        badge.setVisible(intValue > 0);
                        common.TransactionsHandle notificationButton = officeFragment.getNotificationButton();
                        Intrinsics.checkNotNull(notificationButton);
                        // The overlay holds only the badge: the last count replaces the one before.
                        notificationButton.getContainer().getOverlay().clear();
                        BadgeUtils.attachBadgeDrawable(badge, notificationButton.getContainer());
                    } catch (Exception e4) {
                        FirebaseCrashlytics.getInstance().recordException(e4);
                    }
                }
                return unit;
            }
            case 3: {
                ApiEvent event = (ApiEvent) p;
                // An error shows the finance container and then hands the error to handleEvent.
                // Empty hides the container, and a success shows it and navigates to
                // cashPayWebFragment. There is no try in this branch, so exceptions from these
                // calls leave emit.
                if (event instanceof ApiEvent.ErrorResult) {
                    officeFragment.showFinanceContainer();
                    officeFragment.handleEvent((ApiEvent.ErrorResult) event);
                } else if (Intrinsics.areEqual(event, empty)) {
                    officeFragment.hideFinanceContainer();
                } else {
                    if (!(event instanceof ApiEvent.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    officeFragment.showFinanceContainer();
                    officeFragment.navigation.navigateTo(R.id.cashPayWebFragment, false, null);
                }
                return unit;
            }
            // Any other type: the whole handling is inside try, so even NoWhenBranchMatchedException
            // is recorded here rather than thrown.
            default: {
                ApiEvent event = (ApiEvent) p;
                try {
                    if (event instanceof ApiEvent.ErrorResult) {
                        officeFragment.handleEvent((ApiEvent.ErrorResult) event);
                    } else if (!Intrinsics.areEqual(event, empty)) {
                        if (!(event instanceof ApiEvent.Success)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The success value must be a LocationResult2; a cast failure is caught
                        // and recorded by the surrounding try.
                        LocationResult2 summary = (LocationResult2) ((ApiEvent.Success) event).value;
                        // The summary is handled in a coroutine on the view lifecycle's scope,
                        // which is cancelled when that lifecycle is destroyed.
                        // getViewLifecycleOwner throws when the fragment has no view, and the
                        // catch records it.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(officeFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfficeProgressUpdater(officeFragment, summary, null));
                    }
                } catch (Exception e5) {
                    FirebaseCrashlytics.getInstance().recordException(e5);
                }
                return unit;
            }
        }
    }
}
