/*
 * Effect result that unregisters the back callback from its dispatcher when the owning
 * DisposableEffect leaves composition or its keys change.
 */
package app.compose.backhandler;

import androidx.compose.runtime.DisposableEffectResult;

public final class BackHandlerDisposable implements DisposableEffectResult {
    final BackHandlerCallback callback;

    public BackHandlerDisposable(BackHandlerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispose() {
        callback.remove();
    }
}
