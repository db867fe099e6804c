/*
 * Hosts a swipe-refresh list screen with Hilt injection wired by hand. The fragment lazily builds
 * one FragmentComponentManager, wraps its context and layout inflater in a component-aware
 * wrapper, and injects itself once on first attach. After the view exists, onViewCreated pulls the
 * recycler, content, empty-state, retry and swipe views from the ListLayoutBinding and passes
 * them, with the view model's items, to bindNotifications.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.Button
import com.lorrabex.mobcash.domain.FragmentCImpl
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

@AndroidEntryPoint
public class RecyclerRefreshFragment : NotificationsFragment(ListLayoutBinding::inflate), GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper and reused by getContext and by the same-activity check
   * in onAttach.
   */
  var contextWrapper: ContextWrapper? = null

  /**
   * When true, getContext returns the wrapper even after super.getContext() becomes null.
   */
  var contextFixDisabled: Boolean = false

  @Volatile
  var cachedComponentManager: FragmentComponentManager? = null

  val componentLock: Any = Object()

  /**
   * Guards injection so the two onAttach overloads inject at most once.
   */
  var injected: Boolean = false

  /**
   * Clones the inflater onto the Hilt context wrapper so inflated views see that wrapper as their
   * context.
   */
  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
        this))
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Assumes binding is a ListLayoutBinding and the view model state is a ListViewState;
    // otherwise these casts throw ClassCastException.
    val listLayoutBinding = this.binding as ListLayoutBinding
    val recycler: RecyclerView = listLayoutBinding.recyclerView
    val content: ConstraintLayout = listLayoutBinding.contentLayout
    val emptyState: ConstraintLayout = listLayoutBinding.emptyState
    val retry: Button = listLayoutBinding.retryButton
    val swipe: SwipeRefreshLayout = listLayoutBinding.swipeRefresh
    this.bindNotifications(recycler, content, emptyState, retry, swipe, (this.viewModelDelegate.value
        as ListViewState).items)
  }

  override fun componentManager(): FragmentComponentManager {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
    if (cachedComponentManager == null) {
      synchronized(componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = FragmentComponentManager(this)
        }
      }
    }
    return cachedComponentManager!!
  }

  override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory())
  }

  fun ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override fun generatedComponent(): Any = componentManager().generatedComponent()

  public override fun getContext(): Context? {
    // Before attach, super.getContext() is null, so null is returned unless the context fix is
    // disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null
    }
    ensureContextWrapper()
    return contextWrapper
  }

  public override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = contextWrapper
    // Fails if the fragment is attached to a different activity than the one its existing wrapper
    // was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    ensureContextWrapper()
    if (!injected) {
      injected = true
      // Casts the component to FragmentCImpl to inject this fragment; any other component type
      // throws.
      val hiltInternalFactoryFactory = generatedComponent() as HiltFragmentComponent
      (hiltInternalFactoryFactory as FragmentCImpl).injectBaseCard(
          UnsafeCasts.unsafeCast<RecyclerRefreshFragment>(
              this))
    }
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureContextWrapper()
    if (!injected) {
      injected = true
      val hiltInternalFactoryFactory = generatedComponent() as HiltFragmentComponent
      (hiltInternalFactoryFactory as FragmentCImpl).injectBaseCard(
          UnsafeCasts.unsafeCast<RecyclerRefreshFragment>(
              this))
    }
  }
}
