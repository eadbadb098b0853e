package app.billing2

import app.challenge.ChallengeState2
import app.ads.AdPolicy
import app.billing.SubscriptionPeriod
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CancellationException
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider
import fenrelin.PremiumMapper

class UpgradeRepository(
  private val appConfig: AdPolicy,
  private val premiumApi: PremiumService,
  private val sharedPreferences: SharedPreferencesManager,
  private val uuidManager: PlayerIdStore,
  private val premiumMapper: PremiumMapper,
  private val systemTimeProvider: SystemTimeProvider,
  private val dispatcher: CoroutineDispatcher
) {
  /**
   * Reports whether a legacy migration has finished. The flag is written only after a successful
   * migrate call, and it reads false until then.
   */
  fun isSubscriptionMigrated(): Boolean {
    return sharedPreferences.getBoolean(SUBSCRIPTION_MIGRATOR, false)
  }

  fun isPremiumEnabled(): Boolean {
    return appConfig.isAdsDisabled
  }

  /**
   * Both stored values are needed: the state must equal ACTIVE and the current time must be
   * strictly before the stored expiry. With nothing stored, the defaults "" and 0 give false.
   * Example: with state ACTIVE and expiry 1000, a time of 999 gives true and a time of 1000 gives
   * false.
   */
  fun hasActiveSubscription(): Boolean {
    return sharedPreferences.getString(SUBSCRIPTION_STATE, "") == ACTIVE && systemTimeProvider.now() < sharedPreferences.getLong(
      SUBSCRIPTION_EXPIRY, 0
    )
  }

  suspend fun migrateLegacySubscription() = withContext(dispatcher) {
    // The uuid is read from the store each time it is accessed
    val uuid by uuidManager

    // The flow is cold, so nothing runs until it is collected. Each collection emits Loading, then
    // either Success or Error.
    return@withContext flow {
      emit(ChallengeState2.Loading())

      val state = premiumApi.migrate(uuid, false)

      // Preferences are written before Success is emitted, so a collector reacting to Success
      // already sees the new expiry and state.
      sharedPreferences.putBoolean(SUBSCRIPTION_MIGRATOR, true)
      sharedPreferences.putLong(SUBSCRIPTION_EXPIRY, state.expiry)
      sharedPreferences.putString(SUBSCRIPTION_STATE, state.state)

      emit(ChallengeState2.Success(premiumMapper.mapPremium(state)))
    }.catch { exception ->
      if (exception is CancellationException) {
        // Cancellation is rethrown so it keeps propagating instead of being turned into an Error
        // emission.
        throw exception
      }

      Timber.e(exception, "Error retrieving data")

      // A failure in the API call, the preference writes or the mapping is logged and then ends
      // the flow with a single Error.
      emit(ChallengeState2.Error())
    }
  }

  /**
   * This refresh has no flow and no result. A failure is only logged, leaving the earlier stored
   * expiry and state in place, and the migration flag is never touched.
   */
  suspend fun refreshSubscription() {
    val uuid by uuidManager

    withContext(dispatcher) {
      try {
        val migrate = premiumApi.fetchState(uuid)

        sharedPreferences.putLong(SUBSCRIPTION_EXPIRY, migrate.expiry)
        sharedPreferences.putString(SUBSCRIPTION_STATE, migrate.state)
      } catch (e: Exception) {
        Timber.e(e, "Error retrieving subscription state")
      }
    }
  }

  suspend fun applyRestore(
    orderId: String,
    purchaseToken: String,
    purchaseTime: Long,
    accountId: String,
    period: SubscriptionPeriod
  ) = withContext(dispatcher) {
    val uuid by uuidManager

    return@withContext flow {
      emit(ChallengeState2.Loading())

      val state = premiumApi.restore(
        uuid,
        accountId,
        period.isoPeriod,
        purchaseTime,
        purchaseToken,
        orderId,
        false
      )

      // The restore path stores the same two values as the subscribe path and leaves the migration
      // flag unchanged.
      sharedPreferences.putLong(SUBSCRIPTION_EXPIRY, state.expiry)
      sharedPreferences.putString(SUBSCRIPTION_STATE, state.state)

      emit(ChallengeState2.Success(premiumMapper.mapPremium(state)))
    }.catch { exception ->
      if (exception is CancellationException) {
        throw exception
      }

      Timber.e(exception, "Error applying restore")

      emit(ChallengeState2.Error())
    }
  }

  suspend fun applySubscription(
    orderId: String,
    purchaseToken: String,
    purchaseTime: Long,
    accountId: String,
    period: SubscriptionPeriod
  ) = withContext(dispatcher) {
    val uuid by uuidManager

    return@withContext flow {
      emit(ChallengeState2.Loading())

      val state = premiumApi.subscribe(
        uuid,
        accountId,
        period.isoPeriod,
        purchaseTime,
        purchaseToken,
        orderId,
        false
      )

      // These values overwrite whatever migration, restore or refresh stored earlier, so the most
      // recent server answer decides hasActiveSubscription.
      sharedPreferences.putLong(SUBSCRIPTION_EXPIRY, state.expiry)
      sharedPreferences.putString(SUBSCRIPTION_STATE, state.state)

      emit(ChallengeState2.Success(premiumMapper.mapPremium(state)))
    }.catch { exception ->
      if (exception is CancellationException) {
        throw exception
      }

      Timber.e(exception, "Error applying subscription")

      emit(ChallengeState2.Error())
    }
  }

  /**
   * The policy check comes first, so the stored subscription is read only when ads are not
   * disabled.
   */
  fun isPremium() = isPremiumEnabled() || hasActiveSubscription()
}

/**
 * The keys are prefixed with the class name.
 */
private const val SUBSCRIPTION_MIGRATOR = "UpgradeRepository.SUBSCRIPTION_MIGRATOR"
private const val SUBSCRIPTION_STATE = "UpgradeRepository.SUBSCRIPTION_STATE"
private const val SUBSCRIPTION_EXPIRY = "UpgradeRepository.SUBSCRIPTION_EXPIRY"
private const val ACTIVE = "ACTIVE"
