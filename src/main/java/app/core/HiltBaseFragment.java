/*
 * Wires Hilt dependency injection into the app's screen fragments by hand, with an integer variant
 * choosing which screen an instance serves. The variant comes either from the int constructor,
 * which also picks the screen's binding inflater, or from the subclass's simple name looked up in
 * VARIANT_CLASSES. All variants share one lazily built FragmentComponentManager and one lazily
 * built ContextWrapper. getContext, onGetLayoutInflater and the view-model factory hand out that
 * Hilt-aware context or component, while onAttach builds the wrapper and then injects the fragment
 * at most once through a screen-specific inject method. The variant must match the runtime class,
 * since injection casts this object to the class for that variant.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorrabex.deposite.presentation.finduser.FindUserFragment;
import com.lorrabex.history.presentation.HistoryFragment;
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment;
import com.lorrabex.mobcash.domain.FragmentCImpl;
import com.lorrabex.notifications.presentation.fragments.NotificationsFragment;
import com.lorrabex.office.presentation.CashierProfileFragment;
import com.lorrabex.partner_check.presentation.PartnerCheckFragment;
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment;
import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment;
import com.lorrabex.registr.presentation.fragment.RegisterStateFragment;
import com.lorrabex.settings.presentation.fragment.BlockedDeviceFragment;
import com.lorrabex.support.presentation.fragments.SupportMainFragment;
import com.lorrabex.support.presentation.fragments.SupportMediaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * BaseBindingFragment с автоматическим Hilt-инжектом.
 */
