/*
 * Abstract base activity that ties Hilt member injection, view binding and a permission launcher
 * to the activity lifecycle. The constructor keeps a function that turns a LayoutInflater into a
 * ViewProvider, registers the launcher and hooks inject() to context availability. onCreate
 * inflates the binding through setUpBinding, then takes the saved-state holder from the lazily
 * built component manager. onDestroy reverses this through clearBinding and clears the holder. The
 * component manager is built once under componentLock and serves both injection and
 * generatedComponent().
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorrabex.mobcash.R;
import com.lorrabex.mobcash.domain.ActivityComponentImpl;

import com.lorrabex.mobcash.presentation.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Set in setUpBinding; it is null before onCreate and again after onDestroy.
     */
    public ViewProvider binding;
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has fully published.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock;
    /**
     * Guards inject() so members are injected at most once per activity instance.
     */
    public boolean inited;
    /**
     * Stays null unless onCreate finds an application that is a GeneratedComponentManager;
     * onDestroy checks for null for that reason.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Must return a ViewProvider when given a LayoutInflater, since setUpBinding casts its result.
     */
    public final Function1 viewBindingInflater;
    public final ActivityResultLauncher<String> activityResultLauncher;

    public BaseActivity(Function1 bindingInflater) {
        this.viewBindingInflater = bindingInflater;
        // The cast requires every subclass to be MainActivity, or construction fails with
        // ClassCastException.
        MainActivity activity = (MainActivity) this;
        // The result launcher is registered in the constructor, before the activity starts, as the
        // result API requires. It asks for the location permission the cashier works under: a
        // grant refreshes the permission state, a refusal opens the blocked-permission screen.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                activity.permission.refresh();
            } else {
                activity.navigation.navigateTo(R.id.blockedLocationPermissionFragment, false, null);
            }
        });
        this.componentLock = new Object();
        this.inited = false;
        // Members are injected as soon as the activity has a context, before onCreate runs.
        addOnContextAvailableListener(context -> inject());
    }

    /** Injects MainActivity's members from the activity component, once. */
    public final void inject() {
        if (!this.inited) {
            // The flag is set before the component call, so any later call returns at once.
            this.inited = true;
            ((ActivityComponentImpl) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the platform default, so injected view models resolve and
        // others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // setUpBinding runs super.onCreate before inflating, so the content view exists before the
        // saved-state setup below.
        setUpBinding(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the default creation extras so saved-state view models
            // can be built.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // clearBinding calls super.onDestroy first and only then drops the view reference.
        clearBinding();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the locked second check stops two threads from each creating a
        // manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void setUpBinding(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The inflater function's result becomes both the stored binding and the root of the
        // content view.
        ViewProvider viewProvider = (ViewProvider) this.viewBindingInflater.invoke(layoutInflater);
        this.binding = viewProvider;
        setContentView(viewProvider.getView());
    }

    public final void clearBinding() {
        super.onDestroy();
        this.binding = null;
    }
}
