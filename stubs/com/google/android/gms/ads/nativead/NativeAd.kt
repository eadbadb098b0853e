// Stand-in for Google Mobile Ads (hosted service): a native ad; the stand-in never loads one.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
