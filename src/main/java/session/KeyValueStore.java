/*
 * A key-value store that can be filled in bulk, exported as a Map, and cleared.
 */
package session;

import java.util.Map;

public interface KeyValueStore {
   void putAll(Map values);

   Map toMap();

   void clear();
}
