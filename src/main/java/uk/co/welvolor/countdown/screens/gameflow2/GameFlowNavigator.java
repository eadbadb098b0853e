package uk.co.welvolor.countdown.screens.gameflow2;

/**
 * Declares no members of its own.
 */
public interface GameFlowNavigator {
}
