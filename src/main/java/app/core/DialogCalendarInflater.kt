package app.core

import android.view.LayoutInflater

/**
 * Function reference to DialogCalendarBinding.inflate: inflates dialog_calendar without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
object DialogCalendarInflater : (LayoutInflater) -> DialogCalendarBinding {
    override fun invoke(inflater: LayoutInflater): DialogCalendarBinding = DialogCalendarBinding.inflate(inflater)
}
