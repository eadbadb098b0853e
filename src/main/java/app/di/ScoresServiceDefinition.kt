package app.di

import app.data.PagedDataSource
import app.domain.HighScoreSubmitter
import app.headtohead.CountdownDataSource
import app.prefs.SharedPreferencesManager
import uk.co.welvolor.countdown.api.highscores.ScoresApiService

class ScoresServiceDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        // Returns a HighScoreSubmitter typed as Any. Its four collaborators are evaluated in the
        // order written, so a throwing scope.b stops construction before the later ones.
        return HighScoreSubmitter(
            service = scope.b(ScoresApiService::class, null, null),
            pagedDataSource = scope.b(PagedDataSource::class, null, null),
            sharedPreferencesManager = scope.b(SharedPreferencesManager::class, null, null),
            countdownDataSource = scope.b(CountdownDataSource::class, null, null),
        )
    }
}
