/*
 * Checks that the word picked from the noted words is declared together with the round's
 * selection, time and variant. The SavedStateHandle seeds the view model; submit, then time on the
 * main looper, then a pick at index 1 should emit exactly one LettersDeclarationResult on
 * secondaryAction.
 */
package uk.co.welvolor.countdown.screens.letters2.declaringword.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import round.outcome.LettersDeclarationResult
import uk.co.welvolor.countdown.screens.letters2.declaringword.`WelvoTroContract$LettersDeclarationInput`
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelvoTroViewModelTest {
    @Test
    fun theWordPickedFromTheNotedOnesIsDeclaredWithTheRound() {
        val handle = SavedStateHandle(
            mapOf(
                "TalvoLixFragment.NOTED_WORDS" to `WelvoTroContract$LettersDeclarationInput`(listOf("CAT", "DOG")),
                "TalvoLixFragment.SELECTION" to "CATDOGXYZ",
                "TalvoLixFragment.TIME" to 30,
                "TalvoLixFragment.VARIANT" to "N",
            ),
        )
        val viewModel = WelvoTroViewModel(handle)
        val declared = mutableListOf<LettersDeclarationResult>()
        // Main.immediate starts the collector at once on the Robolectric main looper, so no later
        // emission is missed; the scope is cancelled before asserting so the collection ends.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.secondaryAction.collect { declared += it } }

        viewModel.submit()
        // The paused main looper runs posted work only when idled; 800 ms of looper time lets
        // delayed work posted by submit run before a word is picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // Index 1 of the noted words ["CAT", "DOG"] is "DOG", the word the assertion expects.
        viewModel.wordSelected(1)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(listOf(LettersDeclarationResult("DOG", "CATDOGXYZ", 30, "N")), declared)
    }
}
