package app.core

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

/** Coroutine body of [ChatFragment]: runs [ChatFragment.collectMessages] for [chatFragment]. */
class SuspendStartContinuation(
    @JvmField val chatFragment: ChatFragment,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        ChatFragment.collectMessages(chatFragment)
    }
}
