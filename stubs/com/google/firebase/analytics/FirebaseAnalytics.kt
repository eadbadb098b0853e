// Stand-in for Firebase Analytics (hosted service): takes the events and sends them nowhere; keeps their names and parameters for a test to read.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    private val logged = mutableListOf<String>()
    private val loggedParams = mutableListOf<Bundle?>()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(logged) { logged += name; loggedParams += params }
    }

    /** Test-only: the names of the events logged so far, oldest first. Nothing in the app calls this. */
    fun loggedEventsForTest(): List<String> = synchronized(logged) { logged.toList() }

    /** Test-only: the parameters of the events logged so far, oldest first. Nothing in the app calls this. */
    fun loggedParamsForTest(): List<Bundle?> = synchronized(logged) { loggedParams.toList() }

    fun setUserId(id: String?) {
    }

    fun setUserProperty(name: String, value: String?) {
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
