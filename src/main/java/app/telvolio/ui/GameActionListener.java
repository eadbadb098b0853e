/*
 * Declares 21 callbacks for user actions; the tile callbacks carry a tile index, onPuzzleSelected
 * a puzzle id, the two word callbacks a String and onScopeChanged a ScoreScope, while the other 15
 * take no arguments.
 */
package app.telvolio.ui;

/**
 * Every method is abstract, so each implementer must handle all the callbacks.
 */
public interface GameActionListener {
    void onScopeChanged(ScoreScope scoreScope);

    void onNewGame();

    void onPuzzleSelected(int puzzleId);

    void onClose();

    void onRetry();

    void onSubmit();

    void onTileFlipped(int tileIndex);

    void onPause();

    void onResume();

    void onRefresh();

    void onReset();

    void onFinish();

    void start();

    void onDismiss();

    void lockedItemClicked();

    void onMorePuzzlesClick();

    void onUndo();

    void onTileAnimationEnded(int tileIndex);

    void onWordInfoClick(String word);

    void onTypeWordDialogDismissed();

    void onTypeWordResult(String word);
}
