// Stand-in for Amplitude analytics (hosted service): the user properties to set in one identify call, which the stand-in sends nowhere.
package com.amplitude.android.events

class Identify {
    /**
     * The value is dropped.
     */
    fun set(property: String, value: String) = this
}
