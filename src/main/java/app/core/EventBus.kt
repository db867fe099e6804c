package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/** The support chat's events, posted by its screens; an event nobody collects is dropped. */
object EventBus {
    val events = MutableSharedFlow<ChatEvent>()
}
