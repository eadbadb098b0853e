/*
 * Exposes each dictionary result as its own untyped LiveData for the activity to observe, and
 * takes two commands: a word to look up and a named list of words to save. The raw types leave
 * every element cast to the observers.
 */
package dictionaryscreen;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The dictionary activity's view model, under the names the activity reads:
 * dictionaryviewmodel.DictionaryViewModelImpl implements it over the screen's view model.
 */
public interface DictionaryViewModel {
    LiveData getWords();

    LiveData getStemList();

    LiveData getFilteredWords();

    LiveData getDefinitions();

    LiveData getSuggestions();

    LiveData getRecentWords();

    LiveData getAllWords();

    LiveData getLastSearchedWord();

    LiveData getPossibleWords();

    LiveData getErrorState();

    void lookUpWord(String word);

    void addWordList(String name, String description, List words);
}
