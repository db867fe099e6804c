/*
 * Collects API events from a flow and drives the verification status screen, with kind choosing
 * which of two handlers runs. Kind 0 handles the result of a verification request: a
 * duplicate-request error calls requestStatus, any other error shows a toast, and success opens
 * the verification step. Every other kind handles status results: it stops the pull-to-refresh
 * spinner and switches on the returned step to show a loading, pending or error view or to
 * navigate away. Both handlers do nothing when the fragment is not added, and an unknown ApiEvent
 * subtype throws.
 */
package app.core;

import android.os.BaseBundle;
import android.view.View;

import com.lorrabex.base.R;
import com.lorrabex.verify.presentation.screen.VerificationStatusFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class VerificationStateCollector implements FlowCollector {
    /**
     * Selects the handler in emit: 0 for request results, any other value for status results.
     */
    public final int kind;
    public final VerificationStatusFragment fragment;

    public VerificationStateCollector(VerificationStatusFragment verificationStatusFragment, int i) {
        this.kind = i;
        this.fragment = verificationStatusFragment;
    }

    /**
     * Returns Unit in every handled path; events of an unrecognised type throw
     * NoWhenBranchMatchedException instead of being ignored.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int visible;
        switch (this.kind) {
            case 0: {
                ApiEvent apiEvent = (ApiEvent) obj;
                VerificationStatusFragment screen = this.fragment;
                // While the fragment is not added the event is dropped and Unit is still returned,
                // so the binding is not touched.
                if (screen.isAdded()) {
                    if (apiEvent instanceof ApiEvent.ErrorResult) {
                        Intrinsics.checkNotNullParameter((ApiEvent.ErrorResult) apiEvent, "resultOf");
                        // Only this exact message is treated differently: instead of a toast, the
                        // screen calls requestStatus.
                        if (Intrinsics.areEqual(((ApiEvent.ErrorResult) apiEvent).message, "Request already exists")) {
                            screen.requestStatus();
                        } else {
                            screen.showResultToast((ApiEvent.ErrorResult) apiEvent);
                        }
                    } else if (apiEvent instanceof ApiEvent.Success) {
                        ((AppNavigator) screen.getNavController()).showVerificationStep(true);
                    } else if (Intrinsics.areEqual(apiEvent, ApiEvent.Empty.INSTANCE)) {
                    } else {
                        // Empty matched the branch just above, which does nothing for kind 0, so
                        // only an unhandled ApiEvent subtype reaches this throw.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ApiEvent apiEvent = (ApiEvent) obj;
                VerificationStatusFragment screen = this.fragment;
                if (screen.isAdded()) {
                    // Unlike kind 0, a status error also stops the refresh spinner before showing
                    // the toast.
                    if (apiEvent instanceof ApiEvent.ErrorResult) {
                        ViewProvider viewProvider = screen.getBinding();
                        // checkNotNull throws if getBinding returns null, so this line relies on
                        // the isAdded check above.
                        Intrinsics.checkNotNull(viewProvider);
                        ((FragmentVerificationBinding) viewProvider).swipeRefresh.setRefreshing(false);
                        screen.showResultToast((ApiEvent.ErrorResult) apiEvent);
                    } else if (apiEvent instanceof ApiEvent.Success) {
                        ViewProvider viewProvider = screen.getBinding();
                        Intrinsics.checkNotNull(viewProvider);
                        ((FragmentVerificationBinding) viewProvider).swipeRefresh.setRefreshing(false);
                        // The step's ordinal picks the view: ordinals 0 to 5 are handled and any
                        // other throws, so a new step constant needs a new case here.
                        switch (((VerificationStatus) ((ApiEvent.Success) apiEvent).value).getStep().ordinal()) {
                            case 0:
                                if (screen.isAdded()) {
                                    BaseBundle bundle = screen.getArguments();
                                    // A missing arguments bundle counts as false, so without
                                    // KEY_NAVIGATE_STATE set to true step 0 navigates to the
                                    // verification step rather than showing the loading state.
                                    if (bundle != null ? bundle.getBoolean("KEY_NAVIGATE_STATE", false) : false) {
                                        screen.showLoadingState();
                                    } else {
                                        ((AppNavigator) screen.getNavController()).showVerificationStep(false);
                                    }
                                    // Step 0 hides the progress indicator itself before breaking
                                    // out of the switch.
                                    ViewProvider progressProvider = screen.getBinding();
                                    Intrinsics.checkNotNull(progressProvider);
                                    ((FragmentVerificationBinding) progressProvider).progress.setVisibility(View.GONE);
                                    break;
                                }
                                break;
                            // Steps 1 and 5 both show the loading state and then break to the
                            // shared progress hide after the switch.
                            case 1:
                                screen.showLoadingState();
                                break;
                            case 2: {
                                // Step 2 sets the toolbar with the progress colour, leaves only
                                // the pending view visible and wires its support button to
                                // ClickAction kind 2.
                                int toolbarColor = R.color.verification_toolbar_progress;
                                BaseBindingFragment.configureToolbar$default(screen, null, null, null, false, null, false, null, 100, toolbarColor, 127);
                                ViewProvider rootProvider = screen.getBinding();
                                Intrinsics.checkNotNull(rootProvider);
                                screen.showOnlyView(((FragmentVerificationBinding) rootProvider).pendingState.root);
                                ViewProvider buttonProvider = screen.getBinding();
                                Intrinsics.checkNotNull(buttonProvider);
                                ((FragmentVerificationBinding) buttonProvider).pendingState.supportButton.setOnClickListener(new ClickAction(screen, 2));
                                // The pending state keeps its progress indicator untouched
                                return Unit.INSTANCE;
                            }
                            // Step 3 sets the toolbar differently from step 2 and shows only the
                            // error view. Its retry button gets ClickAction kind 0 and its support
                            // button kind 1.
                            case 3:
                                if (screen.isAdded()) {
                                    int toolbarColor = R.color.verification_toolbar_progress;
                                    BaseBindingFragment.configureToolbar$default(screen, null, null, null, true, null, false, null, 60, toolbarColor, 119);
                                    ViewProvider rootProvider = screen.getBinding();
                                    Intrinsics.checkNotNull(rootProvider);
                                    screen.showOnlyView(((FragmentVerificationBinding) rootProvider).errorState.root);
                                    ViewProvider retryProvider = screen.getBinding();
                                    Intrinsics.checkNotNull(retryProvider);
                                    ((FragmentVerificationBinding) retryProvider).errorState.retryButton.setOnClickListener(new ClickAction(screen, 0));
                                    ViewProvider supportProvider = screen.getBinding();
                                    Intrinsics.checkNotNull(supportProvider);
                                    ((FragmentVerificationBinding) supportProvider).errorState.supportButton.setOnClickListener(new ClickAction(screen, 1));
                                    ViewProvider visibilityProvider = screen.getBinding();
                                    Intrinsics.checkNotNull(visibilityProvider);
                                    View supportButton = ((FragmentVerificationBinding) visibilityProvider).errorState.supportButton;
                                    // The permission is read through the view model on every
                                    // status event; Boolean.TRUE.equals treats a null value as not
                                    // granted, so the button is hidden.
                                    ImageUploadViewModel viewModel = screen.getViewModel();
                                    // The support button is shown only while the cashier may write to
                                    // support (help desk). 0 and 8 are View.VISIBLE and View.GONE.
                                    if (Boolean.TRUE.equals(viewModel.getDataPref().getPermissionHelpDesk())) {
                                        visible = 0;
                                    } else {
                                        visible = 8;
                                    }
                                    supportButton.setVisibility(visible);
                                    break;
                                }
                                break;
                            // Step 4 navigates to the verificationBlockFragment destination and
                            // returns at once, so no view of this fragment is updated afterwards.
                            case 4:
                                ((AppNavigator) screen.getNavController()).navigateTo(com.lorrabex.mobcash.R.id.verificationBlockFragment, false, null);
                                return Unit.INSTANCE;
                            case 5:
                                screen.showLoadingState();
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Steps that break out of the switch end here; isAdded is checked again
                        // before the binding is used to hide progress.
                        if (screen.isAdded()) {
                            ViewProvider progressProvider = screen.getBinding();
                            Intrinsics.checkNotNull(progressProvider);
                            ((FragmentVerificationBinding) progressProvider).progress.setVisibility(View.GONE);
                        }
                    } else if (Intrinsics.areEqual(apiEvent, ApiEvent.Empty.INSTANCE)) {
                        // The Empty event shows the progress indicator, and the success branch
                        // above hides it again when a step arrives.
                        ViewProvider viewProvider = screen.getBinding();
                        Intrinsics.checkNotNull(viewProvider);
                        ((FragmentVerificationBinding) viewProvider).progress.setVisibility(View.VISIBLE);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
