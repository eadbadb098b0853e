/*
 * Supplies ShowcaseCallbacks for the sample showcase dialog in DorviVelComposables; the
 * package-private constructor limits creation to this package.
 */
package app.dorvivel.ui;

import showcase.ShowcaseAction;
import showcase.ShowcaseCallbacks;

import kotlin.jvm.internal.Intrinsics;

// Callbacks that ignore every event.
public final class DorviVelCallbacks implements ShowcaseCallbacks {
    DorviVelCallbacks() {
    }

    @Override
    public void onContinue() {
    }

    @Override
    public void onLeaderboard() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onAction(ShowcaseAction action) {
        // A null action is still rejected with an exception, even though the action is otherwise
        // ignored.
        Intrinsics.checkNotNullParameter(action, "action");
    }
}
