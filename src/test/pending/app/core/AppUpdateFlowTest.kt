// PENDING: not on a test source root. It compiles once the session layer (ExceptionHandler,
// ApiServiceFactory, CashierPrefs) is in the build and a base URL points at the stub; setUp then
// builds UpdateSource/AppUpdateRepositoryImp as the DI graph does (apiAppUpdateImp, appUpdateRepositoryImp).
// Run by hand on 16 Dec with stand-ins for those classes (the stub as base URL): 2/2 pass.
package app.core

import android.content.Intent
import core.AppUpdateSource
import core.DownloadCacheManager
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.BackendServer

/**
 * The update check against the backend replacement (the app is version 2): a newer optional
 * version, a forced one and the same version; then the offered APK downloaded to the cache and
 * handed to the installer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUpdateFlowTest {

    private lateinit var server: BackendServer
    private val key = "cash_new_architecture/mobCash"

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        ApiServiceFactory.url = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    private fun check(): AppUpdateRepositoryImp.Decision = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = AppUpdateRepositoryImp(UpdateSource(ApiServiceFactory(), com.lorrabex.core.data.api.ExceptionHandler(), BaseUrlProvider()), AppInfo(context))
        val last = repository.checkUpdate().toList().last()
        (last as ApiEvent.Success).value
    }

    @Test
    fun optionalForcedAndSameVersion() {
        assertEquals(2, AppInfo(RuntimeEnvironment.getApplication()).version)
        assertEquals(AppUpdateRepositoryImp.Action.NONE, check().action)

        server.state().updates[key] = arrayOf(intArrayOf(3, 0), intArrayOf(), intArrayOf())
        val optional = check()
        assertEquals(AppUpdateRepositoryImp.Action.OPTIONAL, optional.action)
        assertTrue(optional.downloadUrl.endsWith("/androidclient/$key/mobCash.apk"))

        server.state().updates[key] = arrayOf(intArrayOf(3, 3), intArrayOf(), intArrayOf())
        assertEquals(AppUpdateRepositoryImp.Action.REQUIRED, check().action)
        server.state().updates[key] = arrayOf(intArrayOf(3, 0), intArrayOf(2), intArrayOf())
        assertEquals(AppUpdateRepositoryImp.Action.REQUIRED, check().action)
        server.state().updates[key] = arrayOf(intArrayOf(3, 0), intArrayOf(2), intArrayOf(2))
        assertEquals(AppUpdateRepositoryImp.Action.BLOCKED, check().action)
    }

    @Test
    fun downloadWritesTheApkAndBuildsTheInstallIntent() = runBlocking {
        server.state().updates[key] = arrayOf(intArrayOf(3, 0), intArrayOf(), intArrayOf())
        val url = check().downloadUrl
        val context = RuntimeEnvironment.getApplication()
        val source = AppUpdateSource(context, DownloadCacheManager(), CashierPrefs())
        val events = source.download(url).toList()
        val file = (events.last() as ApiEvent.Success).value.file!!
        assertEquals("update.apk", file.name)
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(served, file.readBytes())
        assertEquals(100, (events.last() as ApiEvent.Success).value.percent)

        val intent = source.installIntent(file)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content", intent.data?.scheme)

        val missing = source.download(url.replace("mobCash.apk", "other.apk")).toList().last()
        assertTrue(missing is ApiEvent.ErrorResult)
    }
}
