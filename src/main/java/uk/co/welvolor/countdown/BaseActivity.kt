/*
 * Fills its subclasses' view-model fields by checking its own runtime type. ReplayRoundsActivity
 * gets its rounds model, LettersRoundActivity gets its letters and missed-rounds models, and any
 * other subclass gets nothing.
 */
package uk.co.welvolor.countdown

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import uk.co.welvolor.countdown.letters.ui.LettersRoundActivity

/**
 * The base of the older View-based screens: before their onCreate observes them, it hands each
 * screen the view models it holds as fields, from Koin.
 */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        when (this) {
            is ReplayRoundsActivity -> roundsViewModel = getViewModel()
            is LettersRoundActivity -> {
                lettersViewModel = getViewModel()
                missedRoundsViewModel = getViewModel()
            }
        }
        // Called last, so the fields are set before the framework's onCreate runs and before the
        // subclass's code after its super call.
        super.onCreate(savedInstanceState)
    }
}
