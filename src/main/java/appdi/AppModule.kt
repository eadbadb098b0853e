@file:JvmName("AppModule")

package appdi

import app.challenge2.ChallengeResultUiMapper
import app.di.EmptyServiceDefinition
import app.di.EmptyServiceDefinitionO
import app.di.EmptyServiceFactory
import app.di.SimpleSingleDefinition
import app.di.DetailViewModelDefinition
import app.startup.StartupViewModel
import org.koin.core.module.dsl.viewModel
import app.domain.Factory2
import app.domain.RoundDataEncoder
import app.domain.RoundDataParser
import coredi.singleBy
import leaderboard.LeaderboardViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The app's screens: view models, the navigator of each fragment, round links. */
val appModule = module {
    singleBy<RoundDataParser>(EmptyServiceDefinition())
    singleBy<RoundDataEncoder>(SimpleSingleDefinition())
    singleBy<Factory2>(EmptyServiceFactory())
    singleBy<ChallengeResultUiMapper>(EmptyServiceDefinitionO())
    viewModelOf(::LeaderboardViewModel)
    viewModel { DetailViewModelDefinition()(this, it) as StartupViewModel }
}
