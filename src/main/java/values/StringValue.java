/*
 * Immutable wrapper around a non-null string that implements Valued; its text form, hash and
 * equality all come from the wrapped string.
 */
package values;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements Valued {

    final private String value;

    public StringValue(final String value)
    {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return getValue();
    }

    @Override
    public int hashCode()
    {
        return getValue().hashCode();
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other) {
            return true;
        }

        // Only another StringValue can be equal; comparing with a plain String of the same text
        // gives false.
        if (!(other instanceof StringValue)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.value, ((StringValue) other).value)) {
            return false;
        }

        return true;
    }
}
