/*
 * Hands every lookup that uses the default factory to Koin's global context by class.
 * ViewModelProvider still keeps the result in the activity's store, so Koin is asked only for a
 * model that is missing.
 */
package uk.co.welvolor.countdown.screens.stats

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.context.GlobalContext

/** Base of the stats screen: its view models come from the app's Koin definitions. */
abstract class BaseStatsActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                GlobalContext.get().get(modelClass.kotlin)
        }
}
