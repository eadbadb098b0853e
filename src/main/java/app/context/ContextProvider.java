/*
 * Abstract source of serialization strategies keyed by context classes, with a readiness flag and
 * listener registration. Subclasses supply each lookup. The static getContextual lets callers omit
 * the context list, in which case an empty list is passed to the instance method. Construction
 * goes only through the marker-taking constructor.
 */
package app.context;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public abstract class ContextProvider {
    /**
     * The marker is ignored and may be null; this is the only constructor reachable outside the
     * class, because the no-argument one is private.
     */
    public ContextProvider(DefaultConstructorMarker marker) {
        this();
    }

    private ContextProvider() {
    }

    public abstract boolean isReady();

    public abstract DeserializationStrategy getSetting(KClass key, String settingId);

    public abstract KSerializer getContextual(KClass context, List contexts);

    public abstract SerializationStrategy getResult(KClass context, Object contextData);

    public abstract void addListener(ContextListener listener);

    // Bit 2 of mask means the caller left contexts at its default (an empty list)
    public static KSerializer getContextual(ContextProvider provider, KClass contextKey, List list, int mask, Object marker) {
        // Only a null marker is accepted; any other value aborts the call before the provider is
        // consulted.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        }
        // Example: mask 2 gives (2 & 2) = 2, which is non-zero, so the empty list replaces
        // whatever list was passed; mask 0 forwards the given list unchanged.
        return provider.getContextual(contextKey, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
    }
}
