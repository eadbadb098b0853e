package numbers.view;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import countdown.ui.GameListener;

/**
 * Binds GameListener.onUndo (which posts the round's result) to one receiver, so the dialog's Continue can hold it as a
 * no-argument action.
 */
final class OnNextClickFunction extends FunctionReferenceImpl implements Function0 {
    OnNextClickFunction(Object receiver) {
        super(0, receiver, GameListener.class, "onUndo", "onUndo()V", 0);
    }

    @Override
    public Object invoke() {
        invokeOnNextClick();
        return Unit.INSTANCE;
    }

    public final void invokeOnNextClick() {
        ((GameListener) this.receiver).onUndo();
    }
}
