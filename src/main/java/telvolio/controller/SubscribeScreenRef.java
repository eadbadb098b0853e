/*
 * Lets the private showSubscribeScreen travel as a Function0. Its invoke calls the static accessor
 * access$showSubscribeScreen and returns Unit.
 */
package telvolio.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to TelvolioFragment.showSubscribeScreen, with the fragment as receiver.
 */
final class SubscribeScreenRef extends FunctionReferenceImpl implements Function0 {
    SubscribeScreenRef(Object obj) {
        super(0, obj, TelvolioFragment.class, "showSubscribeScreen", "showSubscribeScreen()V", 0);
    }

    @Override
    public Object invoke() {
        showSubscribeScreen();
        return Unit.INSTANCE;
    }

    public final void showSubscribeScreen() {
        // The stored receiver must be a TelvolioFragment, or this cast throws ClassCastException.
        TelvolioFragment.access$showSubscribeScreen((TelvolioFragment) this.receiver);
    }
}
