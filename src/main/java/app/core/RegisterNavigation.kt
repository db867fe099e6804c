package app.core

/** The moves the registration's view models ask their screen for (RegisterStepNavigator.kt performs them). */
enum class RegisterNavigation {
    COUNTRY_PICKER, CONTACT_DATA, STATE_DONE, STATE_EMAIL_USED, VERIFY, START
}
