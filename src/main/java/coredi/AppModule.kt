@file:JvmName("AppModule")

package coredi

import app.di.DefaultSingleDefinition
import app.di.EmptyServiceDefinitionS
import app.di.ErrorHandlerDefinition
import app.di.ServiceDefinitionC
import app.di.ServiceDefinitionH
import app.di.ServiceWithFactoryDefinition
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

/**
 * The core services: preferences, player id, clock, theme, feature flags, push token and opt-in,
 * changelog (app.di3 adds the preference stores, the player id and the HTTP client).
 */
val appModule = module {
    includes(app.di3.appModule)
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
}
