/*
 * Casts a value to a KClass's type, throwing ClassCastException on mismatch.
 */
package app.util4

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (isInstance(value)) {
        return value as T
    }
    throw ClassCastException("Value cannot be cast to ${qualifiedName}")
}
