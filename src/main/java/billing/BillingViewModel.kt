/*
 * Gates a screen's request on a premium check made at call time.
 */
package billing

import androidx.lifecycle.ViewModel
import app.billing2.UpgradeRepository

/** A premium feature asked for by a screen (TelvolioFragment: "TELVOLIO"): granted only with premium. */
class BillingViewModel(private val upgradeRepository: UpgradeRepository) : ViewModel() {
    fun requestFeature(feature: String, onGranted: () -> Unit) {
        // Without premium the callback is dropped and nothing is reported.
        if (upgradeRepository.isPremium()) onGranted()
    }
}
