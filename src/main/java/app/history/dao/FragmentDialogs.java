/*
 * Extension helpers for a Fragment that show themed alert dialogs or open a chooser for sharing
 * plain text. Each dialog helper first needs the fragment attached to a context and quietly does
 * nothing otherwise. The $default variants take a bit mask that resets chosen arguments to null
 * before delegating, and a null argument then means default text or no callback. Confirming the
 * confirm dialog sends an early-exit fragment result through the hosting activity's fragment
 * manager.
 */
package app.history.dao;

import kotlin.TuplesKt;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;

import app.permission.DialogThemes;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentDialogs {
    /**
     * The title is not null-checked and goes straight to the chooser. The share body must be
     * non-null.
     */
    public static final void shareText(Fragment fragment, String title, String shareBody) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(shareBody, "shareBody");
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", shareBody);
        sendIntent.setType("text/plain");
        // Wrapping the SEND intent in a chooser makes the system list the apps able to receive
        // text/plain and show the title above that list.
        fragment.startActivity(Intent.createChooser(sendIntent, title));
    }

    /**
     * Bit 1 of the mask selects the default message: message becomes null, and showConfirmDialog
     * then falls back to its resource text.
     */
    public static void showConfirmDialog$default(Fragment fragment, String message, int mask, Object marker) {
        if ((mask & 1) != 0) {
            message = null;
        }
        showConfirmDialog(fragment, message);
    }

    /**
     * Two-button dialog. The positive button cancels the dialog and then reports an early exit,
     * while the negative button only cancels it.
     */
    public static final void showConfirmDialog(final Fragment fragment, String message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.getContext();
        // A detached fragment has no context, so the call returns without showing anything instead
        // of building a dialog that has no window.
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, DialogThemes.dialogTheme(context)).setTitle(fragment.getString(2131886209));
        // A null message is swapped for a fixed string resource. Any non-null text, even an empty
        // one, is shown as given.
        if (message == null) {
            message = fragment.getString(2131886207);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        builder.setMessage(message).setPositiveButton(fragment.getString(2131886195), (DialogInterface.OnClickListener) (dialog, which) -> {
            FragmentDialogs.showConfirmDialog$lambda$0(fragment, dialog, which);
        }).setNegativeButton(fragment.getString(2131886170), (DialogInterface.OnClickListener) (dialog, which) -> {
            FragmentDialogs.showConfirmDialog$lambda$1(dialog, which);
        }).show();
    }

    /**
     * The dialog is cancelled first, and the result is then posted only if the fragment still has
     * an activity whose fragment manager is non-null. Otherwise the click only closes the dialog.
     */
    private static final void showConfirmDialog$lambda$0(Fragment this_showConfirmDialog, DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
        FragmentActivity fragmentRouter = this_showConfirmDialog.getActivity();
        if (fragmentRouter != null) {
            FragmentManager supportFragmentManager = fragmentRouter.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // The bundle maps EARLY_EXIT to true under GENERIC_FRAGMENT_RESULT_KEY on the
                // activity's fragment manager. Only listeners registered on that manager for that
                // key receive it.
                supportFragmentManager.setFragmentResult("GENERIC_FRAGMENT_RESULT_KEY", BundleKt.bundleOf(TuplesKt.to("EARLY_EXIT", true)));
            }
        }
    }

    private static final void showConfirmDialog$lambda$1(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }

    /**
     * Bit 4 of the mask, the third argument, resets onOk to null, giving a dialog whose OK button
     * only closes it.
     */
    public static void showMessageDialog$default(Fragment fragment, int titleId, String message, Function0 onOk, int mask, Object marker) {
        if ((mask & 4) != 0) {
            onOk = null;
        }
        showMessageDialog(fragment, titleId, message, onOk);
    }

    /**
     * Single-button dialog whose title comes from a string resource id and whose message is shown
     * as passed. A null message throws before the context check.
     */
    public static final void showMessageDialog(Fragment fragment, int titleId, String message, final Function0 onOk) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context, DialogThemes.dialogTheme(context)).setTitle(fragment.getString(titleId)).setMessage(message).setPositiveButton(fragment.getString(2131886195), (DialogInterface.OnClickListener) (dialog, which) -> {
            FragmentDialogs.showMessageDialog$lambda$2(onOk, dialog, which);
        }).show();
    }

    /**
     * The callback runs before the dialog is cancelled. If onOk throws, the cancel never runs.
     */
    private static final void showMessageDialog$lambda$2(Function0 onOk, DialogInterface dialogInterface, int which) {
        if (onOk != null) {
            onOk.invoke();
        }
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }

    /**
     * As with showMessageDialog, mask bit 4 clears onOk so that only the title and message are
     * used.
     */
    public static void showTitledDialog$default(Fragment fragment, String title, String message, Function0 onOk, int mask, Object marker) {
        if ((mask & 4) != 0) {
            onOk = null;
        }
        showTitledDialog(fragment, title, message, onOk);
    }

    /**
     * Same flow as showMessageDialog, except the title is a literal string rather than a resource
     * id, and both strings are null-checked before the context check.
     */
    public static final void showTitledDialog(Fragment fragment, String title, String message, final Function0 onOk) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context, DialogThemes.dialogTheme(context)).setTitle(title).setMessage(message).setPositiveButton(fragment.getString(2131886195), (DialogInterface.OnClickListener) (dialog, which) -> {
            FragmentDialogs.showTitledDialog$lambda$3(onOk, dialog, which);
        }).show();
    }

    private static final void showTitledDialog$lambda$3(Function0 onOk, DialogInterface dialogInterface, int which) {
        if (onOk != null) {
            onOk.invoke();
        }
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }
}
