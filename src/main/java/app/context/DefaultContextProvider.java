/*
 * Creates one provider at class load from five empty lists and false, then returns that same
 * instance on every call.
 */
package app.context;

import collections.Lists;

public abstract class DefaultContextProvider {
    private static final ContextProvider provider = new StaticContextProvider(Lists.empty(), Lists.empty(), Lists.empty(), Lists.empty(), Lists.empty(), false);

    public static final ContextProvider getProvider() {
        return provider;
    }
}
