/*
 * Inflates the home layout and wires every button to a listener callback through one table of view
 * ids. A tap calls that callback on each registered listener. render only sets the version text.
 */
package homeview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import homecontract.HomeView
import homecontract.HomeViewData
import homecontract.HomeViewListener
import uk.co.welvolor.countdown.production.R

/** The older home's view over layout home_screen: the version, the account, play and continue buttons, and the menu entries. */
class HomeViewImpl(inflater: LayoutInflater, parent: ViewGroup?) : HomeView {
    override val root: View = inflater.inflate(R.layout.home_screen, parent, false)
    private val version: TextView = root.requireViewById<TextView>(R.id.home_version)
    /**
     * A set, so adding the same listener twice still gets it called only once per tap.
     */
    private val listeners = mutableSetOf<HomeViewListener>()

    init {
        // One entry per button, so adding a button means adding its id here. requireViewById
        // throws during construction if the layout lacks any of these ids.
        val actions = mapOf<Int, (HomeViewListener) -> Unit>(
            R.id.home_account to { it.onAccountClicked() },
            R.id.home_play to { it.onStartGame() },
            R.id.home_continue to { it.onContinue() },
            R.id.home_statistics to { it.openStatistics() },
            R.id.home_settings to { it.openSettings() },
            R.id.home_lists to { it.openSelectList() },
            R.id.home_help to { it.openHelp() },
            R.id.home_feedback to { it.sendFeedbackEmail() },
            R.id.home_letters to { it.openLettersRound() },
            R.id.home_numbers_settings to { it.openNumbersSettings() },
            R.id.home_dictionary to { it.openDictionary() },
            R.id.home_replay to { it.openReplayRounds() },
        )
        for ((id, action) in actions) {
            // Loops over a copy, so a listener that adds or removes listeners during its callback
            // doesn't disturb the loop over the set.
            root.requireViewById<View>(id).setOnClickListener { listeners.toList().forEach(action) }
        }
    }

    override fun render(viewData: HomeViewData) {
        version.text = viewData.version
    }

    override fun addListener(listener: HomeViewListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: HomeViewListener) {
        listeners.remove(listener)
    }
}
