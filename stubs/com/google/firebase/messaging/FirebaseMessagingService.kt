// Stand-in for Firebase Cloud Messaging (hosted service): the service that receives push messages; no server sends any, so only a caller's own call delivers one.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    /** A message that the app does not handle itself is dropped. */
    open fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
