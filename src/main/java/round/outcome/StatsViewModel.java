/*
 * Contract for a view model exposing event flows of Outcome and LettersDeclarationResult, a UI
 * state flow, and commands that take a word index, clear the selection and submit.
 */
package round.outcome;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import uk.co.welvolor.countdown.screens.letters2.declaringword.WelvoTroContract$LettersDeclarationInput;

public interface StatsViewModel {
    SharedFlow<Outcome> getPrimaryAction();

    SharedFlow<LettersDeclarationResult> getSecondaryAction();

    StateFlow<WelvoTroContract$LettersDeclarationInput> getUiState();

    void wordSelected(int index);

    void clearSelection();

    void submit();
}
