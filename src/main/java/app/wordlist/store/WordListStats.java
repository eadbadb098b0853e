/*
 * Immutable count summary for one word list: the total and four buckets by current streak, namely
 * streak 0, streak 1, above 1, and below 0. The DAO fills every field from a single query, and
 * equality, hashing and toString all use the five counts.
 */
package app.wordlist.store;

public final class WordListStats {
    private final int totalWords;
    private final int wordsWithStreakGreaterThanOne;
    private final int wordsWithStreakLessThanZero;
    private final int wordsWithStreakOne;
    private final int wordsWithStreakZero;

    /**
     * Field declaration order differs from parameter order, so callers must pass total, zero, one,
     * above one, below zero. No check ties buckets to the total; from the query, non-null streaks
     * 0,0,1,3,5,-2 give zero=2, one=1, greaterThanOne=2, lessThanZero=1 and totalWords=6.
     */
    public WordListStats(int totalWords, int wordsWithStreakZero, int wordsWithStreakOne, int wordsWithStreakGreaterThanOne, int wordsWithStreakLessThanZero) {
        this.totalWords = totalWords;
        this.wordsWithStreakZero = wordsWithStreakZero;
        this.wordsWithStreakOne = wordsWithStreakOne;
        this.wordsWithStreakGreaterThanOne = wordsWithStreakGreaterThanOne;
        this.wordsWithStreakLessThanZero = wordsWithStreakLessThanZero;
    }

    public final int getTotalWords() {
        return this.totalWords;
    }

    public final int getWordsWithStreakGreaterThanOne() {
        return this.wordsWithStreakGreaterThanOne;
    }

    public final int getWordsWithStreakLessThanZero() {
        return this.wordsWithStreakLessThanZero;
    }

    public final int getWordsWithStreakOne() {
        return this.wordsWithStreakOne;
    }

    public final int getWordsWithStreakZero() {
        return this.wordsWithStreakZero;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordListStats)) {
            return false;
        }
        WordListStats other = (WordListStats) obj;
        if (this.totalWords != other.totalWords) {
            return false;
        }
        if (this.wordsWithStreakZero != other.wordsWithStreakZero) {
            return false;
        }
        if (this.wordsWithStreakOne != other.wordsWithStreakOne) {
            return false;
        }
        if (this.wordsWithStreakGreaterThanOne != other.wordsWithStreakGreaterThanOne) {
            return false;
        }
        if (this.wordsWithStreakLessThanZero != other.wordsWithStreakLessThanZero) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fold with multiplier 31 in constructor order over the same five counts equals compares,
        // so equal stats always hash alike.
        return (((((((Integer.hashCode(this.totalWords) * 31) + Integer.hashCode(this.wordsWithStreakZero)) * 31) + Integer.hashCode(this.wordsWithStreakOne)) * 31) + Integer.hashCode(this.wordsWithStreakGreaterThanOne)) * 31) + Integer.hashCode(this.wordsWithStreakLessThanZero);
    }

    public String toString() {
        return "WordListStats(totalWords=" + this.totalWords + ", wordsWithStreakZero=" + this.wordsWithStreakZero + ", wordsWithStreakOne=" + this.wordsWithStreakOne + ", wordsWithStreakGreaterThanOne=" + this.wordsWithStreakGreaterThanOne + ", wordsWithStreakLessThanZero=" + this.wordsWithStreakLessThanZero + ")";
    }
}
