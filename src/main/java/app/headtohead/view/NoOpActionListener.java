/*
 * Implements HeadToHeadActions with callbacks that do nothing, and serves as the listener for the
 * fixed Unavailable-action state in HeadToHeadComposables. onShare and onCopy only check that
 * title and body are non-null, throwing otherwise.
 */
package app.headtohead.view;

import app.util3.Intrinsics;

import overview.HeadToHeadActions;

public final class NoOpActionListener implements HeadToHeadActions {
    @Override
    public void onConfirm() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void start() {
    }

    NoOpActionListener() {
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
