/*
 * Posts the support chat's opening message: it reads the operator name and start text from the
 * translation handler and, when the start text is present, enqueues a SendMessageAction holding an
 * operator-type ChatMessage with empty id, date and image. Any exception on the way is recorded in
 * Crashlytics instead of propagating.
 */
package app.core

import com.lorrabex.base.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SupportChatSender(private val chat: ChatFragment) {
    suspend fun send() {
        try {
            val operatorName = chat.getTranslateHandler().getString(R.string.support_24)
            val messageText = chat.getTranslateHandler().getString(R.string.start_message_chat_support)
            // A null start text means nothing is enqueued; a null operator name is still passed
            // on.
            messageText?.let {
                val chatViewModel = chat.getChatViewModel()
                chatViewModel.enqueue(
                    SendMessageAction(
                        true,
                        chatViewModel,
                        ChatMessage(
                            operatorId = 99999,
                            id = "",
                            createdAt = "",
                            image = "",
                            operatorName = operatorName,
                            operatorText = it,
                            message = MessageType.SEND,
                            type = LoadType.OPERATOR
                        ),
                        NoOpAction()
                    )
                )
            }
        } catch (e: Exception) {
            // The exception is only recorded, so send returns normally after a failure.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
