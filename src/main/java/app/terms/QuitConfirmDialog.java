/*
 * Builds and shows a themed confirmation dialog with a positive button and a cancel button. The
 * owner registers a Callback through setCallback. A positive press calls that callback's onConfirm
 * if one is set at that moment, then cancels the dialog, while the cancel button only closes it.
 * show builds the AlertDialog when the dialog field is empty.
 */
package app.terms;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.theme.ThemeProvider;
import app.permission.ThemeResolver;
import kotlin.jvm.internal.Intrinsics;
import uk.co.welvolor.countdown.R;

public final class QuitConfirmDialog {
      private final Context context;
      private final ThemeProvider themeProvider;
      /**
       * May be null, in which case the positive button only closes the dialog. It is read at the
       * moment of the press, so setting or clearing it also affects a dialog that is already on
       * screen.
       */
      private Callback callback;
      private AlertDialog dialog;

      public QuitConfirmDialog(Context context, ThemeProvider themeProvider) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(themeProvider, "themeProvider");
         this.context = context;
         this.themeProvider = themeProvider;
      }

      public final void setCallback(Callback callback) {
         this.callback = callback;
      }

      private final AlertDialog buildDialog() {
         AlertDialog dialog = new AlertDialog.Builder(this.context, ThemeResolver.alertDialogTheme(this.themeProvider)).setTitle(this.context.getString(R.string.quit_confirm_title)).setMessage(this.context.getString(R.string.quit_confirm_message)).setPositiveButton(this.context.getString(R.string.quit_confirm_button), (dialogInterface, which) -> buildDialog$lambda$0(this, dialogInterface, which)).setNegativeButton(this.context.getString(R.string.dialog_cancel), QuitConfirmDialog::buildDialog$lambda$2).create();
         Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
         return dialog;
      }

      private static final void buildDialog$lambda$0(QuitConfirmDialog this$0, DialogInterface dialogInterface, int which) {
         // The callback runs before cancel, so the owner acts while the dialog is still showing.
         Callback callback = this$0.callback;
         if (callback != null) {
            callback.onConfirm();
         }

         if (dialogInterface != null) {
            dialogInterface.cancel();
         }

      }

      private static final void buildDialog$lambda$2(DialogInterface dialogInterface, int which) {
         if (dialogInterface != null) {
            dialogInterface.cancel();
         }

      }

      public final void show() {
         Dialog dialog = this.dialog;
         if (dialog == null) {
            dialog = this.buildDialog();
         }

         dialog.show();
      }

      public interface Callback {
         void onConfirm();
      }
   }
