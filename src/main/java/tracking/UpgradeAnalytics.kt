/*
 * Every call begins with the source. Purchase calls add productId and duration, only the start
 * carries the offer token, and a failure adds its reason and a nullable response code. Screen
 * calls report whether exit is blocked.
 */
package tracking

/** Upgrade screen and purchase analytics. Implemented by EventTracker. */
interface UpgradeAnalytics {
    fun trackUpgradePurchaseStart(source: String, productId: String, offerToken: String, duration: String)
    fun trackUpgradePurchaseSuccess(source: String, productId: String, duration: String)
    fun trackUpgradePurchaseFailure(source: String, productId: String, duration: String, reason: String, responseCode: Int?)
    fun trackUpgradeScreen(source: String, entryPoint: String, exitBlocked: Boolean, exitBlockSeconds: Int)
    fun trackUpgradeScreenAction(source: String, action: String, exitBlocked: Boolean, params: Map<String, String>)
}
