package app.domain

/** The raw install referrer and its utm parameters ("" where absent). */
data class ReferrerInfo(
    val referrerUrl: String,
    val utmSource: String,
    val utmMedium: String,
    val utmCampaign: String,
    val utmTerm: String,
    val utmContent: String,
)
