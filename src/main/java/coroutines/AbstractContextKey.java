/*
 * Context key that records the root of a chain of base keys, plus a function used to cast
 * elements.
 */
package coroutines;

import functions.Function1;

import app.util3.Intrinsics;

public abstract class AbstractContextKey implements CoroutineContext.Key {

    private final Function1 safeCast;
    private final CoroutineContext.Key topmostKey;

    public AbstractContextKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Chains collapse to their root: if C is built on B, and B on a plain key A, then both B
        // and C store A.
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Matches only this key or the root. Using the chain above, C.isSubKey(B) is false, while
        // C.isSubKey(A) is true.
        return key == this || this.topmostKey == key;
    }

    public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The result of safeCast is cast to Element.
        return (CoroutineContext.Element) this.safeCast.invoke(element);
    }
}
