/*
 * Shows an about dialog with a title, a message and one OK button, themed through ThemeResolver
 * from the injected ThemeProvider. The constructor only stores the context and the theme source.
 * buildDialog assembles the AlertDialog from string resources. show displays the dialog, building
 * one first when the dialog field is empty.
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

public final class AlertDialogHelper {
      private final Context context;
      private final ThemeProvider themeProvider;
      private AlertDialog dialog;

      public AlertDialogHelper(Context context, ThemeProvider themeProvider) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(themeProvider, "themeProvider");
         this.context = context;
         this.themeProvider = themeProvider;
      }

      private final AlertDialog buildDialog() {
         AlertDialog dialog = new AlertDialog.Builder(this.context, ThemeResolver.alertDialogTheme(this.themeProvider)).setTitle(this.context.getString(R.string.about_title)).setMessage(this.context.getString(R.string.about_message)).setPositiveButton(this.context.getString(R.string.dialog_ok), AlertDialogHelper::buildDialog$lambda$0).create();
         Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
         return dialog;
      }

      /**
       * The OK listener only cancels the dialog and runs no other action. It skips that call if no
       * DialogInterface is passed.
       */
      private static final void buildDialog$lambda$0(DialogInterface dialogInterface, int which) {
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
   }
