package app.core

import com.google.gson.Gson
import com.lorrabex.support.data.api.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.SupportServer

/**
 * The support chat's socket against the support server stand-in, for what the app's run
 * (SupportScreenJobTest) doesn't show: a file's link serves its exact bytes and the operator's
 * answer counts as unread; refused frames; an open socket closed by the ban.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportChatSocketTest {
    private lateinit var server: SupportServer
    private lateinit var api: Api
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun setUp() {
        server = SupportServer.start(0, null)
        api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(Api::class.java)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    private fun loginBody(token: String) = LoginBodyData(
        "en", LoginCredentials("User", token),
        ApplicationInfo("mobcash", "1.0", AppOs("29"), DeviceModel("Lorrabex", "Till")),
        mapOf("Theme" to "", "Description" to "")
    )

    /** Opens the socket the way WebSocketConnector does, at the server's widget address. */
    private suspend fun connect(vm: WebSocketViewModel) {
        val open = scope.async(start = CoroutineStart.UNDISPATCHED) { vm.authStateFlow.first { it == Success(true) } }
        vm.retryPolicy = OkHttpClient()
        val request = Request.Builder().url(server.baseUrl().replaceFirst("http", "ws") + "widget/v2/widget")
            .addHeader("Authorization", WebSocketViewModel.authToken).build()
        vm.connector = vm.retryPolicy!!.newWebSocket(request, vm.listener)
        withTimeout(5000) { open.await() }
    }

    private fun <T> expect(block: suspend () -> T) = scope.async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { block() } }

    @Test
    fun pictureIsUploadedSentAndServedByItsLink() = runBlocking {
        val token = api.login(loginBody("cashier-token-3")).accessToken()
        WebSocketViewModel.authToken = token
        val vm = WebSocketViewModel(scope, WebSocketRepository(), LockFactory())
        connect(vm)
        val picture = ByteArray(2048) { (it * 7).toByte() }
        val part = MultipartBody.Part.createFormData("file", "receipt.png", picture.toRequestBody("image/png".toMediaType()))
        val uploaded = api.uploadFile(part, "chat/receipt.png", token)
        assertEquals("receipt.png", uploaded.fileName)

        // Sent with the message, the operator acknowledges the file it got.
        val answer = expect { vm.orderEvents.first { (it as String).contains("ReceiveMessage") } }
        vm.sendMessage(0, Gson().toJson(SendMessageModel(SendMessageModel.Payload("Receipt", listOf(uploaded.mediaId)))))
        assertTrue((answer.await() as String).contains("receipt.png (2048 bytes)"))

        // Its download link comes back as the media-link reply (invocation 2) and serves the bytes.
        val link = expect { vm.messageEvents.first() }
        vm.sendMessage(0, Gson().toJson(MediaUrlRequest(MediaUrlRequest.MediaUrlPayload(uploaded.mediaId))))
        val uri = (link.await() as MediaUrlApiModel).result!!.data!!.uri!!
        val served = OkHttpClient().newCall(Request.Builder().url(uri).build()).execute().use { it.body!!.bytes() }
        assertTrue(picture.contentEquals(served))
        // The operator's answer is unread until the cashier reads it.
        assertEquals(1, api.getUnreadMessageCount(token).unreadMessageCount)
        vm.disconnect()
    }

    @Test
    fun refusedRequestsAndTheBan() = runBlocking {
        // An unknown call is refused in a frame; an empty message too.
        WebSocketViewModel.authToken = api.login(loginBody("cashier-token-2")).accessToken()
        val vm = WebSocketViewModel(scope, WebSocketRepository(), LockFactory())
        connect(vm)
        val refused = expect { vm.errorEvents.first() }
        vm.sendMessage(0, Gson().toJson(SendMessageModel(SendMessageModel.Payload(" "))))
        assertEquals("Empty message", (refused.await() as ErrorResult3).message)

        // Banned: the open socket is closed and the login answers 403.
        val closed = expect { vm.errorEvents.first() }
        server.setBanned(true)
        val refusal = closed.await() as ErrorResult3
        assertEquals(4003, refusal.code)
        assertTrue(refusal.message!!.contains("4003"))
        try {
            api.login(loginBody("cashier-token-2"))
            fail("a banned cashier signed in")
        } catch (e: HttpException) {
            assertEquals(403, e.code())
        }
        vm.disconnect()
    }
}
