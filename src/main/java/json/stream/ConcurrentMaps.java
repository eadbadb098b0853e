/*
 * Creates thread-safe ConcurrentHashMap instances; SerializerCache builds both of its levels here.
 */
package json.stream;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentMaps {
    public static final Map newConcurrentMap(int initialCapacity) {
        return new ConcurrentHashMap(initialCapacity);
    }
}
