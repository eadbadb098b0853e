/*
 * Hosts the newsletter sign-up in a Compose view themed from the injected ThemeProvider. It pops
 * the screen through the activity's FragmentNavigator once the screen reports Ready.
 */
package options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.newsletter.model.NewsletterEvent
import app.newsletter.view.NewsletterScreen
import app.theme.ThemeProvider
import compose.theme.CDTheme
import org.koin.android.ext.android.inject
import uk.co.welvolor.view.FragmentNavigator

/**
 * The screen the more menu's Newsletter row opens (the navigator's Navigate(Newsletter)): the
 * newsletter sign-up (app.newsletter); its close event leaves the screen.
 */
class OptionsFragment : Fragment() {

  companion object {
    /**
     * Takes no arguments, so the system can recreate the fragment with its default constructor and
     * no bundle.
     */
    fun newInstance(): Fragment = OptionsFragment()
  }

  private val themeProvider: ThemeProvider by inject()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    ComposeView(inflater.context).apply {
      setContent {
        CDTheme({ themeProvider.currentTheme() }) {
          // Only Ready leaves the screen, and every other event is ignored here. The cast throws
          // ClassCastException if the host activity is not a FragmentNavigator.
          NewsletterScreen({ event ->
            if (event == NewsletterEvent.Ready) (requireActivity() as FragmentNavigator).popOrFinish()
          })
        }
      }
    }
}
