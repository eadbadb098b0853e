package values;

import Q6.t_2;

/**
 * Both factories build an identical StringValue, so ofName("x") equals ofLabel("x").
 */
public abstract class ValueFactory {

    public static final StringValue ofName(final String name)
    {
        t_2.e(name, "name");
        return new StringValue(name);
    }

    public static final StringValue ofLabel(final String name)
    {
        t_2.e(name, "name");
        return new StringValue(name);
    }
}
