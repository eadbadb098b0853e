package app.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Subclasses supply both flows and handle continue, exit and share requests.
 */
public abstract class GameViewModel extends ViewModel {

    public abstract SharedFlow getEvents();

    public abstract StateFlow getState();

    public abstract void onContinue();

    public abstract void onExit();

    public abstract void onShare();
}
