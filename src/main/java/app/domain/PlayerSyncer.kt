/*
 * Collects the player's stored id, nickname, play counts, ad settings, build version, email and
 * push token into one PlayerDataDto on the injected dispatcher. It mirrors those values, with
 * device, locale, permission and subscription details plus the install referrer, into analytics
 * user properties keyed by the same id. Last, it refreshes the subscription and posts the player
 * to the backend in parallel, both within one five-second limit. The identify entry point simply
 * forwards to syncPlayer.
 */
package app.domain

import android.os.Build
import app.ads.AdPolicy
import app.analytics.Analytics
import app.billing2.UpgradeRepository
import app.telvafen.TelvafenRepository
import app.history.HistoryRepository
import app.permission.PermissionUtil
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import numbers.history.NumbersHistoryRepository
import uk.co.welvolor.countdown.api.dto.PlayerDataDto
import uk.co.welvolor.countdown.api.highscores.PlayerApiService
import version.Version
import java.util.Locale

class PlayerSyncer(
    private val playerApiService: PlayerApiService,
    private val buildInfoProvider: Version,
    private val sharedPrefs: SharedPreferencesManager,
    private val installReferrerUseCase: ReferrerUseCase,
    private val systemTimeProvider: SystemTimeProvider,
    private val conundrumsRepository: TelvafenRepository,
    private val numbersHistoryRepository: NumbersHistoryRepository,
    private val roundHistoryRepository: HistoryRepository,
    private val getFirstSeenUseCase: FirstSeenUseCase,
    private val appConfig: AdPolicy,
    private val analytics: Analytics,
    private val getUserEmailUseCase: StringProvider,
    private val upgradeRepository: UpgradeRepository,
    private val getPushTokenUseCase: PushTokenProvider,
    private val permissionUtil: PermissionUtil,
    private val dispatcher: CoroutineDispatcher
) {
    /** Identifies the player to the backend, telling where from ([source], e.g. "APP_START"). */
    suspend fun identify(source: String) = syncPlayer(source)

    /**
     * The string passed in is stored as the DTO's currentVersion and also reaches analytics as the
     * "currentVersion" entry, so identify's source value ends up there.
     */
    suspend fun syncPlayer(currentVersion: String) = withContext(dispatcher) {
        val referrer = installReferrerUseCase.getReferrer()
        // The id is read through the PlayerIdStore delegate over the shared preferences whenever
        // uuid is accessed, so the DTO and the analytics call both get it from that store.
        val uuid: String by PlayerIdStore(sharedPrefs)
        val conundrumsPlayed = conundrumsRepository.getSolvedCounts()
        val numbersPlayed = numbersHistoryRepository.getSolvedCount()
        val lettersPlayed = roundHistoryRepository.loadAllGames()
        // Sum of the three per-game counts, e.g. 4 numbers, 2 conundrums and 6 letters give a
        // total of 12.
        val totalPlayed = numbersPlayed + conundrumsPlayed + lettersPlayed
        val isAdsDisabled = appConfig.isAdsDisabled()
        // Arguments are positional, so their order must match the PlayerDataDto constructor
        // exactly; a swap of two values of the same type would still compile.
        val playerDto = PlayerDataDto(
            uuid,
            sharedPrefs.getString("PREFS_USER_NICKNAME", ""),
            getFirstSeenUseCase.getFirstSeen(),
            systemTimeProvider.currentTimeMillis(),
            false,
            buildInfoProvider.getVersion(),
            getUserEmailUseCase.get(),
            isAdsDisabled,
            numbersPlayed,
            lettersPlayed,
            conundrumsPlayed,
            totalPlayed,
            appConfig.adFrequency.level,
            currentVersion,
            getPushTokenUseCase.get()
        )

        // Every value is turned into a string, and the game fields are read back from playerDto,
        // so analytics reports the same numbers that are posted to the backend.
        val deviceInfo = mapOf(
            "deviceType" to "android",
            "deviceModel" to Build.MODEL,
            "deviceManufacturer" to Build.MANUFACTURER,
            "osVersion" to Build.VERSION.RELEASE,
            "apiLevel" to Build.VERSION.SDK_INT.toString(),
            "deviceBrand" to Build.BRAND,
            "playerName" to playerDto.playerName,
            "locale" to Locale.getDefault().toString(),
            "language" to Locale.getDefault().language,
            "country" to Locale.getDefault().country,
            "firstSeen" to playerDto.firstSeen.toString(),
            "lastSeen" to playerDto.lastSeen.toString(),
            "currentVersion" to playerDto.currentVersion.toString(),
            "adFrequency" to playerDto.adFrequency.toString(),
            "numbersPlayed" to playerDto.numbersPlayed.toString(),
            "lettersPlayed" to playerDto.lettersPlayed.toString(),
            "conundrumsPlayed" to playerDto.conundrumsPlayed.toString(),
            "totalPlayed" to playerDto.totalPlayed.toString(),
            "isDebug" to playerDto.isDebug.toString(),
            "hasPushPermission" to permissionUtil.isNotificationPermissionGranted().toString(),
            "isSubscriber" to upgradeRepository.hasActiveSubscription().toString()
        )

        // The properties are set for the player's uuid. On a shared key, the referrer's entry replaces
        // the device entry, because plus keeps the right-hand map's value.
        analytics.setUserProperties(
            userId = uuid,
            params = deviceInfo.plus(referrer.toAnalyticsMap())
        )

        // If the two calls together run past 5000 ms, withTimeout throws
        // TimeoutCancellationException and cancels the one still running; awaitAll also fails as
        // soon as either call throws.
        withTimeout(5000L) {
            awaitAll(
                async { upgradeRepository.refreshSubscription() },
                async { playerApiService.postPlayer(playerDto) },
            )
        }
    }
}
