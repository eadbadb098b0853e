/*
 * Implements the GameListener callbacks it overrides with empty bodies, so a screen can be drawn
 * with a listener that ignores input; only onOperation does anything, passing its argument and the
 * label "operation" to t_2.e.
 */
package numbers.view;

import Q6.t_2;

import countdown.ui.GameListener;
import countdown.ui.Operation;

public final class NoOpNumbersCallbacks implements GameListener {
    /**
     * Package-private, so only code in numbers.view can create this listener, as the tutorial
     * slots do.
     */
    NoOpNumbersCallbacks() {
    }

    @Override
    public void onTileClick(int idx) {
    }

    @Override
    public void onNumberSelected(Integer idx) {
    }

    @Override
    public void onOperation(Operation operation) {
        t_2.e(operation, "operation");
    }

    @Override
    public void onUndo() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onSetChainMode(boolean enabled) {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onSubmit() {
    }

    @Override
    public void onHideSettings() {
    }

    @Override
    public void onNext() {
    }

    @Override
    public void onBack() {
    }
}
