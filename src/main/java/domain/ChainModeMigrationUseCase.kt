/*
 * Suspending, so it must be called from a coroutine; the Boolean it returns is the decision.
 */
package domain

/** Decides once whether numbers rounds start in chain mode. */
interface ChainModeMigrationUseCase {
    suspend fun migrateChainMode(): Boolean
}
