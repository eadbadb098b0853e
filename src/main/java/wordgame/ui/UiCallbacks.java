/*
 * Callbacks a word-list screen fires for selecting, paging, saving and leaving.
 */
package wordgame.ui;

public interface UiCallbacks {
    void onClose();
    void saveList(String str);
    void deselectWord(String str);
    void onBack();
    void selectWord(String str);
    void loadMore(int i);
}
