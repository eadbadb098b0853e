package app.rounds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provides direct access to the rounds database.
 */
class RoundsRepositoryHolder(
    private val roundDao: MissedRoundDao,
) {
	suspend fun dispatchAction(round: MissedRound) {
		// The insert runs on the IO dispatcher, so callers on the main thread are not blocked.
		withContext(Dispatchers.IO) {
			roundDao.insert(round)
		}
	}
}
