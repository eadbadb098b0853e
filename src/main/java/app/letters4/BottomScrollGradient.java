/*
 * Draws a spacer whose background is a gradient brush built from one start color listed twice and
 * then gradientColor. When the caller omits gradientColor, it falls back to the theme's primary
 * light color. The function follows the Compose restartable-group protocol: it folds each
 * argument's change state into a dirty bitmask and skips its body when nothing changed. On exit it
 * registers a lambda that calls it again with the same arguments.
 */
package app.letters4;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import compose.theme.CDColors;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

public abstract class BottomScrollGradient {
   public static final void drawBottomGradient(Modifier modifier, long gradientColor, Composer composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer composer1 = composer.startRestartGroup(-1560313806);
      // Bits 1-2 of $dirty track modifier: 4 means it differs from the last composition, 2 means
      // it is the same.
      if (($changed & 6) == 0) {
         $dirty |= composer1.changed(modifier) ? 4 : 2;
      }

      if (($changed & 0x30) == 0) {
         // A defaulted color (bit 2 of $default) is recorded as unchanged (16) without being
         // compared.
         $dirty |= ($default & 2) == 0 && composer1.changed(gradientColor) ? 32 : 16;
      }

      // Mask 19 keeps the force bit and the "same" bits of both slots. Modifier same (2) plus
      // color same (16) gives 18, the only value that lets the body be skipped.
      if (!composer1.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         composer1.skipToGroupEnd();
      } else {
         composer1.startDefaults();
         if (($changed & 1) == 0 || composer1.getDefaultsInvalid()) {
            if (($default & 2) != 0) {
               gradientColor = CDColors.INSTANCE.getPrimaryLight(composer1, 6);
               // -113 clears bits 4-6, the color's slot, because the value now comes from the
               // theme rather than the caller.
               $dirty &= -113;
            }
         } else {
            // When the changed flags carry bit 1 and defaults are still valid, the values resolved
            // on an earlier pass are kept and the defaults group is skipped.
            composer1.skipToGroupEnd();
            if (($default & 2) != 0) {
               $dirty &= -113;
            }
         }

         composer1.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1560313806, $dirty, -1, "com.example.compose.common.BottomScrollGradient (BottomScrollGradient.kt:19)");
         }

         // Fades from transparent into gradientColor
         SpacerKt.a(BackgroundKt.b(SizeKt.g(modifier, 0.0F, 1, null), Brush.Companion.g(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.i(Color.b.f()), Color.i(Color.b.f()), Color.i(gradientColor)}), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), composer1, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer1.endRestartGroup();
      if (scope != null) {
         // The resolved color is captured, but $default is passed along too, so a restart resolves
         // the theme default again.
         long color = gradientColor;
         scope.updateScope((innerComposer, changed) -> updateBottomScrollGradient(modifier, color, $changed, $default, (Composer) innerComposer, (Integer) changed));
      }

   }

   /**
    * ORing 1 into the changed flags sends the re-entered call down the keep-defaults branch and
    * marks the call as forced.
    */
   private static final Unit updateBottomScrollGradient(Modifier $modifier, long $gradientColor, int $$changed, int $$default, Composer $composer, int flags) {
      drawBottomGradient($modifier, $gradientColor, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }
}
