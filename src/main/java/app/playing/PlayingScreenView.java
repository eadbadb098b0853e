package app.playing;

import f7.A_2;
import f7.d_2;

/**
 * Operations the playing screen exposes. Most come in matching show and hide pairs.
 */
public interface PlayingScreenView {
    void hideKeyboard();

    void hideLoading();

    void hideShuffle();

    void showGameOver();

    void showKeyboard();

    void showLoading();

    void showNoWord();

    void showShuffle();

    void showTimeLeft(int i);

    void showWordFound();

    d_2 getCurrentState();

    A_2 getTimerState();

    A_2 getUiState();
}
