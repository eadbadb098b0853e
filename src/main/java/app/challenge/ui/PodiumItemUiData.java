/*
 * Holds a points value together with a required raw List of names. The list is stored as passed,
 * so later changes to it by its owner show through getNames, equality and hashing. Equality
 * follows List.equals, so element order matters.
 */
package app.challenge.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PodiumItemUiData {
    private final List names;
    private final int points;

    public PodiumItemUiData(int points, List names) {
        Intrinsics.checkNotNullParameter(names, "names");
        this.points = points;
        this.names = names;
    }

    public final List getNames() {
        return this.names;
    }

    public final int getPoints() {
        return this.points;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodiumItemUiData)) {
            return false;
        }
        PodiumItemUiData podiumItemUiData = (PodiumItemUiData) other;
        return this.points == podiumItemUiData.points && Intrinsics.areEqual(this.names, podiumItemUiData.names);
    }

    public int hashCode() {
        // Example: points 10 with an empty list, whose hash is 1 by the List contract, gives 10 *
        // 31 + 1 = 311.
        return (Integer.hashCode(this.points) * 31) + this.names.hashCode();
    }

    public String toString() {
        return "PodiumItemUiData(points=" + this.points + ", names=" + this.names + ')';
    }
}
