/*
 * Shows a scrolling Compose page of help: a title, then a heading and an explainer text for each
 * game format and each variant. The pairs are string resources resolved when the page is composed,
 * so the texts follow the app's resources for the current locale. The theme comes from the
 * injected ThemeProvider, read through CDTheme's lambda.
 */
package help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.theme.ThemeProvider
import app.ui.text.CDBodySmall
import app.ui.text.heading4
import app.ui.text.heading6
import compose.theme.CDTheme
import compose.theme.commonPageBackground
import org.koin.android.ext.android.inject
import uk.co.welvolor.countdown.R

/** Help (what's new's Support, the menu's Help): the rules of each format and variant, from the setup's own texts. */
class HelpFragment : Fragment() {

  companion object {
    fun newInstance(): Fragment = HelpFragment()

    /**
     * Pairs of name and explainer resource ids; the list's order is the page's order, formats
     * first and then variants. Adding an entry adds a section, and nothing else needs to change.
     */
    private val RULES = listOf(
      R.string.menu_options_full_game to R.string.menu_options_full_game_explainer,
      R.string.menu_options_nine_rounder_game to R.string.menu_options_nine_rounder_game_explainer,
      R.string.menu_options_quick_game to R.string.menu_options_quick_game_explainer,
      R.string.menu_options_letters_game to R.string.menu_options_letters_game_explainer,
      R.string.menu_options_numbers_game to R.string.menu_options_numbers_game_explainer,
      R.string.menu_options_telvafen_game to R.string.menu_options_telvafen_game_explainer,
      R.string.menu_options_triathlon_game to R.string.menu_options_triathlon_game_explainer,
      R.string.variant_selector__normal to R.string.variant_explainer__normal,
      R.string.variant_selector__fun to R.string.variant_explainer__fun,
      R.string.variant_selector__mini to R.string.variant_explainer__mini,
      R.string.variant_selector__decadown to R.string.variant_explainer__decadown,
      R.string.variant_selector__jokerdown to R.string.variant_explainer__jokerdown,
    )
  }

  /**
   * Injected lazily by Koin, so it is first resolved when the theme lambda reads it.
   */
  private val themeProvider: ThemeProvider by inject()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    ComposeView(inflater.context).apply {
      setContent {
        CDTheme({ themeProvider.currentTheme() }) {
          // verticalScroll lets the long run of sections scroll. Padding comes after it, so the
          // 16dp gap scrolls with the content.
          Column(Modifier.fillMaxSize().commonPageBackground().verticalScroll(rememberScrollState()).padding(16.dp)) {
            heading4("Help")
            for ((title, text) in RULES) {
              heading6(getString(title), Modifier.padding(top = 12.dp))
              CDBodySmall(getString(text))
            }
          }
        }
      }
    }
}
