package app.core

import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashierPrefsTest {

    @Test
    fun sessionIsStoredReadBackAndClearedOnLogOut() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = CashierPrefs(context, DataStoreEngine())

        // Nothing stored yet: String settings read as "", Boolean settings as their defaults.
        assertEquals("", prefs.getToken())
        assertEquals(true, prefs.getShouldRefreshNotificationCounter())
        assertEquals(-1.0, prefs.getBalance(), 0.0)

        prefs.setToken("access-1")
        prefs.setRefreshToken("refresh-1")
        prefs.setTokenExpiry(1_900_000_000L)
        prefs.setRememberLogin(true)
        prefs.setPermissionGps(true)
        prefs.setShouldRefreshNotificationCounter(false)
        prefs.setAppLanguage("fr")

        assertEquals("access-1", prefs.getToken())
        assertEquals("refresh-1", prefs.getRefreshToken())
        assertEquals(1_900_000_000L, prefs.getTokenExpiry())
        assertEquals("fr", prefs.getAppLanguage())
        assertEquals(true, prefs.getRememberLogin())

        // Without a manifest, Firebase finds its messaging components through the discovery
        // service's meta-data, registered here as the merged manifest would.
        val discovery = ServiceInfo().apply {
            packageName = context.packageName
            name = "com.google.firebase.components.ComponentDiscoveryService"
            metaData = Bundle().apply {
                listOf(
                    "com.google.firebase.messaging.FirebaseMessagingRegistrar",
                    "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                    "com.google.firebase.datatransport.TransportRegistrar",
                ).forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        }
        shadowOf(context.packageManager).addOrUpdateService(discovery)
        // One default app per process: another test or the app's start may have made it already.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build(),
        )
        PushTokenRefresher(prefs).refreshPushToken()

        assertEquals("", prefs.getToken())
        assertFalse(prefs.getRememberLogin())
        assertFalse(prefs.getPermissionGps())
        assertTrue(prefs.getShouldRefreshNotificationCounter())
        assertTrue(prefs.getChangeBalance())
        // The language is no session setting and survives the log-out.
        assertEquals("fr", prefs.getAppLanguage())
    }
}
