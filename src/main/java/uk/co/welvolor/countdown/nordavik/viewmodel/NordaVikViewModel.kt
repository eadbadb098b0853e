/*
 * Holds the choices made on a game setup screen (format, variant and time limit) and turns them
 * into a stream of SetupState plus one-off SetupEvents. Each SetupEventHandler callback updates
 * the persisted fields, lets a matching apply method set the round string, title or variant text,
 * and then calls rebuildSetupState. rebuildSetupState launches a coroutine that emits a complete
 * SetupState to uiState. Navigation, help, alerts and game starts are queued as SetupEvents on an
 * unbounded channel exposed as eventSource. Starting a game or practice packs the round string,
 * the variant's rules and the limit in seconds into a GameConfig.GameFormat.
 */
package uk.co.welvolor.countdown.nordavik.viewmodel

import analytics.Analytics
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appconfig.AppConfig
import gamedata.GameConfig
import gamedata.GameType
import gamedata.GameVariant
import gamedata.TimeLimit
import gamesetup.GameOption
import gamesetup.SetupEvent
import gamesetup.SetupEventHandler
import gamesetup.SetupState
import gamesetup.TimeLimitOption
import gamesetup.VariantOption
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import savedstate.PersistedState
import uk.co.welvolor.countdown.production.R

/**
 * resources supplies every translated label and description. handle is passed to every
 * PersistedState field.
 */
