@file:JvmName("AppModule")

package appdi

import app.challenge2.ChallengeResultUiMapper
import app.di.EmptyServiceDefinition
import app.di.EmptyServiceDefinitionO
import app.di.EmptyServiceDefinitionQ
import app.di.ServiceWithRoundRowMapperDefinition
import app.countdown.round.RoundRowMapper
import app.viewdata.ViewDataMapper
import scoreboard.ScoreboardViewModel
import app.di.ResourceViewModelDefinition
import app.di.SingleWrapperFactory
import app.domain.ShowcaseVariantProvider
import app.showcase.DorviVelViewModel
import app.domain.RedirectAfterPlayClickedUseCase
import nordavik.NordaVikViewModel
import org.koin.core.module.dsl.viewModel
import app.di.EmptyServiceFactory
import app.di.SimpleSingleDefinition
import app.domain.Factory2
import app.domain.RoundDataEncoder
import app.domain.RoundDataParser
import coredi.singleBy
import lanroro.TalvoLixViewModel
import leaderboard.LeaderboardViewModel
import uk.co.welvolor.countdown.screens.letters2.declaringword.viewmodel.WelvoTroViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The app's screens: view models, the navigator of each fragment, round links. */
val appModule = module {
    singleBy<RoundDataParser>(EmptyServiceDefinition())
    singleBy<RoundDataEncoder>(SimpleSingleDefinition())
    singleBy<Factory2>(EmptyServiceFactory())
    singleBy<ChallengeResultUiMapper>(EmptyServiceDefinitionO())
    viewModelOf(::LeaderboardViewModel)
    viewModelOf(::TalvoLixViewModel)
    viewModelOf(::WelvoTroViewModel)
    // Between rounds: the scoreboard, over the game's round rows and points.
    singleBy<RoundRowMapper>(EmptyServiceDefinitionQ())
    singleBy<ViewDataMapper>(ServiceWithRoundRowMapperDefinition())
    viewModelOf(::ScoreboardViewModel)
    // The daily showcase: today's format by the date.
    singleBy<ShowcaseVariantProvider>(SingleWrapperFactory())
    viewModel { ResourceViewModelDefinition()(this, it) as DorviVelViewModel }
    // The game setup: format, variant and time; Play may first offer the day's challenge.
    single { RedirectAfterPlayClickedUseCase(get(), get()) }
    viewModelOf(::NordaVikViewModel)
}
