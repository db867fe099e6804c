package app.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Bottom sheet base: subclasses build their view in the two-argument onCreateView. Injected from
 * the activity's Hilt component when it attaches, unless a subclass injects itself.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), GeneratedComponentManagerHolder {

    /** The fragment's own inflater, kept once a subclass has asked for it. */
    var cachedLayoutInflater: LayoutInflater? = null

    private val injection = FragmentInjection(this, BaseBottomSheetDialogFragment::class.java)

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

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        cachedLayoutInflater = null
    }
}
