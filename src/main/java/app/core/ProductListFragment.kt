/*
 * Hosts a list screen whose view passes the binding's list, empty, error, retry and refresh views,
 * plus the view model's items, to setupList. On the Hilt side, a component manager is built
 * lazily. The first onAttach builds a context wrapper, then casts the generated component to
 * ProductListFragmentInjector and injects the fragment once. The wrapper stays bound to the first
 * activity.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

@AndroidEntryPoint
class ProductListFragment : NotificationsFragment2<QuestionListItem, ListViewState, FragmentProductListBinding>(ProductListInflater.INSTANCE),
    GeneratedComponentManagerHolder {

    /**
     * Set on the first onAttach so that later attach calls don't inject again.
     */
    private var injected = false

    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees the built manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    // Lock for the double-checked creation of the component manager
    private val componentManagerLock = Any()

    /**
     * Read when the wrapper is built; when true, getContext still returns the wrapper after the
     * base context becomes null.
     */
    var contextFixDisabled = false


    /**
     * The cast throws if the view model is not a ProductListViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding){
            setupList(
                recyclerView,
                emptyLayout,
                errorLayout,
                retryButton,
                swipeRefresh,
                (viewModelDelegate.value as ProductListViewModel).items
            )
        }

    }

    /** Hilt context wrapper returned from [getContext]. */
    var contextWrapper: ContextWrapper? = null

    /**
     * The unlocked check skips the lock once the manager is set; the locked check stops two
     * threads from each building one.
     */
    override fun componentManager(): FragmentComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun getDefaultViewModelProviderFactory() =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Only the first call builds the wrapper and reads the flag, so later attaches keep the first
     * wrapper.
     */
    internal fun initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper =
                FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
                )
            this.contextFixDisabled =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext()
                )
        }
    }

    override fun generatedComponent(): Any {
        return this.componentManager().generatedComponent()
    }

    /**
     * Clones the inflater onto a Hilt wrapper so that views inflated here see the fragment's
     * component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                layoutInflater, this
            )
        )
    }

    /**
     * Returns null only when the base context is null and the fix is on; otherwise it builds the
     * wrapper if needed and returns it.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !this.contextFixDisabled) {
            null
        } else {
            initContextWrapper();
            return contextWrapper
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        val sameActivity =
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity
        // Throws when the existing wrapper came from a different activity, as it would for a
        // retained fragment.
        Preconditions.checkState(
            sameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        // Both onAttach overloads share this flag, so only the first one to run injects.
        if (!this.injected) {
            this.injected = true
            val injector = this.generatedComponent() as ProductListFragmentInjector
            injector.injectProductListFragment(UnsafeCasts.unsafeCast<ProductListFragment>(this))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.initContextWrapper()
        if (!this.injected) {
            this.injected = true
            val injector = this.generatedComponent() as ProductListFragmentInjector
            injector.injectProductListFragment(UnsafeCasts.unsafeCast<ProductListFragment>(this))
        }

    }
}
