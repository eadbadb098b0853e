/*
 * Layers the ad services over app.di2's billing graph in one Koin module, so a single module
 * import gives a screen both premium state and ads.
 */
@file:JvmName("BillingModule")

package billing

import ads.AdActivityCallbacks
import ads.AdsManager
import app.ads.AdConfig
import app.ads.AdPolicy
import app.ads.FirebaseAdConfig
import app.ads.RemoteAdPolicy
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Billing, premium state and ads: app.di2.AppModule (PremiumService, PremiumMapper,
 * UpgradeRepository, BillingManager = BillingClientWrapper; its debug ShopBillingClient, which
 * grants a purchase, is not wired), the remote ad config and policy, AdsManager as
 * AdActivityCallbacks.
 */
val billingModule = module {
    includes(app.di2.AppModule.getAppModule())
    single<AdConfig> { FirebaseAdConfig() }
    single<AdPolicy> { RemoteAdPolicy(get(), get()) }
    // The named lookups must match the qualifiers that coredi's appModule registers for the shared
    // application scope and the io dispatcher.
    single<AdActivityCallbacks> { AdsManager(get(), get(), get(), get(), get(named("application")), get(named("io"))) }
}
