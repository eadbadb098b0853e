/*
 * Builds FirebaseMessagingService with Robolectric and hands it RemoteMessage objects carrying a
 * countdown_round value. The notification manager's shadow shows what was posted. The
 * PendingIntent's shadow gives back the intent it wraps, and DeepLinkParser reads the round from
 * that intent.
 */
package uk.co.welvolor.countdown.navigation

import android.app.NotificationManager
import app.deeplink.DeepLinkParser
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push carrying a round posts a notification that opens the launcher with that round, which it starts. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    @Test
    fun aPushedRoundPostsTheNotificationThatOpensThatRound() {
        // create runs onCreate, and the service is then called directly, with no binding.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage(mapOf("countdown_round" to "T-L-V-N-T-30-S-COUNTDOWN"), RemoteMessage.Notification("Today's round", "Can you find the nine?")),
        )

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("CD.NOTIFICATIONS", notification.channelId)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NavigationRedirectActivity::class.java.name, opens.component!!.className)
        // The round read back from the launcher's intent must be the pushed value, unchanged.
        assertEquals("T-L-V-N-T-30-S-COUNTDOWN", DeepLinkParser.getCountdownRound(opens))
    }

    @Test
    fun aSecondPushsNotificationOpensTheSecondRound() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        for (round in listOf("T-L-V-N-T-30-S-COUNTDOWN", "T-L-V-N-T-30-S-SOLUTIONS")) {
            service.onMessageReceived(RemoteMessage(mapOf("countdown_round" to round), RemoteMessage.Notification("Today's round", "Can you find the nine?")))
        }

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // After two pushes there is still only one notification, and it opens the later round, so
        // the second push replaced the first.
        val opens = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals("T-L-V-N-T-30-S-SOLUTIONS", DeepLinkParser.getCountdownRound(opens))
    }
}
