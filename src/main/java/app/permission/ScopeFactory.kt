/*
 * create returns the same injected scope every time and builds no new one.
 */
package app.permission

import kotlinx.coroutines.CoroutineScope

/**
 * Gives the scope that a [ScopedRequest] runs in, so a request outlives the screen that asked for
 * it (Koin hands in the "application" scope).
 */
class ScopeFactory(private val scope: CoroutineScope) {
    fun create(): CoroutineScope = scope
}
