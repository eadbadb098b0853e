// Stand-in for the AppLovin SDK's privacy settings (hosted ad service): there is no SDK to pass the setting to.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean, context: Context) {
    }
}
