package telvafen.view2;

import kotlin.Unit;

import countdown.ui.state.PlayListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to PlayListener.onHintRevealed(int), bound to the listener passed in; used by
 * the wide letter row.
 */
final class LetterClickHandlerOne extends FunctionReferenceImpl implements Function1 {
    LetterClickHandlerOne(Object receiver) {
        super(1, receiver, PlayListener.class, "onHintRevealed", "onHintRevealed(I)V", 0);
    }

    /**
     * The index arrives boxed; a value that is not a Number throws ClassCastException.
     */
    @Override
    public Object invoke(Object index) {
        onLetterClicked(((Number) index).intValue());
        return Unit.INSTANCE;
    }

    public final void onLetterClicked(int index) {
        ((PlayListener) this.receiver).onHintRevealed(index);
    }
}
