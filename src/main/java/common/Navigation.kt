package common

import com.lorrabex.mobcash.R

/** The log-in screens name the navigation host Navigator. */
typealias Navigator = app.core.NavigationHost

/**
 * Lands on the office screen, the cashier's home after log-in, dropping the log-in screens from
 * the back stack.
 */
fun Navigator.openMain() {
    navigate(R.id.officeFragment, true, null)
}
