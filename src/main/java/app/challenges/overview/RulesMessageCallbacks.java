package app.challenges.overview;

import app.ui2.DialogView;

import Q6.Intrinsics;

/* compiled from: ElbeVikScreen.kt */
public final class RulesMessageCallbacks implements DialogView {
    /**
     * No-op DialogView for the rules preview. showMessage still rejects a null title or body.
     */
    RulesMessageCallbacks() {
    }

    @Override
    public void start() {
    }

    @Override
    public void showMessage(String title, String body) {
        Intrinsics.e(title, "title");
        Intrinsics.e(body, "body");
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
