/*
 * Builds the display model Outcome.Result from ChallengeResultData, the step after
 * ChallengeResultDtoMapper. The message and score fields are copied straight across, the challenge
 * id is not carried over, and each RoundSummary becomes the Round variant of the same kind, in the
 * same order.
 */
package app.challenge2;

import kotlin.collections.CollectionsKt;
import app.countdown.Outcome;
import app.countdown.Round;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ChallengeResultUiMapperImpl implements ChallengeResultUiMapper {
    @Override
    public Outcome.Result toUiModel(ChallengeResultData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String message = data.getMessage();
        List<RoundSummary> roundAnalysisItems2 = data.getRoundAnalysisItems();
        Iterable<RoundSummary> $this$map$iv = roundAnalysisItems2;
        // Capacity comes from collectionSizeOrDefault: the list's size, or 10 for an iterable that
        // is not a Collection; an empty list gives an empty round list.
        Collection<Round> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator<RoundSummary> it = $this$map$iv.iterator();
        while (it.hasNext()) {
            RoundSummary it2 = it.next();
            destination$iv$iv.add(toRoundAnalysisUi(it2));
        }
        List<Round> roundAnalysisItems = (List<Round>) destination$iv$iv;
        // Outcome.Result takes no challenge id; the nine values follow the same order as
        // ChallengeResultData's constructor after its id.
        return new Outcome.Result(message, roundAnalysisItems, data.getYourRank(), data.getTotalPlayers(), data.getCurrentStreak(), data.getBestStreak(), data.getYourScore(), data.getTopScore(), data.getPercentageBeat());
    }

    private final Round toRoundAnalysisUi(RoundSummary $this$toRoundAnalysisUi) {
        // LettersRound wants your score right after your word, before best words and the
        // encouragement label, unlike RoundSummary.Letters, where it comes last. Keep this order
        // when either constructor changes, since the compiler only catches a misordering when the
        // types differ.
        if ($this$toRoundAnalysisUi instanceof RoundSummary.Letters) {
            return new Round.LettersRound(((RoundSummary.Letters) $this$toRoundAnalysisUi).getZeroScoreProportion(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getMaxScoreProportion(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getNeitherProportion(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getRoundTypeLabel(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getPlayerScoreLabel(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getSelection(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getMostPopularWord(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getMostDisallowedWord(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getYourWord(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getYourScore(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getBestWords(), ((RoundSummary.Letters) $this$toRoundAnalysisUi).getEncouragementLabel());
        }
        // Numbers values pass in their declared order: the shared values, then the numbers, the
        // target and the encouragement label.
        if ($this$toRoundAnalysisUi instanceof RoundSummary.Numbers) {
            return new Round.NumbersRound(((RoundSummary.Numbers) $this$toRoundAnalysisUi).getZeroScoreProportion(), ((RoundSummary.Numbers) $this$toRoundAnalysisUi).getMaxScoreProportion(), ((RoundSummary.Numbers) $this$toRoundAnalysisUi).getNeitherProportion(), ((RoundSummary.Numbers) $this$toRoundAnalysisUi).getRoundTypeLabel(), ((RoundSummary.Numbers) $this$toRoundAnalysisUi).getPlayerScoreLabel(), ((RoundSummary.Numbers) $this$toRoundAnalysisUi).getNumbers(), ((RoundSummary.Numbers) $this$toRoundAnalysisUi).getTarget(), ((RoundSummary.Numbers) $this$toRoundAnalysisUi).getEncouragementLabel());
        }
        if ($this$toRoundAnalysisUi instanceof RoundSummary.Telvafen) {
            // Telvafen rounds pass the selection, both speeds, and the answer in the same order
            // as RoundSummary.Telvafen.
            return new Round.TelvafenRound(((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getZeroScoreProportion(), ((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getMaxScoreProportion(), ((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getNeitherProportion(), ((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getRoundTypeLabel(), ((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getPlayerScoreLabel(), ((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getSelection(), ((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getAverageSpeed(), ((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getYourSpeed(), ((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getAnswer(), ((RoundSummary.Telvafen) $this$toRoundAnalysisUi).getEncouragementLabel());
        }
        // Any other RoundSummary subtype, or a null element, ends here and throws, failing the
        // whole conversion; a new round kind needs a branch here too.
        throw new NoWhenBranchMatchedException();
    }
}
