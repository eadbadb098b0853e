/*
 * Helpers that read scores out of RoundData and turn GameData into a GameHistoryItem. The two
 * score readers branch on the concrete RoundData type. PlayedLettersRoundData,
 * PlayedNumbersRoundData and PlayedTelvafenRoundData report their own values, the three unplayed
 * kinds report 0, and any other subtype throws NoWhenBranchMatchedException.
 */
package app.history;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.GameData;
import uk.co.welvolor.countdown.domain.data.RoundData;

public abstract class RoundHistoryKt {
    public static final int getRoundPoints(RoundData roundData) {
        Intrinsics.checkNotNullParameter(roundData, "<this>");
        if (roundData instanceof RoundData.PlayedLettersRoundData) {
            return ((RoundData.PlayedLettersRoundData)roundData).getPoints();
        } else if (roundData instanceof RoundData.PlayedNumbersRoundData) {
            return ((RoundData.PlayedNumbersRoundData)roundData).getPoints();
        } else if (roundData instanceof RoundData.PlayedTelvafenRoundData) {
            return ((RoundData.PlayedTelvafenRoundData)roundData).getPoints();
        } else if (!(roundData instanceof RoundData.UnplayedLettersRoundData)
                && !(roundData instanceof RoundData.UnplayedNumbersRoundData)
                && !(roundData instanceof RoundData.UnplayedTelvafenRoundData)) {
            // Reached only for a RoundData subtype outside the six handled ones, so a new subtype
            // needs a branch here and in getRoundMaxPoints.
            throw new NoWhenBranchMatchedException();
        } else {
            return 0;
        }
    }

    /**
     * Uses the same dispatch as getRoundPoints but reads getMaxPts, so an unplayed round scores 0
     * out of 0.
     */
    public static final int getRoundMaxPoints(RoundData roundData) {
        Intrinsics.checkNotNullParameter(roundData, "<this>");
        if (roundData instanceof RoundData.PlayedLettersRoundData) {
            return ((RoundData.PlayedLettersRoundData)roundData).getMaxPts();
        } else if (roundData instanceof RoundData.PlayedNumbersRoundData) {
            return ((RoundData.PlayedNumbersRoundData)roundData).getMaxPts();
        } else if (roundData instanceof RoundData.PlayedTelvafenRoundData) {
            return ((RoundData.PlayedTelvafenRoundData)roundData).getMaxPts();
        } else if (!(roundData instanceof RoundData.UnplayedLettersRoundData)
                && !(roundData instanceof RoundData.UnplayedNumbersRoundData)
                && !(roundData instanceof RoundData.UnplayedTelvafenRoundData)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return 0;
        }
    }

    public static final GameHistoryItem toGameHistoryItem(GameData gameData, Long serverId, GameState state) {
        Intrinsics.checkNotNullParameter(gameData, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // gameId is always 0L here and type is the name() of the play mode; serverId and state
        // come from the caller, and serverId may be null.
        return new GameHistoryItem(0L, serverId, gameData.getId(), gameData.getPlayMode().name(), state, gameData.getVariantId(), gameData.getRoundLength(), gameData.getDictVersion());
    }
}
