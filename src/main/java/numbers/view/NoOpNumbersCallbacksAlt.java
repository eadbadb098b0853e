/*
 * Gives the same do-nothing GameListener as NoOpNumbersCallbacks as a distinct type; every
 * override is empty except onOperation, which passes its argument and "operation" to t_2.e.
 */
package numbers.view;

import Q6.t_2;

import countdown.ui.GameListener;
import countdown.ui.Operation;

public final class NoOpNumbersCallbacksAlt implements GameListener {
    /**
     * Package-private, so instances come only from numbers.view, such as the chain-mode tutorial
     * slot.
     */
    NoOpNumbersCallbacksAlt() {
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
