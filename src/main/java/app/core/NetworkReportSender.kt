/*
 * Sends a report over the chat socket only when the active network claims internet capability. The
 * body carries the auth key as its single id and the tag as its text; each is set only when
 * present. The body is wrapped, serialized with Gson and sent through SocketSender on the send use
 * case's api. With no active network, no capabilities or no internet capability, an ErrorEvent
 * with "Network exception" is emitted on the view model's events instead, so callers learn of the
 * failure.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.google.gson.Gson

class NetworkReportSender(
    private val context: Context,
    private val repository: ChatViewModel,
    private val tag: String?,
    private val authKey: String?,
) {
    suspend fun run() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val net: Network? = cm.activeNetwork
        val caps = net?.let { cm.getNetworkCapabilities(it) }

        if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            val reportSender = repository.sendMessageUseCase
            val builder = MessageBodyBuilder(0)
            authKey?.let { builder.setIds(Lists.of(it)) }
            // A null or empty tag leaves the text unset; the !! is reached only after that check.
            if (tag.isNullOrEmpty().not()) builder.setText(tag!!)

            val message = WebSocketSendMessage(builder)
            val json = Gson().toJson(message)
            json?.let { SocketSender.send(reportSender.api, it) }
        } else {
            repository.mutableEvents.emit(ErrorEvent(null, "Network exception", null, 4))
        }
    }
}
