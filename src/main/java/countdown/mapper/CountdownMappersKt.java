/*
 * Converts between the API transfer objects and the domain game and round data, in both
 * directions. For output, toChallengeResultSubmissionDto turns each round through toRoundDataDto,
 * which picks a one-letter format code ("C", "L" or "N") from the round's subtype and rejects
 * unplayed rounds. For input, challenge and head-to-head DTOs become games of unplayed rounds
 * through toUnplayedRoundData. Single-player DTOs become games of played rounds through
 * toPlayedRoundData. Both input mappers dispatch on the same format code, and a missing variant id
 * takes ResultCodes.INSTANCE.getValueN2(). All functions are static and keep no state, so they can
 * be called in any order.
 */
package countdown.mapper;

import kotlin.collections.CollectionsKt;

import app.data.DefaultRoundLength;
import app.data.ResultCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import uk.co.welvolor.countdown.api.dto.ChallengeResultSubmissionDto;
import uk.co.welvolor.countdown.api.dto.GameDataDto;
import uk.co.welvolor.countdown.api.dto.IncompleteChallengeDto;
import uk.co.welvolor.countdown.api.dto.IncompleteHeadToHeadDto;
import uk.co.welvolor.countdown.api.dto.IncompleteRoundDataDto;
import uk.co.welvolor.countdown.api.dto.RoundDataDto;
import uk.co.welvolor.countdown.domain.data.GameData;
import uk.co.welvolor.countdown.domain.data.RoundData;

/**
 * Abstract and holding only static functions, so it is never instantiated directly.
 */
public abstract class CountdownMappersKt {
    /**
     * Dispatches on the concrete subtype, and each played kind fills only its own constructor
     * slots and leaves the rest null. Telvafen passes its declaration, selection, maxes and boxed
     * buzz time. Letters passes the same fields without buzz time. Numbers passes the numbers
     * selection, target and max instead.
     */
    public static final RoundDataDto toRoundDataDto(RoundData round) {
        if (round instanceof RoundData.PlayedTelvafenRoundData) {
            return new RoundDataDto("C", ((RoundData.PlayedTelvafenRoundData) round).getPoints(), ((RoundData.PlayedTelvafenRoundData) round).getMaxPts(), 1L, ((RoundData.PlayedTelvafenRoundData) round).getDeclaration(), ((RoundData.PlayedTelvafenRoundData) round).getSelection(), ((RoundData.PlayedTelvafenRoundData) round).getMaxes(), Long.valueOf(((RoundData.PlayedTelvafenRoundData) round).getBuzzTime()), null, null, null, ((RoundData.PlayedTelvafenRoundData) round).getVariantId());
        } else if (round instanceof RoundData.PlayedLettersRoundData) {
            return new RoundDataDto("L", ((RoundData.PlayedLettersRoundData) round).getPoints(), ((RoundData.PlayedLettersRoundData) round).getMaxPts(), 1L, ((RoundData.PlayedLettersRoundData) round).getDeclaration(), ((RoundData.PlayedLettersRoundData) round).getSelection(), ((RoundData.PlayedLettersRoundData) round).getMaxes(), null, null, null, null, ((RoundData.PlayedLettersRoundData) round).getVariantId());
        } else if (round instanceof RoundData.PlayedNumbersRoundData) {
            // The numbers declaration is an int on the domain side and becomes text here, and
            // toPlayedRoundData parses it back with Integer.parseInt, so 352 goes out as "352" and
            // reads back as 352.
            return new RoundDataDto("N", ((RoundData.PlayedNumbersRoundData) round).getPoints(), ((RoundData.PlayedNumbersRoundData) round).getMaxPts(), 1L, String.valueOf(((RoundData.PlayedNumbersRoundData) round).getDeclaration()), null, null, null, ((RoundData.PlayedNumbersRoundData) round).getSelection(), Integer.valueOf(((RoundData.PlayedNumbersRoundData) round).getTarget()), ((RoundData.PlayedNumbersRoundData) round).getMax(), ((RoundData.PlayedNumbersRoundData) round).getVariantId());
        } else if (round instanceof RoundData.UnplayedTelvafenRoundData) {
            // Unplayed rounds of every kind are rejected, so a challenge still holding any
            // unplayed round cannot be mapped for submission and this exception reaches the caller
            // of toChallengeResultSubmissionDto.
            throw new IllegalArgumentException("Can't submit unplayed Round to API");
        } else if (round instanceof RoundData.UnplayedLettersRoundData) {
            throw new IllegalArgumentException("Can't submit unplayed Round to API");
        } else if (round instanceof RoundData.UnplayedNumbersRoundData) {
            throw new IllegalArgumentException("Can't submit unplayed Round to API");
        } else {
            // Reached only for a RoundData subtype not matched above.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Combines the challenge's ids, scores, variant, round length and dictionary version with the
     * caller's player name and id. It fails with IllegalArgumentException if any round is
     * unplayed, so call it only after every round has been played.
     */
    public static final ChallengeResultSubmissionDto toChallengeResultSubmissionDto(GameData.Challenge challenge, String playerName, String playerId) {
        int challengeId = challenge.getChallengeId();
        int overallScore = challenge.getOverallScore();
        int totalScore = challenge.getTotalScore();
        String contestId = challenge.getId();
        Iterable rounds = challenge.getRounds();
        // collectionSizeOrDefault presizes the list to the rounds' size when they form a
        // Collection and to 10 otherwise, and iterating in order keeps each round at its original
        // position.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(rounds, 10));
        for (Object item : rounds) {
            RoundData it = (RoundData) item;
            list.add(CountdownMappersKt.toRoundDataDto(it));
        }
        List roundData = list;
        String variantId = challenge.getVariantId();
        long roundLength = challenge.getRoundLength();
        String dictionaryVersion = challenge.getDictVersion();
        return new ChallengeResultSubmissionDto(challengeId, overallScore, totalScore, playerName, playerId, contestId, roundData, 0L, variantId, roundLength, dictionaryVersion);
    }

    /**
     * Builds a challenge starting at score 0 with every round unplayed, and the dictionary version
     * is the fixed literal passed last rather than a DTO value.
     */
    public static final GameData.Challenge toChallenge(IncompleteChallengeDto dto) {
        int i = dto.getChallengeId();
        Iterable rounds = dto.getRounds();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(rounds, 10));
        for (Object item : rounds) {
            IncompleteRoundDataDto it = (IncompleteRoundDataDto) item;
            list.add(CountdownMappersKt.toUnplayedRoundData(it));
        }
        List roundData = list;
        String variantId = dto.getVariantId();
        if (variantId == null) {
            // A DTO without a variant id gets the same shared default that the round mappers use.
            variantId = ResultCodes.INSTANCE.getValueN2();
        }
        String variantIdOrDefault = variantId;
        Long roundLength = dto.getRoundLength();
        // Round length is nullable here, unlike in toHeadToHead, so a DTO with a null round length
        // gets DefaultRoundLength.INSTANCE.getDefaultRoundLength().
        return new GameData.Challenge(i, 0, roundData, variantIdOrDefault, roundLength != null ? roundLength.longValue() : DefaultRoundLength.INSTANCE.getDefaultRoundLength(), dto.getDescription(), "EN_17");
    }

    /**
     * Same shape as toChallenge, but no variant or round-length default is applied, and the invite
     * code is carried over. Each round still goes through toUnplayedRoundData, so an unknown
     * format code throws.
     */
    public static final GameData.HeadToHead toHeadToHead(IncompleteHeadToHeadDto dto) {
        int headToHeadId = dto.getHeadToHeadId();
        Iterable rounds = dto.getRounds();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(rounds, 10));
        for (Object item : rounds) {
            IncompleteRoundDataDto it = (IncompleteRoundDataDto) item;
            list.add(CountdownMappersKt.toUnplayedRoundData(it));
        }
        List roundData = list;
        String variantId = dto.getVariantId();
        long roundLength = dto.getRoundLength();
        return new GameData.HeadToHead(headToHeadId, 0, roundData, variantId, roundLength, dto.getDescription(), dto.getInviteCode(), "EN_17");
    }

