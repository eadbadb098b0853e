/*
 * Wraps a GameActions as a Function0; invoking it calls onShowHelp on that receiver and returns
 * Unit.
 */
package alritia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.state.GameActions;

final class VowelClickFunction extends FunctionReferenceImpl implements Function0 {
    VowelClickFunction(Object obj) {
        // FunctionReferenceImpl bases equality on the receiver, owner, name and signature passed
        // here.
        super(0, obj, GameActions.class, "vowelClick", "vowelClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeVowelClick();
        return Unit.INSTANCE;
    }

    public final void invokeVowelClick() {
        ((GameActions) receiver).onShowHelp();
    }
}
