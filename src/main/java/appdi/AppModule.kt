/*
 * Declares the app's Koin graph in one module. Shared helpers are bound as singletons. Each
 * screen's view model comes either from viewModelOf, which fills every constructor parameter from
 * the graph, or from a definition object invoked with the scope and parameters and cast to the
 * expected class. Koin resolves definitions only when they are requested, so their order here
 * carries no meaning. The fragment navigator is a named factory that takes the Fragment as its
 * first parameter, so each lookup must pass one and gets a new handler.
 */
@file:JvmName("AppModule")

package appdi

import app.challenge2.ChallengeResultUiMapper
import challenge.result.ChallengeResultViewModel
import app.di.ComplexViewModelDefinition
import ui.challenge.overview.ElbeVikViewModel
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
import app.di.AudioViewModelDefinition
import app.email.EmailViewModel
import app.newsletter.NewsletterViewModel
import app.di.ScoresServiceDefinition
import app.singleplayer.PelroVoViewModel
import app.domain.HighScoreSubmitter
import org.koin.core.module.dsl.viewModel
import app.di.EmptyServiceFactory
import app.di.MultiDependencyViewModelDefinition
import app.di.ResourceBackedViewModelDefinition
import app.di.ViewModelDefinitionA
import app.di.ViewModelWithResourcesDefinition
import app.di.ResourceAwareViewModelFactory
import app.di.ResourcesViewModelFactory
import app.di.GameViewModelDefinition
import app.di.SimpleSingleDefinition
import app.di.DetailViewModelDefinition
import app.startup.StartupViewModel
import app.domain.Factory2
import app.domain.RoundDataEncoder
import app.domain.RoundDataParser
import app.numbers.NumbersViewModel
import app.numbers2.NumbersStatsViewModel
import app.upgrade.UpgradeViewModel
import app.wordlists.ui.WordListViewModel
import app.customlist.CustomListViewModel
import wordgame.WordViewModel as WordGymViewModel
import app.words.WordViewModel
import app.domain.SetPushOptInUseCase
import coredi.singleBy
import lanroro.TalvoLixViewModel
import leaderboard.LeaderboardViewModel
import uk.co.welvolor.countdown.screens.letters2.declaringword.viewmodel.WelvoTroViewModel
import org.koin.core.module.dsl.viewModelOf
import dictionaryviewmodel.DictionaryViewModelImpl
import viewmodel.ListsViewModel
import uk.co.welvolor.countdown.screens.splash.viewmodel.SplashScreenViewModel
import homeviewmodel.HomeViewModelImpl
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import app.di.PrimaryServiceDefinition
import app.review.ReviewDelegate
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import telvafen.TelvafenViewModel
import billing.BillingViewModel
import flippleimpl.TelvolioViewModelImpl
import ui.menu.MenuViewModel
import androidx.fragment.app.Fragment
import app.deeplink.EventVisitor
import app.deeplink.FragmentNavigationHandler
import org.koin.core.qualifier.named
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowViewModel
import viewmodel.LettersViewModel
import viewmodel.RoundsViewModel

