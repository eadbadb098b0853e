/*
 * Two-level cache of objects per descriptor: the outer concurrent map is keyed by Descriptor and
 * each inner map by CacheKey. getCached only reads, and putCached creates the inner map on first
 * use. getOrPut reads and, on a miss, computes the value with defaultValue and stores it through
 * putCached.
 */
package json.stream;

import app.functions.Function0;
import app.tokens.Descriptor;
import app.util3.Intrinsics;
import java.util.Map;

public final class SerializerCache {
    private final Map cache = ConcurrentMaps.newConcurrentMap(16);

    public final Object getCached(Descriptor descriptor, CacheKey key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(key, "key");
        Map $this$getOrPut$iv = (Map) this.cache.get(descriptor);
        // A missing descriptor map and a missing key both yield null.
        Object obj$iv = $this$getOrPut$iv != null ? $this$getOrPut$iv.get(key) : null;
        if (obj$iv == null) {
            return null;
        }
        return obj$iv;
    }

    public final Object getOrPut(Descriptor descriptor, CacheKey key, Function0 defaultValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Map $this$getOrPut$iv = (Map) this.cache.get(descriptor);
        Object obj$iv = $this$getOrPut$iv != null ? $this$getOrPut$iv.get(key) : null;
        // A hit returns the stored object without running defaultValue; a null from defaultValue
        // is rejected by putCached's non-null check.
        if (obj$iv != null) {
            return obj$iv;
        }
        Object answer$iv = defaultValue.invoke();
        putCached(descriptor, key, answer$iv);
        return answer$iv;
    }

    public final void putCached(Descriptor descriptor, CacheKey key, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Map $this$getOrPut$iv$iv = this.cache;
        Object obj$iv = $this$getOrPut$iv$iv.get(descriptor);
        if (obj$iv == null) {
            Object answer$iv = ConcurrentMaps.newConcurrentMap(2);
            $this$getOrPut$iv$iv.put(descriptor, answer$iv);
            obj$iv = answer$iv;
        }
        Map $this$getCached = (Map) obj$iv;
        $this$getCached.put(key, value);
    }

    /**
     * Has no fields and does not override equals, so keys match by identity: only the same
     * CacheKey instance finds a stored value.
     */
    public static final class CacheKey {
    }
}
