/*
 * Groups the stems for one alphagram as a value implementing words.StemList. The alphagram has no
 * getter and is read only by equals, hashCode and toString. getStems returns the stored list
 * itself.
 */
package solver.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StemSolutionModel implements words.StemList {

    private final String alphagram;
    private final List<Stem> stems;

    public StemSolutionModel(String alphagram, List<Stem> stems) {
        Intrinsics.checkNotNullParameter(alphagram, "alphagram");
        Intrinsics.checkNotNullParameter(stems, "stems");
        this.alphagram = alphagram;
        this.stems = stems;
    }

    public final List<Stem> getStems() {
        return this.stems;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StemSolutionModel)) {
            return false;
        }
        StemSolutionModel stemSolutionModel = (StemSolutionModel) obj;
        // Equal only when the alphagrams match and the stem lists are equal element by element in
        // order, with each Stem compared by its own equals.
        return Intrinsics.areEqual((Object) this.alphagram, (Object) stemSolutionModel.alphagram) && Intrinsics.areEqual(this.stems, stemSolutionModel.stems);
    }

    public int hashCode() {
        return (this.alphagram.hashCode() * 31) + this.stems.hashCode();
    }

    public String toString() {
        return "StemSolutionModel(alphagram=" + this.alphagram + ", stems=" + this.stems + ")";
    }
}
