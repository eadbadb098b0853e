/*
 * Two composable Modifier helpers. commonPageBackground reads three colours from CDColors in the
 * current composition and passes them as a list to Brush.Companion.g, then passes the result to
 * BackgroundKt.b on the receiver. noRippleClickable fills each argument flagged in $default. When
 * none is given, it remembers a MutableInteractionSource for this composition position. It then
 * hands all values to ClickableKt.e.
 */
package compose.theme;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.semantics.Role;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.Indication;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

public abstract class ModifierExtKt {
   public static final Modifier commonPageBackground(Modifier $this$commonPageBackground, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$commonPageBackground, "<this>");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1888235108, $changed, -1, "com.example.compose.theme.commonPageBackground (ModifierExt.kt:34)");
      }
      
      Brush.Companion brushCompanion = Brush.Companion;
      // The last two entries are both getPrimaryLight, so only the first colour differs. Changing
      // the list's length or order changes what Brush.Companion.g receives.
      Color[] colors = new Color[3];
      CDColors cdColors = CDColors.INSTANCE;
      
      Modifier result;
      colors[0] = Color.i(cdColors.getLighterGrey($composer, 6));
      colors[1] = Color.i(cdColors.getPrimaryLight($composer, 6));
      colors[2] = Color.i(cdColors.getPrimaryLight($composer, 6));
      result = BackgroundKt.b($this$commonPageBackground, Brush.Companion.g(brushCompanion, CollectionsKt.listOf(colors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      
      return result;
   }
   
   /**
    * Bits of $default mark the arguments the caller left out: 1 for interactionSource, 2 for
    * indication, 4 for enabled, 8 for onClickLabel and 16 for role. onClick has no default and
    * must not be null.
    */
   public static final Modifier noRippleClickable(Modifier $this$noRippleClickable, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter($this$noRippleClickable, "$this$noRippleClickable");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      if (($default & 1) != 0) {
         // On the first composition the slot holds Empty, so a new source is created and stored.
         // Later passes at this position get the same object back.
         Object remembered = $composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            $composer.updateRememberedValue(remembered);
         }
         
         interactionSource = (MutableInteractionSource) remembered;
      }
      
      if (($default & 2) != 0) {
         // Defaults to null rather than to any library indication.
         indication = null;
      }
      
      if (($default & 4) != 0) {
         enabled = true;
      }
      
      if (($default & 8) != 0) {
         onClickLabel = null;
      }
      
      if (($default & 16) != 0) {
         role = null;
      }
      
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(432286861, $changed, -1, "com.example.compose.theme.noRippleClickable (ModifierExt.kt:24)");
      }
      
      // Every argument, defaulted or passed in, reaches ClickableKt.e unchanged.
      Modifier result = ClickableKt.e($this$noRippleClickable, interactionSource, indication, enabled, onClickLabel, role, onClick);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      
      return result;
   }
}
