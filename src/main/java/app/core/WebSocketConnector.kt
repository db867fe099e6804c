/*
 * Tears down the view model's current socket and client, then waits one second. It then builds a
 * fresh client and opens a new socket on the base URL, sending the auth token as a header.
 */
package app.core

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * WS connection lifecycle manager.
 */
class WebSocketConnector(private val connector: WebSocketViewModel, private val reconnect: Boolean) {
    suspend fun connect() {
        connector.isClosed = true
        connector.disconnect()
        connector.retryPolicy?.dispatcher?.executorService?.shutdown()
        connector.retryPolicy = null
        delay(1000L)

        connector.isConnecting = true
        connector.isReconnecting = this.reconnect

        connector.retryPolicy = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .writeTimeout(10, TimeUnit.MINUTES)
            .callTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES)
            .pingInterval(30, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
            .url(BaseUrlProvider().getBaseUrl().replaceFirst("http", "ws") + "widget/v2/widget")
            .addHeader("Authorization", WebSocketViewModel.authToken)
            .build()
        // The view model's listener receives this socket's events, and the new socket is stored
        // back on the view model.
        connector.connector = connector.retryPolicy!!.newWebSocket(request, connector.listener)
        connector.retryPolicy!!.dispatcher.executorService.shutdown()
    }
}
