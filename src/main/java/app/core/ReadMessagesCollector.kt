package app.core

import com.lorrabex.support.presentation.SupportMessengerService

/**
 * Suspends the caller and hands each message to a collector built on this service; cancel the
 * coroutine to stop collecting.
 */
internal suspend fun SupportMessengerService.readMessages() {
    // The flow never completes; collection runs until the coroutine is cancelled.
    readMessageUseCase.messages.collect(SupportMessageCollector(this, 0))
}
