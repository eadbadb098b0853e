package uk.co.welvolor.countdown.screens.gameflow2;

/**
 * Declares no members of its own; holds the listener type that GameFlowNavigatorImpl reports to.
 */
public interface GameFlowNavigator {
    interface GameFlowListener {
        void onGameFlowEvent(GameFlowEvent event);
    }
}
