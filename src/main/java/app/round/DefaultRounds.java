/*
 * Holds a fixed default game: a shared list of unplayed rounds and the format identifier that
 * RoundGenerator compares against to return that list instead of parsing a format.
 */
package app.round;

import kotlin.collections.CollectionsKt;

import app.challenge.GameFormat;

import app.data.ResultCodes;

import java.util.ArrayList;

import uk.co.welvolor.countdown.domain.data.RoundData;

public abstract class DefaultRounds {
    /**
     * Eight rounds in the order L, L, L, N, L, L, L, N, each with round length 230 and the same
     * ResultCodes variant.
     */
    private static final ArrayList defaultRounds = CollectionsKt.arrayListOf(new RoundData.UnplayedLettersRoundData(false, null, 230, ResultCodes.INSTANCE.getValueN()), new RoundData.UnplayedLettersRoundData(false, null, 230, ResultCodes.INSTANCE.getValueN()), new RoundData.UnplayedLettersRoundData(false, null, 230, ResultCodes.INSTANCE.getValueN()), new RoundData.UnplayedNumbersRoundData(6, false, null, null, 230, ResultCodes.INSTANCE.getValueN()), new RoundData.UnplayedLettersRoundData(false, null, 230, ResultCodes.INSTANCE.getValueN()), new RoundData.UnplayedLettersRoundData(false, null, 230, ResultCodes.INSTANCE.getValueN()), new RoundData.UnplayedLettersRoundData(false, null, 230, ResultCodes.INSTANCE.getValueN()), new RoundData.UnplayedNumbersRoundData(6, false, null, null, 230, ResultCodes.INSTANCE.getValueN()));
    /**
     * Its format id is not a comma list of L, N and C, so it works only through the equality
     * shortcut in RoundGenerator.
     */
    private static final GameFormat.VariableFormat defaultIdentifier = new GameFormat.VariableFormat("CO-BRUM-2022", ResultCodes.INSTANCE.getValueN(), 230L);

    public static final ArrayList getDefaultRounds() {
        return defaultRounds;
    }

    public static final GameFormat.VariableFormat getDefaultIdentifier() {
        return defaultIdentifier;
    }
}
