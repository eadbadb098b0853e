@file:JvmName("BillingModule")

package billing

import org.koin.dsl.module

/**
 * Billing, premium state and ads. Their definitions are app.di2.AppModule (PremiumService,
 * PremiumMapper, UpgradeRepository, ShopBillingClient, BillingManager = BillingClientWrapper),
 * which joins here (`includes(app.di2.AppModule.getAppModule())`) once those classes are in the
 * build, with AdsManager as AdActivityCallbacks.
 */
val billingModule = module {
}
