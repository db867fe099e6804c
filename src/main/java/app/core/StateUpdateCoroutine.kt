/*
 * Marks the stored contact state valid, copies its current email into the initial email, saves it,
 * then validates it with analytics and publishes the result to the view model's mutable state.
 */
package app.core

/**
 * Handles state updates with validation.
 */
class StateUpdateCoroutine() {
    internal suspend fun updateContactData(viewModel: StateReducerViewModel): Unit {
                    val currentState: ContactState = viewModel.repository.getState()
                    val newState: ContactState = currentState.copy(isValid = true, initialEmail = currentState.email)
                    viewModel.settingsSource.insertContact(state = newState)
                    val validatedState: ContactState = ContactValidator.validateContact(newState, viewModel.analytics)
                    viewModel.mutableState.value = validatedState
    }
}
