/*
 * Every read and write goes straight to the handle, so nothing is cached here. Assigning null
 * stores null under the key rather than removing the key.
 */
package app.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view-model property kept in the SavedStateHandle under [key] that is null until set:
 * `var startTime: Long? by NullableSavedStateProperty(handle, "startTime")`.
 */
class NullableSavedStateProperty<T>(
    private val handle: SavedStateHandle,
    private val key: String,
) : ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = handle[key]

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        handle[key] = value
    }
}
