package uk.co.welvolor.countdown.screens.gameflow2;

import app.challenge.GameFormat;

import kotlinx.coroutines.flow.SharedFlow;

import uk.co.welvolor.countdown.domain.data.RoundData;

/**
 * Receives game flow events, plus the callbacks and event stream declared here.
 */
public interface GameFlowView extends GameFlowNavigatorImpl.GameFlowListener {
    void onLocalGameSaved(long localGameId);

    void onGameExit();

    SharedFlow getEvents();

    void onRoundTimeout();

    void onHighScoresFormat(GameFormat.VariableFormat format);

    void showRound(RoundData round);
}
