// Stand-in for the Play Install Referrer service (hosted service): there is no Play Store to ask, so a connection reports FEATURE_NOT_SUPPORTED.
package com.android.installreferrer.api

import android.content.Context

class InstallReferrerClient private constructor() {
    object InstallReferrerResponse {
        const val OK = 0
        const val FEATURE_NOT_SUPPORTED = 2
    }

    class Builder internal constructor() {
        fun build() = InstallReferrerClient()
    }

    fun startConnection(listener: InstallReferrerStateListener) {
        // Reported at once on the caller's thread; the real client answers after binding to its
        // service.
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED)
    }

    fun endConnection() {
    }

    /** Only readable over a connection that answered OK, which this stand-in never gives. */
    val installReferrer: ReferrerDetails
        get() = throw IllegalStateException("Service not connected: no install referrer service")

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)

    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails internal constructor(val installReferrer: String)
