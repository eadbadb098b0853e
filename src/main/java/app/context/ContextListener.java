/*
 * Callback contract: one method reports a context change with its new state, cause and result
 * serializer, and two others attach enter and exit callbacks for a given context.
 */
package app.context;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public interface ContextListener {
    void onContextChanged(KClass newState, KClass cause, KSerializer result);

    void onEntered(KClass contextId, Function1 callback);

    void onExited(KClass contextId, Function1 callback);
}
