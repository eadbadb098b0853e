/*
 * Converts a head-to-head result DTO into the domain HeadToHeadResult by working through three
 * levels: the result, each player's score, and each played round. mapResult copies the top-level
 * fields and passes the variant id and time limit down through mapPlayerScore into mapRound, so
 * every round's data carries them. mapRound chooses a RoundResult subtype from the round DTO's
 * runtime type and builds the matching played round data. List order is kept at each level.
 */
package headtohead3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uk.co.welvolor.countdown.api.dto.HeadToHeadPlayerRoundDto;
import uk.co.welvolor.countdown.api.dto.HeadToHeadPlayerRoundDto.TelvafenRoundDto;
import uk.co.welvolor.countdown.api.dto.HeadToHeadPlayerRoundDto.LettersRoundDto;
import uk.co.welvolor.countdown.api.dto.HeadToHeadPlayerRoundDto.NumbersRoundDto;
import uk.co.welvolor.countdown.api.dto.HeadToHeadPlayerScoreDto;
import uk.co.welvolor.countdown.api.dto.HeadToHeadResultDto;
import uk.co.welvolor.countdown.domain.data.RoundData;

public final class HeadToHeadMapper implements DtoMapper {

    @Override
    public HeadToHeadResult map(final HeadToHeadResultDto result) {
        return mapResult(result);
    }

    public HeadToHeadResult mapResult(final HeadToHeadResultDto dto)
    {
        // Throws before any field is read if the DTO is null.
        Intrinsics.checkNotNullParameter(dto, "dto");

        final long headToHeadId = dto.getHeadToHeadId();
        final boolean canShare = dto.getCanShare();
        final Long tournamentId = dto.getTournamentId();
        final String variantId = dto.getVariantId();
        final int timeLimit = dto.getTimeLimit();
        final Iterable scores = dto.getScores();
        // Presizes the list to the score count when scores is a Collection, otherwise to 10; the
        // size is only a capacity hint.
        final Collection results = new ArrayList( CollectionsKt.collectionSizeOrDefault(scores, 10));

        for (Object item : scores) {
            // Variant id and time limit come from the parent DTO, not the player entry, so every
            // player's rounds share them.
            results.add(this.mapPlayerScore((HeadToHeadPlayerScoreDto) item, dto.getVariantId(), dto.getTimeLimit()));
        }

        // The raw List holds PlayerScore objects in the same order as the DTO's scores.
        return new HeadToHeadResult(headToHeadId, canShare, tournamentId, variantId, timeLimit, (List)results);
    }

    private PlayerScore mapPlayerScore(final HeadToHeadPlayerScoreDto dto, final String variantId, final int timeLimit) {
        final String playerName = dto.getPlayerName();
        final String playerId = dto.getPlayerId();
        final int score = dto.getScore();
        final int gameId = dto.getGameId();
        final Iterable rounds = dto.getRounds();
        // Same presizing rule as for scores: the round count if it is known, otherwise 10.
        final Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault( rounds, 10));

        for (final Object t : rounds) {
            final HeadToHeadPlayerRoundDto it = (HeadToHeadPlayerRoundDto) t;
            results.add(this.mapRound(it, variantId, timeLimit));
        }
        // score is copied as the DTO states it; it is not recomputed from the rounds.
        return new PlayerScore(playerName, playerId, score, gameId, (List)results);
    }

    private RoundResult mapRound(final HeadToHeadPlayerRoundDto item, final String variantId, final int timeLimit)
    {
        // Telvafen and letters results keep points as the head-to-head score together with the
        // validity flag; the round data also carries points and maxPts.
        if (item instanceof TelvafenRoundDto) {
            final int headToHeadScore = ((TelvafenRoundDto)item).getPoints();
            final boolean isValid = ((TelvafenRoundDto)item).isValid();

            TelvafenRoundDto currentRound = (TelvafenRoundDto) item;
            final String selection = currentRound.getSelection();
            final String declaration = currentRound.getDeclaration();
            final long buzzTime = currentRound.getBuzzTime();
            final int points = currentRound.getPoints();
            final int maxPoints = currentRound.getMaxPts();
            final String solutions = currentRound.getMax();
            // The comma-separated max string is split with no limit, so "AB,CD" becomes ["AB",
            // "CD"]; only this subtype carries buzzTime.
            final RoundData.PlayedTelvafenRoundData roundData = new RoundData.PlayedTelvafenRoundData(selection, declaration,  buzzTime, points,maxPoints,StringsKt.split(solutions, new String[]{","}, false, 0), timeLimit, variantId);
            return (RoundResult)(new RoundResult.Telvafen(headToHeadScore, isValid, roundData));
        } else if (item instanceof LettersRoundDto) {
            final int headToHeadScore = ((LettersRoundDto)item).getPoints();
            final boolean isValid = ((LettersRoundDto)item).isValid();

            LettersRoundDto currentRound = (LettersRoundDto) item;
            final String selection = currentRound.getSelection();
            final String declaration = currentRound.getDeclaration();
            final int points = currentRound.getPoints();
            final int maxPoints = currentRound.getMaxPts();
            final String solutions = currentRound.getMaxes();
            // Letters takes its solutions from getMaxes rather than getMax and has no buzz time;
            // the split works the same way.
            final RoundData.PlayedLettersRoundData roundData = new RoundData.PlayedLettersRoundData(selection, declaration, points, maxPoints, StringsKt.split(solutions, new String[]{","}, false, 0), timeLimit, variantId);
            return (RoundResult)(new RoundResult.Letters(headToHeadScore, isValid, roundData));
        } else if (item instanceof NumbersRoundDto) {

            // Numbers rounds carry no validity flag, and the selection is a list of integers with
            // an integer target and declaration.
            NumbersRoundDto currentRound = (NumbersRoundDto) item;
            final List<Integer> selection = currentRound.getSelection();
            final int numbers = currentRound.getTarget();
            final int declaration = currentRound.getDeclaration();
            final int points = currentRound.getPoints();
            final int maxPoints = currentRound.getMaxPts();
            final String solutions = currentRound.getMaxMethod();
            // The max method string is passed whole, not split, unlike the other two subtypes.
            RoundData.PlayedNumbersRoundData roundData = new RoundData.PlayedNumbersRoundData(selection, numbers, declaration,  points, maxPoints, solutions,timeLimit, variantId);
            return (RoundResult)(new RoundResult.Numbers(currentRound.getPoints(), roundData));
        } else {
            // Any other round DTO subtype fails here instead of being dropped, so a new subtype
            // needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
