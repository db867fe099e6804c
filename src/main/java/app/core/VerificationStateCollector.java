package app.core;

import android.os.BaseBundle;
import android.view.View;

import com.lorrabex.base.R;
import com.lorrabex.verify.presentation.screen.VerificationStatusFragment;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes one screen's ApiEvent stream into UI changes on that screen; kind picks the stream, 0 for
 * the request result, any other value for the status result.
 */
public final class VerificationStateCollector implements FlowCollector {
    public final int kind;
    public final VerificationStatusFragment fragment;

    public VerificationStateCollector(VerificationStatusFragment verificationStatusFragment, int i) {
        this.kind = i;
        this.fragment = verificationStatusFragment;
    }

    /**
     * Returns Unit in every handled path; events of an unrecognised type throw
     * ConfirmActionException instead of being ignored.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int visible;
        switch (this.kind) {
            case 0: {
                ApiEvent apiEvent = (ApiEvent) obj;
                VerificationStatusFragment screen = this.fragment;
                // Events that arrive while the screen is not active are dropped entirely, so no
                // view or navigation call runs on an inactive screen.
                if (screen.isActive()) {
                    if (apiEvent instanceof ErrorResult3) {
                        Intrinsics.checkNotNullParameter((ErrorResult3) apiEvent, "resultOf");
                        // The exact text "Request already exists" is treated as a normal outcome:
                        // the status is reloaded instead of showing an error toast. Any other
                        // wording falls through to the toast.
                        if (Intrinsics.areEqual(((ErrorResult3) apiEvent).message, "Request already exists")) {
                            screen.requestStatus();
                        } else {
                            screen.showResultToast((ErrorResult3) apiEvent);
                        }
                    } else if (apiEvent instanceof Success) {
                        ((AppNavigator) screen.getNavController()).showVerificationStep(true);
                    } else if (Intrinsics.areEqual(apiEvent, Empty.INSTANCE)) {
                    } else {
                        // Empty is deliberately a no-op here, unlike the status stream, where it
                        // shows the progress view.
                        throw new ConfirmActionException();
                    }
                }
                return Unit.INSTANCE;
            }
            // Error and success both stop the swipe-refresh spinner first, so a pull-to-refresh
            // never stays spinning after a result.
            default: {
                ApiEvent apiEvent = (ApiEvent) obj;
                VerificationStatusFragment screen = this.fragment;
                if (screen.isActive()) {
                    if (apiEvent instanceof ErrorResult3) {
                        ViewProvider viewProvider = screen.viewProvider;
                        Intrinsics.checkNotNull(viewProvider);
                        ((FragmentVerificationBinding) viewProvider).swipeRefresh.setRefreshing(false);
                        screen.showResultToast((ErrorResult3) apiEvent);
                    } else if (apiEvent instanceof Success) {
                        ViewProvider viewProvider = screen.viewProvider;
                        Intrinsics.checkNotNull(viewProvider);
                        ((FragmentVerificationBinding) viewProvider).swipeRefresh.setRefreshing(false);
                        // Steps are handled by ordinal, so reordering the step enum changes which
                        // branch runs. An ordinal above 5 throws.
                        switch (((VerificationStatus) ((Success) apiEvent).value).step.ordinal()) {
                            case 0:
                                if (screen.isActive()) {
                                    BaseBundle bundle = screen.arguments;
                                    // A missing arguments bundle counts as false, which means
                                    // navigating forward instead of showing the loading state.
                                    if (bundle != null ? bundle.getBoolean("KEY_NAVIGATE_STATE", false) : false) {
                                        screen.showLoadingState();
                                    } else {
                                        ((AppNavigator) screen.getNavController()).showVerificationStep(false);
                                    }
                                    ViewProvider progressProvider = screen.viewProvider;
                                    Intrinsics.checkNotNull(progressProvider);
                                    ((FragmentVerificationBinding) progressProvider).progress.setVisibility(8);
                                    break;
                                }
                                break;
                            case 1:
                                screen.showLoadingState();
                                break;
                            // Returns early, so the shared progress-hiding block below is skipped
                            // for this step.
                            case 2: {
                                int toolbarColor = R.color.verification_toolbar_progress;
                                BaseBindingFragment.configureToolbar(screen, null, null, null, false, null, false, null, 100, toolbarColor, 127);
                                ViewProvider rootProvider = screen.viewProvider;
                                Intrinsics.checkNotNull(rootProvider);
                                screen.showOnlyView(((FragmentVerificationBinding) rootProvider).pendingState.root);
                                ViewProvider buttonProvider = screen.viewProvider;
                                Intrinsics.checkNotNull(buttonProvider);
                                ((FragmentVerificationBinding) buttonProvider).pendingState.supportButton.setOnClickListener(new ClickAction(screen, 2));
                                // The pending state keeps its progress indicator untouched
                                return Unit.INSTANCE;
                            }
                            case 3:
                                if (screen.isActive()) {
                                    int toolbarColor = R.color.verification_toolbar_progress;
                                    BaseBindingFragment.configureToolbar(screen, null, null, null, true, null, false, null, 60, toolbarColor, 119);
                                    ViewProvider rootProvider = screen.viewProvider;
                                    Intrinsics.checkNotNull(rootProvider);
                                    screen.showOnlyView(((FragmentVerificationBinding) rootProvider).errorState.root);
                                    ViewProvider retryProvider = screen.viewProvider;
                                    Intrinsics.checkNotNull(retryProvider);
                                    ((FragmentVerificationBinding) retryProvider).errorState.retryButton.setOnClickListener(new ClickAction(screen, 0));
                                    ViewProvider supportProvider = screen.viewProvider;
                                    Intrinsics.checkNotNull(supportProvider);
                                    ((FragmentVerificationBinding) supportProvider).errorState.supportButton.setOnClickListener(new ClickAction(screen, 1));
                                    ViewProvider visibilityProvider = screen.viewProvider;
                                    Intrinsics.checkNotNull(visibilityProvider);
                                    View supportButton = ((FragmentVerificationBinding) visibilityProvider).errorState.supportButton;
                                    ImageUploadViewModel viewModel = screen.getViewModel();
                                    // The support button is shown only while the SUPPORT contact
                                    // channel is enabled. 0 and 8 are View.VISIBLE and View.GONE.
                                    if (viewModel.preferences.isChannelEnabled(ContactChannel.SUPPORT)) {
                                        visible = 0;
                                    } else {
                                        visible = 8;
                                    }
                                    supportButton.setVisibility(visible);
                                    break;
                                }
                                break;
                            // Navigates away and returns early, so no progress view on this screen
                            // is touched.
                            case 4:
                                AppNavigator.navigateToWithDefaults$default((AppNavigator) screen.getNavController(), com.lorrabex.mobcash.R.id.verificationBlockFragment, false, null, 6);
                                return Unit.INSTANCE;
                            case 5:
                                screen.showLoadingState();
                                break;
                            default:
                                throw new ConfirmActionException();
                        }
                        // Rechecked because the branches above may navigate, and hiding progress
                        // needs an active screen.
                        if (screen.isActive()) {
                            ViewProvider progressProvider = screen.viewProvider;
                            Intrinsics.checkNotNull(progressProvider);
                            ((FragmentVerificationBinding) progressProvider).progress.setVisibility(8);
                        }
                    } else if (Intrinsics.areEqual(apiEvent, Empty.INSTANCE)) {
                        // Empty means loading is in progress, so the progress view is made
                        // visible. 0 is View.VISIBLE.
                        ViewProvider viewProvider = screen.viewProvider;
                        Intrinsics.checkNotNull(viewProvider);
                        ((FragmentVerificationBinding) viewProvider).progress.setVisibility(0);
                    } else {
                        throw new ConfirmActionException();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