/** The app's screens: view models, the navigator of each fragment, round links. */
val appModule = module {
    // Every fragment's navigator: the app's navigation table, over the fragment that asks for it.
    factory<EventVisitor>(named("fragmentNavigator")) { (fragment: Fragment) -> FragmentNavigationHandler(fragment) }
    // Each singleBy line binds the named type through the definition object it is given.
    singleBy<RoundDataParser>(EmptyServiceDefinition())
    singleBy<RoundDataEncoder>(SimpleSingleDefinition())
    singleBy<Factory2>(EmptyServiceFactory())
    singleBy<ChallengeResultUiMapper>(EmptyServiceDefinitionO())
    // viewModelOf resolves every constructor argument with get(), so a parameter type missing from
    // the graph fails only when this view model is first created.
    viewModelOf(::ChallengeResultViewModel)
    // The challenge overview and its start.
    viewModel { ComplexViewModelDefinition()(this, it) as ElbeVikViewModel }
    viewModelOf(::LeaderboardViewModel)
    // The as cast is checked at run time: if the definition object builds another class, creation
    // throws ClassCastException.
    viewModel { DetailViewModelDefinition()(this, it) as StartupViewModel }
    // The stats hub, and the letters, numbers and conundrum stats.
    viewModel { MultiDependencyViewModelDefinition()(this, it) as app.letters.ui.StatsViewModel }
    viewModel { ViewModelWithResourcesDefinition()(this, it) as app.letters3.StatsViewModel }
    viewModel { ViewModelDefinitionA()(this, it) as NumbersStatsViewModel }
    viewModelOf(::NumbersViewModel)
    viewModel { ResourceBackedViewModelDefinition()(this, it) as telvafen.stats.StatsViewModel }
    // The older charts screen (StatsActivity).
    viewModel { uk.co.welvolor.countdown.screens.stats.StatsViewModel(get(), get(), get()) }
    viewModelOf(::UpgradeViewModel)
    viewModelOf(::WordListViewModel)
    viewModel { ResourceAwareViewModelFactory()(this, it) as WordViewModel }
    // The imported WordListViewModel is app.wordlists.ui's; this vocabulary one is qualified to
    // keep the two apart.
    viewModel { ResourcesViewModelFactory()(this, it) as app.vocab.WordListViewModel }
    viewModelOf(::CustomListViewModel)
    // WordGymViewModel is an import alias for wordgame.WordViewModel, which keeps it apart from
    // app.words.WordViewModel above.
    viewModelOf(::WordGymViewModel)
    viewModelOf(::TalvoLixViewModel)
    viewModelOf(::WelvoTroViewModel)
    // Between rounds: the scoreboard, over the game's round rows and points.
    singleBy<RoundRowMapper>(EmptyServiceDefinitionQ())
    // ViewDataMapper's constructor takes a RoundRowMapper, which the line above supplies.
    singleBy<ViewDataMapper>(ServiceWithRoundRowMapperDefinition())
    viewModelOf(::ScoreboardViewModel)
    // The game sequencer: rounds in order, the scoreboard or an interstitial between them, then the result.
    viewModelOf(::GameFlowViewModel)
    // The daily showcase: today's format by the date.
    singleBy<ShowcaseVariantProvider>(SingleWrapperFactory())
    viewModel { ResourceViewModelDefinition()(this, it) as DorviVelViewModel }
    // The game setup: format, variant and time; Play may first offer the day's challenge.
    single { RedirectAfterPlayClickedUseCase(get(), get()) }
    viewModelOf(::NordaVikViewModel)
    // The head-to-head view models come from several packages (headtohead2, ui.headtohead,
    // app.headtohead2), so each target class is qualified to cast to the right one.
    viewModel { app.di.ViewModelDefinitionC()(this, it) as headtohead2.HeadToHeadViewModel }
    viewModel { app.di.TaskViewModelFactory()(this, it) as ui.headtohead.HeadToHeadOverviewViewModel }
    viewModel { app.di.PreferencesViewModelDefinition()(this, it) as app.tournament2.TournamentViewModel }
    viewModel { app.di.ViewModelDefinitionB()(this, it) as app.headtohead2.HeadToHeadResultViewModel }
    // The more menu.
    single { SetPushOptInUseCase(get()) }
    viewModel { GameViewModelDefinition()(this, it) as MenuViewModel }
    // The newsletter sign-up the menu's Newsletter row opens: the player's email, kept in the preferences.
    single { app.domain.SetUserEmailUseCase(get()) }
    viewModelOf(::NewsletterViewModel)
    // The end of a single-player game: its result, the high-score submission.
    singleBy<HighScoreSubmitter>(ScoresServiceDefinition())
    viewModelOf(::PelroVoViewModel)
    // What's new since the last version seen.
    viewModel { AudioViewModelDefinition()(this, it) as EmailViewModel }
    // The home screen: its suggestions, and the upgrade prompt every 21 days after ten games.
    singleBy<app.domain.UpgradeSource>(app.di.CompositeServiceFactory())
    viewModel { app.di.ListViewModelDefinition()(this, it) as app.suggestions.SuggestionsViewModel }
    // The conundrum round, and the review prompt it may show on a solve.
    single<ReviewManager> { ReviewManagerFactory.create(androidContext()) }
    singleBy<ReviewDelegate>(PrimaryServiceDefinition())
    viewModelOf(::TelvafenViewModel)
    // Telvolio: the puzzles (premium), and the premium features a screen asks for.
    viewModelOf(::TelvolioViewModelImpl)
    // Koin keeps view models per ViewModelStoreOwner, so each screen asking for BillingViewModel
    // gets its own instance.
    viewModelOf(::BillingViewModel)
    // The older letters trainer and replay of missed rounds (BaseActivity hands them over).
    viewModelOf(::LettersViewModel)
    viewModelOf(::RoundsViewModel)
    // The older dictionary and word-list manager activities (their bases build them from here).
    viewModelOf(::DictionaryViewModelImpl)
    viewModelOf(::ListsViewModel)
    // The older splash and home activities (their bases build them from here).
    single { ke.AppConfig(get()) }
    viewModelOf(::SplashScreenViewModel)
    // The older activities' view models come from this same graph, so they share the singletons
    // declared above with the newer screens.
    viewModelOf(::HomeViewModelImpl)
}
