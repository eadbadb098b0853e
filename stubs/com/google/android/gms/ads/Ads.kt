// Stand-in for Google Mobile Ads (hosted service): starts nothing and loads no ad; draws nothing, calls no server.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class FullScreenContentCallback {
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {
    }

    open fun onAdShowedFullScreenContent() {
    }

    open fun onAdDismissedFullScreenContent() {
    }
}

class AdLoader private constructor() {
    /** Loads nothing, so the native ad listener is never called. */
    fun loadAd(adRequest: AdRequest) {
    }

    class Builder(context: Context, adUnitId: String) {
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun build() = AdLoader()
    }
}
