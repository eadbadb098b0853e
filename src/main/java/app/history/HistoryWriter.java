package app.history;

import uk.co.welvolor.countdown.domain.data.RoundData;

import kotlin.coroutines.Continuation;

/**
 * Suspend functions: each Object result may be the suspension marker.
 */
public interface HistoryWriter {
    Object insertGame(GameRecord round, Continuation continuation);

    Object insertRound(RoundData roundData, long gameId, int gameSeq, long timeLimit, Continuation continuation);
}
