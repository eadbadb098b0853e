/*
 * Declares eight no-argument, no-result callbacks for an implementer to handle.
 */
package app.ui.state;

public interface GameActions {
  void onConfirm();

  void onSkip();

  void onSubmit();

  void onClear();

  void onUndo();

  void onRestart();

  void onShowHelp();

  void onDismiss();
}
