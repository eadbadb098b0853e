/*
 * Backs a word-declaration step: submit reads the noted words, selection, time and variant from
 * the SavedStateHandle after a short pause and publishes the words as UI state. wordSelected then
 * pairs the chosen word with those stored values and emits a LettersDeclarationResult, while
 * clearSelection emits a no-declaration outcome. The private fields are filled only by submit, so
 * wordSelected depends on submit having completed first.
 */
package uk.co.welvolor.countdown.screens.letters2.declaringword.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import round.outcome.LettersDeclarationResult
import round.outcome.Outcome
import round.outcome.StatsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.screens.letters2.declaringword.`WelvoTroContract$LettersDeclarationInput` as LettersDeclarationInput

class WelvoTroViewModel(
    private val handle: SavedStateHandle,
) : ViewModel(), StatsViewModel {

    private var selection: String = ""

    private var time: Int = 0
    private var variant: String = ""

    private var words: List<String> = emptyList()

    private val inputState =
        MutableStateFlow(LettersDeclarationInput(emptyList<String>()))
    private val submissions = MutableSharedFlow<LettersDeclarationResult>()
    private val navigationEvents = MutableSharedFlow<Outcome>()

    override fun getUiState(): StateFlow<LettersDeclarationInput> = inputState

    override fun getSecondaryAction(): SharedFlow<LettersDeclarationResult> = submissions
    override fun getPrimaryAction(): SharedFlow<Outcome> = navigationEvents

    override fun clearSelection() {
        viewModelScope.launch {
            navigationEvents.emit(Outcome.NoDeclaration.instance)
        }
    }

    override fun submit() {
        viewModelScope.launch {
            // Waits 750 ms before reading the handle; each read below throws
            // IllegalArgumentException if its key is missing, which ends this coroutine with that
            // exception.
            delay(750)

            val input: LettersDeclarationInput =
                handle["TalvoLixFragment.NOTED_WORDS"] ?: throw IllegalArgumentException("Required value was null.")
            words = input.words
            inputState.value = input

            selection = handle["TalvoLixFragment.SELECTION"] ?: throw IllegalArgumentException("Required value was null.")
            // The time is read as any Number and converted with toInt, so a stored Long or Double
            // also works, with a Double's fraction dropped.
            time = (handle.get<Number>("TalvoLixFragment.TIME")
                ?: throw IllegalArgumentException("Required value was null.")).toInt()
            variant = handle["TalvoLixFragment.VARIANT"] ?: throw IllegalArgumentException("Required value was null.")
        }
    }

    override fun wordSelected(index: Int) {
        viewModelScope.launch {
            getSecondaryAction()
            // index must be within the words list set by submit; before submit, words is empty and
            // any index throws.
            submissions.emit(
                LettersDeclarationResult(
                    words[index],
                    selection,
                    time,
                    variant,
                )
            )
        }
    }
}
