/*
 * Reads the string layout written by RoundDataEncoder back into a RoundData, always as one of the
 * unplayed subtypes. The input is split on '-'. The even slots must spell T, V, T, S, and the odd
 * slots carry the type, variant id, time and selection. Any missing, non-numeric or unexpected
 * field makes parseRound return null.
 */
package app.domain;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import uk.co.welvolor.countdown.domain.data.RoundData;

public final class RoundDataParser implements decoding.RoundDecoder {

    // The older game flow's name for parseRound.
    @Override
    public final RoundData decode(String data) {
        return parseRound(data);
    }

    // Expects "T-<type>-V-<variantId>-T-<time>-S-<selection>"
    public final RoundData parseRound(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only indices 0 to 7 are read, so T-C-V-v1-T-30-S-abc splits to [T, C, V, v1, T, 30, S,
        // abc], and any pieces after the eighth are ignored.
        List parts = StringsKt.split(data, new String[]{"-"}, false, 0);
        String type = (String) CollectionsKt.getOrNull(parts, 1);
        String variantId = (String) CollectionsKt.getOrNull(parts, 3);
        Number time = null;
        String rawTime = (String) CollectionsKt.getOrNull(parts, 5);
        if (rawTime != null) {
            Integer num = StringsKt.toIntOrNull(rawTime);
            time = num;
        }
        String selection = (String) CollectionsKt.getOrNull(parts, 7);
        // Joining the four marker slots and comparing them with TVTS checks every marker in one
        // step. A missing slot adds the text null, so the joined string can never match.
        if (Intrinsics.areEqual(((String) CollectionsKt.getOrNull(parts, 0)) + ((String) CollectionsKt.getOrNull(parts, 2)) + ((String) CollectionsKt.getOrNull(parts, 4)) + ((String) CollectionsKt.getOrNull(parts, 6)), "TVTS") && type != null && variantId != null && time != null && selection != null) {
            int intValue = time.intValue();
            // Hash codes are compared first: 67, 76 and 78 are the hash codes of the one-character
            // strings C, L and N. The equals call guards against other strings with the same hash.
            switch (type.hashCode()) {
                case 67:
                    if ((type.equals("C"))) {
                        return new RoundData.UnplayedTelvafenRoundData(selection, intValue, variantId);
                    }
                    break;
                case 76:
                    if ((type.equals("L"))) {
                        return new RoundData.UnplayedLettersRoundData(true, selection, intValue, variantId);
                    }
                    break;
                case 78:
                    if ((type.equals("N"))) {
                        RoundData.UnplayedNumbersRoundData round = null;
                        // First entry is the target, the rest are the numbers
                        List cleanedSelection = StringsKt.split(selection, new String[]{","}, false, 0);
                        String firstPart = (String) CollectionsKt.firstOrNull(cleanedSelection);
                        Integer targetInt = null;
                        if (firstPart != null) {
                            Number number = StringsKt.toIntOrNull(firstPart);
                            targetInt = number != null ? number.intValue() : null;
                        }

                        // Taking the last size-1 entries drops the target. An empty selection
                        // splits to one empty entry, which leaves no numbers.
                        List<String> drop = CollectionsKt.takeLast(cleanedSelection, (cleanedSelection.size() - 1));
                        ArrayList target = new ArrayList();
                        for (String s : drop) {
                            Integer parsed = StringsKt.toIntOrNull(s);
                            // Entries that are not integers are skipped silently, so 250,25,x,50
                            // yields the numbers [25, 50].
                            if (parsed != null) {
                                target.add(parsed);
                            }
                        }
                        // Without a numeric target, no round is built and null is returned. The
                        // first constructor argument is the count of numbers actually parsed.
                        if (targetInt != null) {
                            int targetInt2 = targetInt.intValue();
                            round = new RoundData.UnplayedNumbersRoundData(
                                target.size(), false, target, targetInt2, intValue, variantId
                            );
                        }
                        return round;
                    }
                    break;
            }
        }
        return null;
    }
}
