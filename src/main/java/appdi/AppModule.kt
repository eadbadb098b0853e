@file:JvmName("AppModule")

package appdi

import app.challenge2.ChallengeResultUiMapper
import app.di.EmptyServiceDefinition
import app.di.EmptyServiceDefinitionO
import app.di.EmptyServiceFactory
import app.di.ResourceAwareViewModelFactory
import app.di.ResourcesViewModelFactory
import app.di.SimpleSingleDefinition
import app.domain.Factory2
import app.domain.RoundDataEncoder
import app.domain.RoundDataParser
import app.upgrade.UpgradeViewModel
import app.wordlists.ui.WordListViewModel
import app.words.WordViewModel
import coredi.singleBy
import leaderboard.LeaderboardViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The app's screens: view models, the navigator of each fragment, round links. */
val appModule = module {
    singleBy<RoundDataParser>(EmptyServiceDefinition())
    singleBy<RoundDataEncoder>(SimpleSingleDefinition())
    singleBy<Factory2>(EmptyServiceFactory())
    singleBy<ChallengeResultUiMapper>(EmptyServiceDefinitionO())
    viewModelOf(::LeaderboardViewModel)
    viewModelOf(::UpgradeViewModel)
    viewModelOf(::WordListViewModel)
    viewModel { ResourceAwareViewModelFactory()(this, it) as WordViewModel }
    viewModel { ResourcesViewModelFactory()(this, it) as app.vocab.WordListViewModel }
}
