/*
 * Wraps a GameActions as a Function0; invoking it calls onUndo on that receiver and returns Unit.
 */
package alritia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.state.GameActions;

final class ConsonantClickFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * FunctionReferenceImpl bases equality on the receiver, owner, name and signature passed here.
     */
    ConsonantClickFunction(Object obj) {
        super(0, obj, GameActions.class, "consonantClick", "consonantClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeConsonantClick();
        return Unit.INSTANCE;
    }

    public final void invokeConsonantClick() {
        ((GameActions) receiver).onUndo();
    }
}
