/*
 * Holds one composable lambda that draws the feedback icon, built once in a static field and
 * returned by getFeedbackIcon. The lambda unboxes the change flags and calls invokeFeedbackIcon,
 * which runs the icon content.
 */
package home;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.theme.CDColors;

public final class HomeScreenComposables {
   public static final HomeScreenComposables INSTANCE = new HomeScreenComposables();
   /**
    * Built once when the class loads, so every call to getFeedbackIcon returns the same lambda
    * object.
    */
   private static Function2 feedbackIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(1715196079, false,
         (Function2) (composer, changed) -> invokeFeedbackIcon((Composer) composer, (Integer) changed));

   public static Unit invokeFeedbackIcon(Composer composer, int changed) {
      return feedbackIconContent(composer, changed);
   }

   private static final Unit feedbackIconContent(Composer composer, int changed) {
      // Draws the icon only when the composer reports that this group has to run.
      if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The start and end trace calls sit behind the same isTraceInProgress() check, so each
         // traceEventStart call gets its matching traceEventEnd call.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1715196079, changed, -1, "uk.co.example.countdown.screens.home.view.ComposableSingletons$HomeScreen2Kt.lambda$1715196079.<anonymous> (HomeScreen2.kt:128)");
         }

         // The tint comes from CDColors.getWhite64, read through the same composer, and the text
         // Feedback is the icon's content description.
         IconKt.Icon(PainterResources_androidKt.painterResource(2131165413, composer, 6), "Feedback", null, CDColors.INSTANCE.getWhite64(composer, CDColors.defaultIndex), composer, 48, 4);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping keeps the icon drawn earlier instead of drawing it again.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public final Function2 getFeedbackIcon() {
      return feedbackIcon;
   }
}
