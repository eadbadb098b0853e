// Stand-in for Firebase Remote Config (hosted service): no server sends values, so each key answers the default the app set.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig internal constructor() {
    @Volatile
    private var defaults: Map<String, Any> = emptyMap()

    fun setConfigSettings(settings: FirebaseRemoteConfigSettings) {
    }

    fun setDefaults(defaults: Map<String, Any>) {
        this.defaults = HashMap(defaults)
    }

    /** Completes at once; there are no remote values to fetch. */
    fun fetch(): Task<Void?> = Tasks.forResult(null)

    /**
     * Only "true" reads as true here; Firebase also takes "1", "yes", "on" and the like.
     */
    fun getBoolean(key: String) = defaults[key]?.toString()?.toBoolean() ?: false

    fun getLong(key: String) = defaults[key]?.toString()?.toLongOrNull() ?: 0L
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setMinimumFetchInterval(seconds: Long) = this

        fun build() = FirebaseRemoteConfigSettings()
    }
}
