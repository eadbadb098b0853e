/*
 * Fetches high-score lists from the scores API and keeps the request for each list so that later
 * calls reuse it. Every list method switches to the injected dispatcher and looks up its own slot
 * in the per-format map. If a request is stored there, it awaits that request; if not, it wraps
 * one API call in a ScopedRequest, stores it and awaits it. The map is shared by all list methods
 * and is emptied only by invalidate. Single games bypass the map.
 */
package app.data

import app.challenge.ChallengeState2
import app.challenge.GameFormat
import app.challenge.HighScore
import app.permission.ScopeFactory
import app.permission.ScopedRequest
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import uk.co.welvolor.countdown.api.highscores.ScoresApiService

/**
 * Maps each PagedDataSource call onto one fixed endpoint: loadInitial to max games, loadAfter to
 * all-time best, loadBefore to recent games, retrySearch to yesterday's scores, loadMore to the
 * player's own best, and loadPreview to challenge scores.
 */
internal class HighScoresRepository(
    private val scoresApiService: ScoresApiService,
    val systemTimeProvider: SystemTimeProvider,
    private val sharedPrefs: SharedPreferencesManager,
    private val scopeFactory: ScopeFactory,
    private val dispatcher: CoroutineDispatcher,
) : PagedDataSource {

    /**
     * 180_000 ms is three minutes; this is the duration given to every request that goes into the
     * map, while loadPageAt passes 200 ms.
     */
    private val cacheDurationMs = 180_000L
    
    // Cached requests for each kind of score list of one format
    private data class FormatScores(
        var allTimeBest: ScopedRequest? = null,
        var maxGames: ScopedRequest? = null,
        var myBest: ScopedRequest? = null,
        var recentGames: ScopedRequest? = null,
        var yesterdaysScores: ScopedRequest? = null
    )

    /**
     * Keyed by the format object, so formats that compare equal share one FormatScores; an entry
     * appears on the first list load for a format and stays until invalidate.
     */
    private val cache = HashMap<GameFormat, FormatScores>()

    override suspend fun loadInitial(
        format: GameFormat.VariableFormat,
    ): StateFlow<ChallengeState2<List<HighScore>>> = withContext(dispatcher) {
        /**
         * On a hit, the request stored by an earlier call is awaited again, so no new
         * ScopedRequest is built for this format and list.
         */
        val cachedRequest = cache[format]?.maxGames
        if (cachedRequest != null) {
            return@withContext cachedRequest.await() as StateFlow<ChallengeState2<List<HighScore>>>
        }
        
        val request = ScopedRequest(systemTimeProvider, cacheDurationMs, scopeFactory) {
            scoresApiService.getMaxGames(format.formatId, format.variantId, format.roundLength)
        }
        /**
         * getOrPut creates an empty FormatScores only for a new format, so setting this slot
         * leaves the format's other stored requests in place.
         */
        cache.getOrPut(format) { FormatScores() }.maxGames = request
        /**
         * The request is stored before it is awaited, so a call for the same format that starts
         * while this one is suspended finds it in the map.
         */
        request.await() as StateFlow<ChallengeState2<List<HighScore>>>
    }

    override suspend fun loadAfter(
        format: GameFormat.VariableFormat,
    ): StateFlow<ChallengeState2<List<HighScore>>> = withContext(dispatcher) {
        val cachedRequest = cache[format]?.allTimeBest
        if (cachedRequest != null) {
            return@withContext cachedRequest.await() as StateFlow<ChallengeState2<List<HighScore>>>
        }
        
        val request = ScopedRequest(systemTimeProvider, cacheDurationMs, scopeFactory) {
            scoresApiService.getHighScores(format.formatId, format.variantId, format.roundLength)
        }
        cache.getOrPut(format) { FormatScores() }.allTimeBest = request
        request.await() as StateFlow<ChallengeState2<List<HighScore>>>
    }

    override suspend fun loadBefore(
        format: GameFormat.VariableFormat,
    ): StateFlow<ChallengeState2<List<HighScore>>> = withContext(dispatcher) {
        val cachedRequest = cache[format]?.recentGames
        if (cachedRequest != null) {
            return@withContext cachedRequest.await() as StateFlow<ChallengeState2<List<HighScore>>>
        }
        
        val request = ScopedRequest(systemTimeProvider, cacheDurationMs, scopeFactory) {
            scoresApiService.getHighScoresRecent(format.formatId, format.variantId, format.roundLength)
        }
        cache.getOrPut(format) { FormatScores() }.recentGames = request
        request.await() as StateFlow<ChallengeState2<List<HighScore>>>
    }

    /**
     * Built with a 200 ms duration and never stored, so each call for a game id creates a new
     * request; the result is returned as Any, without the StateFlow cast the list methods apply.
     */
    override suspend fun loadPageAt(gameId: Int): Any = withContext(dispatcher) {
        // Single games are not kept in the cache
        val request = ScopedRequest(systemTimeProvider, 200L, scopeFactory) {
            scoresApiService.getGame(gameId)
        }
        request.await()
    }

    override suspend fun loadPreview(
        format: GameFormat.ChallengeFormat,
    ): StateFlow<ChallengeState2<List<HighScore>>> = withContext(dispatcher) {
        val cachedRequest = cache[format]?.allTimeBest
        if (cachedRequest != null) {
            return@withContext cachedRequest.await() as StateFlow<ChallengeState2<List<HighScore>>>
        }

        val request = ScopedRequest(systemTimeProvider, cacheDurationMs, scopeFactory) {
            // Challenge scores are requested by formatId alone; variant and round length play no
            // part here.
            scoresApiService.getChallengeScores(format.formatId)
        }
        cache.getOrPut(format) { FormatScores() }.allTimeBest = request
        request.await() as StateFlow<ChallengeState2<List<HighScore>>>
    }

    override suspend fun retrySearch(
        format: GameFormat.VariableFormat,
    ): StateFlow<ChallengeState2<List<HighScore>>> = withContext(dispatcher) {
        val cachedRequest = cache[format]?.yesterdaysScores
        if (cachedRequest != null) {
            return@withContext cachedRequest.await() as StateFlow<ChallengeState2<List<HighScore>>>
        }
        
        val request = ScopedRequest(systemTimeProvider, cacheDurationMs, scopeFactory) {
            scoresApiService.getHighScoresYesterday(format.formatId, format.variantId, format.roundLength)
        }
        cache.getOrPut(format) { FormatScores() }.yesterdaysScores = request
        request.await() as StateFlow<ChallengeState2<List<HighScore>>>
    }

    override suspend fun loadMore(
        format: GameFormat.VariableFormat,
    ): StateFlow<ChallengeState2<List<HighScore>>> = withContext(dispatcher) {
        // Read from the preferences only when the request runs
        val uuid by PlayerIdStore(sharedPrefs)
        
        // The map key holds no player id, so a stored myBest request is reused for a format
        // whatever id the preferences now hold.
        val cachedRequest = cache[format]?.myBest
        if (cachedRequest != null) {
            return@withContext cachedRequest.await() as StateFlow<ChallengeState2<List<HighScore>>>
        }
        
        val request = ScopedRequest(systemTimeProvider, cacheDurationMs, scopeFactory) {
            scoresApiService.getMyHighScores(format.formatId, uuid, format.variantId, format.roundLength)
        }
        cache.getOrPut(format) { FormatScores() }.myBest = request
        request.await() as StateFlow<ChallengeState2<List<HighScore>>>
    }

    /**
     * Drops the stored requests for every format, so the next call of each list method builds and
     * stores a new one.
     */
    override fun invalidate() {
        cache.clear()
    }
}
