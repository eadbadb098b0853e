/*
 * Declares the app-wide services as a Koin module, pulling in app.di3's definitions first.
 * Singletons are built lazily on first lookup, and every get() resolves by the type at its
 * position in a constructor, so adding a constructor parameter needs a matching get() here. Two
 * named singletons, the io dispatcher and the application scope, are shared by the repositories
 * below and by any module that asks for them by name.
 */
@file:JvmName("AppModule")

package coredi

import app.di.DefaultSingleDefinition
import app.di.EmptyServiceDefinitionS
import app.di.ErrorHandlerDefinition
import app.di.ServiceDefinitionC
import app.di.ServiceDefinitionH
import app.di.ContextServiceFactory
import app.di.EmptyServiceDefinitionN
import app.telvolio.PuzzleRepository
import telvolio.TelvolioMapper
import app.di.EmptyServiceDefinitionT
import app.data.HighScoresRepository
import app.data.PagedDataSource
import app.permission.ScopeFactory
import score.mapping.ScoreMapper
import app.di.ServiceWithFactoryDefinition
import app.analytics.Analytics
import app.analytics.Analytics2
import app.analytics.AnalyticsTracker
import app.analytics.CombinedAnalyticsTracker
import app.analytics.EventTracker
import app.domain.ReferrerUseCase
import app.domain.FirstSeenUseCase
import app.domain.PlayerSyncer
import app.domain.StringProvider
import app.domain.UserEmailUseCase
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import tracking.AdsConsentAnalytics
import tracking.EventDispatcher
import tracking.UpgradeAnalytics
import app.domain.ChangelogManager
import app.domain.PushOptInUseCase
import app.domain.PushTokenProvider
import app.flags.FeatureFlagCheck
import app.permission.PermissionUtil
import app.theme.ThemeProvider
import app.time.SystemTimeProvider
import domain.TokenRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import version.Version
import app.challenge2.ChallengeResultMapper
import app.data.ChallengeRepository
import app.data.ChallengeRepositoryImpl
import app.di.EmptyServiceDefinitionJ
import app.headtohead.CountdownDataSource
import app.headtohead.HeadToHeadRepositoryImpl
import headtohead3.DtoMapper
import app.mapper.TournamentMapper
import tournament2.TournamentRepository
import headtohead3.HeadToHeadFormatter
import app.di.ResourcesOnlyDefinition
import app.di.EmptyServiceDefinitionP
import app.di.ResourcesBoundDefinition
import app.di.ServiceWithPreferencesDefinition
import app.di.SettingsViewModelDefinition
import mapper.ChallengeMapper
import org.koin.core.module.dsl.viewModel
import ui.challenge.ChallengeViewModel
import app.domain.ChallengeDashboardRepository
import app.domain.ChallengeStarter
import app.domain.ChallengeStarterImpl
import app.domain.CompletedChallengesSource
import app.domain.CompletedChallengesStore
import app.domain.HeadToHeadListProvider
import app.domain.StartedHeadToHeadsStore
import challenges.DashboardMapper
import usecase.GetChallengeListUseCase
import usecase.StartChallengeUseCase
import usecase.GetChallengeUseCase
import app.domain.ValueFactory

/**
 * The core services: preferences, player id, clock, theme, feature flags, push token and opt-in,
 * changelog, analytics, install referrer, the "io" dispatcher and the "application" scope (app.di3
 * adds the preference stores, the player id and the HTTP client).
 */
