/*
 * Builds a HighScoreSubmitter from a scores API service, a PagedDataSource, preferences and a
 * CountdownDataSource. Each is resolved in the Koin scope by class with no qualifier or
 * parameters, and the result is typed as Any.
 */
package app.di

import app.data.PagedDataSource
import app.domain.HighScoreSubmitter
import app.headtohead.CountdownDataSource
import app.preferences.SharedPreferencesManager
import uk.co.welvolor.countdown.api.highscores.ScoresApiService

class ScoresServiceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // PagedDataSource fills highScoreRepository, and CountdownDataSource fills
        // headToHeadRepository.
        return HighScoreSubmitter(
            apiService = scope.get(ScoresApiService::class, null, null),
            highScoreRepository = scope.get(PagedDataSource::class, null, null),
            sharedPrefs = scope.get(SharedPreferencesManager::class, null, null),
            headToHeadRepository = scope.get(CountdownDataSource::class, null, null),
        )
    }
}
