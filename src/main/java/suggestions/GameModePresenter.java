/*
 * Six void callbacks; only suggestedActionClicked takes an argument, a GameMode.
 */
package suggestions;

public interface GameModePresenter
{
    void showFeedbackPrompt();

    void suggestedActionClicked(GameMode mode);

    void showMenu();

    void startGameSelector();

    void showChallenge();

    void start();
}
