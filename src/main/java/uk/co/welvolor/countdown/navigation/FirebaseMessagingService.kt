/*
 * Receives push messages and, when one has a notification payload and any data key listed in
 * messageKeys, posts a notification that opens NavigationRedirectActivity with every data entry
 * copied into the intent. Other notification messages go to the base class, and messages without a
 * notification payload are ignored. showNotification calls createNotificationChannels before
 * posting and always uses notification id 0, so a new notification replaces any earlier one still
 * showing.
 */
package uk.co.welvolor.countdown.navigation

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import app.deeplink.NotificationChannels.createNotificationChannels
import uk.co.welvolor.countdown.R

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    /**
     * Only an exact key match counts, and the key's value is never checked.
     */
    private val messageKeys = listOf("countdown_round")

    private fun showNotification(
        notif: RemoteMessage.Notification,
        map: MutableMap<String, String>,
    ) {
        val intent =
            Intent(this, NavigationRedirectActivity::class.java).apply {
                // If NavigationRedirectActivity is already in the task, the activities above it
                // are cleared and it receives this intent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Every data entry becomes a string extra, including keys not in messageKeys, so
                // the redirect activity sees the whole payload.
                map.forEach {
                    putExtra(it.key, it.value)
                }
            }

        // Request code 0 is shared by every notification, so FLAG_UPDATE_CURRENT puts this message's
        // extras into it. FLAG_ONE_SHOT lets the intent fire only once.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        val notification =
            NotificationCompat
                .Builder(this, "CD.NOTIFICATIONS")
                .setContentTitle(notif.title)
                .setContentText(notif.body)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannels(nm)
        // The fixed id 0 makes each message replace the previous notification rather than stack
        // beside it.
        nm.notify(0, notification.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            // Messages carrying a known data key are shown with a link into the app
            if (remoteMessage.data.isNotEmpty()) {
                for ((key) in remoteMessage.data) {
                    if (messageKeys.contains(key)) {
                        showNotification(remoteMessage.notification!!, remoteMessage.data)
                        // Returning on the first matching key posts at most one notification per
                        // message, even if several keys match.
                        return
                    }
                }
            }
            // Reached when data is empty or no key matches, so the base class handles the message.
            super.onMessageReceived(remoteMessage)
        }
    }
}
