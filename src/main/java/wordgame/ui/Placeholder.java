/*
 * A placeholder type with one case, Default, held as a singleton; unlike CtaState it keeps
 * identity equality and the default hashCode.
 */
package wordgame.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Placeholder {
    public static final class Default extends Placeholder {
        public static final Default INSTANCE = new Default();

        private Default() {
            super(null);
        }
    }

    private Placeholder() {
    }

    public /* synthetic */ Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
