@file:JvmName("AppModule")

package appdi

import app.challenge2.ChallengeResultUiMapper
import app.di.EmptyServiceDefinition
import app.di.EmptyServiceDefinitionO
import app.di.EmptyServiceFactory
import app.di.GameViewModelDefinition
import app.di.SimpleSingleDefinition
import app.domain.Factory2
import app.domain.RoundDataEncoder
import app.domain.RoundDataParser
import app.domain.SetPushOptInUseCase
import coredi.singleBy
import leaderboard.LeaderboardViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ui.menu.MenuViewModel

/** The app's screens: view models, the navigator of each fragment, round links. */
val appModule = module {
    singleBy<RoundDataParser>(EmptyServiceDefinition())
    singleBy<RoundDataEncoder>(SimpleSingleDefinition())
    singleBy<Factory2>(EmptyServiceFactory())
    singleBy<ChallengeResultUiMapper>(EmptyServiceDefinitionO())
    viewModelOf(::LeaderboardViewModel)
    // The more menu.
    single { SetPushOptInUseCase(get()) }
    viewModel { GameViewModelDefinition()(this, it) as MenuViewModel }
}
