/*
 * Stateless singleton context with no elements. plus returns the other context unchanged, fold
 * returns initial without calling operation, minusKey returns this same instance, and get finds
 * nothing.
 */
package coroutines;

import functions.Function2;

import app.util3.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    /**
     * Sole instance; the private constructor stops callers from creating others.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public int hashCode() {
        // Constant, since the context holds no elements whose hashes could vary.
        return 0;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
