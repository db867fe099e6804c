package app.core

import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.core.data.api.ExceptionHandler
import core.VerificationUseCase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.BackendServer
import java.io.File

/**
 * The verification job's requests against the backend replacement, through the verification
 * repository, the upload use case and the status use case as the DI builds them: before any request
 * the status leads to the steps; the document photo and the selfie go out with one activation
 * request and arrive in the stub; the status is then "sent" (in review).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerificationJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun sendsBothPhotosWithOneRequestAndShowsItInReview() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())
        prefs.setToken(server.state().login(4242, "cashier", "secret1").getAsJsonObject("Value").get("Token").asString)
        val deviceHash = DeviceHashProvider(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), LanguageHelper(context, prefs)))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        val repository = DataRepository(ErrorSource(api, handler, BaseUrlProvider()), prefs)
        val status = VerificationUseCase(repository, prefs, 1)

        val before = status.load().toList()
        assertEquals(ApiEvent.Empty, before.first())
        assertEquals(VerificationStatus.Step.NONE, ((before.last() as ApiEvent.Success<*>).value as VerificationStatus).step)

        val document = File.createTempFile("document", ".jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val selfie = File.createTempFile("selfie", ".png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val sent = VerificationHelper(repository, Unit, Unit, this).upload(document, selfie)
        assertTrue("$sent", sent is ApiEvent.Success<*>)
        val files = server.state().cashier.activation.files
        assertEquals(listOf("${document.name} (4096 bytes)", "${selfie.name} (2048 bytes)"), files)

        val after = status.load().toList().last() as ApiEvent.Success<*>
        assertEquals(VerificationStatus.Step.SENT, (after.value as VerificationStatus).step)

        // A second send finds the request in review: the server's refusal comes back as an error.
        val again = VerificationHelper(repository, Unit, Unit, this).upload(document, selfie)
        assertEquals("Request already sent", (again as ApiEvent.ErrorResult).message)
    }
}
