/*
 * Hilt injection base shared by four verification screens: start, status, step one and step two.
 * An int variant, fixed at construction, selects the screen. The constructor picks the binding
 * inflater handed to BaseNavFragment. onAttach lazily builds one component context wrapper and, on
 * the first attach only, asks the generated component to inject the concrete screen. getContext
 * and onGetLayoutInflater expose that wrapper. getOrCreateComponentManager lazily creates the
 * single FragmentComponentManager that generatedComponent, componentManager and the view model
 * factory all share.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorrabex.mobcash.domain.FragmentCImpl;
import com.lorrabex.verify.presentation.screen.VerificationStartFragment;
import com.lorrabex.verify.presentation.screen.VerificationStatusFragment;
import com.lorrabex.verify.presentation.screen.VerificationStepOneFragment;
import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class HiltFragmentBase2<VB extends ViewProvider> extends BaseNavFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Monitor used only by getOrCreateComponentManager to guard creation of hiltComponentManager.
     */
    public final Object componentLock;
    /**
     * Set to true just before the first injection, so later calls to either onAttach overload
     * never inject into the same instance again.
     */
    public boolean injected;
    /**
     * Read from FragmentGetContextFix when componentContext is first built. When true, getContext
     * keeps returning the wrapper even after the base fragment context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that a thread reading it as non-null outside the lock also sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    /**
     * Built once by the ensure*Context methods from the base fragment context and never cleared
     * afterwards. Because it persists, onAttach(Activity) checks that a later attach targets the
     * same activity.
     */
    public ContextWrapper componentContext;
    /**
     * Every switch below except bindingInflaterFor maps it as follows: 0 is start, 1 is status, 2
     * is step one, and any other value is step two.
     */
    public final int variant;

    /**
     * Java requires the super call to come first, so the inflater must be computed from the
     * variant alone, in a static method, before any field is set.
     */
    public HiltFragmentBase2(int variant) {
        // Аргумент базового класса выбирается по варианту
        super(bindingInflaterFor(variant));
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * 1, 2 and 3 get their own screen's inflater. Every other value, including 0, gets the start
     * inflater.
     */
    private static Function1 bindingInflaterFor(int variant) {
        // Case 2 builds its inflater from a method reference; the other cases reuse shared
        // singleton inflaters.
        switch (variant) {
            case 1: return StatusBindingInflater.INSTANCE;
            case 2: return (Function1<LayoutInflater, FragmentVerificationStepOneBinding>) FragmentVerificationStepOneBinding::inflate;
            case 3: return StepTwoBindingInflater.INSTANCE;
            default: return VerificationStartBindingInflater.INFLATER;
        }
    }

    /**
     * Screens pass their own binding inflater; the variant follows from the screen's class.
     */
    public HiltFragmentBase2(Function1 bindingInflater) {
        super(bindingInflater);
        // indexOf on the runtime simple name gives 0 to 3 for the four screen classes. Any other
        // class name gives -1, which takes the default step-two branch of every switch.
        this.variant = java.util.Arrays.asList("VerificationStartFragment", "VerificationStatusFragment",
                "VerificationStepOneFragment", "VerificationStepTwoFragment").indexOf(getClass().getSimpleName());
        // Each instance gets its own lock, so separate fragments never contend on one monitor.
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // All four branches behave the same way. If the base context exists, or the fix is
        // disabled, the wrapper is built if needed and returned. Otherwise the result is null, as
        // for a detached fragment.
        switch (variant) {
            case 0:
                // With the fix disabled, a wrapper built earlier keeps being returned after
                // detach, because nothing here clears componentContext.
                if (super.getContext() != null || contextFixDisabled) {
                    ensureStartContext();
                    return componentContext;
                }
                return null;
            case 1:
                if (super.getContext() != null || contextFixDisabled) {
                    ensureStatusContext();
                    return componentContext;
                }
                return null;
            case 2:
                if (super.getContext() != null || contextFixDisabled) {
                    ensureStepOneContext();
                    return componentContext;
                }
                return null;
            default:
                if (super.getContext() != null || contextFixDisabled) {
                    ensureStepTwoContext();
                    return componentContext;
                }
                return null;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The four branches are identical. Each clones the base inflater around a wrapper of its
        // context tied to this fragment, so views inflated through it see the fragment component.
        // Every call builds a new wrapper.
        switch (variant) {
            case 0:
                LayoutInflater startInflater = super.onGetLayoutInflater(savedInstanceState);
                return startInflater.cloneInContext(FragmentComponentManager.createContextWrapper(startInflater, this));
            case 1:
                LayoutInflater statusInflater = super.onGetLayoutInflater(savedInstanceState);
                return statusInflater.cloneInContext(FragmentComponentManager.createContextWrapper(statusInflater, this));
            case 2:
                LayoutInflater stepOneInflater = super.onGetLayoutInflater(savedInstanceState);
                return stepOneInflater.cloneInContext(FragmentComponentManager.createContextWrapper(stepOneInflater, this));
            default:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        }
    }

    /**
     * The null check makes this idempotent: the first call fixes both the wrapper and the fix
     * flag, reading both from the same base context. onAttach calls it only after super.onAttach,
     * when that context is set.
     */
    public void ensureStartContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to ensureStartContext; only the name differs by screen.
     */
    public void ensureStatusContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to ensureStartContext; only the name differs by screen.
     */
    public void ensureStepOneContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to ensureStartContext; only the name differs by screen.
     */
    public void ensureStepTwoContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The deprecated Activity overload's super call only sets the flag the framework checks after the callback.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Each branch runs the same steps in order: super, the same-activity check, building the
        // wrapper, then a one-time injection. The check runs before ensure, so on a first attach
        // componentContext is still null and the check passes.
        switch (variant) {
            case 0:
                super.onAttach(activity);
                ContextWrapper startContext = componentContext;
                // A wrapper left from an earlier attach must resolve to this same activity. A
                // fragment reattached to a different activity fails the check.
                Preconditions.checkState(startContext == null || FragmentComponentManager.findActivity(startContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureStartContext();
                // The flag is set before the injection call, so even if injection throws, a later
                // attach will not inject again.
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (VerificationStartInjector) generatedComponent()).injectVerificationStartFragment(
                            (VerificationStartFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
            case 1:
                super.onAttach(activity);
                ContextWrapper statusContext = componentContext;
                Preconditions.checkState(statusContext == null || FragmentComponentManager.findActivity(statusContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureStatusContext();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (VerificationStatusInjector) generatedComponent()).injectVerificationStatusFragment(
                            (VerificationStatusFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
            case 2:
                super.onAttach(activity);
                ContextWrapper stepOneContext = componentContext;
                Preconditions.checkState(stepOneContext == null || FragmentComponentManager.findActivity(stepOneContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureStepOneContext();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (VerificationStepOneInjector) generatedComponent()).injectVerificationStepOneFragment(
                            (VerificationStepOneFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
            default:
                super.onAttach(activity);
                ContextWrapper stepTwoContext = componentContext;
                Preconditions.checkState(stepTwoContext == null || FragmentComponentManager.findActivity(stepTwoContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureStepTwoContext();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (VerificationStepTwoInjector) generatedComponent()).injectVerificationStepTwoFragment(
                            (VerificationStepTwoFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, except that no same-activity check is made here.
        switch (variant) {
            case 0:
                super.onAttach(context);
                ensureStartContext();
                // Either overload sets the shared flag, so whichever runs first performs the only
                // injection.
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (VerificationStartInjector) generatedComponent()).injectVerificationStartFragment(
                            (VerificationStartFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
            case 1:
                super.onAttach(context);
                ensureStatusContext();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (VerificationStatusInjector) generatedComponent()).injectVerificationStatusFragment(
                            (VerificationStatusFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
            case 2:
                super.onAttach(context);
                ensureStepOneContext();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (VerificationStepOneInjector) generatedComponent()).injectVerificationStepOneFragment(
                            (VerificationStepOneFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
            default:
                super.onAttach(context);
                ensureStepTwoContext();
                if (!injected) {
                    injected = true;
                    ((FragmentCImpl) (VerificationStepTwoInjector) generatedComponent()).injectVerificationStepTwoFragment(
                            (VerificationStepTwoFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
        }
    }

    // Универсальные методы для всех типов фрагментов
    
	@Override
	public final Object generatedComponent() {
	    // All branches delegate the same way to the shared manager, which is created on first use.
	    switch (variant) {
	        case 0: return getOrCreateComponentManager().generatedComponent();
	        case 1: return getOrCreateComponentManager().generatedComponent();
	        case 2: return getOrCreateComponentManager().generatedComponent();
	        default: return getOrCreateComponentManager().generatedComponent();
	    }
	}

    @Override
    public final GeneratedComponentManager componentManager() {
        // Every branch returns the same lazily created manager instance.
        switch (variant) {
            case 0: return getOrCreateComponentManager();
            case 1: return getOrCreateComponentManager();
            case 2: return getOrCreateComponentManager();
            default: return getOrCreateComponentManager();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory in Hilt's fragment factory so injected view models can be
        // created. The behaviour is the same for every variant.
        switch (variant) {
            case 0: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Double-checked locking. The unlocked read skips the monitor once the manager exists. The
     * second read inside the lock stops two racing threads from each creating a manager.
     */
    public final FragmentComponentManager getOrCreateComponentManager() {
        switch (variant) {
            case 0:
                if (hiltComponentManager == null) {
                    synchronized (componentLock) {
                        if (hiltComponentManager == null) {
                            hiltComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return hiltComponentManager;
            case 1:
                if (hiltComponentManager == null) {
                    synchronized (componentLock) {
                        if (hiltComponentManager == null) {
                            hiltComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return hiltComponentManager;
            case 2:
                if (hiltComponentManager == null) {
                    synchronized (componentLock) {
                        if (hiltComponentManager == null) {
                            hiltComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return hiltComponentManager;
            default:
                if (hiltComponentManager == null) {
                    synchronized (componentLock) {
                        if (hiltComponentManager == null) {
                            hiltComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return hiltComponentManager;
        }
    }
}
