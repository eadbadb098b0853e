/*
 * Defines the closed set of row models a round list can hold. Upcoming carries only an index and a
 * type label. Telvafen, Letters and Numbers carry the same eleven display fields and also
 * implement RoundRowState, so the played-row view can draw any of them. The three played kinds
 * differ only in record type, which keeps equality kind-specific and lets a switch over RoundRow
 * cover every case. Their get-prefixed overrides map record components to the interface's names,
 * and each toString prints a Name(field=value, ...) form instead of the record default.
 */
package app.countdown.round;

/**
 * Rendering model for a single round row.
 */
public sealed interface RoundRow permits RoundRow.Upcoming,
        RoundRow.Numbers,
        RoundRow.Letters,
        RoundRow.Telvafen {

    /**
     * Does not implement RoundRowState, so it cannot be handed to renderPlayedRow; it holds only
     * the index and the type label.
     */
    record Upcoming(int roundIndex, String roundTypeLabel) implements RoundRow {
        @Override
        public String toString() {
            // Prints parentheses and name=value pairs rather than the square brackets of the
            // default record form.
            return "Upcoming(roundIndex=" + roundIndex + ", roundTypeLabel=" + roundTypeLabel + ")";
        }
    }

    /**
     * isDisallowed and isBlank in RoundRowState are met by the record's own accessors, because the
     * component names match. The other five interface methods need the get-prefixed overrides
     * below. roundTypeLabel, cumulativeScore, cumulativeMax and resultLabel are not part of
     * RoundRowState, so renderPlayedRow never reads them.
     */
    record Telvafen(
            int roundIndex,
            String roundTypeLabel,
            String selection,
            String declarationAndScore,
            String cumulativeScore,
            String maxes,
            String maxLabel,
            String cumulativeMax,
            SolveResult resultLabel,
            boolean isDisallowed,
            boolean isBlank
    ) implements RoundRow, RoundRowState {
        /**
         * Returns the component unchanged; renderPlayedRow turns it into the badge text, for
         * example 7 becomes "7".
         */
        @Override
        public int getRoundIndex() {
            return roundIndex;
        }

        @Override
        public String getSelection() {
            return selection;
        }

        @Override
        public String getDeclarationAndScore() {
            return declarationAndScore;
        }

        /**
         * renderPlayedRow shows its right column only when this string is non-empty, so an empty
         * value hides the max label as well. A null value makes that length check throw.
         */
        @Override
        public String getMaxes() {
            return maxes;
        }

        @Override
        public String getMaxLabel() {
            return maxLabel;
        }

        @Override
        public String toString() {
            // Prints every component in declaration order, including those outside RoundRowState;
            // a null String component prints as null.
            return "Telvafen(roundIndex=" + roundIndex + ", roundTypeLabel=" + roundTypeLabel + ", selection="
                    + selection + ", declarationAndScore=" + declarationAndScore + ", cumulativeScore="
                    + cumulativeScore + ", maxes=" + maxes + ", maxLabel=" + maxLabel + ", cumulativeMax="
                    + cumulativeMax + ", resultLabel=" + resultLabel + ", isDisallowed=" + isDisallowed
                    + ", isBlank=" + isBlank + ")";
        }
    }

    /**
     * Mirrors Telvafen field for field. Records only equal records of the same class, so rows of
     * different kinds are never equal even with identical values.
     */
    record Letters(
            int roundIndex,
            String roundTypeLabel,
            String selection,
            String declarationAndScore,
            String cumulativeScore,
            String maxes,
            String maxLabel,
            String cumulativeMax,
            SolveResult resultLabel,
            boolean isDisallowed,
            boolean isBlank
    ) implements RoundRow, RoundRowState {
        /**
         * Same delegation as in Telvafen; only the record type differs.
         */
        @Override
        public int getRoundIndex() {
            return roundIndex;
        }

        @Override
        public String getSelection() {
            return selection;
        }

        @Override
        public String getDeclarationAndScore() {
            return declarationAndScore;
        }

        @Override
        public String getMaxes() {
            return maxes;
        }

        @Override
        public String getMaxLabel() {
            return maxLabel;
        }

        @Override
        public String toString() {
            // Same format as Telvafen's toString, with the Letters prefix.
            return "Letters(roundIndex=" + roundIndex + ", roundTypeLabel=" + roundTypeLabel + ", selection="
                    + selection + ", declarationAndScore=" + declarationAndScore + ", cumulativeScore="
                    + cumulativeScore + ", maxes=" + maxes + ", maxLabel=" + maxLabel + ", cumulativeMax="
                    + cumulativeMax + ", resultLabel=" + resultLabel + ", isDisallowed=" + isDisallowed
                    + ", isBlank=" + isBlank + ")";
        }
    }

    /**
     * Same components and overrides as Letters and Telvafen; keep the three in step when one
     * changes.
     */
    record Numbers(
            int roundIndex,
            String roundTypeLabel,
            String selection,
            String declarationAndScore,
            String cumulativeScore,
            String maxes,
            String maxLabel,
            String cumulativeMax,
            SolveResult resultLabel,
            boolean isDisallowed,
            boolean isBlank
    ) implements RoundRow, RoundRowState {
        /**
         * Delegates exactly as Telvafen and Letters do, so the view treats all three kinds alike.
         */
        @Override
        public int getRoundIndex() {
            return roundIndex;
        }

        @Override
        public String getSelection() {
            return selection;
        }

        @Override
        public String getDeclarationAndScore() {
            return declarationAndScore;
        }

        @Override
        public String getMaxes() {
            return maxes;
        }

        @Override
        public String getMaxLabel() {
            return maxLabel;
        }

        @Override
        public String toString() {
            // Same format as the other played kinds, with the Numbers prefix.
            return "Numbers(roundIndex=" + roundIndex + ", roundTypeLabel=" + roundTypeLabel + ", selection="
                    + selection + ", declarationAndScore=" + declarationAndScore + ", cumulativeScore="
                    + cumulativeScore + ", maxes=" + maxes + ", maxLabel=" + maxLabel + ", cumulativeMax="
                    + cumulativeMax + ", resultLabel=" + resultLabel + ", isDisallowed=" + isDisallowed
                    + ", isBlank=" + isBlank + ")";
        }
    }
}
