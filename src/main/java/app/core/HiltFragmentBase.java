/*
 * Wires four bottom-sheet dialogs into Hilt by hand, with kind choosing the view binding inflater
 * and which dialog gets injected. Attaching builds one cached Hilt context wrapper and then
 * injects members once through a lazily created component manager. getContext and the layout
 * inflater hand out that wrapper, so inflated views and later context lookups see the fragment's
 * component. Kind must match the subclass actually running, since each attach branch casts this to
 * its own dialog type.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorrabex.deposite.presentation.deposit.DepositDialog;
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog;
import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog;
import com.lorrabex.depositepos.presentation.ui.dialog.AccountsEposDialog;
import com.lorrabex.mobcash.domain.FragmentCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HiltFragmentBase<VB extends ViewProvider> extends BindingBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    // Volatile so the double-checked creation in getComponentManager publishes a fully built
    // manager; it is written only while holding lock and read without it.
    public volatile FragmentComponentManager componentManager;
    // Monitor used only while creating the component manager.
    public final Object lock;
    // Set before the inject call, so any later onAttach on the same instance skips injection.
    public boolean injected;
    // Built at most once from the base context and returned by getContext from then on; nothing in
    // this class resets it.
    public ContextWrapper contextWrapper;
    // Read from the base context when the wrapper is built; while true, getContext keeps returning
    // the wrapper even once the base context is null.
    public boolean contextWrapperDisabled;
    // 0 accounts, 1 deposit, 2 operation confirm, 3 withdraw code, and -1 when the second
    // constructor matches none of these; -1 takes the default branch of every switch.
    public final int kind;

    public HiltFragmentBase(int kind) {
        // The superclass call must come first, so kind is tested inline: 1 and 2 use binding
        // method references, 3 the withdraw factory, and any other value, 0 included, the accounts
        // factory.
        super((Function1) (kind == 1 ? (Function1<LayoutInflater, ViewProvider>) DepositLayoutBinding::inflate : kind == 2 ? (Function1<LayoutInflater, ViewProvider>) DepositBinding::inflate : kind == 3 ? WithdrawCodeBindingFactory.INSTANCE : AccountsEposBindingFactory.INSTANCE));
        this.kind = kind;
        lock = new Object();
        injected = false;
    }

    /** Dialogs pass their own binding inflater; the kind follows from the dialog's class. */
    public HiltFragmentBase(Function1 bindingInflater) {
        super(bindingInflater);
        // instanceof already sees the real subclass while the constructor runs, so the kind comes
        // from the running class; any other subclass gets -1.
        this.kind = this instanceof AccountsEposDialog ? 0 : this instanceof DepositDialog ? 1
                : this instanceof OperationConfirmDialog ? 2 : this instanceof WithdrawCodeDialog ? 3 : -1;
        lock = new Object();
        injected = false;
    }

    // All kinds take one path: the inflater from the superclass is cloned into a Hilt context
    // wrapper for this fragment, so views inflated with it get that wrapped context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (kind) {
            case 1:
                LayoutInflater inflaterDeposit = super.onGetLayoutInflater(savedInstanceState);
                return inflaterDeposit.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterDeposit, this));
            case 2:
                LayoutInflater inflaterOperation = super.onGetLayoutInflater(savedInstanceState);
                return inflaterOperation.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterOperation, this));
            case 3:
            case 0:
            default:
                LayoutInflater inflaterWithdraw = super.onGetLayoutInflater(savedInstanceState);
                return inflaterWithdraw.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterWithdraw, this));
        }
    }

    // For every kind the superclass's default factory is wrapped in Hilt's fragment factory, so
    // view models created through it can take injected dependencies.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
            case 0:
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    // Hilt reaches the component through this method; each kind delegates to the lazily built
    // manager.
    @Override
    public final GeneratedComponentManager componentManager() {
        switch (kind) {
            case 1:
                return getComponentManager();
            case 2:
                return getComponentManager();
            case 3:
            case 0:
            default:
                return getComponentManager();
        }
    }

    // Double-checked locking: the first null test keeps later calls from taking the lock, and the
    // second test inside it stops two threads that both saw null from building two managers; each
    // branch is identical.
    public final FragmentComponentManager getComponentManager() {
        switch (kind) {
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager;
            case 3:
            case 0:
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager;
        }
    }

    // Builds the wrapper only when none exists, reading the base context once for the wrapper and
    // once for the FragmentGetContextFix flag; the ForHost, ForDialog and ForFragment variants do
    // exactly the same.
    public void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the manager's generated component, creating the manager on first call; the onAttach
    // branches cast this to reach the dialog's inject method.
    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
            case 0:
            default:
                return getComponentManager().generatedComponent();
        }
    }

    public void ensureContextWrapperForHost() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextWrapperForDialog() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while the base context is null and the fix flag is false, which covers every
    // call before a wrapper exists; otherwise it makes sure the wrapper exists and returns it in
    // place of the base context.
    @Override
    public final Context getContext() {
        switch (kind) {
            case 0:
                if (super.getContext() == null && !contextWrapperDisabled) {
                    return null;
                }
                ensureContextWrapperForFragment();
                return contextWrapper;
            case 1:
                if (super.getContext() == null && !contextWrapperDisabled) {
                    return null;
                }
                ensureContextWrapper();
                return contextWrapper;
            case 2:
                if (super.getContext() == null && !contextWrapperDisabled) {
                    return null;
                }
                ensureContextWrapperForHost();
                return contextWrapper;
            case 3:
            default:
                if (super.getContext() == null && !contextWrapperDisabled) {
                    return null;
                }
                ensureContextWrapperForDialog();
                return contextWrapper;
        }
    }

    public void ensureContextWrapperForFragment() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Activity overload: if a wrapper already exists it must belong to this same activity, or
    // checkState throws IllegalStateException, which stops a fragment retained across activities;
    // then the wrapper is built and members injected once.
    @Override
    public final void onAttach(Activity activity) {
        switch (kind) {
            case 0:
                super.onAttach(activity);
                ContextWrapper wrapper0 = contextWrapper;
                Preconditions.checkState(wrapper0 == null || FragmentComponentManager.findActivity(wrapper0) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForFragment();
                if (!injected) {
                    // Setting the flag before injecting keeps repeated attaches from injecting
                    // twice. The component is cast to the dialog's entry interface and then to
                    // FragmentCImpl, and this to the concrete dialog, so a kind that doesn't match
                    // the running class fails here with ClassCastException.
                    injected = true;
                    ((FragmentCImpl) (AccountsEposDialogEntryPoint) generatedComponent()).injectAccountsEposDialog((AccountsEposDialog) UnsafeCasts.unsafeCast(this));
                    return;
                }
                return;
            case 1:
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                if (!injected) {
                    // Same one-time injection for kind 1, casting this to DepositDialog.
                    injected = true;
                    ((FragmentCImpl) (DepositDialog_GeneratedInjector) generatedComponent()).injectDepositDialog((DepositDialog) UnsafeCasts.unsafeCast(this));
                    return;
                }
                return;
            case 2:
                super.onAttach(activity);
                ContextWrapper wrapper2 = contextWrapper;
                Preconditions.checkState(wrapper2 == null || FragmentComponentManager.findActivity(wrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForHost();
                if (!injected) {
                    // Kind 2 injects through the operation confirm entry point, casting this to
                    // OperationConfirmDialog.
                    injected = true;
                    ((FragmentCImpl) (OperationConfirmDialogEntryPoint) generatedComponent()).injectOperationConfirmDialog((OperationConfirmDialog) UnsafeCasts.unsafeCast(this));
                    return;
                }
                return;
            case 3:
            default:
                super.onAttach(activity);
                ContextWrapper wrapper3 = contextWrapper;
                Preconditions.checkState(wrapper3 == null || FragmentComponentManager.findActivity(wrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForDialog();
                if (!injected) {
                    // Kind 3 and the -1 fallback both inject as WithdrawCodeDialog.
                    injected = true;
                    ((FragmentCImpl) (WithdrawCodeDialog_GeneratedInjector) generatedComponent()).injectWithdrawCodeDialog((WithdrawCodeDialog) UnsafeCasts.unsafeCast(this));
                    return;
                }
                return;
        }
    }

    // Context overload: the same wrapper creation and one-time injection per kind as the Activity
    // overload, without the same-activity check; whichever overload runs first does the injection
    // and the other finds injected set.
    @Override
    public final void onAttach(Context context) {
        switch (kind) {
            case 0:
                super.onAttach(context);
                ensureContextWrapperForFragment();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (AccountsEposDialogEntryPoint) generatedComponent()).injectAccountsEposDialog((AccountsEposDialog) UnsafeCasts.unsafeCast(this));
                    return;
                }
                return;
            case 1:
                super.onAttach(context);
                ensureContextWrapper();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (DepositDialog_GeneratedInjector) generatedComponent()).injectDepositDialog((DepositDialog) UnsafeCasts.unsafeCast(this));
                    return;
                }
                return;
            case 2:
                super.onAttach(context);
                ensureContextWrapperForHost();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (OperationConfirmDialogEntryPoint) generatedComponent()).injectOperationConfirmDialog((OperationConfirmDialog) UnsafeCasts.unsafeCast(this));
                    return;
                }
                return;
            case 3:
            default:
                super.onAttach(context);
                ensureContextWrapperForDialog();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (WithdrawCodeDialog_GeneratedInjector) generatedComponent()).injectWithdrawCodeDialog((WithdrawCodeDialog) UnsafeCasts.unsafeCast(this));
                    return;
                }
                return;
        }
    }
}
