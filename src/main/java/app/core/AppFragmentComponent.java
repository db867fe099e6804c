package app.core;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component as Hilt sees it: it gives each fragment its view-model factory, builds the
 * components of views inflated by the fragment, and serves the entry points of the injected
 * fragments.
 */
public abstract class AppFragmentComponent implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        ChatFragmentInjector,
        FindUserFragmentInjector,
        HistoryFragmentInjector,
        LimitHistoryFragmentInjector,
        NotificationsFragmentInjector,
        PartnerCheckFragmentInjector,
        RegisterPersonalDataFragmentInjector,
        RegisterStateFragmentInjector,
        SupportMainFragmentInjector,
        SupportMediaFragmentInjector,
        DepositDialog_GeneratedInjector,
        WithdrawCodeDialog_GeneratedInjector,
        VerificationStartInjector,
        VerificationStatusInjector,
        VerificationStepOneInjector,
        VerificationStepTwoInjector {
}
