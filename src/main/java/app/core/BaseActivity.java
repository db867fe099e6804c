package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorrabex.mobcash.presentation.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base activity. It inflates the view binding in onCreate and lazily owns the activity
 * component manager.
 */
public abstract class BaseActivity extends ActionBarHost implements GeneratedComponentManagerHolder {
    public ViewProvider binding;
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock;
    public boolean inited;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final MainActivityBindingInflater viewBindingInflater;
    public final ResultLauncher activityResultLauncher;

    public BaseActivity() {
        MainActivityBindingInflater mainActivityBindingInflater = MainActivityBindingInflater.INSTANCE;
        ((StateRegistry) stateController.registry).registerProvider("androidx:appcompat", new DelegateStateSaver(this));
        addContextListener(new ContextReadyListener(this, 0));
        this.viewBindingInflater = mainActivityBindingInflater;
        ResultContract contract = new ResultContract(2);
        // The cast makes construction throw ClassCastException unless this instance is a
        // MainActivity.
        MainActivity activity = (MainActivity) this;
        InsetsListener callback = new InsetsListener(activity);
        ResultRegistry registry = this.resultRegistry;
        // The result launcher is registered in the constructor, before the activity starts, as the
        // result API requires. The shared counter gives every instance a distinct key.
        this.activityResultLauncher = registry.register("activity_rq#" + nextRequestCode.getAndIncrement(), this, contract, callback);
        this.componentLock = new Object();
        this.inited = false;
        addContextListener(new ContextReadyListener(activity, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, (ViewModelProvider.Factory) this.defaultFactory.getValue());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        setUpBinding(bundle);
        // The holder is set up only when the Application is a Hilt component, so it can stay null.
        // onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        clearBinding();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field makes a manager built under the lock fully
        // visible to threads that skip the lock.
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
        // super.onCreate must run before the layout is inflated and set as content.
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewProvider viewProvider = (ViewProvider) this.viewBindingInflater.invoke(layoutInflater);
        this.binding = viewProvider;
        setContentView(viewProvider.getView());
    }

    public final void clearBinding() {
        super.onDestroy();
        this.binding = null;
    }
}
