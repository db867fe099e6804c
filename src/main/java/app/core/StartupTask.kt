/*
 * Invoking it stores the given contact through the owner's settings source.
 */
package app.core

class StartupTask(
    private val owner: StateReducerViewModel,
    private val request: ContactDataState,
) {

    suspend operator fun invoke() {
        owner.settingsSource.insertContact(request)
    }
}
