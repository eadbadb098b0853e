/*
 * Holds the player's game setup choices (round format, variant, time limit and which round types
 * are enabled) as PersistedState properties keyed in the SavedStateHandle, and publishes a
 * SetupUiState on the commands flow whenever they change. Each select method rewrites one group of
 * these fields and then calls publishState, so the screen always reflects the latest values.
 * publishState first checks for an upgrade and, if one is available, emits ShowUpgrade on events
 * instead of a state. The other public methods emit one-off SetupAction values on events, and
 * submitGame and saveGame pack the current format, variant and time into a FormatSummary.
 */
package uk.co.welvolor.countdown.gamesetup.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bg.TimeDefaults
import bg.VariantTags
import bm.PersistedState
import cf.FeatureFlag
import cf.FeatureFlagService
import he.Analytics
import kl.DailyChallengeFlag
import ke.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import of.GameFormat
import qf.GameSetupContract
import qf.SetupAction
import qf.SetupUiState
import uk.co.welvolor.countdown.production.R
import zl.UpgradeRepository

class GameSetupViewModel(
    private val resources: Resources,
    private val featureFlagService: FeatureFlagService,
    private val handle: SavedStateHandle,
    private val appConfig: AppConfig,
    private val analytics: Analytics,
    private val hasDoneTodaysChallenge: DailyChallengeFlag,
    private val upgradeRepository: UpgradeRepository,
) : ViewModel(), GameSetupContract {

    /**
     * Both flows have no replay, so a value emitted while nothing is collecting is not delivered;
     * refresh() re-emits the current state for a screen that starts collecting late.
     */
    private val _events = MutableSharedFlow<SetupAction>()
    private val _commands = MutableSharedFlow<SetupUiState>()

    override val events: SharedFlow<SetupAction>
        get() = _events
    override val commands: Flow<SetupUiState>
        get() = _commands

    // Round sequence: L = letters, N = numbers, C = telvafen
    private var formatIdentifier by PersistedState(handle, "format", "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C")
    private var variant by PersistedState(handle, "variant", VariantTags.defaultVariant())
    private var time by PersistedState(handle, "time", TimeDefaults.defaultTime())
    private var titleString by PersistedState(handle, "titleString", resources.getString(R.string.full_game_title))
    private var descriptionString by PersistedState(handle, "descriptionString", resources.getString(R.string.full_game_description_legacy))
    /**
     * Declared after time because its default formats the current time value into the string.
     */
    private var timeString by PersistedState(handle, "timeString", resources.getString(R.string.fixed_time_description, time))
    private var variantString by PersistedState(handle, "variantString", "")
    /**
     * The feature flag is read while building this property's default.
     */
    private val variantsAvailable by PersistedState(handle, "variantsAvailable", featureFlagService.isEnabled(FeatureFlag.variantsAvailable))
    private var lettersAllowed by PersistedState(handle, "lettersAllowed", true)
    private var numbersAllowed by PersistedState(handle, "numbersAllowed", true)
    private var conundrumsAllowed by PersistedState(handle, "conundrumsAllowed", true)

    init {
        publishState()
    }

    private fun publishState() {
        viewModelScope.launch {
            // An available upgrade takes priority: the state is not emitted at all on that pass.
            if (upgradeRepository.isUpgradeAvailable()) {
                _events.emit(SetupAction.ShowUpgrade)
                return@launch
            }
            // For example, with variant set by selectMini the title becomes "Mini " followed by
            // titleString; the standard variant adds no prefix.
            val titlePrefix = when (variant) {
                VariantTags.jokerdown() -> "Jokerdown "
                VariantTags.mini() -> "Mini "
                else -> ""
            }
            // The description is the format text, a blank line, then the time text with the
            // variant text joined directly after it, so for the standard variant (empty
            // variantString) nothing follows the time text.
            _commands.emit(
                SetupUiState(
                    title = "$titlePrefix$titleString",
                    description = "$descriptionString\n\n$timeString$variantString",
                    showVariants = variantsAvailable,
                    showAdBanner = !appConfig.isAdFree(),
                    showDailyChallenge = !hasDoneTodaysChallenge.get(),
                    showUpgrade = appConfig.isPremium(),
                    enabledLetters = lettersAllowed,
                    enabledNumbers = numbersAllowed,
                    enabledConundrums = conundrumsAllowed,
                )
            )
        }
    }

    /**
     * Re-runs the whole publish path, including the upgrade check.
     */
    override fun refresh() = publishState()

    /**
     * Records the screen view directly, then also reports it on events for the collector.
     */
    override fun trackSetup() {
        analytics.trackScreen("GAME_SETUP")
        viewModelScope.launch {
            _events.emit(SetupAction.TrackSetup)
        }
    }

    /**
     * Format selections change only the round list and its texts; the chosen variant and time are
     * kept.
     */
    override fun selectFullGame() {
        formatIdentifier = "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C"
        descriptionString = resources.getString(R.string.full_game_description_legacy)
        titleString = resources.getString(R.string.full_game_title)
        publishState()
    }

    override fun selectNineRounder() {
        formatIdentifier = "L,L,L,N,L,L,L,N,C"
        descriptionString = resources.getString(R.string.nine_rounder_description_legacy)
        titleString = resources.getString(R.string.nine_rounder_title)
        publishState()
    }

    override fun selectQuickGame() {
        formatIdentifier = "L,N,C"
        descriptionString = resources.getString(R.string.quick_game_description_legacy)
        titleString = resources.getString(R.string.quick_game_title)
        publishState()
    }

    override fun selectLettersGame() {
        formatIdentifier = "L,L,L,L,L,L,L,L,L,L"
        descriptionString = resources.getString(R.string.letters_game_description)
        titleString = resources.getString(R.string.letters_game_title)
        publishState()
    }

    override fun selectNumbersGame() {
        formatIdentifier = "N,N,N,N,N,N,N,N,N,N"
        descriptionString = resources.getString(R.string.numbers_game_description)
        titleString = resources.getString(R.string.numbers_game_title)
        publishState()
    }

    override fun selectTelvafenGame() {
        formatIdentifier = "C,C,C,C,C,C,C,C,C,C"
        descriptionString = resources.getString(R.string.telvafen_game_description)
        titleString = resources.getString(R.string.telvafen_game_title)
        publishState()
    }

    /**
     * Variant selections change only the variant, its round-type switches and its text, never
     * formatIdentifier.
     */
    override fun selectMini() {
        variant = VariantTags.mini()
        lettersAllowed = true
        numbersAllowed = true
        conundrumsAllowed = true
        variantString = resources.getString(R.string.mini_countdown_description)
        publishState()
    }

    /**
     * Jokerdown is the only variant here that turns numbers rounds off.
     */
    override fun selectJokerdown() {
        variant = VariantTags.jokerdown()
        lettersAllowed = true
        numbersAllowed = false
        conundrumsAllowed = true
        variantString = resources.getString(R.string.jokerdown_description)
        publishState()
    }

    override fun selectStandard() {
        variant = VariantTags.standard()
        lettersAllowed = true
        numbersAllowed = true
        conundrumsAllowed = true
        variantString = ""
        publishState()
    }

    /**
     * timeString is rebuilt after time so the text embeds the new number.
     */
    override fun selectTenSeconds() {
        time = 10
        timeString = resources.getString(R.string.fixed_time_description, time)
        publishState()
    }

    override fun selectThirtySeconds() {
        time = 30
        timeString = resources.getString(R.string.fixed_time_description, time)
        publishState()
    }

    override fun selectSixtySeconds() {
        time = 60
        timeString = resources.getString(R.string.fixed_time_description, time)
        publishState()
    }

    override fun selectUnlimitedTime() {
        // 2 × 24 × 60 × 60 = 172,800, two days in the seconds the fixed options use; the text uses
        // its own string rather than the number.
        time = 2L * 24 * 60 * 60
        timeString = resources.getString(R.string.unlimited_time_description)
        publishState()
    }

    override fun primaryAction() {
        viewModelScope.launch {
            _events.emit(SetupAction.Primary)
        }
    }

    /**
     * The summary is built inside the coroutine, so it uses the field values current when the
     * coroutine runs.
     */
    override fun submitGame() {
        viewModelScope.launch {
            _events.emit(SetupAction.SubmitGame(GameFormat.FormatSummary(formatIdentifier, variant, time)))
        }
    }

    override fun saveGame() {
        viewModelScope.launch {
            // Same summary as submitGame, reported as a save rather than a submit.
            _events.emit(SetupAction.SaveGame(GameFormat.FormatSummary(formatIdentifier, variant, time)))
        }
    }

    override fun startGame() {
        viewModelScope.launch {
            // Carries no format data; the collector must take it from an earlier submit or save if
            // it needs one.
            _events.emit(SetupAction.StartGame)
        }
    }
}
