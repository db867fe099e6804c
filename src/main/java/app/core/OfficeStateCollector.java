package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.lorrabex.mobcash.R;
import com.lorrabex.office.presentation.OfficeFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * type picks which flow this collector serves. Every branch returns the unit value. Events other
 * than error, empty or success raise ConfirmActionException.
 */
public final class OfficeStateCollector implements FlowCollector {
    public final int type;
    public final OfficeFragment fragment;

    public OfficeStateCollector(OfficeFragment officeFragment, int i) {
        this.type = i;
        this.fragment = officeFragment;
    }

    @Override
    public final Object emit(Object p, CoroutineContinuation continuation) {
        Empty empty = Empty.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        OfficeFragment officeFragment = this.fragment;
        switch (this.type) {
            // Update check: errors and empty events are ignored. A blocked update wins over an
            // available one.
            case 0: {
                ApiEvent event = (ApiEvent) p;
                if (!(event instanceof ErrorResult3) && !(event instanceof Empty)) {
                    if (!(event instanceof Success)) {
                        throw new ConfirmActionException();
                    }
                    ResultData updateInfoModelUI = (ResultData) ((Success) event).value;
                    officeFragment.getClass();
                    if (updateInfoModelUI.updateBlocked) {
                        AppNavigator.navigateToWithDefaults((AppNavigator) officeFragment.getNavigator(), R.id.updateBlockedFragment, false, null, 6);
                    } else if (updateInfoModelUI.updateAvailable) {
                        ((AppNavigator) officeFragment.getNavigator()).showUpdateDialog(updateInfoModelUI.updateDetails);
                    }
                }
                return unit;
            }
            // Transactions list: errors go to dispatchState.
            case 1: {
                ApiEvent event = (ApiEvent) p;
                if (event instanceof ErrorResult3) {
                    OfficeFragment.dispatchState(officeFragment, (ErrorResult3) event);
                } else if (Checks.areEqual(event, empty)) {
                    // Empty shows placeholder rows and the placeholder view. View failures are
                    // recorded, not rethrown.
                    officeFragment.getClass();
                    try {
                        TransactionDetailsSource transactionDetailsSource = officeFragment.getFinanceViewModel().detailsSource;
                        // getClass() throws if detailsSource is null, which sends control to the
                        // catch.
                        transactionDetailsSource.getClass();
                        officeFragment.showTransactions(TransactionMapper.createPlaceholderItems());
                        ViewBindingHolder viewProvider = officeFragment.viewProvider;
                        Checks.checkNotNull(viewProvider);
                        ViewExtensions.showView(((OfficeLayoutBinding) viewProvider).placeHolderView);
                    } catch (Exception e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                } else {
                    if (!(event instanceof Success)) {
                        throw new ConfirmActionException();
                    }
                    officeFragment.getClass();
                    // The refresh indicator stops and the placeholder hides before the list is
                    // shown.
                    try {
                        ViewBindingHolder viewProvider2 = officeFragment.viewProvider;
                        Checks.checkNotNull(viewProvider2);
                        ((OfficeLayoutBinding) viewProvider2).swipeRefresh.setRefreshing(false);
                        ViewBindingHolder viewProvider3 = officeFragment.viewProvider;
                        Checks.checkNotNull(viewProvider3);
                        ViewExtensions.hideView(((OfficeLayoutBinding) viewProvider3).placeHolderView);
                    } catch (Exception e3) {
                        FirebaseCrashlytics.getInstance().recordException(e3);
                    }
                    Success success = (Success) event;
                    // An empty list turns on loading instead of showing rows.
                    if (!((Collection) success.value).isEmpty()) {
                        officeFragment.showTransactions((List) success.value);
                    } else {
                        officeFragment.showLoading(true);
                    }
                }
                return unit;
            }
            // Badge count: only a success updates it. transactionsJob must be set, or the attach
            // fails and is recorded.
            case 2: {
                ApiEvent event = (ApiEvent) p;
                if (!(event instanceof ErrorResult3) && !Checks.areEqual(event, empty)) {
                    if (!(event instanceof Success)) {
                        throw new ConfirmActionException();
                    }
                    int intValue = ((Number) ((Success) event).value).intValue();
                    officeFragment.getClass();
                    try {
                        HostActivity host = officeFragment.requireHost();
                        CountBadge badge = new CountBadge(host, CountBadge.DEFAULT_STYLE, CountBadge.DEFAULT_ATTR, null);
                        BadgeCounter.setCount(badge, officeFragment.requireHostContext(), intValue);
                        TransactionsJob transactionsJob = officeFragment.transactionsJob;
                        Checks.checkNotNull(transactionsJob);
                        BadgeAttacher.attach(badge, transactionsJob.container);
                    } catch (Exception e4) {
                        FirebaseCrashlytics.getInstance().recordException(e4);
                    }
                }
                return unit;
            }
            // Finance container: shown for error and success, hidden for empty. Success also
            // navigates.
            case 3: {
                ApiEvent event = (ApiEvent) p;
                if (event instanceof ErrorResult3) {
                    OfficeFragment.showFinanceContainer(officeFragment);
                    OfficeFragment.dispatchState(officeFragment, (ErrorResult3) event);
                } else if (Checks.areEqual(event, empty)) {
                    OfficeFragment.hideFinanceContainer(officeFragment);
                } else {
                    if (!(event instanceof Success)) {
                        throw new ConfirmActionException();
                    }
                    OfficeFragment.showFinanceContainer(officeFragment);
                    AppNavigator.navigateToWithDefaults((AppNavigator) officeFragment.getNavigator(), R.id.cashPayWebFragment, false, null, 6);
                }
                return unit;
            }
            // Any other type: the whole handling is inside try, so even ConfirmActionException is
            // recorded here rather than thrown.
            default: {
                ApiEvent event = (ApiEvent) p;
                try {
                    if (event instanceof ErrorResult3) {
                        OfficeFragment.dispatchState(officeFragment, (ErrorResult3) event);
                    } else if (!Checks.areEqual(event, empty)) {
                        if (!(event instanceof Success)) {
                            throw new ConfirmActionException();
                        }
                        LocationResult2 location = (LocationResult2) ((Success) event).value;
                        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(officeFragment.getViewOwner());
                        CoroutineDispatcherBase defaultDispatcher = DispatcherDefaults.DEFAULT;
                        // Progress updates run in the view owner's lifecycle scope, so they stop
                        // with the view.
                        BuildersKt.launch$default(scope, ChatStyleDefaults.DEFAULT_MODE, null, new OfficeProgressUpdater(officeFragment, location, null), 2, null);
                    }
                } catch (Exception e5) {
                    FirebaseCrashlytics.getInstance().recordException(e5);
                }
                return unit;
            }
        }
    }
}
