// Stand-in for Firebase Remote Config's Kotlin extensions (hosted service): the app's one config instance and its settings builder.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

private val instance = FirebaseRemoteConfig()

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = instance

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit) =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
