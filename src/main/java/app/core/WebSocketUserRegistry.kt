/*
 * Keeps a map from user id to chat user and answers name and role lookups from it. At construction
 * it launches StateFlowCollector and SharedFlowCollectTask on the given scope, both bound to this
 * registry. The companion's cacheParticipants fills the same map from history pages.
 */
package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.core.LockFactory as UserFeed

class WebSocketUserRegistry(val webSocket: WebSocketViewModel, feed: UserFeed?, scope: CoroutineScope) {

    val users = HashMap<String, ChatInfoApiModel.Users>()

    init {
        scope.launch { StateFlowCollector(this@WebSocketUserRegistry).collect() }
        scope.launch { SharedFlowCollectTask(this@WebSocketUserRegistry) }
    }

    /**
     * A cached id completes at once. Otherwise the call suspends until StatusPollingJob accepts a
     * websocket message, and that job is handed the deferred.
     */
    suspend fun resolveUser(id: String): Deferred<String?> {
        val result = CompletableDeferred<String?>()

        users[id]?.let {
            result.complete(it.getName())
            return result
        }

        webSocket.messages.first(StatusPollingJob(this, id, result))

        return result
    }

    /**
     * An unknown id, or any type other than exactly "Client" or "Operator", yields null.
     */
    fun getRole(id: String): LoadType? {
        if (users[id]?.getType() == "Client") {
            return LoadType.USER
        }
        if (users[id]?.getType() == "Operator") {
            return LoadType.OPERATOR
        }
        return null
    }

    companion object {
        fun cacheParticipants(registry: WebSocketUserRegistry, participants: java.util.ArrayList<MessageHistoryApiModel.HistoryUser>) {
            for (participant in participants) {
                val id = participant.id
                val name = participant.name

                // A Client is cached even without a name, while other types need one. Null ids are
                // skipped, and a repeated id overwrites the earlier entry.
                if (id != null && (name != null || participant.type == "Client")) {
                    registry.users[id] = ChatInfoApiModel.Users(participant.type, null, name, id)
                }
            }
        }
    }
}
