/*
 * Callback contract a menu screen invokes for user actions: navigation between screens, starting a
 * game, submitting a score, showing leaderboards or dialogs, choosing a variant and opening
 * upgrade prompts.
 */
package app.menu;

import app.challenge.GameFormat;
import app.challenge.GameType;
import app.challenge.GameVariant;
import app.challenge.TimeLimit;
import app.domain.ChallengeMode;

public interface MenuListener {
    void close();

    void openStats();

    void openMultiplayer();

    void startGame(GameType gameType);

    void submitScore(ChallengeMode mode, GameFormat.VariableFormat score);

    void showLeaderBoard(TimeLimit time);

    void selectVariant(GameVariant variant);

    void openChallenge();

    void showDialog(String title, String body);

    void openUpgrade(String sourceEvent);

    void openTelvolio();

    void openGameDetail(ChallengeMode challengeMode);

    void openMashUp();

    void goBack();
}
