package saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Creates a [Saver] that saves a value as a list of saveable items and restores it from that list.
 */
@Suppress("UNCHECKED_CAST")
fun <T> listSaver(
    save: SaverScope.(value: T) -> List<Any?>,
    restore: (list: List<Any?>) -> T?
): Saver<T, Any> = createSaver(
    save = { value ->
        saveList(save, value)
    },
    restore = restore as (Any) -> T?
)

// Every non-null item has to be saveable; an empty list is saved as null.
private fun <T> SaverScope.saveList(save: SaverScope.(value: T) -> List<Any?>, value: T): Any? {
    // require stops at the first item that can't be saved, throwing IllegalArgumentException with
    // its index, so no partial list is returned.
    val list = save(value)
    list.forEachIndexed { index, it ->
        require(it == null || canBeSaved(it)) {
            "item at index $index can't be saved: $it"
        }
    }
    return if (list.isNotEmpty()) ArrayList(list) else null
}
