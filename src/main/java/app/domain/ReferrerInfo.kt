package app.domain

/** The raw install referrer and its utm parameters ("" where absent). */
data class ReferrerInfo(
    val referrerUrl: String,
    val utmSource: String,
    val utmMedium: String,
    val utmCampaign: String,
    val utmTerm: String,
    val utmContent: String,
) {
    /** The referrer as analytics user properties (PlayerSyncer adds them to the device's). */
    fun toAnalyticsMap(): Map<String, String> = mapOf(
        "referrerUrl" to referrerUrl,
        "utmSource" to utmSource,
        "utmMedium" to utmMedium,
        "utmCampaign" to utmCampaign,
        "utmTerm" to utmTerm,
        "utmContent" to utmContent,
    )
}
