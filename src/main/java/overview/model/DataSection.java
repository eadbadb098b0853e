/*
 * Base type whose only variant here, Empty, is a single shared instance carrying no data.
 */
package overview.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DataSection {

    public static final class Empty extends DataSection {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    private DataSection() {
    }

    public DataSection(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
