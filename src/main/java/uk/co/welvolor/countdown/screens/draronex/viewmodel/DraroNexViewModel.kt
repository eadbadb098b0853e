/*
 * Backs a word-list picker: keeps a text filter in saved state, combines it with the repository's
 * word lists into one filtered, newest-first section, and reports refresh and selection requests
 * as events. The filter's flow and the repository flow together drive the section, so a change to
 * either one re-emits it. loadUiModels must run before uiModels is read.
 */
package uk.co.welvolor.countdown.screens.draronex.viewmodel

import selector.WordListItemUiModel
import selector.WordListSection
import selector.WordListSelector
import selector.WordListSelectorEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import state.SavedStateProperty
import data.WordListRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

class DraroNexViewModel(
    private val repository: WordListRepository,
    private val handle: SavedStateHandle,
) : ViewModel(), WordListSelector {

    /**
     * Stored under the key "format" with an empty default, so the filter survives process
     * recreation and starts out matching every list.
     */
    private val filterState = SavedStateProperty(handle, "format", "")

    private var filter by filterState

    override fun updateFilter(newFilter: String) {
        filter = newFilter
    }

    /**
     * Unlimited capacity means send never suspends, so refresh and selection events queue until a
     * collector reads them.
     */
    override val events = Channel<WordListSelectorEvent>(Channel.UNLIMITED)

    override fun refresh() {
        viewModelScope.launch {
            events.send(WordListSelectorEvent.Refresh)
        }
    }

    /**
     * Assigned only inside the coroutine launched by loadUiModels; reading it before that
     * coroutine runs throws UninitializedPropertyAccessException.
     */
    override lateinit var uiModels: Flow<WordListSection>

    override fun loadUiModels() {
        viewModelScope.launch {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.UK)

            uiModels = filterState.filterFlow()
                .combine(repository.wordLists()) { filterString, wordLists ->
                    val lowerCaseFilter = filterString.lowercase()
                    WordListSection(
                        "Your word lists",
                        wordLists.filter {
                            // Matches the title or the description, ignoring case; an empty filter
                            // is contained in every string, so it keeps all lists, while "Fruit"
                            // keeps a list titled "Fruity words".
                            it.title.lowercase().contains(lowerCaseFilter)
                                || it.description.lowercase().contains(lowerCaseFilter)
                        }
                            // Newest lists first
                            .sortedByDescending { it.timestamp }.map {
                            WordListItemUiModel.Item(
                                it.title,
                                it.description,
                                dateFormat.format(it.timestamp),
                                it.id,
                                "",
                                "",
                                1,
                                false,
                            )
                        }
                    )
                }
        }
    }

    override fun selectWordList(listId: String, listTitle: String) {
        viewModelScope.launch {
            events.send(WordListSelectorEvent.SelectWordList(listId, listTitle))
        }
    }
}
