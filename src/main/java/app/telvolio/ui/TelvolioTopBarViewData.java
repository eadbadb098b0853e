/*
 * Top-bar view state with final fields holding a list of game choices, a list of words, a best
 * score and a current score, with value equality over all four. copy$default fills fields from an
 * existing instance according to a bit mask and then goes through copy, which null-checks both
 * lists and builds a new instance.
 */
package app.telvolio.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TelvolioTopBarViewData {
    private final List gameChoices;
    private final List words;
    private final int bestScore;
    private final int score;

    /**
     * Stores both list references as given, without copying; the getters below return those same
     * references typed as List<String>.
     */
    public TelvolioTopBarViewData(List gameChoices, List words, int bestScore, int score) {
        Intrinsics.checkNotNullParameter(gameChoices, "gameChoices");
        Intrinsics.checkNotNullParameter(words, "words");
        this.gameChoices = gameChoices;
        this.words = words;
        this.bestScore = bestScore;
        this.score = score;
    }

    /**
     * Bits 1, 2, 4 and 8 keep gameChoices, words, bestScore and score from the source. For mask 7
     * with score 42, the result keeps the source's lists and bestScore and sets score to 42. Null
     * list arguments pass only when their bit is set, since copy checks after the replacement.
     */
    public static /* synthetic */ TelvolioTopBarViewData copy$default(TelvolioTopBarViewData telvolioTopBarViewData, List gameChoices, List words, int bestScore, int score, int mask, Object obj) {
        if ((mask & 1) != 0) {
            gameChoices = telvolioTopBarViewData.gameChoices;
        }
        if ((mask & 2) != 0) {
            words = telvolioTopBarViewData.words;
        }
        if ((mask & 4) != 0) {
            bestScore = telvolioTopBarViewData.bestScore;
        }
        if ((mask & 8) != 0) {
            score = telvolioTopBarViewData.score;
        }
        return telvolioTopBarViewData.copy(gameChoices, words, bestScore, score);
    }

    public final TelvolioTopBarViewData copy(List gameChoices, List words, int bestScore, int score) {
        Intrinsics.checkNotNullParameter(gameChoices, "gameChoices");
        Intrinsics.checkNotNullParameter(words, "words");
        return new TelvolioTopBarViewData(gameChoices, words, bestScore, score);
    }

    public final int getBestScore() {
        return this.bestScore;
    }

    public final List<String> getGameChoices() {
        return this.gameChoices;
    }

    public final int getScore() {
        return this.score;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelvolioTopBarViewData)) {
            return false;
        }
        TelvolioTopBarViewData o = (TelvolioTopBarViewData) other;
        // List equality is element by element in order, so word lists with the same entries in
        // another order are unequal.
        if (!Intrinsics.areEqual(this.gameChoices, o.gameChoices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.words, o.words)) {
            return false;
        }
        if (this.bestScore != o.bestScore) {
            return false;
        }
        return this.score == o.score;
    }

    public final List<String> getWords() {
        return this.words;
    }

    public int hashCode() {
        return (((((this.gameChoices.hashCode() * 31) + this.words.hashCode()) * 31) + Integer.hashCode(this.bestScore)) * 31) + Integer.hashCode(this.score);
    }

    public String toString() {
        return "TelvolioTopBarViewData(gameChoices=" + this.gameChoices + ", words=" + this.words + ", bestScore=" + this.bestScore + ", score=" + this.score + ")";
    }
}