    /**
     * Builds a finished single-player game whose rounds must all be played. Each round goes
     * through toPlayedRoundData, so an unknown format code or a non-numeric numbers declaration
     * throws and no game is returned.
     */
    public static final GameData toSinglePlayer(GameDataDto dto) {
        String formatId = dto.getFormatId();
        int score = dto.getScore();
        Iterable rounds = dto.getRounds();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(rounds, 10));
        for (Object item : rounds) {
            RoundDataDto it = (RoundDataDto) item;
            list.add(CountdownMappersKt.toPlayedRoundData(it));
        }
        List roundData_ = list;
        long roundLength = dto.getRoundLength();
        String variantId = dto.getVariantId();
        return new GameData.SinglePlayer(formatId, score, roundData_, variantId, roundLength, dto.getDictionaryId());
    }

    /**
     * Telvafen and numbers rounds require their selection and throw NullPointerException without
     * it, while a letters selection may be null. A missing variant id uses the shared default in
     * every branch.
     */
    public static final RoundData toUnplayedRoundData(IncompleteRoundDataDto dto) {
        // Switching on a String throws NullPointerException when the format identifier is null,
        // before any case is tried.
        switch (dto.getFormatIdentifier()) {
            case "C":
                int timeLimit = dto.getTimeLimit();
                String telvafenSelection = dto.getTelvafenSelection();
                Objects.requireNonNull(telvafenSelection);
                String variantId = dto.getVariantId();
                if (variantId == null) {
                    variantId = ResultCodes.INSTANCE.getValueN2();
                }
                return new RoundData.UnplayedTelvafenRoundData(telvafenSelection, timeLimit, variantId);
            case "L":
                int timeLimit2 = dto.getTimeLimit();
                String lettersSelection = dto.getLettersSelection();
                String variantId2 = dto.getVariantId();
                if (variantId2 == null) {
                    variantId2 = ResultCodes.INSTANCE.getValueN2();
                }
                // Letters rounds are built with the constant true and numbers rounds with false in
                // the leading flag position.
                return new RoundData.UnplayedLettersRoundData(true, lettersSelection, timeLimit2, variantId2);
            case "N":
                int timeLimit3 = dto.getTimeLimit();
                List numbersSelection = dto.getNumbersSelection();
                Objects.requireNonNull(numbersSelection);
                // The remaining count starts at the full selection size, so a selection of six
                // numbers gives 6, and requireNonNull above keeps this from failing on null.
                int numbersRemaining = numbersSelection.size();
                List numbersSelection2 = dto.getNumbersSelection();
                // The target stays a boxed Integer and is passed on even when null, whereas
                // toPlayedRoundData turns a missing target into 0.
                Integer numbersTarget = dto.getNumbersTarget();
                String variantId3 = dto.getVariantId();
                if (variantId3 == null) {
                    variantId3 = ResultCodes.INSTANCE.getValueN2();
                }
                return new RoundData.UnplayedNumbersRoundData(numbersRemaining, false, numbersSelection2, numbersTarget, timeLimit3, variantId3);
            default:
                // Any code other than "C", "L" or "N" fails, and the message names the rejected
                // code.
                throw new IllegalArgumentException("Cannot evaluate roundIdentifier " + dto.getFormatIdentifier() + " for unplayed round");
        }
    }

    /**
     * Reads a played round back, replacing missing optional fields with empty strings, empty lists
     * or zero so the domain constructors get non-null values. The declaration is passed through
     * unchanged for telvafen and letters, and each round receives the constant 0 in the same
     * position.
     */
    public static final RoundData toPlayedRoundData(RoundDataDto dto) {
        switch (dto.getFormatIdentifier()) {
            case "C":
                String selectionString = dto.getSelectionString();
                String str = selectionString == null ? "" : selectionString;
                String declaration = dto.getDeclaration();
                Long buzzTime = dto.getBuzzTime();
                // A missing buzz time reads as 0, so a DTO with buzzTime null yields buzz time 0.
                long buzzTimeSafe = buzzTime != null ? buzzTime.longValue() : 0L;
                int ptsScored = dto.getPtsScored();
                int maxPts = dto.getMaxPts();
                List maxesList = dto.getMaxesList();
                if (maxesList == null) {
                    maxesList = CollectionsKt.emptyList();
                }
                String variantId = dto.getVariantId();
                if (variantId == null) {
                    variantId = ResultCodes.INSTANCE.getValueN2();
                }
                return new RoundData.PlayedTelvafenRoundData(str, declaration, buzzTimeSafe, ptsScored, maxPts, maxesList, 0, variantId);
            case "L":
                String selectionString2 = dto.getSelectionString();
                // A null selection becomes the empty string, matching the telvafen branch.
                String str2 = selectionString2 == null ? "" : selectionString2;
                String declaration2 = dto.getDeclaration();
                int ptsScored2 = dto.getPtsScored();
                int maxPts2 = dto.getMaxPts();
                List maxesList2 = dto.getMaxesList();
                if (maxesList2 == null) {
                    maxesList2 = CollectionsKt.emptyList();
                }
                String variantId2 = dto.getVariantId();
                if (variantId2 == null) {
                    variantId2 = ResultCodes.INSTANCE.getValueN2();
                }
                return new RoundData.PlayedLettersRoundData(str2, declaration2, ptsScored2, maxPts2, maxesList2, 0, variantId2);
            case "N":
                List selectionList = dto.getSelectionList();
                List selectionListSafe = selectionList == null ? CollectionsKt.emptyList() : selectionList;
                Integer selectionTarget = dto.getSelectionTarget();
                // A missing target becomes 0 here rather than staying null.
                int selectionTargetSafe = selectionTarget != null ? selectionTarget.intValue() : 0;
                // The numbers declaration must be a decimal integer string, so "352" gives 352. A
                // null or non-numeric value such as "abc" makes Integer.parseInt throw
                // NumberFormatException, which propagates out of toSinglePlayer.
                int declaration3 = Integer.parseInt(dto.getDeclaration());
                int ptsScored3 = dto.getPtsScored();
                int maxPts3 = dto.getMaxPts();
                String maxString = dto.getMaxString();
                // A missing max string becomes "", the counterpart of the max that toRoundDataDto
                // sends for numbers rounds.
                String maxStringSafe = maxString == null ? "" : maxString;
                String variantId3 = dto.getVariantId();
                if (variantId3 == null) {
                    variantId3 = ResultCodes.INSTANCE.getValueN2();
                }
                return new RoundData.PlayedNumbersRoundData(selectionListSafe, selectionTargetSafe, declaration3, ptsScored3, maxPts3, maxStringSafe, 0, variantId3);
            default:
                // Unknown codes fail here too, with a message naming the played-round path to tell
                // it apart from the unplayed one.
                throw new IllegalArgumentException("Cannot evaluate roundIdentifier " + dto.getFormatIdentifier() + " for played round");
        }
    }
}
