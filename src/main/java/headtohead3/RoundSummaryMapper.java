/*
 * Turns a head-to-head result into TournamentOutcome state for display, and getChallenge supplies
 * a loading placeholder in the same shape. toChallenge picks a branch by the number of player
 * scores, builds player rows with toPlayerRow, and turns each round into a row with toRoundRow,
 * passing running totals of scores and points. buildFooter and buildTimeText add optional parts
 * from the tournament id and the share flag, using string resources. The stored player id is read
 * through the property reference kept in DELEGATED_PROPERTIES.
 */
package headtohead3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.res.Resources;

import app.preferences.PlayerIdStore;
import app.tournament3.TournamentCallout;
import app.tournament3.PlayerRowState;
import app.tournament3.RoundRowState;
import app.tournament3.RoundRowState.TelvafenRoundState;
import app.tournament3.RoundRowState.ErrorRoundState;
import app.tournament3.RoundRowState.LettersRoundState;
import app.tournament3.RoundRowState.NumbersRoundState;
import app.tournament3.RoundRowState.PlaceholderRoundState;
import app.tournament3.TournamentOutcome;

import headtohead3.RoundResult.Telvafen;
import headtohead3.RoundResult.Letters;
import headtohead3.RoundResult.Numbers;

import unnamed.DateTimeExtensionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Builds the tournament screen state from a HeadToHeadResult. No players gives Forbidden, and one
 * player is shown only when that player matches the stored id. With two or more players, the first
 * two are paired round by round.
 */
public final class RoundSummaryMapper implements ChallengeRepository {
    // Reference to the delegated local property "playerId"
    static final KProperty[] DELEGATED_PROPERTIES;
    /**
     * Source of the header, time-limit and footer strings; the error texts in round rows are
     * literals instead.
     */
    private final Resources resources;
    /**
     * Supplies the current player's id, which is compared with the lone player's id in a
     * one-player result.
     */
    private final PlayerIdStore uuidManager;
    public static final int STABLE_FLAGS = 8;

    static {
        // Created once when the class loads; readPlayerId hands this reference to
        // PlayerIdStore.getValue with a null receiver.
        PropertyReference0Impl playerIdReference = new PropertyReference0Impl(RoundSummaryMapper.class,
                "playerId", "<v#0>", 0);
        DELEGATED_PROPERTIES = new KProperty[]{Reflection.property0(playerIdReference)};
    }

