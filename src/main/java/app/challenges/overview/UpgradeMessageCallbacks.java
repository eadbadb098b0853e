/*
 * DialogView with empty handlers, paired with the Interstitial state, so onUpgrade and the other
 * events do nothing.
 */
package app.challenges.overview;

import app.ui2.DialogView;

import kotlin.jvm.internal.Intrinsics;

/* compiled from: ElbeVikScreen.kt */
public final class UpgradeMessageCallbacks implements DialogView {
    UpgradeMessageCallbacks() {
    }

    @Override
    public void start() {
    }

    @Override
    public void showMessage(String title, String body) {
        // Null checks are the only work done; both strings are otherwise discarded.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onUpgrade() {
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onPrimaryAction() {
    }
}
