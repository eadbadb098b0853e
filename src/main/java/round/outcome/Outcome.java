/*
 * Two-case result type, each case a singleton reached through its instance field. Neither case
 * overrides equals, so comparisons go by identity, which holds because each case's constructor is
 * private.
 */
package round.outcome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Outcome {
    public Outcome(DefaultConstructorMarker marker) {
        this();
    }

    private Outcome() {
    }

    public static final class NoDeclaration extends Outcome {
        public static final Outcome.NoDeclaration instance = new Outcome.NoDeclaration();

        private NoDeclaration() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Declared extends Outcome {
        public static final Outcome.Declared instance = new Outcome.Declared();

        private Declared() {
            super((DefaultConstructorMarker) null);
        }
    }
}
