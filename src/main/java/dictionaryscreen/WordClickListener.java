/*
 * DictionaryViewMvcImpl calls searchWord with the field's text and showAddWordDialog with a
 * non-empty copy of the found words.
 */
package dictionaryscreen;

import java.util.List;

/** What the dictionary view asks of its activity: a word searched, found words offered as a new list. */
public interface WordClickListener {
    void searchWord(String word);

    void showAddWordDialog(List words);
}
