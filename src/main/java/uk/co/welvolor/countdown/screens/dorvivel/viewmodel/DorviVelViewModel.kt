/*
 * Loads today's showcase game format and turns it into localized screen text and three info cards,
 * published through a state flow. It also sends one-off events for rules, explanations and the
 * leaderboard through a shared flow. loadShowcase stores the fetched format in todaysFormat, and
 * every other action reads it. Those actions therefore need a finished load first, or the lateinit
 * access throws.
 */
package uk.co.welvolor.countdown.screens.dorvivel.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bg.VariantTags
import gh.ShowcaseCard
import gh.ShowcaseEvent
import gh.ShowcaseExplanation
import gh.ShowcasePresenter
import gh.ShowcaseState
import kl.GetTodaysShowcaseUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import of.GameFormat.FormatSummary
import uk.co.welvolor.countdown.production.R

class DorviVelViewModel(
    private val resources: Resources,
    private val getTodaysShowcaseUseCase: GetTodaysShowcaseUseCase
) : ViewModel(), ShowcasePresenter {

    /**
     * Set only inside the coroutine started by loadShowcase. Reading it before that assignment
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var todaysFormat: FormatSummary

    /**
     * Starts with empty strings and no cards, so collectors get a value before the load completes.
     */
    private val mutableUiState = MutableStateFlow(
        ShowcaseState(
            placeholderScreenTitle = "",
            placeholderScreenExplanation = "",
            placeholderCtaLabel = "",
            placeholderCardContent = emptyList(),
            placeholderLeaderboardLabel = ""
        )
    )
    override val uiState: StateFlow<ShowcaseState> = mutableUiState

    /**
     * Has no replay or buffer. An event emitted while nothing is collecting is dropped, and emit
     * suspends until the current collectors have taken it.
     */
    private val setupSink = MutableSharedFlow<ShowcaseEvent>()
    override val setupStates: SharedFlow<ShowcaseEvent> = setupSink

    override fun loadShowcase() {
        viewModelScope.launch {

            // Must come before the emit below, because showcaseCards reads todaysFormat while
            // building the new state.
            todaysFormat = getTodaysShowcaseUseCase.get()

            mutableUiState.emit(
                ShowcaseState(
                    placeholderScreenTitle = resources.getString(R.string.showcase_title),
                    placeholderScreenExplanation = resources.getString(R.string.showcase_explainer),
                    placeholderCtaLabel = resources.getString(R.string.action_play),
                    placeholderLeaderboardLabel = resources.getString(R.string.common_leaderboard),
                    placeholderCardContent = showcaseCards()
                )
            )
        }
    }

    private fun showcaseCards(): List<ShowcaseCard> {
        // Any variant not listed here throws IllegalStateException via error inside the launched
        // coroutine, so no state is emitted.
        val variantTag = when (todaysFormat.variant) {
            VariantTags.`fun` -> resources.getString(R.string.game_variant_fun_label)
            VariantTags.jokerdown -> resources.getString(R.string.game_variant_jokerdown_label)
            VariantTags.mini -> resources.getString(R.string.game_variant_mini_label)
            VariantTags.normal -> resources.getString(R.string.game_variant_normal_label)
            VariantTags.deca -> resources.getString(R.string.game_variant_deca_label)
            else -> error("Daily show case doesn't support ${todaysFormat.variant}")
        }
        val rulesTag = resources.getString(R.string.showcase_rules_tag, variantTag)
        val roundsTag = resources.getString(R.string.showcase_rounds_tag, todaysFormat.rounds)
        // Time limits above five minutes are shown as unlimited
        val timerTag = if (todaysFormat.timeLimit > (5 * 60)) {
            resources.getString(R.string.showcase_time_tag_unlimited)
        } else {
            // For example, a limit of 300 is not above 5 * 60, so 300 is formatted here, while 301
            // takes the unlimited branch.
            resources.getString(R.string.showcase_time_tag, todaysFormat.timeLimit)
        }
        // The timer card has a null explanation, so only the first two cards lead to
        // onExplanationAction.
        return listOf(
            ShowcaseCard(rulesTag, ShowcaseExplanation.ExplainVariant),
            ShowcaseCard(roundsTag, ShowcaseExplanation.ExplainRoundsNotation),
            ShowcaseCard(timerTag, null),
        )
    }

    override fun showRules() {
        viewModelScope.launch {
            setupSink.emit(ShowcaseEvent.ShowRules(todaysFormat))
        }
    }

    /**
     * The text is resolved on the calling thread before launching, so an unsupported variant
     * throws to the caller rather than in the coroutine.
     */
    override fun onExplanationAction(action: ShowcaseExplanation) {
        val explanation = when (action) {
            ShowcaseExplanation.ExplainRoundsNotation -> resources.getString(R.string.showcase_round_explainer)
            ShowcaseExplanation.ExplainVariant -> when (todaysFormat.variant) {
                VariantTags.deca -> resources.getString(R.string.deca_mode_description)
                VariantTags.`fun` -> resources.getString(R.string.fun_mode_description)
                VariantTags.jokerdown -> resources.getString(R.string.jokerdown_description)
                VariantTags.mini -> resources.getString(R.string.mini_countdown_description)
                // The normal variant still emits an explanation event, with an empty string.
                VariantTags.normal -> ""
                else -> error("Don't know which action this tag has for variant ${todaysFormat.variant}")
            }
        }
        viewModelScope.launch {
            setupSink.emit(ShowcaseEvent.ShowExplanation(explanation))
        }
    }

    override fun openLeaderboard() {
        viewModelScope.launch {
            setupSink.emit(ShowcaseEvent.OpenLeaderboard(todaysFormat))
        }
    }
}
