/*
 * Holds two fixed composable lambdas for a terms dialog, each created once in a static field. One
 * renders the title text, and the other renders the accept button label inside a TextButton row.
 * Both read their text through stringResource during composition, so the text follows the current
 * configuration. Both skip their body when the composer reports that nothing changed. The getters
 * return the same instances on every call, so callers always get stable lambdas.
 */
package app.terms;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.text.CDSpecialKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import uk.co.welvolor.countdown.R;

public final class TermsAndPrivacyComposables {
      public static final TermsAndPrivacyComposables INSTANCE = new TermsAndPrivacyComposables();
      /**
       * Takes a RowScope receiver that is only null-checked. The body draws a CDButtonSmall with
       * the accept string and passes nulls and false for its other arguments.
       */
      private static Function3 lambda$625130135 = ComposableLambdaKt.composableLambdaInstance(625130135, false, new Function3() {
         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
            if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(625130135, $changed, -1, "uk.co.example.countdown.screens.home.controller.ComposableSingletons$TermsAndPrivacyDialogKt.lambda$625130135.<anonymous> (TermsAndPrivacyDialog.kt:60)");
               }

               String label = StringResources_androidKt.stringResource(R.string.terms_accept_button, $composer, 6);
               CDSpecialKt.CDButtonSmall(label, null, null, false, null, null, null, null, null, null, null, $composer, 0, 0, 2046);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               $composer.skipToGroupEnd();
            }
         }
      });
      /**
       * Renders the dialog title with Material Text and sets no style arguments.
       */
      private static Function2 lambda$_1040374371 = ComposableLambdaKt.composableLambdaInstance(-1040374371, false, new Function2() {
         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer $composer, int $changed) {
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1040374371, $changed, -1, "uk.co.example.countdown.screens.home.controller.ComposableSingletons$TermsAndPrivacyDialogKt.lambda$-1040374371.<anonymous> (TermsAndPrivacyDialog.kt:32)");
               }

               String content = StringResources_androidKt.stringResource(R.string.terms_dialog_title, $composer, 6);
               androidx.compose.material.TextKt.Text(content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               $composer.skipToGroupEnd();
            }
         }
      });

      private TermsAndPrivacyComposables() {
      }

      /**
       * Returns the lambda that renders the terms dialog title text.
       */
      public final Function2 getIndicatorLambda$app_paidRelease() {
         return lambda$_1040374371;
      }

      /**
       * Returns the RowScope lambda that renders the accept button label.
       */
      public final Function3 getTextButtonLambda$app_paidRelease() {
         return lambda$625130135;
      }
   }
