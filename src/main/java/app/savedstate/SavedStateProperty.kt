/*
 * Reads and writes go straight to the handle. flow stays in step with writes made through
 * setValue, because the handle updates its StateFlow when the same key is set.
 */
package app.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view-model property kept in the SavedStateHandle under [key], so that it survives process
 * death: `var x by SavedStateProperty(handle, "key", default)`. Reads give [defaultValue] until a
 * value is set. [flow] emits the current value and each later one.
 */
class SavedStateProperty<T>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<Any?, T> {
    // Lazy: SavedStateHandle.getStateFlow stores the default under the key, which would make an unset key present.
    val flow: StateFlow<T> by lazy { handle.getStateFlow(key, defaultValue) }

    /**
     * asFlow, asStateFlow and stateFlow all return the same lazily built flow, each under a
     * different type.
     */
    fun asFlow(): Flow<T> = flow

    fun asStateFlow(): StateFlow<T> = flow

    fun stateFlow(): StateFlow<T> = flow

    /**
     * A stored null also reads back as defaultValue.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = handle[key] ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
