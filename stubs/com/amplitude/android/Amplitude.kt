// Stand-in for Amplitude analytics (hosted service): takes the events and user properties and sends them nowhere; keeps the events for a test to read.
package com.amplitude.android

import android.content.Context
import com.amplitude.android.events.Identify

class Configuration(val apiKey: String, val context: Context)

class Amplitude(val configuration: Configuration) {
    private val tracked = mutableListOf<Pair<String, Map<String, Any?>?>>()

    fun track(eventType: String, eventProperties: Map<String, Any?>?) {
        synchronized(tracked) { tracked += eventType to eventProperties }
    }

    /** Test-only: the events tracked so far (type and properties), oldest first. Nothing in the app calls this. */
    fun trackedEventsForTest(): List<Pair<String, Map<String, Any?>?>> = synchronized(tracked) { tracked.toList() }

    /**
     * The user ID and identify calls are dropped; only track keeps anything.
     */
    fun setUserId(userId: String?) {
    }

    fun identify(identify: Identify) {
    }
}
