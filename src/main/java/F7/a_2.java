/*
 * Returns the root scope of the globally started Koin container for any ComponentCallbacks
 * receiver. The receiver is only null-checked and plays no part in the lookup.
 */
package F7;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentCallbacks;

public abstract class a_2 {
    public static final org.koin.core.scope.Scope a(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}
