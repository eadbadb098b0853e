/*
 * Holds one stored round as seventeen final fields, set once by the constructor and read through
 * getters. The DAO builds one instance per result row and binds the getters back into its
 * seventeen insert parameters, so the field set mirrors the numbers_history columns. equals and
 * hashCode cover every field, so two reads of the same row compare equal.
 */
package numbers.history;

import app.history.GameState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Represents a single numbers game round in history.
 */
public final class NumbersHistoryItem {
    /**
     * When this is 0, the DAO's insert binds it through nullif(?, 0), so SQL NULL is written in
     * its place.
     */
    private final long roundId;
    private final long gameId;
    /**
     * Persisted as the constant's name; the DAO's filtered queries leave out rows whose stored
     * name is 'NOT_STARTED'.
     */
    private final GameState state;
    private final int gameSeq;
    /**
     * DAO range queries compare this with a strict greater-than, and the earliest and latest
     * lookups ignore values of 0 or below.
     */
    private final long timestamp;
    private final int target;
    /**
     * Holds the caller's list reference rather than a copy, so later changes to that list change
     * this item, its equality and its hash.
     */
    private final List<Integer> numbers;
    private final int numLarges;
    private final boolean success;
    private final int declaration;
    /**
     * Several DAO queries select only rows where this equals 30.
     */
    private final long timeLimit;
    /**
     * Several DAO queries select only rows where this equals 'N'.
     */
    private final String variantId;
    private final boolean wasMigrated;
    private final boolean autopick;
    private final String maxString;
    private final int points;
    private final int maxPoints;

    /**
     * Parameters are checked before any field is assigned, so a null state, numbers, variantId or
     * maxString throws and no item is created. The primitive parameters get no range checks.
     */
    public NumbersHistoryItem(long roundId, long gameId, GameState state,
                        int gameSeq, long timestamp, int target,
                        List<Integer> numbers, int numLarges, boolean success,
                        int declaration, long timeLimit, String variantId,
                        boolean wasMigrated, boolean autopick, String maxString,
                        int points, int maxPoints) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(maxString, "maxString");
        this.roundId = roundId;
        this.gameId = gameId;
        this.state = state;
        this.gameSeq = gameSeq;
        this.timestamp = timestamp;
        this.target = target;
        this.numbers = numbers;
        this.numLarges = numLarges;
        this.success = success;
        this.declaration = declaration;
        this.timeLimit = timeLimit;
        this.variantId = variantId;
        this.wasMigrated = wasMigrated;
        this.autopick = autopick;
        this.maxString = maxString;
        this.points = points;
        this.maxPoints = maxPoints;
    }

    // Default arguments: mask bit 0x1000 clears wasMigrated, bit 0x2000 clears autopick
    public NumbersHistoryItem(long roundId, long gameId, GameState state,
                        int gameSeq, long timestamp, int target,
                        List<Integer> numbers, int numLarges, boolean success,
                        int declaration, long timeLimit, String variantId,
                        boolean wasMigrated, boolean autopick, String maxString,
                        int points, int maxPoints, int mask, DefaultConstructorMarker marker) {
        // Only bits 0x1000 and 0x2000 of mask are read, and the marker is never read. For example,
        // mask 0x1000 with autopick true gives wasMigrated false and autopick true.
        this(roundId, gameId, state, gameSeq, timestamp, target, numbers, numLarges, success, declaration, timeLimit,
                variantId, (mask & 0x1000) != 0 ? false : wasMigrated,
                (mask & 0x2000) != 0 ? false : autopick, maxString, points, maxPoints);
    }

    public boolean getAutopick() {
        return autopick;
    }

    public int getDeclaration() {
        return declaration;
    }

    public long getGameId() {
        return gameId;
    }

    public int getGameSeq() {
        return gameSeq;
    }

    public int getMaxPoints() {
        return maxPoints;
    }

    /**
     * Compares fields in declaration order and returns at the first difference. state is compared
     * by reference, which matches equality for enum constants. The list and strings go through the
     * null-safe Intrinsics.areEqual, so two numbers lists compare element by element.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumbersHistoryItem)) {
            return false;
        }
        NumbersHistoryItem item = (NumbersHistoryItem) other;
        if (roundId != item.roundId) {
            return false;
        }
        if (gameId != item.gameId) {
            return false;
        }
        if (state != item.state) {
            return false;
        }
        if (gameSeq != item.gameSeq) {
            return false;
        }
        if (timestamp != item.timestamp) {
            return false;
        }
        if (target != item.target) {
            return false;
        }
        if (!Intrinsics.areEqual(numbers, item.numbers)) {
            return false;
        }
        if (numLarges != item.numLarges) {
            return false;
        }
        if (success != item.success) {
            return false;
        }
        if (declaration != item.declaration) {
            return false;
        }
        if (timeLimit != item.timeLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(variantId, item.variantId)) {
            return false;
        }
        if (wasMigrated != item.wasMigrated) {
            return false;
        }
        if (autopick != item.autopick) {
            return false;
        }
        if (!Intrinsics.areEqual(maxString, item.maxString)) {
            return false;
        }
        if (points != item.points) {
            return false;
        }
        return maxPoints == item.maxPoints;
    }

    public String getMaxString() {
        return maxString;
    }

    public int getNumLarges() {
        return numLarges;
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    /**
     * Folds the fields in the same order as equals with the multiply-by-31 scheme, and int
     * overflow wraps silently. Because numbers is hashed by content, changing that list after the
     * item is placed in a HashSet or used as a HashMap key makes it unfindable.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((Long.hashCode(roundId) * 31 + Long.hashCode(gameId)) * 31 + state.hashCode())
                * 31 + Integer.hashCode(gameSeq)) * 31 + Long.hashCode(timestamp)) * 31 + Integer.hashCode(target))
                * 31 + numbers.hashCode()) * 31 + Integer.hashCode(numLarges)) * 31 + Boolean.hashCode(success))
                * 31 + Integer.hashCode(declaration)) * 31 + Long.hashCode(timeLimit)) * 31 + variantId.hashCode())
                * 31 + Boolean.hashCode(wasMigrated)) * 31 + Boolean.hashCode(autopick)) * 31 + maxString.hashCode())
                * 31 + Integer.hashCode(points)) * 31 + Integer.hashCode(maxPoints);
    }

    public int getPoints() {
        return points;
    }

    public long getRoundId() {
        return roundId;
    }

    public GameState getState() {
        return state;
    }

    public boolean getSuccess() {
        return success;
    }

    public int getTarget() {
        return target;
    }

    public long getTimeLimit() {
        return timeLimit;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getVariantId() {
        return variantId;
    }

    public boolean getWasMigrated() {
        return wasMigrated;
    }

    /**
     * Prints all seventeen fields in declaration order as name=value pairs; numbers uses the
     * list's own format, e.g. [25, 3, 7].
     */
    @Override
    public String toString() {
        return "NumbersHistoryItem(roundId=" + roundId + ", gameId=" + gameId + ", state=" + state + ", gameSeq="
                + gameSeq + ", timestamp=" + timestamp + ", target=" + target + ", numbers=" + numbers
                + ", numLarges=" + numLarges + ", success=" + success + ", declaration=" + declaration
                + ", timeLimit=" + timeLimit + ", variantId=" + variantId + ", wasMigrated=" + wasMigrated
                + ", autopick=" + autopick + ", maxString=" + maxString + ", points=" + points + ", maxPoints="
                + maxPoints + ")";
    }

}
