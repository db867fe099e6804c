/*
 * Forwards each session event it is invoked with to the repository's handler.
 */
package app.core

class SessionEventCollector(
    private val repository: SessionRepository
) {
    suspend operator fun invoke(input: SessionEvent) {
        repository.handle(input)
    }
}
