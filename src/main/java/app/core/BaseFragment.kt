package app.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Screen whose view is the binding made by bindingInflater. The binding lives from onCreateView
 * to onDestroyView; reading it outside that span throws. The fragment is injected from the
 * activity's Hilt component when it attaches, and its view models come from the Hilt factory.
 */
abstract class BaseFragment<VB : ViewProvider>(
    private val bindingInflater: (LayoutInflater) -> VB
) : Fragment(), GeneratedComponentManagerHolder {

    private var currentBinding: VB? = null
    private val injection = FragmentInjection(this, BaseFragment::class.java)

    open val binding: VB
        get() = checkNotNull(currentBinding) { "Binding read outside the view's lifetime" }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    override fun componentManager(): GeneratedComponentManager<*> = injection.componentManager

    override fun generatedComponent(): Any = injection.componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val created = bindingInflater(inflater)
        currentBinding = created
        return created.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
}
