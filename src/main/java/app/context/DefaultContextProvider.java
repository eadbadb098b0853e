package app.context;

import kotlin.collections.CollectionsKt;

public abstract class DefaultContextProvider {
    /**
     * Built once when the class loads, from five empty lists and false, and then shared by every
     * caller.
     */
    private static final ContextProvider provider = new StaticContextProvider(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), false);

    public static final ContextProvider getProvider() {
        return provider;
    }
}
