package app.context;

import functions.Function1;

import app.util4.ContextKey;

import values.ContextualValue;

/**
 * Callback set that ContextProvider.addListener registers.
 */
public interface ContextListener {
    void onContextChanged(ContextKey newState, ContextKey cause, ContextualValue result);

    void onEntered(ContextKey contextId, Function1 callback);

    void onExited(ContextKey contextId, Function1 callback);
}
