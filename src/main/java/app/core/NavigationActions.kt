package app.core

import com.lorrabex.mobcash.R

/** Moves the location step (LocationStateNavigator) makes. */
object NavigationActions {
    /** The office, as the first screen of the cash desk: back leaves the app. */
    @JvmStatic
    fun openOffice(navigator: NavigationHost) = navigator.navigateTo(R.id.officeFragment, true)
}
