/*
 * Callbacks for a score screen host: one takes a message, five take nothing.
 */
package app.scorescreen;

public interface ScoreScreenListener {
	void showMessage(String message);

	void onSubmit();

	void onReplay();

	void onViewLeaderboard();

	void onClose();

	void onExit();
}
