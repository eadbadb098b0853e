/*
 * Converts the server's challenge result response into ChallengeResultData. toResultData copies
 * the top-level fields across and converts each round analysis entry, by its concrete subtype,
 * into the matching RoundSummary for letters, numbers or Telvafen, keeping list order; map just
 * forwards to it. The result then goes to ChallengeResultUiMapperImpl, whose round conversion
 * mirrors this one.
 */
package app.challenge2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uk.co.welvolor.countdown.api.dto.ChallengeResultResponseDto;
import uk.co.welvolor.countdown.api.dto.ChallengeRoundAnalysisDto;

public final class ChallengeResultDtoMapper implements ChallengeResultMapper {
    @Override
    public ChallengeResultData map(ChallengeResultResponseDto input) {
        return toResultData(input);
    }

    public ChallengeResultData toResultData(ChallengeResultResponseDto responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "dto");
        String challengeId = responseDto.getChallengeId();
        String message = responseDto.getMessage();
        List<ChallengeRoundAnalysisDto> roundAnalysisItems2 = responseDto.getRoundAnalysisItems();
        Iterable<ChallengeRoundAnalysisDto> $this$map$iv = roundAnalysisItems2;
        // Pre-sizes the output with collectionSizeOrDefault, which uses the input's size when it
        // is a Collection and 10 otherwise; a 5-entry list gives capacity 5. An empty round list
        // yields an empty summary list, not an error.
        Collection<RoundSummary> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator<ChallengeRoundAnalysisDto> it = $this$map$iv.iterator();
        while (it.hasNext()) {
            ChallengeRoundAnalysisDto it2 = it.next();
            destination$iv$iv.add(toRoundAnalysisItem(it2));
        }
        List<RoundSummary> roundAnalysisItems = (List<RoundSummary>) destination$iv$iv;
        // The score fields are passed one by one in the constructor's parameter order; they share
        // the int type, so a misordering would not fail to compile.
        return new ChallengeResultData(challengeId, message, roundAnalysisItems, responseDto.getYourRank(), responseDto.getTotalPlayers(), responseDto.getCurrentStreak(), responseDto.getBestStreak(), responseDto.getYourScore(), responseDto.getTopScore(), responseDto.getPercentageBeat());
    }

    /**
     * Every branch passes the same first five values: the zero-score, max-score and neither
     * proportions, the round type label and the player score label.
     */
    private final RoundSummary toRoundAnalysisItem(ChallengeRoundAnalysisDto $this$toRoundAnalysisItem) {
        // After the shared values, Letters passes the selection, most popular and most disallowed
        // words, your word, best words, the encouragement label and finally your score; the UI
        // mapper later moves your score ahead of best words.
        if ($this$toRoundAnalysisItem instanceof ChallengeRoundAnalysisDto.LettersDto) {
            return new RoundSummary.Letters(((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getZeroScoreProportion(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getMaxScoreProportion(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getNeitherProportion(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getRoundTypeLabel(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getPlayerScoreLabel(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getSelection(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getMostPopularWord(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getMostDisallowedWord(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getYourWord(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getBestWords(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getEncouragementLabel(), ((ChallengeRoundAnalysisDto.LettersDto) $this$toRoundAnalysisItem).getYourScore());
        }
        if ($this$toRoundAnalysisItem instanceof ChallengeRoundAnalysisDto.NumbersDto) {
            // Numbers keeps the shared values plus the numbers, the target and the encouragement
            // label, with no player word or speed.
            return new RoundSummary.Numbers(((ChallengeRoundAnalysisDto.NumbersDto) $this$toRoundAnalysisItem).getZeroScoreProportion(), ((ChallengeRoundAnalysisDto.NumbersDto) $this$toRoundAnalysisItem).getMaxScoreProportion(), ((ChallengeRoundAnalysisDto.NumbersDto) $this$toRoundAnalysisItem).getNeitherProportion(), ((ChallengeRoundAnalysisDto.NumbersDto) $this$toRoundAnalysisItem).getRoundTypeLabel(), ((ChallengeRoundAnalysisDto.NumbersDto) $this$toRoundAnalysisItem).getPlayerScoreLabel(), ((ChallengeRoundAnalysisDto.NumbersDto) $this$toRoundAnalysisItem).getNumbers(), ((ChallengeRoundAnalysisDto.NumbersDto) $this$toRoundAnalysisItem).getTarget(), ((ChallengeRoundAnalysisDto.NumbersDto) $this$toRoundAnalysisItem).getEncouragementLabel());
        }
        if ($this$toRoundAnalysisItem instanceof ChallengeRoundAnalysisDto.TelvafenDto) {
            // Telvafen rounds carry the selection, average and player speeds, and the answer.
            return new RoundSummary.Telvafen(((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getZeroScoreProportion(), ((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getMaxScoreProportion(), ((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getNeitherProportion(), ((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getRoundTypeLabel(), ((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getPlayerScoreLabel(), ((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getSelection(), ((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getAverageSpeed(), ((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getYourSpeed(), ((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getAnswer(), ((ChallengeRoundAnalysisDto.TelvafenDto) $this$toRoundAnalysisItem).getEncouragementLabel());
        }
        // Reached for any subtype not tested above, and for a null element, since instanceof is
        // false for null. The exception aborts the whole mapping, so a new round type needs a
        // branch here and in ChallengeResultUiMapperImpl.
        throw new NoWhenBranchMatchedException();
    }
}
