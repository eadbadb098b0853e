// Stand-in for Firebase Cloud Messaging (hosted service): a received push message, its data and its notification part.
package com.google.firebase.messaging

class RemoteMessage(data: Map<String, String>, val notification: Notification?) {
    val data: MutableMap<String, String> = data.toMutableMap()

    class Notification(val title: String?, val body: String?)
}
