package app.paywall

/**
 * The paywall's legal line: [full] text with the tappable [terms] and [privacy] spans found in it
 * (PaywallState.NonSubscriber.terms; the screen bolds and links the two spans).
 */
data class LegalTerms(val full: String, val terms: String, val privacy: String)
