/*
 * Builds the daily showcase screen from today's variable game format and turns taps on it into
 * one-off events. start loads the format from the provider in viewModelScope and stores it. It
 * then replaces the blank initial screen state with localized labels and three showcase items. The
 * click handlers read the same stored format and emit RoundEvent values on the actions flow. They
 * must not run before start has stored the format.
 */
package app.showcase

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge.GameFormat
import app.data.ResultCodes
import app.domain.ShowcaseVariantProvider
import app.showcase.model.Clock
import app.showcase.model.TelvafenRecord
import rounds.RoundEvent
import app.showcase.model.LetterRecord
import app.showcase.model.ShowcaseItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.R

/**
 * Provides UI data to indicate the variant and rounds we are showing today on the daily showcase.
 */
class DorviVelViewModel(
	val resources: Resources,
	val getTodaysShowcaseUseCase: ShowcaseVariantProvider
) : ViewModel() {

	/**
	 * Assigned only inside start's coroutine, so reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var todaysFormat: GameFormat.VariableFormat
	/**
	 * With no replay or buffer, emit waits for current collectors, and an event sent while nothing
	 * is collecting is dropped.
	 */
	private val actionsFlow = MutableSharedFlow<TelvafenRecord>()
	/**
	 * Holds blank strings and no items until start emits the real state.
	 */
	private val uiStateFlow = MutableStateFlow(
		Clock(
			title = "",
			roundLabel = "",
			variantLabel = "",
			items = emptyList(),
			playButtonTitle = ""
		)
	)

	val actions: SharedFlow<TelvafenRecord>
		get() = actionsFlow

	val uiState: Flow<Clock>
		get() = uiStateFlow

	private fun buildShowcaseItems(): List<ShowcaseItem> {
		// Only five variant ids are supported, and any other id fails the whole screen build.
		val variantTitle = when (todaysFormat.variantId) {
			ResultCodes.INSTANCE.valueJ -> resources.getString(R.string.text_announce_ocr)
			ResultCodes.INSTANCE.valueM -> resources.getString(R.string.text_announce_mcr)
			ResultCodes.INSTANCE.valueN -> resources.getString(R.string.text_announce_ncr)
			ResultCodes.INSTANCE.valueF -> resources.getString(R.string.text_announce_cc)
			ResultCodes.INSTANCE.valueD -> resources.getString(R.string.text_announce_cci)
			else -> throw IllegalStateException("Daily show case doesn't support ${todaysFormat.variantId}")
		}

		val description = resources.getString(R.string.text_daily_showcase_variant, variantTitle)
		val rounds = resources.getString(
			R.string.text_daily_showcase_rounds, todaysFormat.formatId
		)
		// Values above 300 show the unlimited text, so 301 reads as unlimited while 300 is passed
		// into the minutes string.
		val roundLength = if (todaysFormat.roundLength > 300) {
			resources.getString(R.string.text_daily_showcase_rounds_length_unlimited)
		} else {
			resources.getString(
				R.string.text_daily_showcase_rounds_length_minutes, todaysFormat.roundLength
			)
		}
		// The third item has a null action, so only the first two can trigger onActionClicked.
		val items = listOf(
			ShowcaseItem(
				description = description,
				action = LetterRecord.ExplainVariant
			),
			ShowcaseItem(
				description = rounds,
				action = LetterRecord.ExplainRoundsNotation
			),
			ShowcaseItem(
				description = roundLength,
				action = null
			)
		)
		return items
	}

	fun onRoundsInfoClicked() {
		viewModelScope.launch {
			actionsFlow.emit(RoundEvent.ViewScoreboard(todaysFormat))
		}
	}

	fun onVariantInfoClicked() {
		viewModelScope.launch {
			actionsFlow.emit(RoundEvent.ShowLeaderboard(todaysFormat))
		}
	}

	fun onActionClicked(action: LetterRecord) {
		// The when over LetterRecord has no else branch, so it must cover every LetterRecord case.
		val dialogTitle = when (action) {
			LetterRecord.ExplainVariant -> when (todaysFormat.variantId) {
				ResultCodes.INSTANCE.valueN -> resources.getString(R.string.normal_countdown_description)
				ResultCodes.INSTANCE.valueM -> resources.getString(R.string.text_explain_mcr)
				ResultCodes.INSTANCE.valueJ -> resources.getString(R.string.text_explain_ocr)
				ResultCodes.INSTANCE.valueF -> resources.getString(R.string.text_explain_cc)
				ResultCodes.INSTANCE.valueD -> resources.getString(R.string.text_explain_cci)
				else -> throw IllegalStateException("Don't know which action this tag has for variant ${todaysFormat.variantId}")
			}
			LetterRecord.ExplainRoundsNotation -> resources.getString(R.string.text_explain_rounds_syntax)
		}
		// The chosen explanation text is sent as RoundEvent.ShowError.
		viewModelScope.launch {
			actionsFlow.emit(RoundEvent.ShowError(dialogTitle))
		}
	}

	fun start() {
		viewModelScope.launch {
			todaysFormat = getTodaysShowcaseUseCase.get()
			uiStateFlow.emit(
				Clock(
					title = resources.getString(R.string.text_daily_showcase_title),
					roundLabel = resources.getString(R.string.button_explain_rounds),
					variantLabel = resources.getString(R.string.button_help_variant),
					playButtonTitle = resources.getString(R.string.text_daily_showcase_play),
					items = buildShowcaseItems()
				)
			)
		}
	}
}
