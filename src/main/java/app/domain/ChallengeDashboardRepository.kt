/*
 * Builds a cold flow of dashboard states for the challenge list: collecting it emits Loading, then
 * either Success with the mapped challenge data or Error if any step throws. The player id comes
 * from preferences through a delegated property. It is sent to the scores API with a feature-flag
 * value. The paged high-score source is invalidated after each successful fetch, before mapping.
 */
package app.domain

import app.challenge.ChallengeDashboardData
import app.challenge.ChallengeState2
import usecase.GetChallengeListUseCase
import app.data.PagedDataSource
import app.flags.FeatureFlagCheck
import app.flags.FeatureFlags
import challenges.DashboardMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import uk.co.welvolor.countdown.api.highscores.ScoresApiService

class ChallengeDashboardRepository(
    private val apiService: ScoresApiService,
    private val sharedPrefs: SharedPreferencesManager,
    private val mapper: DashboardMapper,
    private val highScoreRepository: PagedDataSource,
    private val featureFlagService: FeatureFlagCheck,
    private val dispatcher: CoroutineDispatcher,
) : GetChallengeListUseCase {

    override suspend fun getChallengeDashboard(): Flow<ChallengeState2<ChallengeDashboardData>> {
        // A local delegated property is read at each access, so the id is taken when the flow body
        // runs on collection, not when this method is called.
        val uuid: String by PlayerIdStore(sharedPrefs)
        return withContext(dispatcher) {
            flow {
                emit(ChallengeState2.Loading())

                try {
                    // Fetch the challenge list from the API and drop cached high scores.
                    val rawId = uuid
                    val featureClear = featureFlagService.isEnabled(FeatureFlags.INSTANCE.debugOnly)
                    val dto2 = apiService.getChallengeList(rawId, featureClear)
                    // Invalidation comes after the API call, so a failed request leaves the cache
                    // untouched. A mapping failure after it still ends in Error, with the cache
                    // already cleared.
                    highScoreRepository.invalidate()
                    val models2 = mapper.map(dto2)
                    emit(ChallengeState2.Success(models2))
                } catch (e: Exception) {
                    val msg = "Error retrieving data"
                    Timber.e(e, msg)
                    emit(ChallengeState2.Error())
                }
            }.flowOn(dispatcher)
        }
    }
}
