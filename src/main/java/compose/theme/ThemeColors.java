/*
 * Owns the composition local through which CDTheme provides the active ColorScheme. It also has
 * two helpers that alter a colour when it is disabled.
 */
package compose.theme;

import androidx.compose.material.ContentAlpha;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.graphics.Color;

public abstract class ThemeColors {
   /**
    * Reading this where no CDTheme has provided a value calls noColorsProvided, which throws. With
    * structural equality, providing an equal scheme again does not count as a change.
    */
   private static final ProvidableCompositionLocal localColors = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> noColorsProvided());
   
   public static final ProvidableCompositionLocal getLocalColors() {
      return localColors;
   }
   
   private static final ColorScheme noColorsProvided() {
      throw new IllegalStateException("No CDColors provided. Make sure CDTheme is used.");
   }
   
   public static final long getDisabled(long $this$disabled, Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1174151612, $changed, -1, "com.example.compose.theme.<get-disabled> (CDColors.kt:340)");
      }
      
      // Passes the colour and the ContentAlpha value read from this composer to Color.m, so it
      // must run inside composition.
      long result = Color.m($this$disabled, ContentAlpha.INSTANCE.b($composer, ContentAlpha.$stable), 0.0F, 0.0F, 0.0F, 14, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      
      return result;
   }
   
   public static final long disabled(long $this$disabled, boolean enabled, Composer $composer, int $changed) {
      long result;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(484284265, $changed, -1, "com.example.compose.theme.disabled (CDColors.kt:336)");
      }
      
      // Distinct replace-group keys keep the two branches apart in the composition. When enabled
      // is true, the colour comes back untouched and no ContentAlpha is read.
      if (enabled) {
         $composer.startReplaceGroup(1540712973);
         result = $this$disabled;
      } else {
         $composer.startReplaceGroup(1540713297);
         result = getDisabled($this$disabled, $composer, $changed & 14);
      }
      
      $composer.endReplaceGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      
      return result;
   }
}
