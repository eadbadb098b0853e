/*
 * Callbacks for tournament actions. Scores arrive as two raw strings, and a game is chosen by its
 * int id.
 */
package tournament;

public interface TournamentActions {
    void onDismiss();

    void onJoin();

    void onLeave();

    void onRefresh();

    void onSelectGame(int gameId);

    void onSubmitScore(String player1Score, String player2Score);

    void onUpgrade();

    void onWithdraw();

    void backPress();
}
