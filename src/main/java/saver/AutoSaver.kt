package saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * It returns its input unchanged, so this single shared instance can be cast to a Saver of any
 * type.
 */
private val identitySaver = createSaver<Any?, Any>(
    save = { it },
    restore = { it }
)

/**
 * Creates a [Saver] from the given save and restore functions.
 */
fun <Original, Saveable : Any> createSaver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
): Saver<Original, Saveable> {
    // Each call builds a new Saver that forwards to the given lambdas. A null from either lambda
    // passes straight through.
    return object : Saver<Original, Saveable> {
        override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)

        override fun restore(value: Saveable): Original? = restore.invoke(value)
    }
}

/**
 * Returns a saver that keeps the value as it is.
 */
@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = identitySaver as Saver<T, Any>
