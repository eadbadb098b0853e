package app.ui.state;

import androidx.lifecycle.ViewModel;

import flow.DataFlow;
import flow.EventFlow;

/**
 * Adds the four exposed flows to GameActions; each subclass supplies them.
 */
public abstract class GameViewModel extends ViewModel implements GameActions {

  public abstract DataFlow getNavigation();

  public abstract EventFlow getUiState();

  public abstract EventFlow getPlayState();

  public abstract DataFlow getEvents();

}
