/*
 * Implements HeadToHeadActions with callbacks that have no effect, and is passed to the fixed
 * Play-action state in HeadToHeadComposables. onShare and onCopy do nothing beyond rejecting a
 * null title or body with an exception.
 */
package app.headtohead.view;

import app.util3.Intrinsics;

import overview.HeadToHeadActions;

public final class NoOpDialogListener implements HeadToHeadActions {
    @Override
    public void onConfirm() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void start() {
    }

    NoOpDialogListener() {
    }

    @Override
    public void onShare(String title, String body) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
    }

    @Override
    public void onCopy(String title, String body) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
    }
}
