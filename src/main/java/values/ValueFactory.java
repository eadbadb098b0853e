/*
 * Static helpers that wrap a non-null string in a StringValue; ofName and ofLabel build identical
 * values, so their results compare equal for the same text.
 */
package values;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueFactory {

    public static final StringValue ofName(final String name)
    {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringValue(name);
    }

    public static final StringValue ofLabel(final String name)
    {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringValue(name);
    }
}