    public RoundSummaryMapper(Resources resources, PlayerIdStore playerIdStore) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(playerIdStore, "uuidManager");
        this.resources = resources;
        this.uuidManager = playerIdStore;
    }

    /**
     * The score is shown as plain decimal text, so a score of 42 becomes "42", next to the
     * player's name and game id.
     */
    private final PlayerRowState.Player toPlayerRow(PlayerScore playerScore) {
        return new PlayerRowState.Player(playerScore.getPlayerName(),
                String.valueOf(playerScore.getScore()), playerScore.getGameId());
    }

    // roundResult2 is null when only one player's results are shown
    private final RoundRowState toRoundRow(RoundResult roundResult, RoundResult roundResult2, int p1State, int p2State, int sharedRound) {
        // Builds one row from the first player's round and either the second player's matching
        // round or null. When both rounds are of the same kind, the row for that kind is built.
        // When their kinds differ, this error row is returned. A null second round gives "???" and
        // a score of 0 on that side. Any other type on either side throws
        // NoWhenBranchMatchedException. p1State, p2State and sharedRound pass through unchanged.
        ErrorRoundState errorRoundState = new ErrorRoundState(
                "Error: Data mismatch"
        );
        if (roundResult instanceof Letters) {
            if (roundResult2 instanceof Telvafen) {
                return errorRoundState;
            }
            // When both rounds are letters, declarations, validity and scores come from each side.
            // The selection, maxes and max points come from the first round only, and the maxes
            // are joined by single spaces with no limit.
            if (roundResult2 instanceof Letters) {
                Letters lettersResult = (Letters) roundResult;
                Letters lettersResult2 = (Letters) roundResult2;
                return new LettersRoundState(lettersResult.getRound().getSelection(),
                        lettersResult.getRound().getDeclaration(), lettersResult2.getRound().getDeclaration(),
                        lettersResult.isValid(), lettersResult2.isValid(),
                        lettersResult.getScore(), lettersResult2.getScore(),
                        p1State, p2State, sharedRound,
                        CollectionsKt.joinToString(lettersResult.getRound().getMaxes(),
                        " ", "", "", -1, "...", null),
                        lettersResult.getRound().getMaxPts());
            }
            if (roundResult2 instanceof Numbers) {
                return errorRoundState;
            }
            // A second round of any other RoundResult type ends here; only null falls through to
            // the one-sided row.
            if (roundResult2 != null) {
                throw new NoWhenBranchMatchedException();
            }
            // In the one-sided letters row the missing side is invalid with score 0, and the maxes
            // are joined with a comma and a space.
            Letters lettersResult = (Letters) roundResult;
            return new LettersRoundState(lettersResult.getRound().getSelection(),
                    lettersResult.getRound().getDeclaration(), "???",
                    lettersResult.isValid(), false,
                    lettersResult.getScore(), 0,
                    p1State, p2State, sharedRound,
                    CollectionsKt.joinToString(lettersResult.getRound().getMaxes(),
                    ", ", "", "", -1, "...", null),
                    lettersResult.getRound().getMaxPts());
        } else if (roundResult instanceof Numbers) {
            if (roundResult2 instanceof Telvafen) {
                return errorRoundState;
            }
            if (roundResult2 instanceof Letters) {
                return errorRoundState;
            }
            // The target, max and max points come from the first round; both declarations are
            // shown as their String.valueOf text.
            if (roundResult2 instanceof Numbers) {
                Numbers numbersResult = (Numbers) roundResult;
                return new NumbersRoundState(numbersResult.getRound().getSelection(),
                        numbersResult.getRound().getTarget(), String.valueOf(numbersResult.getRound().getDeclaration()),
                        String.valueOf(((Numbers) roundResult2).getRound().getDeclaration()),
                        numbersResult.getScore(), ((Numbers) roundResult2).getScore(),
                        p1State, p2State, sharedRound, numbersResult.getRound().getMax(),
                        numbersResult.getRound().getMaxPts());
            }
            if (roundResult2 != null) {
                throw new NoWhenBranchMatchedException();
            }
            Numbers numbersResult = (Numbers) roundResult;
            return new NumbersRoundState(numbersResult.getRound().getSelection(),
                    numbersResult.getRound().getTarget(), String.valueOf(numbersResult.getRound().getDeclaration()),
                    "???",
                    numbersResult.getScore(), 0,
                    p1State, p2State, sharedRound, numbersResult.getRound().getMax(),
                    numbersResult.getRound().getMaxPts());
        } else if (roundResult instanceof Telvafen) {
            if (roundResult2 instanceof Telvafen) {
                Telvafen telvafenResult = (Telvafen) roundResult;
                String telvafen = telvafenResult.getRound().getSelection();
                StringBuilder sb1 = new StringBuilder();
                sb1.append(telvafenResult.getRound().getDeclaration());
                sb1.append(' ');
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The buzz time is divided by 1000 and printed to one decimal with a trailing 's'.
                // For example, 1500 gives 1.5, and the text is the declaration followed by "
                // 1.5s". String.format uses the default locale, so the decimal mark can vary.
                String str = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(
                        ((float) telvafenResult.getRound().getBuzzTime()) / ((float)1000.0))}, 1));
                Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                sb1.append(str);
                sb1.append('s');
                String p1Value = sb1.toString();
                Telvafen telvafenResult2 = (Telvafen) roundResult2;
                StringBuilder sb2 = new StringBuilder();
                // The second side is built the same way; its time is formatted before the space is
                // appended, but the text has the same shape.
                sb2.append(telvafenResult2.getRound().getDeclaration());
                String str2 = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(
                        ((float) telvafenResult2.getRound().getBuzzTime()) / ((float)1000.0))}, 1));
                Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
                sb2.append(' ');
                sb2.append(str2);
                sb2.append('s');
                return new TelvafenRoundState(telvafen, p1Value,
                        sb2.toString(), telvafenResult.isValid(), telvafenResult2.isValid(),
                        telvafenResult.getScore(), telvafenResult2.getScore(), p1State, p2State,
                        sharedRound, CollectionsKt.joinToString(telvafenResult.getRound().getMaxes(),
                        ", ", "", "", -1, "...", null),
                        telvafenResult.getRound().getMaxPts());
            }
            if (roundResult2 instanceof Letters) {
                return errorRoundState;
            }
            if (roundResult2 instanceof Numbers) {
                return errorRoundState;
            }
            if (roundResult2 != null) {
                throw new NoWhenBranchMatchedException();
            }
            Telvafen telvafenResult = (Telvafen) roundResult;
            String telvafen = telvafenResult.getRound().getSelection();
            StringBuilder sb1 = new StringBuilder();
            sb1.append(telvafenResult.getRound().getDeclaration());
            sb1.append(' ');
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String str = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(
                    ((float) telvafenResult.getRound().getBuzzTime()) / ((float)1000.0))}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            sb1.append(str);
            sb1.append('s');
            String p1Value = sb1.toString();
            // Without a second round, the first side's validity comes from its points being above
            // zero rather than from isValid, and the missing side is marked valid with score 0.
            boolean solved = telvafenResult.getRound().getPoints() > 0;
            return new TelvafenRoundState(telvafen, p1Value,
                    "???", solved, true,
                    telvafenResult.getScore(), 0, p1State, p2State,
                    sharedRound, CollectionsKt.joinToString(telvafenResult.getRound().getMaxes(),
                    ", ", "", "", -1, "...", null),
                    telvafenResult.getRound().getMaxPts());
        }
        // Reached when the first round is null or none of the three kinds.
        throw new NoWhenBranchMatchedException();
    }

    private static final String readPlayerId(PlayerIdStore playerIdStore) {
        return playerIdStore.getValue(null, DELEGATED_PROPERTIES[0]);
    }

    private final String buildTimeText(HeadToHeadResult summaryInput) {
        // Only shareable results get time text: formatDuration formats the time limit, and the
        // result is inserted into a string resource. Otherwise the time text is null.
        if (summaryInput.isCanShare()) {
            return this.resources.getString(2131886300,
                    DateTimeExtensionsKt.formatDuration(summaryInput.getTimeLimit()));
        }
        return null;
    }

    private final TournamentCallout buildFooter(HeadToHeadResult summaryInput) {
        if (summaryInput.getTournamentId() == null) {
            return null;
        }

        String query = this.resources.getString(2131886639);
        Intrinsics.checkNotNullExpressionValue(query, "getString(...)");
        String 导航名 = this.resources.getString(2131886638);
        Intrinsics.checkNotNullExpressionValue(导航名, "getString(...)");
        // The tournament id is narrowed from long to int, which keeps its low 32 bits, and becomes
        // the number in the callout beside two string resources.
        int 数量 = (int) summaryInput.getTournamentId().longValue();
        return new TournamentCallout(query, 导航名, 数量);
    }

    @Override
    public TournamentOutcome getChallenge() {
        // The placeholder has two loading players and five placeholder rounds, an empty header, no
        // footer or time text, and false as the last flag where mapped results pass true.
        List v2 = CollectionsKt.listOf(new PlayerRowState[]{PlayerRowState.Loading.INSTANCE, PlayerRowState.Loading.INSTANCE});
        PlaceholderRoundState placeholder = PlaceholderRoundState.INSTANCE;
        List v1 = CollectionsKt.listOf(new RoundRowState[]{placeholder, placeholder, placeholder, placeholder, placeholder});
        return new TournamentOutcome.TournamentResult(v2, "", null, null, v1, false);
    }

    @Override
    public TournamentOutcome toChallenge(HeadToHeadResult summaryInput) {
        Intrinsics.checkNotNullParameter(summaryInput, "data");
        PlayerIdStore playerIdStore = this.uuidManager;
        TournamentOutcome.Forbidden forbidden;
        // No scores gives Forbidden, returned at the end. One score requires the stored id. Two or
        // more use only the first two entries and ignore the rest.
        if (summaryInput.getScores().size()==0) {
            forbidden = TournamentOutcome.Forbidden.INSTANCE;
        } else if (summaryInput.getScores().size()==1) {
            int openClose = 0;

            // A single-player summary is only shown to that player
            if (!Intrinsics.areEqual(((PlayerScore) CollectionsKt.first(summaryInput.getScores()))
                    .getPlayerId(), readPlayerId(playerIdStore))) {
                return TournamentOutcome.Forbidden.INSTANCE; }
            PlayerScore playerScore = (PlayerScore) summaryInput.getScores().get(0);
            List v2 = CollectionsKt.listOf(new PlayerRowState[]{toPlayerRow(playerScore), PlayerRowState.Waiting.INSTANCE});
            String string = this.resources.getString(2131886306);
            TournamentCallout 补丁 = buildFooter(summaryInput);
            String 租约内容 = buildTimeText(summaryInput);
            Iterable rounds = playerScore.getRounds();
            ArrayList<RoundRowState> byteBuffer = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rounds, 10));
            int miLogLevels = 0;
            // Each row receives the running totals. Scores 5 and 7 with points 6 and 7 give rows
            // with (5, 0, 6) and then (12, 0, 13) as p1State, p2State and sharedRound.
            for (Object roundData:rounds) {
                RoundResult roundResult = (RoundResult) roundData;
                openClose = openClose + roundResult.getScore();
                miLogLevels = miLogLevels + roundResult.getPoints();
                RoundRowState elem = toRoundRow(roundResult, null, openClose, 0, miLogLevels);
                byteBuffer.add(elem);
            }
            return new TournamentOutcome.TournamentResult(v2, string, 补丁, 租约内容, byteBuffer, true);
        } else {
            // Player two's rounds are looked up by player one's index, so any rounds player two
            // has beyond player one's count are never shown.
            PlayerScore playerOne = (PlayerScore) summaryInput.getScores().get(0);
            PlayerScore playerTwo = (PlayerScore) summaryInput.getScores().get(1);
            List v2 = CollectionsKt.listOf(new PlayerRowState[]{
                    toPlayerRow(playerOne),
                    toPlayerRow(playerTwo)
                    });
            TournamentCallout footer = buildFooter(summaryInput);
            String timeText = buildTimeText(summaryInput);
            Iterable rounds = playerOne.getRounds();
            ArrayList<RoundRowState> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rounds, 10));
            int index = 0;
            int p1Total = 0;
            int p2Total = 0;
            int sharedTotal = 0;
            for (Object roundData:rounds) {
                int nextIndex = index + 1;
                // throwIndexOverflow throws if the counter has wrapped negative after
                // Integer.MAX_VALUE rounds.
                if (index<0) {
                    CollectionsKt.throwIndexOverflow();
                }
                RoundResult roundResult = (RoundResult) roundData;
                RoundRowState row;
                RoundResult roundResult2 = (RoundResult) CollectionsKt.getOrNull(playerTwo.getRounds(), index);
                // A missing second round gives an error row and leaves all three totals unchanged,
                // so later rows continue from the last matched round.
                if (roundResult2 == null) {
                    row = new ErrorRoundState(
                            "Missing Round for P2");
                } else {
                    p1Total = p1Total + roundResult.getScore();
                    p2Total = p2Total + roundResult2.getScore();
                    // The shared total adds player one's points only. For example, scores 5
                    // against 3 with 6 points, then 7 against 0 with 7 points, give rows (5, 3, 6)
                    // and (12, 3, 13).
                    sharedTotal = sharedTotal + roundResult.getPoints();
                    row = toRoundRow(roundResult, roundResult2, p1Total,
                            p2Total, sharedTotal);
                }
                rows.add(row);
                index = nextIndex;
            }
            return new TournamentOutcome.TournamentResult(v2, null, footer,
                    timeText, rows, true);
        }
        // Only the empty-scores branch reaches this return; the other two branches return
        // directly.
        return forbidden;
    }

}
