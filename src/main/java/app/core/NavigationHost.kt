package app.core

import android.os.Bundle

/**
 * What the screens know of navigation: moves between the destinations of the main graph. The
 * single implementation is AppNavigator, which drives the activity's NavController.
 */
interface NavigationHost {

    /**
     * Opens the destination (or global action) with the given id. clearBackstack pops everything
     * up to and including the graph's start, so back leaves the app.
     */
    fun navigateTo(destinationId: Int, clearBackstack: Boolean = false, args: Bundle? = null)

    fun isCurrentDestination(destinationId: Int): Boolean

    /** Pops the current destination; false when nothing is shown. */
    fun popBackStack(): Boolean

    /** The name most screens call; the same move as navigateTo. */
    fun navigate(destinationId: Int, clearBackstack: Boolean = false, args: Bundle? = null) =
        navigateTo(destinationId, clearBackstack, args)

    /** navigateTo under the name the screens' loaders call, its arguments named as they pass them. */
    fun navigateToWithDefaults(actionId: Int, clearBackstack: Boolean = false, args: Bundle? = null) =
        navigateTo(actionId, clearBackstack, args)

    fun navigateBack() {
        popBackStack()
    }
}

/** The navigator the DI graph provides, under the name the activity and services cast to. */
typealias NavigationHostImpl = AppNavigator
