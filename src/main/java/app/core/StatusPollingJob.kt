/*
 * Resolves the name of user id and completes completingJob with it. Any given participants are
 * cached first. A known user completes at once. Otherwise a ChatHubInvocation is sent over the
 * socket as JSON, and the lookup is repeated after a one-second wait. If the user is still
 * unknown, the deferred gets null, and invoke returns true either way.
 */
package app.core

import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

internal class StatusPollingJob(
    private val repository: WebSocketUserRegistry,
    private val id: String,
    private val completingJob: CompletableDeferred<String?>
) : suspend (ArrayList<SignalRParticipant>) -> Boolean {

    override suspend fun invoke(participants: ArrayList<SignalRParticipant>): Boolean {
        if (participants.isNotEmpty()) {
            WebSocketUserRegistry.cacheParticipants(repository, participants)
        }

        if (repository.users[id] != null) {
            val participant = repository.users[id]
            completingJob.complete(participant?.getName())
        } else {
            val chatHubInvocation = ChatHubInvocation()
            val json = Gson().toJson(chatHubInvocation)
            repository.webSocket.sendMessage(0, json)

            // give the server time to answer with the participant list
            delay(1000)

            val participant = repository.users[id]
            // complete() takes effect only the first time, so a deferred that was already
            // completed keeps its earlier value.
            completingJob.complete(participant?.getName())
        }

        return true
    }
}
