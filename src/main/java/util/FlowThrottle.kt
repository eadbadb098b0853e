/*
 * Time is measured from the last value passed on, not the last one seen. With millis 500, values
 * at 0, 300 and 600 ms let the first and third through.
 */
@file:JvmName("FlowThrottle")
package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Passes a value on, then drops the values that follow it within [millis] ms (a double tap acts once). */
fun <T> Flow<T>.throttle(millis: Long): Flow<T> = flow {
    var last = 0L
    collect {
        val now = System.currentTimeMillis()
        if (last == 0L || now - last >= millis) {
            last = now
            emit(it)
        }
    }
}
