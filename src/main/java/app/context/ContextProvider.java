package app.context;

import collections.CollectionUtils;

import app.util3.DefaultConstructorMarker;
import app.util4.ContextKey;

import java.util.List;

import values.ContextResult;
import values.ContextualValue;
import values.SettingValue;

/**
 * Base for context providers. Its constructors are reachable only through the marker overload,
 * which ignores its argument.
 */
public abstract class ContextProvider {
    public ContextProvider(DefaultConstructorMarker marker) {
        this();
    }

    private ContextProvider() {
    }

    public abstract boolean isReady();

    public abstract SettingValue getSetting(ContextKey key, String settingId);

    public abstract ContextualValue getContextual(ContextKey context, List contexts);

    public abstract ContextResult getResult(ContextKey context, Object contextData);

    public abstract void addListener(ContextListener listener);

    // Bit 2 of mask means the caller left contexts at its default (an empty list)
    public static ContextualValue getContextual(ContextProvider provider, ContextKey contextKey, List list, int mask, Object marker) {
        // A non-null marker means a super call with default arguments, which this bridge cannot
        // serve, so it fails rather than guessing.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        }
        return provider.getContextual(contextKey, (mask & 2) != 0 ? CollectionUtils.emptyList() : list);
    }
}
