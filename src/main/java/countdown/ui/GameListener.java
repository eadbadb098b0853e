/*
 * Declares eleven event callbacks covering operations, number and tile selection, undo, clear,
 * chain mode, reveal, submit, next, restart and back.
 */
package countdown.ui;

public interface GameListener {
  void onOperation(Operation operation);

  void onNumberSelected(Integer selectedNumber);

  void onUndo();

  void onClear();

  void onChainModeChanged(boolean enabled);

  void onReveal();

  void onSubmit();

  void onTileClick(int tileIndex);

  void onNext();

  void onRestart();

  void onBack();
}
