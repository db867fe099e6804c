package app.core

/** What the support chat's screens post on [EventBus]. */
sealed class ChatEvent {
    sealed class Error : ChatEvent() {
        /** An error to show in a snackbar. */
        data class ShowSnackbar(val error: String) : Error()
    }
}