val appModule = module {
    includes(app.di3.appModule)
    // singleBy runs one of the app.di definition classes and casts its result to the declared
    // type, so a definition that builds some other type fails with ClassCastException on first
    // lookup, not at startup.
    singleBy<SystemTimeProvider>(DefaultSingleDefinition())
    singleBy<FeatureFlagCheck>(ServiceDefinitionH())
    singleBy<ChangelogManager>(ErrorHandlerDefinition())
    singleBy<PushOptInUseCase>(ServiceWithFactoryDefinition())
    singleBy<PushTokenProvider>(ServiceDefinitionC())
    singleBy<Version>(EmptyServiceDefinitionS())
    single { ThemeProvider(get()) }
    single { TokenRepository(get()) }
    single { PermissionUtil(androidContext()) }
    single { androidContext().resources }
    // Registered under the name io; the repositories here take it as their last argument.
    single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
    // SupervisorJob keeps one failed child from cancelling its siblings or the scope. The work
    // runs on Dispatchers.Default, and nothing here cancels the scope.
    single<CoroutineScope>(named("application")) { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single { Amplitude(Configuration("AMPLITUDE_API_KEY_PLACEHOLDER", androidContext())) }
    single<EventDispatcher> { CombinedAnalyticsTracker(get(), get(), get()) }
    // One EventTracker instance answers lookups for itself and for all five bound interfaces, so
    // every analytics caller shares the same object.
    single { EventTracker(get(), get()) } binds arrayOf(
        Analytics::class, Analytics2::class, AnalyticsTracker::class, UpgradeAnalytics::class, AdsConsentAnalytics::class,
    )
    singleBy<ReferrerUseCase>(ContextServiceFactory())
    single { FirstSeenUseCase(get(), get()) }
    single<StringProvider> { UserEmailUseCase(get()) }
    // Takes fifteen dependencies resolved by position plus the io dispatcher, with their exact
    // types coming from PlayerSyncer's constructor.
    single {
        PlayerSyncer(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(named("io")),
        )
    }
    singleBy<TelvolioMapper>(EmptyServiceDefinitionN())
    single { PuzzleRepository(get(), get(), get(), get(), get(named("io"))) }
    // Daily challenges: the dashboard list, starting one, and submitting or fetching a result.
    single<CompletedChallengesSource> { CompletedChallengesStore(get()) }
    single<HeadToHeadListProvider> { StartedHeadToHeadsStore(get()) }
    singleBy<DashboardMapper>(ServiceWithPreferencesDefinition())
    singleBy<ChallengeResultMapper>(EmptyServiceDefinitionP())
    // The dashboard-list use case is the repository itself, so every caller of
    // GetChallengeListUseCase gets that one repository instance.
    single<GetChallengeListUseCase> { ChallengeDashboardRepository(get(), get(), get(), get(), get(), get(named("io"))) }
    single<ChallengeStarter> { ChallengeStarterImpl(get(), get(), get(named("io"))) }
    single { StartChallengeUseCase(get(), get(), get()) }
    // Code that asks for a ValueFactory receives a GetChallengeUseCase.
    single<ValueFactory> { GetChallengeUseCase(get(), get()) }
    single<ChallengeRepository> { ChallengeRepositoryImpl(get(), get(), get(), get(), get(), get(), get(named("io"))) }
    singleBy<ChallengeMapper>(ResourcesBoundDefinition())
    // Unlike the singletons, viewModel gives each ViewModel owner its own ChallengeViewModel; the
    // owner's parameters are handed to the definition class, and its result is cast.
    viewModel { SettingsViewModelDefinition()(this, it) as ChallengeViewModel }
    // ScopeFactory is handed the shared application scope, so it works from the same long-lived
    // scope as the rest of the graph.
    single { ScopeFactory(get(named("application"))) }
    single<PagedDataSource> { HighScoresRepository(get(), get(), get(), get(), get(named("io"))) }
    singleBy<ScoreMapper>(EmptyServiceDefinitionT())
    singleBy<DtoMapper>(EmptyServiceDefinitionJ())
    singleBy<HeadToHeadFormatter>(ResourcesOnlyDefinition())
    single { app.preferences.PlayerIdStore(get()) }
    // Fully qualified because headtohead3.ChallengeRepository and the imported
    // app.data.ChallengeRepository are different types; both are registered, each under its own
    // type.
    singleBy<headtohead3.ChallengeRepository>(app.di.ResourcesServiceDefinition())
    single { TournamentMapper() }
    single { TournamentRepository(get(), get(), get(), get(), get(named("io"))) }
    // 17: the dictionary version of the head-to-head games ("EN_17"), sent with the overview request.
    single<CountdownDataSource> { HeadToHeadRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), 17, get(named("io"))) }
}
