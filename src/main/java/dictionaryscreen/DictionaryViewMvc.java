/*
 * Keeps the dictionary screen's views apart from its activity. The activity registers
 * WordClickListener instances to hear what the user does, and pushes each LiveData result into the
 * matching show method. The lists are raw, so the implementation casts their elements itself.
 */
package dictionaryscreen;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import kotlin.Pair;

import words.StemList;

/** The dictionary screen's views: a search field and one section per result. */
public interface DictionaryViewMvc {
    View getRootView();

    Toolbar getToolbar();

    void registerListener(WordClickListener listener);

    void unregisterListener(WordClickListener listener);

    void showWords(List groups);

    void showStemList(StemList stems);

    void showFilteredWords(List words);

    void showDefinitions(List words);

    void showSuggestions(List words);

    void showRecentWords(List words);

    void showAllWords(List words);

    void showLastSearchedWord(String text);

    void showPossibleWords(List words);

    void showErrorState(Pair wordFound);
}
