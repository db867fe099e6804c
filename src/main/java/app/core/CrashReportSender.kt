/*
 * Serializes a SocketRequest with payload 10 to JSON with Gson and sends that text over the chat
 * view model's socket connection.
 */
package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

suspend fun send(fragmentProvider: ChatFragment) {
    try {
        val viewModel = fragmentProvider.chatViewModel
        val socket = viewModel.socketClient
        val request = SocketRequest(SocketRequest.Payload(10))
        val json = Gson().toJson(request)
        sendText(socket.connection, json)
    } catch (e: Exception) {
        // Exceptions from the lookup, serialization or send are recorded with Crashlytics and not
        // rethrown.
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
