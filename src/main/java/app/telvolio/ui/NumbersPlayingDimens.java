/*
 * Adds to the game actions a bottom bar state flow and a dialog shared flow.
 */
package app.telvolio.ui;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface NumbersPlayingDimens
extends GameActionListener {
  public StateFlow getBottomBar();

  public SharedFlow getDialog();
}
