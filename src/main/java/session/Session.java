/*
 * A named session that exposes its settings, a key-value store and a reset action.
 */
package session;

import settings.Settings;

public interface Session {
   String getName();

   Settings getSettings();

   KeyValueStore getStore();

   void reset();
}
