/*
 * Callbacks for game and round events, buzzes, timeouts and hint requests or reveals.
 */
package countdown.ui.state;

public interface PlayListener {

    void onGameFinished();

    void onQuit();

    void onRoundStarted();

    void onRoundEnded();

    void onBuzz();

    void onTimeout();

    void onHintRevealed(int hintNumber);

    void onHintRequested();
}