public abstract class HiltBaseFragment<VB extends ViewProvider> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Hilt-aware wrapper around the host context. One of the ensureContextWrapperFor methods builds
   * it on first use, and it is then kept, so getContext and onAttach(Activity) see the same
   * object. Nothing in this class clears it.
   */
  public ContextWrapper contextWrapper;
  /**
   * Set only together with contextWrapper, and read from the host context at that moment. While it
   * is false, getContext returns null whenever the fragment has no host context. Once it is true,
   * getContext returns the kept wrapper even then.
   */
  public boolean contextFixDisabled;
  /**
   * Single component manager shared by every variant. It is volatile so the double-checked
   * creation in getFragmentComponentManager and the private helpers hands other threads a fully
   * constructed object.
   */
  public volatile FragmentComponentManager fragmentComponentManager;
  // Selects which of the fragments sharing this base is being served.
  public final int variant;
  /**
   * Monitor for the double-checked creation of fragmentComponentManager, a separate object per
   * instance rather than this.
   */
  public final Object componentLock;
  /**
   * Guards injection. It is set to true before the inject call, so the two onAttach overloads and
   * any repeated attach inject at most once. If the inject call throws, the flag stays true and a
   * later attach does not try again.
   */
  public boolean injected;

  /**
   * Takes the variant directly. It must equal the screen's index in VARIANT_CLASSES, because
   * onAttach casts this object to the class for that index. Example: a HistoryFragment must pass
   * 3. Passing 4 would make onAttach cast it to LimitHistoryFragment, which throws
   * ClassCastException.
   */
  public HiltBaseFragment(int variant) {
    // Chooses the binding inflater before the variant field can be set, since super must run
    // first. Values 1 to 12 map to their own screens, and 0 and every other value fall to the
    // default. Example: variant 4 passes LimitHistoryBindingInflater.FACTORY, while variant 0, 13
    // or -1 passes BlockedDeviceBinder.INFLATER.
    super(switch (variant) {
      case 1 -> CashierProfileBindingInflater.INSTANCE;
      case 2 -> FindUserBindingInflater.INSTANCE;
      case 3 -> HistoryBindingInflater.INSTANCE;
      // This inflater is read from a field named FACTORY rather than INSTANCE, but it is handed to
      // BaseBindingFragment in the same way as the others.
      case 4 -> LimitHistoryBindingInflater.FACTORY;
      case 5 -> NotificationsBindingInflater.INSTANCE;
      case 6 -> PartnerCheckBindingInflater.INSTANCE;
      case 7 -> RegisterContactDataInflater.INSTANCE;
      case 8 -> FragmentRegisterPersonalDataBindingInflater.inflater;
      case 9 -> RegisterStateBindingInflater.inflater;
      case 10 -> SupportMainBindingInflater.INSTANCE;
      case 11 -> SupportMediaBindingInflater.INSTANCE;
      case 12 -> ChatBindingInflater.INSTANCE;
      // Reached for variant 0, the blocked-device screen at index 0 of VARIANT_CLASSES, and for
      // every value outside 1 to 12.
      default -> BlockedDeviceBinder.INFLATER;
    });
    // Assigned only after super returns. If the BaseBindingFragment constructor calls back into an
    // overridden method, it sees variant as 0 and componentLock as null.
    this.variant = variant;
    componentLock = new Object();
    // A new instance has not been injected yet, so its first onAttach performs injection.
    injected = false;
  }

  /**
   * Screens pass their own binding inflater; the variant then follows from the screen's class
   * (VARIANT_CLASSES), and a class outside the list (-1) is injected through its component's
   * inject method for its own class.
   */
  public HiltBaseFragment(Function1 bindingInflater) {
    // Uses the inflater the subclass supplies, so no variant-based inflater choice happens on this
    // path.
    super(bindingInflater);
    // getClass() here is the runtime subclass, so the lookup uses the concrete screen's simple
    // name, matched exactly. Example: SupportMediaFragment yields 11 and every switch below takes
    // case 11. Renaming that class without updating VARIANT_CLASSES turns it into -1.
    this.variant = VARIANT_CLASSES.indexOf(getClass().getSimpleName());
    componentLock = new Object();
    injected = false;
  }

  /** The screens of the variants, by variant number. */
  public static final java.util.List<String> VARIANT_CLASSES = java.util.Arrays.asList("BlockedDeviceFragment",
      "CashierProfileFragment", "FindUserFragment", "HistoryFragment", "LimitHistoryFragment", "NotificationsFragment",
      "PartnerCheckFragment", "RegisterContactDataFragment", "RegisterPersonalDataFragment", "RegisterStateFragment",
      "SupportMainFragment", "SupportMediaFragment", "ChatFragment");

  /**
   * Lazily creates the shared manager with double-checked locking. It writes the same field as
   * getFragmentComponentManager and the other helpers, so whichever runs first creates the one
   * instance and every later call returns it. Only case 3 of getFragmentComponentManager calls it.
   */
  private final FragmentComponentManager historyComponentManager() {
    // The unlocked first read skips the lock once the manager exists. Because the field is
    // volatile, a non-null value seen here is fully constructed.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        // Second check under the lock. Two threads can both pass the first check, and without this
        // one each would build a manager and one would overwrite the other.
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Same creation as historyComponentManager, reached only from case 4. Because the field is
   * shared, this helper gives no separate manager.
   */
  private final FragmentComponentManager limitHistoryComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Same double-checked creation, used only by case 5 of getFragmentComponentManager.
   */
  private final FragmentComponentManager notificationsComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Same double-checked creation, used only by case 6.
   */
  private final FragmentComponentManager partnerCheckComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Same double-checked creation, used only by case 7.
   */
  private final FragmentComponentManager registerContactDataComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Same double-checked creation, used only by case 8.
   */
  private final FragmentComponentManager registerPersonalDataComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Same double-checked creation, used only by case 9.
   */
  private final FragmentComponentManager registerStateComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Same double-checked creation, used only by case 10.
   */
  private final FragmentComponentManager supportMainComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Same double-checked creation, used only by case 11.
   */
  private final FragmentComponentManager supportMediaComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Gives the fragment's views a Hilt-aware context. The inflater from super is cloned with a
   * context wrapper built around it, so views inflated through it carry this fragment's wrapper.
   * Every branch does the same thing, so the variant does not change the result.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch (variant) {
      case 0: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater bound to the wrapper and leaves super's inflater
        // unchanged.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 1: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 2: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 3: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 4: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 5: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 6: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 7: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 8: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 9: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 10: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      case 11: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
      default: {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Also taken for -1 from the class-name constructor and for values above 11.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
      }
    }
  }

  /**
   * Returns the one shared manager, creating it on the first call. Cases 0 to 2 and the default
   * inline the same double-checked creation that cases 3 to 11 reach through the private helpers.
   * Every variant therefore ends with the same object in fragmentComponentManager.
   */
  public final FragmentComponentManager getFragmentComponentManager() {
    switch (variant) {
      case 0:
        // Unlocked check first, then a recheck under componentLock, as in the helpers.
        if (fragmentComponentManager == null) {
          synchronized (componentLock) {
            if (fragmentComponentManager == null) {
              fragmentComponentManager = new FragmentComponentManager(this);
            }
          }
        }
        return fragmentComponentManager;
      case 1:
        if (fragmentComponentManager == null) {
          synchronized (componentLock) {
            if (fragmentComponentManager == null) {
              fragmentComponentManager = new FragmentComponentManager(this);
            }
          }
        }
        return fragmentComponentManager;
      case 2:
        if (fragmentComponentManager == null) {
          synchronized (componentLock) {
            if (fragmentComponentManager == null) {
              fragmentComponentManager = new FragmentComponentManager(this);
            }
          }
        }
        return fragmentComponentManager;
      case 3:
        // Cases 3 to 11 delegate to helpers that write the same field, so the helper chosen has no
        // effect on which manager comes back.
        return historyComponentManager();
      case 4:
        return limitHistoryComponentManager();
      case 5:
        return notificationsComponentManager();
      case 6:
        return partnerCheckComponentManager();
      case 7:
        return registerContactDataComponentManager();
      case 8:
        return registerPersonalDataComponentManager();
      case 9:
        return registerStateComponentManager();
      case 10:
        return supportMainComponentManager();
      case 11:
        return supportMediaComponentManager();
      default:
        // Covers 12 (chat), -1 from an unlisted class, and any other value.
        if (fragmentComponentManager == null) {
          synchronized (componentLock) {
            if (fragmentComponentManager == null) {
              fragmentComponentManager = new FragmentComponentManager(this);
            }
          }
        }
        return fragmentComponentManager;
    }
  }

  /**
   * Wraps the default factory from super with Hilt's fragment factory for this fragment. All
   * branches are identical, so the variant only decides which line runs.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch (variant) {
      case 0:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 1:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 2:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 3:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 4:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 5:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 6:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 7:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 8:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 9:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 10:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 11:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      default:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }

  /**
   * Exposes the shared manager to Hilt through GeneratedComponentManagerHolder. Every branch
   * returns getFragmentComponentManager, which creates the manager on the first call.
   */
  @Override
  public final GeneratedComponentManager componentManager() {
    switch (variant) {
      case 0:
        return getFragmentComponentManager();
      case 1:
        return getFragmentComponentManager();
      case 2:
        return getFragmentComponentManager();
      case 3:
        return getFragmentComponentManager();
      case 4:
        return getFragmentComponentManager();
      case 5:
        return getFragmentComponentManager();
      case 6:
        return getFragmentComponentManager();
      case 7:
        return getFragmentComponentManager();
      case 8:
        return getFragmentComponentManager();
      case 9:
        return getFragmentComponentManager();
      case 10:
        return getFragmentComponentManager();
      case 11:
        return getFragmentComponentManager();
      default:
        return getFragmentComponentManager();
    }
  }

  /**
   * Returns the component built by the shared manager. onAttach casts this result to a screen
   * entry-point type and then to FragmentCImpl, so for the variant in use the component must be
   * both.
   */
  @Override
  public final Object generatedComponent() {
    switch (variant) {
      case 0:
        return getFragmentComponentManager().generatedComponent();
      case 1:
        return getFragmentComponentManager().generatedComponent();
      case 2:
        return getFragmentComponentManager().generatedComponent();
      case 3:
        return getFragmentComponentManager().generatedComponent();
      case 4:
        return getFragmentComponentManager().generatedComponent();
      case 5:
        return getFragmentComponentManager().generatedComponent();
      case 6:
        return getFragmentComponentManager().generatedComponent();
      case 7:
        return getFragmentComponentManager().generatedComponent();
      case 8:
        return getFragmentComponentManager().generatedComponent();
      case 9:
        return getFragmentComponentManager().generatedComponent();
      case 10:
        return getFragmentComponentManager().generatedComponent();
      case 11:
        return getFragmentComponentManager().generatedComponent();
      default:
        return getFragmentComponentManager().generatedComponent();
    }
  }

  /**
   * Builds the context wrapper once from the current host context and records the get-context flag
   * for that same context. Every ensureContextWrapperFor method has this body and writes the same
   * two fields. Whichever runs first fixes the wrapper for the life of the instance, and later
   * calls do nothing even if the host has changed. onAttach(Activity) checks for that case.
   */
  public void ensureContextWrapperForLimitHistory() {
    // This null check makes repeat calls return without rebuilding, including every getContext
    // call after the first.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only here, at the moment the wrapper is built.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same body as ensureContextWrapperForLimitHistory. getContext and both onAttach overloads call
   * it for variant 5.
   */
  public void ensureContextWrapperForNotifications() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, called for variant 1 by getContext and both onAttach overloads.
   */
  public void ensureContextWrapperForCashierProfile() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, called for variant 6.
   */
  public void ensureContextWrapperForPartnerCheck() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, called for variant 7.
   */
  public void ensureContextWrapperForRegisterContactData() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the Hilt wrapper instead of the raw host context. Worked case: before any attach,
   * super.getContext() is null and the flag is false, so null comes back. After attach, the
   * wrapper is built and returned. Once the host is gone, null comes back again, unless the flag
   * was recorded as true, in which case the kept wrapper is returned.
   */
  @Override
  public final Context getContext() {
    switch (variant) {
      case 0: {
        ContextWrapper wrapper;
        // contextFixDisabled becomes true only inside the ensure methods, together with
        // contextWrapper. When it is true here, the wrapper already exists, and the call below
        // does not rebuild it from a null host.
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          // Variant 0 uses the blocked-device helper. All helpers share one body, so the helper's
          // name changes nothing about the result.
          ensureContextWrapperForBlockedDevice();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 1: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForCashierProfile();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 2: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForFindUser();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 3: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForHistory();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 4: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          // Variant 4 uses the limit-history helper; the result is the same shared wrapper as
          // every other case.
          ensureContextWrapperForLimitHistory();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 5: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForNotifications();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 6: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForPartnerCheck();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 7: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForRegisterContactData();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 8: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForRegisterPersonalData();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 9: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForRegisterState();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 10: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForSupportMain();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      case 11: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          ensureContextWrapperForSupportMedia();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
      default: {
        ContextWrapper wrapper;
        if (super.getContext() == null && !contextFixDisabled) {
          wrapper = null;
        } else {
          // The default covers 12, -1 and any other value, all through the chat helper.
          ensureContextWrapperForChat();
          wrapper = contextWrapper;
        }
        return wrapper;
      }
    }
  }

  /**
   * Same shared body, called for variant 8.
   */
  public void ensureContextWrapperForRegisterPersonalData() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, called for variant 9.
   */
  public void ensureContextWrapperForRegisterState() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, called for variant 2.
   */
  public void ensureContextWrapperForFindUser() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, called for variant 0 by getContext and both onAttach overloads.
   */
  public void ensureContextWrapperForBlockedDevice() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, called for variant 10.
   */
  public void ensureContextWrapperForSupportMain() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, called for variant 11.
   */
  public void ensureContextWrapperForSupportMedia() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, reached through the default branches. For variant -1, only getContext
   * reaches it, because both onAttach overloads return before their switch. The wrapper is then
   * built on the first getContext call that finds a host.
   */
  public void ensureContextWrapperForChat() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same shared body, called for variant 3.
   */
  public void ensureContextWrapperForHistory() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * For a known variant, this overload checks that any kept wrapper belongs to the same activity,
   * builds the wrapper, then injects once. Negative variants only call super here, and their
   * injection happens in onAttach(Context).
   */
  @Override
  public final void onAttach(Activity activity) {
    // Variant -1 from an unlisted class skips the check and injection in this overload.
    if (variant < 0) {
      super.onAttach(activity);
      return;
    }
    switch (variant) {
      case 0: {
        // The deprecated Activity overload's super call only sets the flag the fragment framework
        // checks after the callback to confirm the super call happened.
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment reattached to a different activity would still carry the first activity's
        // wrapper, because the ensure methods never rebuild it. This check fails in that case with
        // the message below instead of continuing with the old activity's context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // On the first attach the wrapper is null, so the check passes and this builds the wrapper
        // around the newly attached host.
        ensureContextWrapperForBlockedDevice();
        if (!injected) {
          injected = true;
          // The component is cast to the screen's entry-point type and then to FragmentCImpl for
          // the inject call. Either cast throws ClassCastException if the component is not of that
          // type.
          BlockedDeviceEntryPoint injector = (BlockedDeviceEntryPoint) generatedComponent();
          // The explicit cast to BlockedDeviceFragment is checked, and it throws when a variant-0
          // instance is another screen class.
          BlockedDeviceFragment fragment = (BlockedDeviceFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectBlockedDeviceFragment(fragment);
        }
        return;
      }
      case 1: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForCashierProfile();
        if (!injected) {
          injected = true;
          // Variant 1 pairs with index 1 of VARIANT_CLASSES, CashierProfileFragment.
          CashierProfileEntryPoint injector = (CashierProfileEntryPoint) generatedComponent();
          CashierProfileFragment fragment = (CashierProfileFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectCashierProfileFragment(fragment);
        }
        return;
      }
      case 2: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForFindUser();
        if (!injected) {
          injected = true;
          // Variant 2 reaches its inject method through the FindUserFragmentInjector type.
          FindUserFragmentInjector injector = (FindUserFragmentInjector) generatedComponent();
          FindUserFragment fragment = (FindUserFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectFindUserFragment(fragment);
        }
        return;
      }
      case 3: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForHistory();
        if (!injected) {
          injected = true;
          HistoryFragmentInjector injector = (HistoryFragmentInjector) generatedComponent();
          HistoryFragment fragment = (HistoryFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectHistoryFragment(fragment);
        }
        return;
      }
      case 4: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForLimitHistory();
        if (!injected) {
          injected = true;
          // Variant 4 is injected as LimitHistoryFragment, index 4 in VARIANT_CLASSES.
          LimitHistoryFragmentInjector injector = (LimitHistoryFragmentInjector) generatedComponent();
          LimitHistoryFragment fragment = (LimitHistoryFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectLimitHistoryFragment(fragment);
        }
        return;
      }
      case 5: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForNotifications();
        if (!injected) {
          injected = true;
          NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
          NotificationsFragment fragment = (NotificationsFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectNotificationsFragment(fragment);
        }
        return;
      }
      case 6: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForPartnerCheck();
        if (!injected) {
          injected = true;
          PartnerCheckFragmentInjector injector = (PartnerCheckFragmentInjector) generatedComponent();
          PartnerCheckFragment fragment = (PartnerCheckFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectPartnerCheckFragment(fragment);
        }
        return;
      }
      case 7: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForRegisterContactData();
        if (!injected) {
          injected = true;
          // Variant 7 goes through an entry-point type, as variants 0 and 1 do. The other cases
          // use an injector-named type, but the inject call still goes through FragmentCImpl.
          RegisterContactDataEntryPoint injector = (RegisterContactDataEntryPoint) generatedComponent();
          RegisterContactDataFragment fragment = (RegisterContactDataFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectRegisterContactDataFragment(fragment);
        }
        return;
      }
      case 8: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForRegisterPersonalData();
        if (!injected) {
          injected = true;
          RegisterPersonalDataFragmentInjector injector = (RegisterPersonalDataFragmentInjector) generatedComponent();
          RegisterPersonalDataFragment fragment = (RegisterPersonalDataFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectRegisterPersonalDataFragment(fragment);
        }
        return;
      }
      case 9: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForRegisterState();
        if (!injected) {
          injected = true;
          RegisterStateFragmentInjector injector = (RegisterStateFragmentInjector) generatedComponent();
          RegisterStateFragment fragment = (RegisterStateFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectRegisterStateFragment(fragment);
        }
        return;
      }
      case 10: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForSupportMain();
        if (!injected) {
          injected = true;
          SupportMainFragmentInjector injector = (SupportMainFragmentInjector) generatedComponent();
          SupportMainFragment fragment = (SupportMainFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectSupportMainFragment(fragment);
        }
        return;
      }
      case 11: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperForSupportMedia();
        if (!injected) {
          injected = true;
          // Variant 11 is injected as SupportMediaFragment.
          SupportMediaFragmentInjector injector = (SupportMediaFragmentInjector) generatedComponent();
          SupportMediaFragment fragment = (SupportMediaFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectSupportMediaFragment(fragment);
        }
        return;
      }
      default: {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Values of 12 and above land here and are injected as ChatFragment.
        ensureContextWrapperForChat();
        if (!injected) {
          injected = true;
          ChatFragmentInjector injector = (ChatFragmentInjector) generatedComponent();
          ChatFragment fragment = (ChatFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectChatFragment(fragment);
        }
        return;
      }
    }
  }

  /**
   * Main attach path. For a known variant it calls super, builds the wrapper and injects once.
   * Unlike the Activity overload, it does not compare the kept wrapper with the new host. When the
   * host is an activity, the androidx Fragment's onAttach(Context) forwards to onAttach(Activity),
   * so the override above may already have injected, and injected then stops a second injection
   * here.
   */
  @Override
  public final void onAttach(Context context) {
    // Unlisted classes (-1) are injected by FragmentInjection, given this fragment and
    // HiltBaseFragment.class, instead of by a screen-specific inject method. No wrapper is built
    // on this path, so building waits for getContext.
    if (variant < 0) {
      super.onAttach(context);
      // Same once-only guard as the variant paths, set before the call.
      if (!injected) {
        injected = true;
        new FragmentInjection(this, HiltBaseFragment.class).inject();
      }
      return;
    }
    switch (variant) {
      case 0:
        // super is called first, as the fragment framework requires of onAttach overrides, before
        // the wrapper is built and injection runs.
        super.onAttach(context);
        // If the Activity overload has already run, the wrapper exists and this returns at once.
        ensureContextWrapperForBlockedDevice();
        if (!injected) {
          injected = true;
          // Same entry-point-then-FragmentCImpl cast chain as the Activity overload, so the same
          // ClassCastException applies to a mismatched component.
          BlockedDeviceEntryPoint injector = (BlockedDeviceEntryPoint) generatedComponent();
          BlockedDeviceFragment fragment = (BlockedDeviceFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectBlockedDeviceFragment(fragment);
        }
        return;
      case 1:
        super.onAttach(context);
        ensureContextWrapperForCashierProfile();
        if (!injected) {
          injected = true;
          CashierProfileEntryPoint injector = (CashierProfileEntryPoint) generatedComponent();
          CashierProfileFragment fragment = (CashierProfileFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectCashierProfileFragment(fragment);
        }
        return;
      case 2:
        super.onAttach(context);
        ensureContextWrapperForFindUser();
        if (!injected) {
          injected = true;
          FindUserFragmentInjector injector = (FindUserFragmentInjector) generatedComponent();
          // The FindUserFragment cast throws if a variant-2 instance is another screen class.
          FindUserFragment fragment = (FindUserFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectFindUserFragment(fragment);
        }
        return;
      case 3:
        super.onAttach(context);
        ensureContextWrapperForHistory();
        if (!injected) {
          injected = true;
          HistoryFragmentInjector injector = (HistoryFragmentInjector) generatedComponent();
          HistoryFragment fragment = (HistoryFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectHistoryFragment(fragment);
        }
        return;
      case 4:
        super.onAttach(context);
        ensureContextWrapperForLimitHistory();
        if (!injected) {
          injected = true;
          // Variant 4 again maps to LimitHistoryFragment, matching the Activity overload.
          LimitHistoryFragmentInjector injector = (LimitHistoryFragmentInjector) generatedComponent();
          LimitHistoryFragment fragment = (LimitHistoryFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectLimitHistoryFragment(fragment);
        }
        return;
      case 5:
        super.onAttach(context);
        ensureContextWrapperForNotifications();
        if (!injected) {
          injected = true;
          NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
          NotificationsFragment fragment = (NotificationsFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectNotificationsFragment(fragment);
        }
        return;
      case 6:
        super.onAttach(context);
        ensureContextWrapperForPartnerCheck();
        if (!injected) {
          injected = true;
          PartnerCheckFragmentInjector injector = (PartnerCheckFragmentInjector) generatedComponent();
          PartnerCheckFragment fragment = (PartnerCheckFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectPartnerCheckFragment(fragment);
        }
        return;
      case 7:
        super.onAttach(context);
        ensureContextWrapperForRegisterContactData();
        if (!injected) {
          injected = true;
          RegisterContactDataEntryPoint injector = (RegisterContactDataEntryPoint) generatedComponent();
          RegisterContactDataFragment fragment = (RegisterContactDataFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectRegisterContactDataFragment(fragment);
        }
        return;
      case 8:
        super.onAttach(context);
        ensureContextWrapperForRegisterPersonalData();
        if (!injected) {
          injected = true;
          // Variant 8 is injected as RegisterPersonalDataFragment.
          RegisterPersonalDataFragmentInjector injector = (RegisterPersonalDataFragmentInjector) generatedComponent();
          RegisterPersonalDataFragment fragment = (RegisterPersonalDataFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectRegisterPersonalDataFragment(fragment);
        }
        return;
      case 9:
        super.onAttach(context);
        ensureContextWrapperForRegisterState();
        if (!injected) {
          injected = true;
          RegisterStateFragmentInjector injector = (RegisterStateFragmentInjector) generatedComponent();
          RegisterStateFragment fragment = (RegisterStateFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectRegisterStateFragment(fragment);
        }
        return;
      case 10:
        super.onAttach(context);
        ensureContextWrapperForSupportMain();
        if (!injected) {
          injected = true;
          // Variant 10 is injected as SupportMainFragment.
          SupportMainFragmentInjector injector = (SupportMainFragmentInjector) generatedComponent();
          SupportMainFragment fragment = (SupportMainFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectSupportMainFragment(fragment);
        }
        return;
      case 11:
        super.onAttach(context);
        ensureContextWrapperForSupportMedia();
        if (!injected) {
          injected = true;
          SupportMediaFragmentInjector injector = (SupportMediaFragmentInjector) generatedComponent();
          SupportMediaFragment fragment = (SupportMediaFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectSupportMediaFragment(fragment);
        }
        return;
      // The default serves 12, the chat screen, and any non-negative value not listed above.
      default:
        super.onAttach(context);
        ensureContextWrapperForChat();
        if (!injected) {
          injected = true;
          ChatFragmentInjector injector = (ChatFragmentInjector) generatedComponent();
          ChatFragment fragment = (ChatFragment) UnsafeCasts.unsafeCast(this);
          ((FragmentCImpl) injector).injectChatFragment(fragment);
        }
        return;
    }
  }
}
