package solver.model;

import Q6.t_2;

import java.util.List;

/**
 * Groups stems under one alphagram. Equality compares the stem lists element by element in order,
 * so the same stems in another order are unequal.
 */
public final class StemSolutionModel {

    private final String alphagram;
    private final List<Stem> stems;

    public StemSolutionModel(String alphagram, List<Stem> stems) {
        t_2.e(alphagram, "alphagram");
        t_2.e(stems, "stems");
        this.alphagram = alphagram;
        // Stored without copying, so the caller's list and this model see the same changes.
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
        return t_2.a((Object) this.alphagram, (Object) stemSolutionModel.alphagram) && t_2.a(this.stems, stemSolutionModel.stems);
    }

    public int hashCode() {
        return (this.alphagram.hashCode() * 31) + this.stems.hashCode();
    }

    public String toString() {
        return "StemSolutionModel(alphagram=" + this.alphagram + ", stems=" + this.stems + ")";
    }
}
