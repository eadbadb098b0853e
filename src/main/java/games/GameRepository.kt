/*
 * Creates the letters round's view model for a key, handing both kinds the same consonant and
 * vowel stacks it was given once, so every letters round built here shares them. The key decides
 * the type. Only a key equal to ResultCodes.INSTANCE.valueJ yields PickLettersViewModel, which
 * also gets the word repository and the outer coroutine scope. Any other key, an unknown one
 * included, yields LettersViewModel.
 */
package games

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.data.ResultCodes
import app.history.HistoryRepository
import app.letters2.SevenTileBag
import app.letters2.VowelPool
import app.letters2.WordRepository
import app.letters5.PickLettersViewModel
import app.time.SystemTimeProvider
import app.viewmodel.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import letters2.LettersViewModel

/**
 * Builds the letters round's pick view model for the round's variant, over the game's shared
 * consonant and vowel stacks (PickLettersFragment hands it to its SavedStateFactory): Jokerdown's
 * eight tiles and a wildcard, or the nine, seven or ten tiles of the other variants.
 */
class GameRepository(
    private val consonants: SevenTileBag,
    private val vowels: VowelPool,
    private val historyRepository: HistoryRepository,
    private val analytics: AnalyticsTracker,
    private val resources: Resources,
    private val systemTimeProvider: SystemTimeProvider,
    private val wordRepository: WordRepository,
    private val externalScope: CoroutineScope,
) : ViewModelFactory {
    /**
     * The SavedStateHandle passed in becomes the new view model's saved state, and every call
     * builds a fresh instance.
     */
    override fun createViewModel(source: SavedStateHandle, key: String): ViewModel =
        if (key == ResultCodes.INSTANCE.valueJ) {
            PickLettersViewModel(consonants, vowels, historyRepository, analytics, resources, source, wordRepository, externalScope, systemTimeProvider)
        } else {
            LettersViewModel(consonants, vowels, historyRepository, analytics, resources, source, systemTimeProvider)
        }
}
