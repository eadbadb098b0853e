/*
 * Builds the unplayed rounds for a game format. createRounds turns the format id into
 * comma-separated tokens and maps each token to a letters, numbers or C round, taking round length
 * and variant from the format. isAlternating gives letters and numbers rounds a boolean flag from
 * the expanded format string and the token's position.
 */
package app.round;

import kotlin.collections.CollectionsKt;

import app.challenge.GameFormat;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import uk.co.welvolor.countdown.domain.data.RoundData;

public final class RoundGenerator {

    /**
     * Always false for exactly N,N,N,N,N,N,N,N,N,N or L,N,C. For L,L,L,N,L,L,L,N,C it is true at
     * indexes 1, 3, 4, 6 and 8. Any other format, including expanded star formats, is true at odd
     * indexes.
     */
    private final boolean isAlternating(String str, int index) {
        if (!Intrinsics.areEqual(str, "N,N,N,N,N,N,N,N,N,N") && !Intrinsics.areEqual(str, "L,N,C")) {
            if (!Intrinsics.areEqual(str, "L,L,L,N,L,L,L,N,C")) {
                return index % 2 == 1;
            }
            if (index <= 3) {
                return index % 2 == 1;
            }
            if (index % 2 == 0) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<RoundData> createRounds(GameFormat.VariableFormat scoreboardIdentifier) {
        // A format equal to the default returns the shared static list itself rather than a newly
        // built one.
        if (Intrinsics.areEqual(scoreboardIdentifier, DefaultRounds.getDefaultIdentifier())) {
            return DefaultRounds.getDefaultRounds();
        }
        // A format ending in '*' is repeated 20 times with its stars removed.
        String format = StringsKt.last(scoreboardIdentifier.getFormatId()) == '*' ? StringsKt.dropLast(StringsKt.repeat(StringsKt.replace(scoreboardIdentifier.getFormatId(), "*", "", false), 20), 1) : scoreboardIdentifier.getFormatId();
        // For L,N,* the star-free L,N, is repeated 20 times and the final comma dropped, giving 40
        // tokens. An empty format id makes last throw before this point.
        Iterable<String> parts = StringsKt.split(format, new String[]{","}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        int index = 0;
        for (String part : parts) {
            RoundData round;
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative after more than Integer.MAX_VALUE
            // tokens.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String str = part;
            // The hash test narrows the token to C, L or N before equals confirms it. Any other
            // token, including an empty one from a doubled comma, throws, so one bad token aborts
            // the whole list.
            int hashCode = str.hashCode();
            if (hashCode != 67) {
                if (hashCode != 76) {
                    if (hashCode == 78 && str.equals("N")) {
                        // The round length is narrowed from the format's long value to int.
                        round = new RoundData.UnplayedNumbersRoundData(6, isAlternating(format, index), null, null, (int) scoreboardIdentifier.getRoundLength(), scoreboardIdentifier.getVariantId());
                    } else {
                        throw new IllegalStateException("Unknown round format string " + part);
                    }
                } else if (str.equals("L")) {
                    round = new RoundData.UnplayedLettersRoundData(isAlternating(format, index), null, (int) scoreboardIdentifier.getRoundLength(), scoreboardIdentifier.getVariantId());
                } else {
                    throw new IllegalStateException("Unknown round format string " + part);
                }
            } else if (str.equals("C")) {
                round = new RoundData.UnplayedTelvafenRoundData(null, (int) scoreboardIdentifier.getRoundLength(), scoreboardIdentifier.getVariantId());
            } else {
                throw new IllegalStateException("Unknown round format string " + part);
            }
            arrayList.add(round);
            index = nextIndex;
        }
        List list = (List) arrayList;
        ArrayList arrayList2 = new ArrayList(list.size());
        for (Object add : list) {
            arrayList2.add((RoundData) add);
        }
        return arrayList2;
    }
}
