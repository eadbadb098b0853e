@file:JvmName("FlowDelay")
package utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Passes each value on [millis] ms after it comes. */
fun <T> Flow<T>.delayed(millis: Long): Flow<T> = onEach { delay(millis) }
