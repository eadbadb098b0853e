/*
 * Supplies this install's referrer details; the call suspends.
 */
package app.domain

/** The install referrer of this install, captured once (InstallReferrerCapture). */
interface ReferrerUseCase {
    suspend fun getReferrer(): ReferrerInfo
}
