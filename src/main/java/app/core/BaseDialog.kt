/*
 * Each dialog's binding lives only as long as its view: the binding property throws before the
 * first onCreateView and after each onDestroyView. Injection and the view-model factory come from
 * Hilt, as in BaseFragment.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Dialog screen whose view is the binding made by bindingInflater, held between onCreateView and
 * onDestroyView. Injected from the activity's Hilt component when it attaches.
 */
abstract class BaseDialog<VB : ViewProvider>(
    private val bindingInflater: (LayoutInflater) -> VB
) : DialogFragment(), GeneratedComponentManagerHolder {

    private var currentBinding: VB? = null
    private val injection = FragmentInjection(this, BaseDialog::class.java)

    val binding: VB
        get() = checkNotNull(currentBinding) { "Binding read outside the view's lifetime" }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so whatever inject sets is in place before the subclass's
        // onCreate and onViewCreated use it.
        injection.inject()
    }

    override fun componentManager(): GeneratedComponentManager<*> = injection.componentManager

    override fun generatedComponent(): Any = injection.componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = bindingInflater(inflater)
        // The binding is stored before the view is returned, so binding can already be read in
        // onViewCreated, which receives that view.
        currentBinding = created
        return created.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the dialog does not hold the destroyed views; a recreated view
        // gets a fresh binding from bindingInflater.
        currentBinding = null
    }
}

/** The history details dialog's name for the same base. */
typealias BaseBindingDialog<VB> = BaseDialog<VB>
