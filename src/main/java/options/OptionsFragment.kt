package options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.preferences.SharedPreferencesManager
import app.theme.ThemeProvider
import compose.theme.CDTheme
import org.koin.android.ext.android.inject
import settheme.SetThemeScreenKt
import uk.co.welvolor.view.FragmentNavigator

/** The options the more menu opens: the theme picker; the picked theme is saved as APP_THEME and the screen closes. */
class OptionsFragment : Fragment() {

  companion object {
    fun newInstance(): Fragment = OptionsFragment()
  }

  private val preferences: SharedPreferencesManager by inject()
  private val themeProvider: ThemeProvider by inject()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    ComposeView(inflater.context).apply {
      setContent {
        CDTheme({ themeProvider.currentTheme() }) {
          SetThemeScreenKt.SetThemeScreen({ theme: String ->
            preferences.putString("APP_THEME", theme)
            (requireActivity() as FragmentNavigator).popOrFinish()
          }, currentComposer, 0)
        }
      }
    }
}
