/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each changed value is passed to
 * the function, and the function's return value is discarded.
 */
package uk.co.welvolor.countdown.screens.dictionary;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver
        implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1 _function) {
        function = _function;
    }

    @Override
    public final /* synthetic */ Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final /* synthetic */ void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        // Equality rests on the wrapped function, so two wrappers around the same function compare
        // equal; hashCode uses the same delegate to stay consistent with that.
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
