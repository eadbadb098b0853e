/*
 * Pairs an alphagram and one extra letter with the SharedSolutionModel they lead to, as a value
 * with final fields. Only the extra letter and the solution have getters. The alphagram is read
 * only by equals, hashCode and toString, which compare and print all three fields.
 */
package solver.model;

import kotlin.jvm.internal.Intrinsics;

public final class Stem {

    private final String alphagram;
    private final char extraLetter;
    private final SharedSolutionModel solution;

    public Stem(String alphagram, char extraLetter, SharedSolutionModel solution) {
        Intrinsics.checkNotNullParameter(alphagram, "alphagram");
        Intrinsics.checkNotNullParameter(solution, "solution");
        this.alphagram = alphagram;
        this.extraLetter = extraLetter;
        this.solution = solution;
    }

    public final char getExtraLetter() {
        return this.extraLetter;
    }

    public final SharedSolutionModel getSolution() {
        return this.solution;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stem)) {
            return false;
        }
        Stem stem = (Stem) other;
        return Intrinsics.areEqual(this.alphagram, stem.alphagram)
                && this.extraLetter == stem.extraLetter
                && Intrinsics.areEqual(this.solution, stem.solution);
    }

    public int hashCode() {
        // Combines alphagram, extra letter and solution with multiplier 31 in the order equals
        // checks them, so the solution's own four-field hash feeds in.
        return (((this.alphagram.hashCode() * 31) + Character.hashCode(this.extraLetter)) * 31) + this.solution.hashCode();
    }

    public String toString() {
        return "Stem(alphagram=" + this.alphagram + ", extraLetter=" + this.extraLetter + ", solution=" + this.solution + ")";
    }
}
