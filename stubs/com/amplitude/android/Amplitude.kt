// Stand-in for Amplitude analytics (hosted service): takes the events and user properties and sends them nowhere.
package com.amplitude.android

import android.content.Context
import com.amplitude.android.events.Identify

class Configuration(val apiKey: String, val context: Context)

class Amplitude(val configuration: Configuration) {
    fun track(eventType: String, eventProperties: Map<String, Any?>?) {
    }

    fun setUserId(userId: String?) {
    }

    fun identify(identify: Identify) {
    }
}
