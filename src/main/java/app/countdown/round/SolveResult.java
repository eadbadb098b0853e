/*
 * Models the outcome of a solve attempt as one of three cases. Max and Failure carry display text,
 * which their no-argument constructors fill with a default. None is a single shared instance.
 */
package app.countdown.round;

public sealed interface SolveResult {
    record Max(String text) implements SolveResult {
        public Max() {
            this("Best possible");
        }

        @Override
        public String toString() {
            return "Max(text=" + text + ")";
        }
    }
    record Failure(String text) implements SolveResult {
        public Failure() {
            this("Invalid word");
        }

        @Override
        public String toString() {
            return "Failure(text=" + text + ")";
        }
    }
    final class None implements SolveResult {
        public static final None INSTANCE = new None();

        private None() {
        }

        @Override
        public int hashCode() {
            // None keeps identity equality, and its private constructor allows only INSTANCE, so a
            // fixed hash is consistent.
            return -1796511479;
        }

        @Override
        public String toString() {
            return "None";
        }
    }
}
