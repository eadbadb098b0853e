/*
 * Turns a RoundData into a one-line string of the form
 * T-<type>-V-<variantId>-T-<time>-S-<selection>, the layout RoundDataParser reads back. Two
 * instanceof chains over the six round subtypes pick first a one-letter type code and then the
 * selection text. Only played rounds produce a selection, so unplayed rounds encode to null.
 */
package app.domain;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import uk.co.welvolor.countdown.domain.data.RoundData;

public final class RoundDataEncoder {

    public final String encodeRound(RoundData round) {
        Intrinsics.checkNotNullParameter(round, "round");
        boolean isTelvafen = round instanceof RoundData.PlayedTelvafenRoundData;
        String type;
        if (isTelvafen) {
            type = "C";
        } else if (round instanceof RoundData.PlayedLettersRoundData) {
            type = "L";
        } else if (round instanceof RoundData.PlayedNumbersRoundData) {
            type = "N";
        } else if (round instanceof RoundData.UnplayedTelvafenRoundData) {
            type = "C";
        } else if (round instanceof RoundData.UnplayedLettersRoundData) {
            type = "L";
        } else if (round instanceof RoundData.UnplayedNumbersRoundData) {
            type = "N";
        } else {
            // Any RoundData subtype outside these six stops encoding with an exception instead of
            // yielding a string.
            throw new NoWhenBranchMatchedException();
        }
        String selection;
        if (isTelvafen) {
            selection = ((RoundData.PlayedTelvafenRoundData) round).getSelection();
        } else if (round instanceof RoundData.PlayedLettersRoundData) {
            selection = ((RoundData.PlayedLettersRoundData) round).getSelection();
        } else if (round instanceof RoundData.PlayedNumbersRoundData) {
            RoundData.PlayedNumbersRoundData numbersRound = (RoundData.PlayedNumbersRoundData) round;
            // Numbers rounds put the target first and then the chosen numbers, with no truncation
            // limit; for example, target 250 with [25, 50, 3] gives 250,25,50,3.
            selection = numbersRound.getTarget() + "," + CollectionsKt.joinToString(numbersRound.getSelection(), ",", "", "", -1, "...", null);
        } else if (round instanceof RoundData.UnplayedTelvafenRoundData || round instanceof RoundData.UnplayedLettersRoundData || round instanceof RoundData.UnplayedNumbersRoundData) {
            selection = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (selection != null) {
            String typeString = type;
            // For a played numbers round with variant id v1 and time 30, this yields
            // T-N-V-v1-T-30-S-250,25,50,3.
            return "T-" + typeString + "-V-" + round.getVariantId() + "-T-" + round.getTime() + "-S-" + selection;
        }
        return null;
    }
}
