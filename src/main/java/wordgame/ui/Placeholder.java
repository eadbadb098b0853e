package wordgame.ui;

import Q6.k_2;

/**
 * Only Default exists. The private constructor keeps the set of placeholders closed.
 */
public abstract class Placeholder {
    public static final class Default extends Placeholder {
        public static final Default INSTANCE = new Default();

        private Default() {
            super(null);
        }
    }

    private Placeholder() {
    }

    public /* synthetic */ Placeholder(k_2 defaultConstructorMarker) {
        this();
    }
}
