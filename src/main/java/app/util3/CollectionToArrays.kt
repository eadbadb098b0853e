/*
 * Copies a collection's elements into arrays. The collection's size is used only as the starting
 * capacity; the iterator decides how many elements actually land. Both functions run the same
 * loop: fill until the iterator ends, grow the array by about half whenever it is full, then trim
 * to the count. The second function writes into the caller's array when it is large enough and
 * marks the end with a null.
 */
package app.util3

private val EMPTY: Array<Any?> = arrayOfNulls(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    // An empty collection gets the shared zero-length EMPTY array, not a new one.
    if (size == 0) {
        return EMPTY
    }
    val iter = iterator()
    if (!iter.hasNext()) {
        return EMPTY
    }
    var i = 0
    var r = arrayOfNulls<Any>(size)
    while (true) {
        if (i >= r.size) {
            if (!iter.hasNext()) {
                return r
            }
            // grow by about half, capped just below Int.MAX_VALUE
            var cap = (i * 3 + 1) ushr 1
            // For i = 10 the growth is (31 ushr 1) = 15, but once i * 3 + 1 wraps past 32 bits,
            // cap drops below i (i = 1,500,000,000 gives 102,516,352) and is lifted to 2147483645.
            if (cap <= i) {
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
                cap = 2147483645
            }
            r = r.copyOf(cap)
        } else if (!iter.hasNext()) {
            // The iterator ran out before the array was full, so trim it to the i elements read.
            return r.copyOf(i)
        }
        r[i++] = iter.next()
    }
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null at index 0 marks that nothing was copied.
            array[0] = null
        }
        return array
    }
    val iter = iterator()
    if (!iter.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    var i = 0
    var r = if (size <= array.size) {
        array
    } else {
        // The new array keeps the caller's runtime component type instead of plain Object.
        val component = array::class.java.componentType
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(component, size) as Array<Any?>
    }

    while (true) {
        if (i >= r.size) {
            if (!iter.hasNext()) {
                return r
            }
            // grow by about half, capped just below Int.MAX_VALUE
            var cap = (i * 3 + 1) ushr 1
            if (cap <= i) {
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
                cap = 2147483645
            }
            r = r.copyOf(cap)
        } else if (!iter.hasNext()) {
            // When the caller's array is reused and is longer than the count, a null right after
            // the last element marks the end; a grown or new array is trimmed instead.
            if (r === array) {
                array[i] = null
            } else {
                r = r.copyOf(i)
            }
            return r
        }
        r[i++] = iter.next()
    }
}
