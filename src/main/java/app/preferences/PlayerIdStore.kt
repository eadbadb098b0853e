/*
 * A delegate that reads the id from prefs on every access, creating and storing one only when none
 * is stored.
 */
package app.preferences

import java.util.UUID
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The player's id, read through `val uuid by PlayerIdStore(prefs)`: the stored UUID, or on first
 * use a new random one, stored so that every later read gives the same id.
 */
class PlayerIdStore(private val prefs: SharedPreferencesManager) : ReadOnlyProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        val stored = prefs.getString(PREFS_PLAYER_UUID, "")
        if (stored.isNotEmpty()) return stored
        val created = UUID.randomUUID().toString()
        // putString applies asynchronously, but later reads in this process see the value at once,
        // so the id stays fixed.
        prefs.putString(PREFS_PLAYER_UUID, created)
        return created
    }

    private companion object {
        const val PREFS_PLAYER_UUID = "PREFS_PLAYER_UUID"
    }
}
