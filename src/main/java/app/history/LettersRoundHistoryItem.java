/*
 * Immutable history record of one letters round, holding fifteen values: ids, strings, points with
 * their maximum, a GameState and several flags. The main constructor stores its arguments after
 * rejecting null for the five reference fields. A second constructor takes a bit mask, replaces
 * gameId, gameSeq or wasMigrated with zero or false, and then delegates to the main one. equals,
 * hashCode and toString each cover all fifteen fields in declaration order.
 */
package app.history;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LettersRoundHistoryItem {

    private final long roundId;

    private final long gameId;

    private final int gameSeq;

    private final String selection;

    private final long timestamp;

    private final boolean wasMax;

    private final String solutions;

    private final String declaration;

    private final int points;

    private final long timeLimit;

    private final String variantId;

    private final boolean wasMigrated;

    private final int maxPts;

    private final GameState state;

    private final boolean autopick;

    /**
     * No range checks are made, so zero or negative points, maxPts, gameSeq or timeLimit are
     * stored as given.
     */
    public LettersRoundHistoryItem(long roundId, long gameId, int gameSeq, String selection, long timestamp, boolean wasMax, String solutions, String declaration, int points, long timeLimit, String variantId, boolean wasMigrated, int maxPts, GameState state, boolean autopick) {
        // Only the five reference parameters are checked, because the primitive ones cannot be
        // null.
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(solutions, "solutions");
        Intrinsics.checkNotNullParameter(declaration, "declaration");
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.roundId = roundId;
        this.gameId = gameId;
        this.gameSeq = gameSeq;
        this.selection = selection;
        this.timestamp = timestamp;
        this.wasMax = wasMax;
        this.solutions = solutions;
        this.declaration = declaration;
        this.points = points;
        this.timeLimit = timeLimit;
        this.variantId = variantId;
        this.wasMigrated = wasMigrated;
        this.maxPts = maxPts;
        this.state = state;
        this.autopick = autopick;
    }

    // Default-argument constructor: bits in mask reset gameId, gameSeq and wasMigrated to their defaults.
    public LettersRoundHistoryItem(long roundId, long gameId, int gameSeq, String selection, long timestamp, boolean wasMax, String solutions, String declaration, int points, long timeLimit, String variantId, boolean wasMigrated, int maxPts, GameState state, boolean autopick, int mask, DefaultConstructorMarker marker) {
        // Each bit stands for one parameter, counted by position from zero: 2 is gameId, 4 is
        // gameSeq and 0x800 (bit 11) is wasMigrated. For mask 6, gameId becomes 0L and gameSeq
        // becomes 0, while wasMigrated keeps the value passed in.
        this(roundId, (mask & 2) != 0 ? 0L : gameId, (mask & 4) != 0 ? 0 : gameSeq, selection, timestamp, wasMax, solutions, declaration, points, timeLimit, variantId, (mask & 0x800) != 0 ? false : wasMigrated, maxPts, state, autopick);
    }

    /**
     * Accessors return the stored values directly, and there are no setters, so an item never
     * changes after it is built.
     */
    public final boolean getAutopick() {
        return this.autopick;
    }

    public final String getDeclaration() {
        return this.declaration;
    }

    public final long getGameId() {
        return this.gameId;
    }

    public final int getGameSeq() {
        return this.gameSeq;
    }

    public final int getMaxPts() {
        return this.maxPts;
    }

    public final int getPoints() {
        return this.points;
    }

    public final long getRoundId() {
        return this.roundId;
    }

    public final String getSelection() {
        return this.selection;
    }

    public final String getSolutions() {
        return this.solutions;
    }

    public final GameState getState() {
        return this.state;
    }

    public final long getTimeLimit() {
        return this.timeLimit;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getVariantId() {
        return this.variantId;
    }

    public final boolean getWasMax() {
        return this.wasMax;
    }

    public final boolean getWasMigrated() {
        return this.wasMigrated;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LettersRoundHistoryItem) {
                LettersRoundHistoryItem that = (LettersRoundHistoryItem)other;
                // Every field is compared: strings with areEqual, state by identity because enum
                // constants are unique, and primitives with ==.
                if (this.roundId == that.roundId && this.gameId == that.gameId && this.gameSeq == that.gameSeq && Intrinsics.areEqual(this.selection, that.selection) && this.timestamp == that.timestamp && this.wasMax == that.wasMax && Intrinsics.areEqual(this.solutions, that.solutions) && Intrinsics.areEqual(this.declaration, that.declaration) && this.points == that.points && this.timeLimit == that.timeLimit && Intrinsics.areEqual(this.variantId, that.variantId) && this.wasMigrated == that.wasMigrated && this.maxPts == that.maxPts && this.state == that.state && this.autopick == that.autopick) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds in the fields in the same order as equals, multiplying by 31 at each step.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so wasMax, wasMigrated and
        // autopick change the result even when every other field matches.
        return (((((((((((((Long.hashCode(this.roundId) * 31 + Long.hashCode(this.gameId)) * 31 + Integer.hashCode(this.gameSeq)) * 31 + this.selection.hashCode()) * 31 + Long.hashCode(this.timestamp)) * 31 + Boolean.hashCode(this.wasMax)) * 31 + this.solutions.hashCode()) * 31 + this.declaration.hashCode()) * 31 + Integer.hashCode(this.points)) * 31 + Long.hashCode(this.timeLimit)) * 31 + this.variantId.hashCode()) * 31 + Boolean.hashCode(this.wasMigrated)) * 31 + Integer.hashCode(this.maxPts)) * 31 + this.state.hashCode()) * 31 + Boolean.hashCode(this.autopick);
    }

    public String toString() {
        // Fields appear in declaration order; selection, solutions and declaration are printed as
        // they are, without quotes.
        return "LettersRoundHistoryItem(roundId=" + this.roundId + ", gameId=" + this.gameId + ", gameSeq=" + this.gameSeq + ", selection=" + this.selection + ", timestamp=" + this.timestamp + ", wasMax=" + this.wasMax + ", solutions=" + this.solutions + ", declaration=" + this.declaration + ", points=" + this.points + ", timeLimit=" + this.timeLimit + ", variantId=" + this.variantId + ", wasMigrated=" + this.wasMigrated + ", maxPts=" + this.maxPts + ", state=" + this.state + ", autopick=" + this.autopick + ")";
    }

}
