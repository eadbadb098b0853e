package countdown.ui.state;

/**
 * Callbacks for game progress; each round and game event has its own method.
 */
public interface PlayListener {

    void onLettersReady();

    void onNumbersReady();

    void onRoundStarted();

    void onRoundEnded();

    void onBuzz();

    void onTimeout();

    void onHintRevealed(int hintNumber);

    void onGameFinished();
}
