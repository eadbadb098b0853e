/*
 * Adapts PlayListener.onHintRevealed to a Kotlin Function1 for the compact letter row in
 * playingContent, which remembers it per callbacks instance.
 */
package telvafen.view2;

import kotlin.Unit;

import countdown.ui.state.PlayListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Same binding to PlayListener.onHintRevealed(int) as LetterClickHandlerOne; used by the letter
 * grid branch.
 */
final class LetterClickHandlerTwo extends FunctionReferenceImpl implements Function1 {
    LetterClickHandlerTwo(Object receiver) {
        super(1, receiver, PlayListener.class, "onHintRevealed", "onHintRevealed(I)V", 0);
    }

    @Override
    public Object invoke(Object index) {
        // The boxed index is unboxed before the call; any non-Number argument throws
        // ClassCastException here.
        onLetterClicked(((Number) index).intValue());
        return Unit.INSTANCE;
    }

    public final void onLetterClicked(int index) {
        ((PlayListener) this.receiver).onHintRevealed(index);
    }
}
