/*
 * Base for a coroutine context element that keeps the key it was given at construction. It
 * forwards plus, fold, minusKey and get to the default implementations on
 * CoroutineContext.Element, passing itself as the receiver, so subclasses need not reimplement
 * them.
 */
package coroutines;

import functions.Function2;

import app.util3.Intrinsics;

public abstract class AbstractContextElement implements CoroutineContext.Element {

    /**
     * Final, so getKey returns the same key for the element's whole lifetime.
     */
    private final CoroutineContext.Key key;

    public AbstractContextElement(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
