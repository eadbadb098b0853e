/*
 * Models score data as one of three ScoresState implementations: the ScoresLoading and ScoresError
 * singletons, or ScoresSuccess holding a per-puzzle list of HighScoreItem and an all-time list of
 * AllTimeHighScoreItem. Callers branch on the concrete type, as the interface declares no methods.
 */
package app.telvolio.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface ScoresState {

    public static final class ScoresError implements ScoresState {
        /**
         * The private constructor leaves INSTANCE as the only value, so == and equals agree.
         */
        public static final ScoresError INSTANCE = new ScoresError();

        private ScoresError() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScoresError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed hash fits because every ScoresError is the one INSTANCE.
            return -25232370;
        }

        public String toString() {
            return "Error";
        }
    }

    public static final class ScoresLoading implements ScoresState {
        public static final ScoresLoading INSTANCE = new ScoresLoading();

        private ScoresLoading() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScoresLoading)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -957832766;
        }

        public String toString() {
            return "Loading";
        }
    }

    public static final class ScoresSuccess implements ScoresState {
        /**
         * Raw List fields: the element types are enforced only by the typed getters below, which
         * return the stored references without copying, so changes made through the lists passed
         * in show through here.
         */
        private final List puzzleScores;
        private final List allTimeScores;

        public ScoresSuccess(List puzzleScores, List allTimeScores) {
            Intrinsics.checkNotNullParameter(puzzleScores, "puzzleScores");
            Intrinsics.checkNotNullParameter(allTimeScores, "allTimeScores");
            this.puzzleScores = puzzleScores;
            this.allTimeScores = allTimeScores;
        }

        public final List<AllTimeHighScoreItem> getAllTimeScores() {
            return this.allTimeScores;
        }

        public final List<HighScoreItem> getPuzzleScores() {
            return this.puzzleScores;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScoresSuccess)) {
                return false;
            }
            ScoresSuccess o = (ScoresSuccess) other;
            // Lists compare element by element in order through their equals, so two successes
            // with equal rows in the same order are equal.
            if (!Intrinsics.areEqual(this.puzzleScores, o.puzzleScores)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.allTimeScores, o.allTimeScores)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same 31-multiplier scheme over the two lists; hashing walks every row, so cost grows
            // with list size.
            return (this.puzzleScores.hashCode() * 31) + this.allTimeScores.hashCode();
        }

        public String toString() {
            return "Success(puzzleScores=" + this.puzzleScores + ", allTimeScores=" + this.allTimeScores + ")";
        }
    }
}
