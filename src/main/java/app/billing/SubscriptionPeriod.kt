/*
 * Holds only Monthly, which carries the ISO-8601 period string P1M.
 */
package app.billing

/**
 * The billing period of a subscription as the server takes it (ISO-8601, the store's own form of a
 * billing period).
 */
enum class SubscriptionPeriod(val isoPeriod: String) {
    Monthly("P1M"),
}
