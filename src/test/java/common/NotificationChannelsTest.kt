package common

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.core.ConfigRepository
import app.core.StatisticNotificationBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The push channel as the DI graph prepares it (once per manager), and a push posted on it with the
 * builder FCMService is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationChannelsTest {

    @Test
    fun statisticsChannelIsCreatedOnceAndCarriesThePush() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNull(NotificationChannels.findStatisticsChannel(manager))

        repeat(2) {
            if (NotificationChannels.findStatisticsChannel(manager) == null) {
                NotificationChannels.prepare()
                manager.createNotificationChannel(NotificationChannels.statisticsChannel())
            }
        }
        val channel = NotificationChannels.findStatisticsChannel(manager)
        assertNotNull(channel)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel!!.importance)
        assertEquals(1, shadowOf(manager).notificationChannels.count { (it as android.app.NotificationChannel).id == "STATISTICS_ID" })

        val builder = StatisticNotificationBuilder(context, android.R.drawable.ic_dialog_info, manager, ConfigRepository(context))
        builder.notificationManager.notify(
            101,
            NotificationCompat.Builder(builder.context, NotificationChannels.STATISTICS_ID)
                .setSmallIcon(builder.icon).setContentTitle("Limit raised").setContentText("50000 EUR").build(),
        )
        val posted = shadowOf(manager).getNotification(101)
        assertEquals("STATISTICS_ID", posted.channelId)
        assertEquals("Limit raised", shadowOf(posted).contentTitle)
    }
}
