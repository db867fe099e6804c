package app.core

import kotlinx.coroutines.flow.FlowCollector

/** A participant of the support chat as the socket lists it (id, name, `$type` Client or Operator). */
typealias SignalRParticipant = MessageHistoryApiModel.HistoryUser

/** Keeps the users of each chat info (GetChat reply) in the registry, so names resolve without a request. */
class WebSocketUserCollector(private val registry: WebSocketUserRegistry) : FlowCollector<Outcome> {
    override suspend fun emit(value: Outcome) {
        val users = (value as? ChatInfoApiModel)?.getResult()?.getData()?.getUsers() ?: return
        val participants = ArrayList<SignalRParticipant>()
        for (user in users) participants.add(SignalRParticipant(user.getId(), user.getName(), user.getType()))
        WebSocketUserRegistry.cacheParticipants(registry, participants)
    }
}

/** Keeps the participants the socket announces (UpdateNewParticipants) in the registry. */
class WebSocketEventCollector(private val registry: WebSocketUserRegistry) : FlowCollector<Outcome> {
    override suspend fun emit(value: Outcome) {
        val list = value as? ArrayList<*> ?: return
        val participants = ArrayList<SignalRParticipant>()
        for (item in list) if (item is SignalRParticipant) participants.add(item)
        if (participants.isNotEmpty()) WebSocketUserRegistry.cacheParticipants(registry, participants)
    }
}