class NordaVikViewModel(
    private val resources: Resources,
    private val handle: SavedStateHandle,
    private val appConfig: AppConfig,
    private val analytics: Analytics,
) : ViewModel(), SetupEventHandler {
    /**
     * Unlimited capacity, so send never suspends waiting for a receiver. Events wait in the
     * channel until received, and each event goes to one receiver only.
     */
    private val sharedEvents = Channel<SetupEvent>(Channel.UNLIMITED)
    /**
     * Has no replay and no buffer. A state emitted while nothing collects is dropped, and while a
     * collector is present emit waits for it. A collector that starts late sees nothing until the
     * next rebuild.
     */
    private val events = MutableSharedFlow<SetupState>()

    /**
     * The selected GameType, stored under the key formatActions, while formatIdentifier below is
     * stored under the key format. rebuildSetupState compares against this value to mark one
     * option as selected.
     */
    private var format by PersistedState(handle, "formatActions", GameType.FullGame)
    /**
     * Comma-separated round codes L, N and C, one per round. The default matches applyFullGame: 15
     * rounds, made of 10 L, 4 N and 1 C. It is passed unchanged into GameFormat.
     */
    private var formatIdentifier by PersistedState(handle, "format", "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C")
    private var timeLimit by PersistedState(handle, "timeLimit", TimeLimit.Thirty)
    /**
     * Recomputed from timeLimit on every read, so writers must set timeLimit first, as
     * onTimeLimitSelected does. Example: Sixty gives 60.
     */
    private val timeLimitSeconds: Long
        get() =
            when (timeLimit) {
                TimeLimit.Ten -> 10
                TimeLimit.Thirty -> 30
                TimeLimit.Sixty -> 60
                // An unlimited game is given a two-day limit.
                TimeLimit.Unlimited -> 172800
            }
    /**
     * The default reads timeLimitSeconds, and so timeLimit. Initializers run top to bottom, so
     * this declaration must stay below timeLimit. With the default Thirty it formats 30.
     */
    private var timeString by PersistedState(handle, "timeString", resources.getString(R.string.fixed_time_description, timeLimitSeconds))
    private var titleString by PersistedState(handle, "titleString", resources.getString(R.string.full_game_title))
    /**
     * Drives the game-option filter in rebuildSetupState and the rules passed to GameFormat.
     */
    private var variant by PersistedState(handle, "variant", GameVariant.Normal)
    private var variantString by PersistedState(handle, "variantString", "")
    /**
     * The three allowed flags are always set together by an apply*Variant method. Decadown alone
     * clears lettersAllowed, and Decadown and Jokerdown clear numbersAllowed.
     */
    private var lettersAllowed by PersistedState(handle, "lettersAllowed", true)
    private var numbersAllowed by PersistedState(handle, "numbersAllowed", true)
    private var conundrumsAllowed by PersistedState(handle, "conundrumsAllowed", true)

    /**
     * Emits the first state at construction. Because events has no replay, this state reaches a
     * collector only if one is already subscribed.
     */
    init {
        rebuildSetupState()
    }

    /**
     * Like each apply*Game method, it sets only the round string and the title, then rebuilds.
     * onActionSelected sets format before calling it. This one sets ten C rounds.
     */
    private fun applyTelvafenGame() {
        formatIdentifier = "C,C,C,C,C,C,C,C,C,C"
        titleString = resources.getString(R.string.telvafen_game_title)
        rebuildSetupState()
    }

    /**
     * Variant methods only change fields. onVariantSelected rebuilds once after calling them.
     */
    private fun applyDecadownVariant() {
        lettersAllowed = false
        numbersAllowed = false
        conundrumsAllowed = true
        variantString = resources.getString(R.string.deca_mode_description)
    }

    private fun applyFullGame() {
        formatIdentifier = "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C"
        titleString = resources.getString(R.string.full_game_title)
        rebuildSetupState()
    }

    /**
     * Allows all three round kinds, like Normal and Mini. Only the description differs between
     * them.
     */
    private fun applyFunVariant() {
        lettersAllowed = true
        numbersAllowed = true
        conundrumsAllowed = true
        variantString = resources.getString(R.string.fun_mode_description)
    }

    /**
     * This keeps the chosen format inside the two formats the Jokerdown filter shows. Telvafen is
     * one of them, so it is left as it is.
     */
    private fun applyJokerdownVariant() {
        lettersAllowed = true
        numbersAllowed = false
        conundrumsAllowed = true
        // Example: with format Numbers, the format becomes Letters with ten L rounds and the
        // letters title. With format Telvafen, the round string and title stay unchanged.
        if (format != GameType.Telvafen) {
            format = GameType.Letters
            formatIdentifier = "L,L,L,L,L,L,L,L,L,L"
            titleString = resources.getString(R.string.letters_game_title)
        }
        variantString = resources.getString(R.string.jokerdown_description)
    }

    private fun applyLettersGame() {
        formatIdentifier = "L,L,L,L,L,L,L,L,L,L"
        titleString = resources.getString(R.string.letters_game_title)
        rebuildSetupState()
    }

    private fun applyMiniVariant() {
        lettersAllowed = true
        numbersAllowed = true
        conundrumsAllowed = true
        variantString = resources.getString(R.string.mini_countdown_description)
    }

    private fun applyNineRounderGame() {
        // 9 rounds: 6 letters, 2 numbers and 1 telvafen.
        formatIdentifier = "L,L,L,N,L,L,L,N,C"
        titleString = resources.getString(R.string.nine_rounder_title)
        rebuildSetupState()
    }

    private fun applyNormalVariant() {
        lettersAllowed = true
        numbersAllowed = true
        conundrumsAllowed = true
        variantString = ""
    }

    private fun applyNumbersGame() {
        formatIdentifier = "N,N,N,N,N,N,N,N,N,N"
        titleString = resources.getString(R.string.numbers_game_title)
        rebuildSetupState()
    }

    /**
     * Three rounds, one of each kind.
     */
    private fun applyQuickGame() {
        formatIdentifier = "L,N,C"
        titleString = resources.getString(R.string.quick_game_title)
        rebuildSetupState()
    }

    /**
     * Ten repeats of L,N,C, 30 rounds in all.
     */
    private fun applyTriathlonGame() {
        formatIdentifier = "L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C"
        titleString = resources.getString(R.string.triathlon_game_title)
        rebuildSetupState()
    }

    /**
     * Builds the whole screen state from the current fields. The emit runs in a launched coroutine
     * because emit can suspend while a collector is busy.
     */
    private fun rebuildSetupState() {
        viewModelScope.launch {
            val titleNow = titleString
            events.emit(
                SetupState(
                    titleNow,
                    GameType.entries.map {
                        GameOption(
                            when (it) {
                                GameType.FullGame -> resources.getString(R.string.full_game_title)
                                GameType.QuickGame -> resources.getString(R.string.quick_game_title)
                                GameType.NineRounder -> resources.getString(R.string.nine_rounder_title)
                                GameType.Numbers -> resources.getString(R.string.numbers_game_title)
                                GameType.Letters -> resources.getString(R.string.letters_game_title)
                                GameType.Telvafen -> resources.getString(R.string.telvafen_game_title)
                                GameType.Triathlon -> resources.getString(R.string.triathlon_game_title)
                            },
                            when (it) {
                                GameType.FullGame -> resources.getString(R.string.full_game_format_tag)
                                GameType.QuickGame -> resources.getString(R.string.quick_game_format_tag)
                                GameType.NineRounder -> resources.getString(R.string.nine_rounder_format_tag)
                                GameType.Numbers -> resources.getString(R.string.numbers_format_tag)
                                GameType.Letters -> resources.getString(R.string.letters_format_tag)
                                GameType.Telvafen -> resources.getString(R.string.telvafen_format_tag)
                                GameType.Triathlon -> resources.getString(R.string.triathlon_format_tag)
                            },
                            it,
                            format == it,
                            when (it) {
                                GameType.FullGame -> resources.getString(R.string.full_game_description)
                                GameType.QuickGame -> resources.getString(R.string.quick_game_description)
                                GameType.NineRounder -> resources.getString(R.string.nine_rounder_description)
                                GameType.Numbers -> resources.getString(R.string.numbers_game_description)
                                GameType.Letters -> resources.getString(R.string.letters_game_description)
                                GameType.Telvafen -> resources.getString(R.string.telvafen_game_description)
                                GameType.Triathlon -> resources.getString(R.string.triathlon_game_description)
                            },
                        )
                    }
                        .filter { game ->
                            // Jokerdown only offers letters and telvafen formats.
                            when (variant) {
                                GameVariant.Jokerdown -> game.type == GameType.Letters || game.type == GameType.Telvafen
                                GameVariant.Normal -> true
                                GameVariant.Mini -> true
                                GameVariant.Decadown -> true
                                GameVariant.Fun -> true
                            }
                        },
                    TimeLimit.entries.map {
                        TimeLimitOption(
                            when (it) {
                                TimeLimit.Ten -> "10 seconds"
                                TimeLimit.Thirty -> "30 seconds"
                                TimeLimit.Sixty -> "60 seconds"
                                TimeLimit.Unlimited -> "Unlimited"
                            },
                            it,
                            timeLimit == it,
                        )
                    },
                    GameVariant.entries.map {
                        VariantOption(
                            when (it) {
                                GameVariant.Jokerdown -> resources.getString(R.string.game_variant_jokerdown_label)
                                GameVariant.Normal -> resources.getString(R.string.game_variant_normal_label)
                                GameVariant.Mini -> resources.getString(R.string.game_variant_mini_label)
                                GameVariant.Decadown -> resources.getString(R.string.game_variant_deca_label)
                                GameVariant.Fun -> resources.getString(R.string.game_variant_fun_label)
                            },
                            it,
                            variant == it,
                            when (it) {
                                GameVariant.Jokerdown -> resources.getString(R.string.jokerdown_description)
                                GameVariant.Normal -> resources.getString(R.string.normal_countdown_description)
                                GameVariant.Mini -> resources.getString(R.string.mini_countdown_description)
                                GameVariant.Decadown -> resources.getString(R.string.deca_mode_description)
                                GameVariant.Fun -> resources.getString(R.string.fun_mode_description)
                            },
                        )
                    },
                ),
            )
        }
    }

    /**
     * Example: Sixty stores Sixty, then formats fixed_time_description with 60. Unlimited uses its
     * own string, so 172800 shows up only in GameFormat.
     */
    override fun onTimeLimitSelected(selectedTimeLimit: TimeLimit) {
        timeLimit = selectedTimeLimit
        timeString = when (timeLimit) {
            TimeLimit.Unlimited -> resources.getString(R.string.unlimited_time_description)
            else -> resources.getString(R.string.fixed_time_description, timeLimitSeconds)
        }
        rebuildSetupState()
    }

    /**
     * Each one-off action is sent from a coroutine because send is a suspending call. On this
     * unlimited channel it does not wait.
     */
    override fun onHelp() {
        viewModelScope.launch {
            eventSource.send(SetupEvent.Help)
        }
    }

    /**
     * variant is assigned before the apply method and the rebuild, so the game filter and the
     * selected flags both see the new value. Leaving Jokerdown keeps the format and round string
     * that Jokerdown set.
     */
    override fun onVariantSelected(gameVariant: GameVariant) {
        variant = gameVariant
        when (gameVariant) {
            GameVariant.Normal -> applyNormalVariant()
            GameVariant.Jokerdown -> applyJokerdownVariant()
            GameVariant.Mini -> applyMiniVariant()
            GameVariant.Decadown -> applyDecadownVariant()
            GameVariant.Fun -> applyFunVariant()
        }
        rebuildSetupState()
    }

    /**
     * format is assigned first because each apply*Game method rebuilds at its end, and the
     * selected flag compares against format. There is no separate rebuild here, unlike in
     * onVariantSelected.
     */
    override fun onActionSelected(action: GameType) {
        format = action
        when (action) {
            GameType.FullGame -> applyFullGame()
            GameType.QuickGame -> applyQuickGame()
            GameType.NineRounder -> applyNineRounderGame()
            GameType.Numbers -> applyNumbersGame()
            GameType.Letters -> applyLettersGame()
            GameType.Telvafen -> applyTelvafenGame()
            GameType.Triathlon -> applyTriathlonGame()
        }
    }

    /**
     * Returns the channel itself, so whoever receives from it consumes the events.
     */
    override val eventSource: Channel<SetupEvent>
        get() = sharedEvents

    override fun onBack() {
        viewModelScope.launch {
            eventSource.send(SetupEvent.Back)
        }
    }

    override fun onNext() {
        viewModelScope.launch {
            eventSource.send(SetupEvent.Next)
        }
    }

    /**
     * Re-emits the current state, so a collector that subscribed after the last emit still
     * receives one.
     */
    override fun onRefresh() {
        rebuildSetupState()
    }

    /**
     * A read-only view of events.
     */
    override val uiState: Flow<SetupState>
        get() = events

    /**
     * Packs the current round string, the variant's rules and timeLimitSeconds. Unlimited becomes
     * 172800.
     */
    override fun onStartGame() {
        viewModelScope.launch {
            eventSource.send(SetupEvent.StartGame(GameConfig.GameFormat(formatIdentifier, variant.toRules(), timeLimitSeconds)))
        }
    }

    /**
     * Same payload as onStartGame, but sent as StartPractice.
     */
    override fun onStartPractice() {
        viewModelScope.launch {
            eventSource.send(SetupEvent.StartPractice(GameConfig.GameFormat(formatIdentifier, variant.toRules(), timeLimitSeconds)))
        }
    }

    override fun onDismiss() {
        viewModelScope.launch {
            eventSource.send(SetupEvent.Dismiss)
        }
    }

    /**
     * Forwards the title and body unchanged as an Alert event.
     */
    override fun showAlert(title: String, body: String) {
        viewModelScope.launch {
            eventSource.send(SetupEvent.Alert(title, body))
        }
    }
}
