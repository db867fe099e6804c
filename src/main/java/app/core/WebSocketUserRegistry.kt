package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WebSocketUserRegistry(private val webSocket: WebSocketViewModel, feed: UserFeed?, scope: CoroutineScope) {

    private val users = HashMap<String, ChatInfoApiModel.ChatUser>()

    init {
        scope.launch(block = StateFlowCollector(this, null))
        scope.launch(block = SharedFlowCollectTask(this, null))
    }

    suspend fun resolveUser(id: String): Deferred<String?> {
        val result = CompletableDeferred<String?>()

        // A cached user completes at once, without waiting on the socket.
        users[id]?.let {
            result.complete(it.name)
            return result
        }

        // Otherwise suspends for the first socket message StatusPollingJob accepts before
        // returning.
        webSocket.messages.first(StatusPollingJob(this, id, result, null))

        return result
    }

    fun getRole(id: String): LoadType? {
        if (users[id]?.type == "Client") {
            return LoadType.USER
        }
        if (users[id]?.type == "Operator") {
            return LoadType.OPERATOR
        }
        return null
    }

    companion object {
        fun cacheParticipants(registry: WebSocketUserRegistry, participants: java.util.ArrayList<MessageHistoryApiModel.HistoryUser>) {
            for (participant in participants) {
                val id = participant.id
                val name = participant.name

                // Entries need an id and either a name or type "Client", so clients may be cached
                // with a null name.
                if (id != null && (name != null || participant.type == "Client")) {
                    registry.users[id] = ChatInfoApiModel.ChatUser(participant.type, 2, name, id)
                }
            }
        }
    }
}
