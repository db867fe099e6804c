package app.core

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt glue for the fragment bases that have no generated Hilt_ class: it builds the fragment
 * component from the host activity and hands the fragment to the component's inject method for
 * its class (FragmentCImpl.injectLoginFragment for a LoginFragment, ...). Bases of their own
 * (HiltBaseFragment, HiltFragmentBase, HiltFragmentBase2) override generatedComponent and inject
 * themselves; for their fragments this does nothing, except for the screens HiltBaseFragment has
 * no variant of.
 */
class FragmentInjection(private val fragment: Fragment, private val base: Class<*>) {

    val componentManager: FragmentComponentManager by lazy { FragmentComponentManager(fragment) }

    private var injected = false

    /** Call from onAttach, after super.onAttach, so the fragment has its host. */
    fun inject() {
        if (injected) return
        injected = true
        if (fragment.javaClass.getMethod("generatedComponent").declaringClass != base) return
        // The fragment's own component (HiltBaseFragment keeps its manager; the other bases use
        // componentManager below).
        val component = (fragment as GeneratedComponentManager<*>).generatedComponent()
        // A class without an inject method in the component has no injected fields.
        val injector = component.javaClass.methods.firstOrNull {
            it.name == "inject" + fragment.javaClass.simpleName && it.parameterTypes.size == 1 &&
                it.parameterTypes[0].isAssignableFrom(fragment.javaClass)
        } ?: return
        injector.invoke(component, fragment)
    }
}
