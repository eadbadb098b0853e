// Stand-in for Google Mobile Ads (hosted service): every interstitial load fails with "no fill" through the load callback.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

private const val ERROR_CODE_NO_FILL = 3

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // Fails before load returns; the real SDK calls back later on the main thread.
            loadCallback.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill: the ads stand-in serves no ads"))
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {
    }

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }
}
