/*
 * Bridges the platform back-press dispatcher to a composable's onBack lambda, which it holds in a
 * State.
 */
package app.compose.backhandler;

import androidx.compose.runtime.State;

import androidx.activity.OnBackPressedCallback;

public final class BackHandlerCallback extends OnBackPressedCallback {
    final State currentOnBack;

    BackHandlerCallback(boolean enabled, State currentOnBack) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() {
        // Reads the State at press time, so the newest onBack runs rather than the one present
        // when the callback was built.
        BackHandlerKt.getCallback(currentOnBack).invoke();
    }
}
