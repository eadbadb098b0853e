package app.telvolio.ui;

import app.flow.EventFlow;
import app.flow.StateStream;

/**
 * Implementations also take game actions, since this extends GameActionListener.
 */
public interface NumbersPlayingDimens
extends GameActionListener {
  public StateStream getBottomBar();

  public EventFlow getDialog();
}
