package app.history.dao;

import app.history.GameHistoryItem;
import app.history.LettersRoundHistoryItem;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

/**
 * Methods taking a Continuation are suspend functions, so their results come back as Object.
 */
public interface RoundStatsRepository {
    Object deleteRoundsBefore(long timestamp, Continuation continuation);

    Object getAllRounds(Continuation continuation);

    Object getAllRoundsAnyTimeLimit(String format, Continuation continuation);

    /**
     * Bit value 1 replaces format with "N". A non-null marker marks an unsupported super call and
     * throws.
     */
    static Object getAllRoundsAnyTimeLimit$default(RoundStatsRepository roundStatsRepository, String format, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllRoundsAnyTimeLimit");
        }
        return roundStatsRepository.getAllRoundsAnyTimeLimit((mask & 1) != 0 ? "N" : format, continuation);
    }

    Object getAllRoundsWithTimeLimit(int timeLimit, String format, Continuation continuation);

    /**
     * Bit 1 sets timeLimit to 30 and bit 2 sets format to "N". For example, mask 3 calls
     * getAllRoundsWithTimeLimit(30, "N", continuation).
     */
    static Object getAllRoundsWithTimeLimit$default(RoundStatsRepository roundStatsRepository, int timeLimit, String format, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllRoundsWithTimeLimit");
        }
        if ((mask & 1) != 0) {
            timeLimit = 30;
        }
        if ((mask & 2) != 0) {
            format = "N";
        }
        return roundStatsRepository.getAllRoundsWithTimeLimit(timeLimit, format, continuation);
    }

    Object getLatestRound(Continuation continuation);

    Object getRecentRounds(Continuation continuation);

    Object getRecentRoundsLimited(int limit, Continuation continuation);

    Object getRoundsByFormat(String format, Continuation continuation);

    Object getRoundsBefore(long timestamp, Continuation continuation);

    Object getRoundsForPlayer(long playerId, String format, Continuation continuation);

    LiveData getRoundsLiveData();

    Object getRoundsSince(long timestamp, int limit, Continuation continuation);

    int getSeenCount(long timestamp, int timeLimit, String format);

    /**
     * timestamp takes bit 1 and has no default, so timeLimit is bit 2 and format is bit 4. For
     * example, mask 6 gives getSeenCount(timestamp, 30, "N").
     */
    static int getSeenCount$default(RoundStatsRepository roundStatsRepository, long timestamp, int timeLimit, String format, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSeenCount");
        }
        if ((mask & 2) != 0) {
            timeLimit = 30;
        }
        if ((mask & 4) != 0) {
            format = "N";
        }
        return roundStatsRepository.getSeenCount(timestamp, timeLimit, format);
    }

    int getSolvedCount(long timestamp, int timeLimit, String format);

    /**
     * Same layout and defaults as getSeenCount$default; keep the two in step.
     */
    static int getSolvedCount$default(RoundStatsRepository roundStatsRepository, long timestamp, int timeLimit, String format, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSolvedCount");
        }
        if ((mask & 2) != 0) {
            timeLimit = 30;
        }
        if ((mask & 4) != 0) {
            format = "N";
        }
        return roundStatsRepository.getSolvedCount(timestamp, timeLimit, format);
    }

    Object getSolvedRounds(long timestamp, Continuation continuation);

    void insertRound(LettersRoundHistoryItem lettersRoundHistoryItem);

    Flow observeRoundsPaged(int pageSize, String format);

    LiveData observeRecentRounds(int length);

    LiveData observeRoundsFor(int playerId, String format);

    Flow getRoundsPaged(int perPage, String format);

    Object saveRound(GameHistoryItem gameHistoryItem, Continuation continuation);
}
