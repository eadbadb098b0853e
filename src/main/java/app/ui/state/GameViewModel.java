package app.ui.state;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Adds the four exposed flows to GameActions; each subclass supplies them.
 */
public abstract class GameViewModel extends ViewModel implements GameActions {

  public abstract Flow getNavigation();

  public abstract SharedFlow getUiState();

  public abstract SharedFlow getPlayState();

  public abstract Flow getEvents();

}
