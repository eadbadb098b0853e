/*
 * Screen contract made of paired show/hide calls for loading, keyboard and shuffle, one-off
 * displays such as game over and time left, and three observable flows, with the timer flow typed
 * as UiData.
 */
package app.playing;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;

public interface PlayingScreenView {
    void hideKeyboard();

    void hideLoading();

    void hideShuffle();

    void showGameOver();

    void showKeyboard();

    void showLoading();

    void showNoWordLetters();

    void showShuffle();

    void showTimeLeft(int i);

    void showWordFound();

    SharedFlow getCurrentState();

    Flow<UiData> getTimerState();

    SharedFlow getUiState();
}
