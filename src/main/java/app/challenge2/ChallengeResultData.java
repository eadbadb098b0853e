/*
 * Holds one player's challenge result in final fields: the message, per-round summaries, rank
 * among all players, streaks, scores and percentage beaten. ChallengeResultDtoMapper builds it
 * from the server response, and ChallengeResultUiMapperImpl turns it into an Outcome.Result.
 * equals, hashCode and toString cover all ten fields, so two results with the same content compare
 * equal.
 */
package app.challenge2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChallengeResultData {
    /**
     * Has no getter, so only equals, hashCode and toString read it; ChallengeResultUiMapperImpl
     * does not pass it on.
     */
    private final String challengeId;
    private final int currentStreak;
    private final int bestStreak;
    private final String message;
    private final int percentageBeat;
    /**
     * Keeps the caller's list itself, assigned without a copy, so later changes to that list also
     * change equals and hashCode.
     */
    private final List<RoundSummary> roundAnalysisItems;
    private final int topScore;
    private final int totalPlayers;
    private final int yourRank;
    private final int yourScore;

    /**
     * Parameter order differs from field order: message and the round list follow challengeId,
     * then seven ints in the order rank, total players, current streak, best streak, your score,
     * top score, percentage. Swapping two ints still compiles, so match this order at each call
     * site. Only the three references are null-checked; the ints take any value.
     */
    public ChallengeResultData(String challengeId, String message, List<RoundSummary> roundAnalysisItems, int yourRank, int totalPlayers, int currentStreak, int bestStreak, int yourScore, int topScore, int percentageBeat) {
        Intrinsics.checkNotNullParameter(challengeId, "challengeId");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(roundAnalysisItems, "roundAnalysisItems");
        this.challengeId = challengeId;
        this.message = message;
        this.roundAnalysisItems = roundAnalysisItems;
        this.yourRank = yourRank;
        this.totalPlayers = totalPlayers;
        this.currentStreak = currentStreak;
        this.bestStreak = bestStreak;
        this.yourScore = yourScore;
        this.topScore = topScore;
        this.percentageBeat = percentageBeat;
    }

    public final List<RoundSummary> getRoundAnalysisItems() {
        return this.roundAnalysisItems;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getYourRank() {
        return this.yourRank;
    }

    public final int getTotalPlayers() {
        return this.totalPlayers;
    }

    public final int getCurrentStreak() {
        return this.currentStreak;
    }

    public final int getBestStreak() {
        return this.bestStreak;
    }

    public final int getTopScore() {
        return this.topScore;
    }

    public final int getPercentageBeat() {
        return this.percentageBeat;
    }

    public final int getYourScore() {
        return this.yourScore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeResultData)) {
            return false;
        }
        ChallengeResultData challengeResultData = (ChallengeResultData) other;
        if (!Intrinsics.areEqual(this.challengeId, challengeResultData.challengeId) || !Intrinsics.areEqual(this.message, challengeResultData.message) || !Intrinsics.areEqual(this.roundAnalysisItems, challengeResultData.roundAnalysisItems) || this.yourRank != challengeResultData.yourRank || this.totalPlayers != challengeResultData.totalPlayers || this.currentStreak != challengeResultData.currentStreak || this.bestStreak != challengeResultData.bestStreak || this.yourScore != challengeResultData.yourScore || this.topScore != challengeResultData.topScore || this.percentageBeat != challengeResultData.percentageBeat) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the factor 31, as h = ((challengeId*31 +
        // message)*31 + list)*31 + ... Integer.hashCode returns the int itself, so yourRank 3 adds
        // 3 before the next multiply. Overflow wraps as ordinary int arithmetic does.
        return (((((((((((((((((this.challengeId.hashCode() * 31) + this.message.hashCode()) * 31) + this.roundAnalysisItems.hashCode()) * 31) + Integer.hashCode(this.yourRank)) * 31) + Integer.hashCode(this.totalPlayers)) * 31) + Integer.hashCode(this.currentStreak)) * 31) + Integer.hashCode(this.bestStreak)) * 31) + Integer.hashCode(this.yourScore)) * 31) + Integer.hashCode(this.topScore)) * 31) + Integer.hashCode(this.percentageBeat);
    }

    @Override
    public String toString() {
        String str = this.challengeId;
        String str2 = this.message;
        List<RoundSummary> list = this.roundAnalysisItems;
        return "ChallengeResultData(challengeId=" + str + ", message=" + str2 + ", roundAnalysisItems=" + list + ", yourRank=" + this.yourRank + ", totalPlayers=" + this.totalPlayers + ", currentStreak=" + this.currentStreak + ", bestStreak=" + this.bestStreak + ", yourScore=" + this.yourScore + ", topScore=" + this.topScore + ", percentageBeat=" + this.percentageBeat + ")";
    }
}
