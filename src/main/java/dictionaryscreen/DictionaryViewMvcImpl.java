/*
 * Inflates the dictionary layout, wires its two buttons to the registered listeners and renders
 * every result as one line of text in its own TextView. showWords is the only method that keeps
 * state: it refills foundWords from the groups, and the save button offers a copy of that list.
 * Every list section goes through show, which writes a header, the count and the items separated
 * by spaces. The listeners sit in a LinkedHashSet, so they are called in registration order and a
 * duplicate registration is ignored.
 */
package dictionaryscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import solver.model.Stem;

import uk.co.welvolor.countdown.R;

import words.StemList;

import yf.Group;

/**
 * The dictionary screen's views over activity_dictionary: Search hands the typed word to the
 * listeners, Save as list offers the words the letters make; each result shows in its section.
 */
public final class DictionaryViewMvcImpl implements DictionaryViewMvc {
    private final View rootView;
    private final Set<WordClickListener> listeners = new LinkedHashSet<>();
    /**
     * Holds the words from the last showWords call. It stays empty until then, so Save does
     * nothing before the groups arrive.
     */
    private final List<String> foundWords = new ArrayList<>();

    public DictionaryViewMvcImpl(LayoutInflater inflater, ViewGroup parent) {
        rootView = inflater.inflate(R.layout.activity_dictionary, parent, false);
        EditText input = rootView.findViewById(R.id.dictionary_input);
        rootView.findViewById(R.id.dictionary_search).setOnClickListener(v -> {
            // Iterating over a copy lets a listener unregister itself during the callback without
            // a ConcurrentModificationException.
            for (WordClickListener listener : new ArrayList<>(listeners)) {
                // The field is read at click time, so each listener gets the text as it stands
                // then; an empty field is passed on as an empty string.
                listener.searchWord(input.getText().toString());
            }
        });
        rootView.findViewById(R.id.dictionary_save).setOnClickListener(v -> {
            // With no words found there is nothing to offer, so the click is ignored.
            if (foundWords.isEmpty()) {
                return;
            }
            for (WordClickListener listener : new ArrayList<>(listeners)) {
                // Each listener gets its own copy, so a later showWords that clears foundWords
                // does not change a list a dialog already holds.
                listener.showAddWordDialog(new ArrayList<>(foundWords));
            }
        });
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public Toolbar getToolbar() {
        // Looks the toolbar up on every call instead of keeping it in a field.
        return rootView.findViewById(R.id.dictionary_toolbar);
    }

    @Override
    public void registerListener(WordClickListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(WordClickListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void showWords(List groups) {
        // Cleared first so words from an earlier search do not linger; every element must be a
        // Group or the cast throws ClassCastException.
        foundWords.clear();
        List<String> shown = new ArrayList<>();
        for (Object group : groups) {
            foundWords.addAll(((Group) group).getWords());
            // Each group shows as its words joined by slashes, e.g. "ate" and "tea" give
            // "ate/tea".
            shown.add(String.join("/", ((Group) group).getWords()));
        }
        show(R.id.dictionary_groups, "Words from its letters", shown);
    }

    @Override
    public void showStemList(StemList stems) {
        List<String> shown = new ArrayList<>();
        for (Stem stem : stems.getStems()) {
            // Each stem reads as a plus sign, its extra letter, a colon, then its anagrams joined
            // by slashes, e.g. extra letter s with rates and stare gives "+s: rates/stare".
            shown.add("+" + stem.getExtraLetter() + ": " + String.join("/", stem.getSolution().getAnagrams()));
        }
        show(R.id.dictionary_stems, "One letter more", shown);
    }

    @Override
    public void showFilteredWords(List words) {
        show(R.id.dictionary_matches, "Anagrams", words);
    }

    @Override
    public void showDefinitions(List words) {
        show(R.id.dictionary_containing, "Words containing it", words);
    }

    @Override
    public void showSuggestions(List words) {
        show(R.id.dictionary_suggestions, "Words beginning alike", words);
    }

    @Override
    public void showRecentWords(List words) {
        show(R.id.dictionary_longer, "Two letters longer", words);
    }

    @Override
    public void showAllWords(List words) {
        show(R.id.dictionary_nine, "Nine-letter words", words);
    }

    @Override
    public void showLastSearchedWord(String text) {
        ((TextView) rootView.findViewById(R.id.dictionary_difficulty)).setText(text);
    }

    @Override
    public void showPossibleWords(List words) {
        show(R.id.dictionary_bonus, "One letter fewer", words);
    }

    @Override
    public void showErrorState(Pair wordFound) {
        // The pair's first must be a String, the searched word, and its second tells whether it
        // was found. An empty word clears the line; ("tea", true) shows "tea is a word", and a
        // second of false or null gives "tea is not a word".
        String word = (String) wordFound.getFirst();
        ((TextView) rootView.findViewById(R.id.dictionary_found)).setText(word.isEmpty() ? ""
                : word + (Boolean.TRUE.equals(wordFound.getSecond()) ? " is a word" : " is not a word"));
    }

    private void show(int id, String header, List words) {
        // Builds e.g. "Anagrams (2): ate tea"; an empty list gives just "Anagrams (0):". Elements
        // are appended through their toString, so any element type prints.
        StringBuilder text = new StringBuilder(header).append(" (").append(words.size()).append("):");
        for (Object word : words) {
            text.append(' ').append(word);
        }
        ((TextView) rootView.findViewById(id)).setText(text);
    }
}
