/*
 * Draws a timer panel: a Box layout node holding two cards with rounded corners, both tinted with
 * the theme tile color. The first card fills the box inside padding and shows the label string.
 * The second card is placed over it and shows the fixed overline text "TIME". The function follows
 * the Compose restartable-group protocol, tracking changes to modifier, label and borderColor in a
 * dirty bitmask. It skips work when all three are unchanged and registers a lambda that re-invokes
 * it on restart. The two card contents are separate composable lambdas that capture the box scope
 * so they can align their text inside it.
 */
package app.letters4;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.text.CDTileTextKt;
import app.ui.text.OverlineTextKt;

import compose.theme.CDColors;

public abstract class TimerView {
   /**
    * Slots in $dirty: modifier uses bits 1-2, label bits 4-5, and borderColor bits 7-8. In each
    * slot the higher value means changed and the lower means the same.
    */
   public static final void drawTimer(Modifier modifier, String label, long borderColor, Composer composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer composer1 = composer.startRestartGroup(819701975);
      if (($default & 1) != 0) {
         // An omitted modifier is marked static (6), so it is never compared.
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer1.changed(modifier) ? 4 : 2;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer1.changed(label) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer1.changed(borderColor) ? 256 : 128;
      }

      // Mask 147 keeps the force bit and the "same" bits of all three slots. 2 + 16 + 128 = 146 is
      // the only value that permits a skip.
      if (!composer1.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         composer1.skipToGroupEnd();
      } else {
         if (($default & 1) != 0) {
            // The default modifier is applied only after the skip check, so the check never sees
            // it.
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(819701975, $dirty, -1, "com.example.compose.common.TimerView (NumbersTimerView.kt:31)");
         }

         // Inlined Box: create or reuse the layout node and set its measure policy, locals and modifier
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = BoxKt.i(alignment.o(), false);
         // The composite key hash, composition locals and materialized modifier are gathered
         // before the node is started, then written onto it below.
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
         CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.e(composer1, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.a();
         if (composer1.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first composition a new layout node is created; on later passes the existing node is
         // reused.
         composer1.startReusableNode();
         if (composer1.getInserting()) {
            composer1.createNode(factory);
         } else {
            composer1.useNode();
         }

         Composer updater = Updater.a(composer1);
         Updater.b(updater, measurePolicy, node.e());
         Updater.b(updater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         // The key hash is applied only on insertion or when it differs from the remembered value,
         // so an unchanged node is not updated again.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(updater, materializedModifier, node.f());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         Modifier modifierD = SizeKt.e(PaddingKt.n(Modifier.Companion, Dp.g((float)8)), 0.0F, 1, null);
         float elevation = Dp.g((float)4);
         long tileColor = CDColors.INSTANCE.getTile(composer1, 6);
         androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g((float)12));
         // The lambda is remembered under a fixed key, so the same instance is reused across
         // recompositions. It carries label and borderColor through to the value card's text.
         androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-478364608, true, (Function2)(innerComposer, changed) -> timerValueContent(boxScope, label, borderColor, (Composer)innerComposer, (Integer)changed), composer1, 54);
         androidx.compose.material.CardKt.a(modifierD, shape, tileColor, 0L, null, elevation, content, composer1, 1769478, 24);
         // The second card is aligned inside the box through the captured scope. Because a Box
         // draws its children in order, this card is drawn on top of the first.
         Modifier labelModifier = SizeKt.y(boxScope.b(Modifier.Companion, alignment.m()), null, false, 3, null);
         float labelElevation = Dp.g((float)4);
         long labelTileColor = CDColors.INSTANCE.getTile(composer1, 6);
         androidx.compose.foundation.shape.RoundedCornerShape labelShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g((float)12));
         androidx.compose.runtime.internal.ComposableLambda labelContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1208769463, true, (Function2)(innerComposer, changed) -> timerLabelContent(boxScope, (Composer)innerComposer, (Integer)changed), composer1, 54);
         androidx.compose.material.CardKt.a(labelModifier, labelShape, labelTileColor, 0L, null, labelElevation, labelContent, composer1, 1769472, 24);
         // Closes the node opened by startReusableNode; the two cards become its children.
         composer1.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer1.endRestartGroup();
      if (scope != null) {
         // The possibly defaulted modifier is captured, but $default is passed too, so a restart
         // applies the default again.
         Modifier finalModifier = modifier;
         scope.updateScope((innerComposer, changed) -> updateTimer(finalModifier, label, borderColor, $changed, $default, (Composer)innerComposer, (Integer)changed));
      }

   }

   private static final Unit updateTimer(Modifier $modifier, String $label, long $borderColor, int $$changed, int $$default, Composer $composer, int flags) {
      // ORing 1 into the changed flags marks the re-entered call as forced.
      drawTimer($modifier, $label, $borderColor, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   private static final Unit timerValueContent(BoxScope boxScope, String $label, long $borderColor, Composer composer, int $changed) {
      // The body is skipped when the caller reports its inputs as unchanged (low bits equal to 2)
      // and the force bit is clear.
      if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-478364608, $changed, -1, "com.example.compose.common.TimerView.<anonymous>.<anonymous> (NumbersTimerView.kt:39)");
         }

         // Centered text for the label, aligned inside the box through the captured scope, with
         // the 8 and 6 dp values as its vertical insets.
         CDTileTextKt.CDTileText($label, SizeKt.w(PaddingKt.r(boxScope.b(Modifier.Companion, Alignment.Companion.e()), 0.0F, Dp.g((float)8), 0.0F, Dp.g((float)6), 5, null), null, false, 3, null), null, false, TextAlign.h(TextAlign.Companion.a()), null, null, null, null, TextUnit.b($borderColor), composer, 0, 492);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit timerLabelContent(BoxScope boxScope, Composer composer, int $changed) {
      // Same skip rule as the value card content; this lambda captures only the box scope.
      if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1208769463, $changed, -1, "com.example.compose.common.TimerView.<anonymous>.<anonymous> (NumbersTimerView.kt:53)");
         }

         Modifier alignedModifier = boxScope.b(Modifier.Companion, Alignment.Companion.e());
         float verticalPadding = Dp.g((float)2);
         // The text is constant, so this content changes only with the scope; it gets 8 dp of
         // horizontal padding and 2 dp of vertical padding.
         OverlineTextKt.CDOverline("TIME", PaddingKt.o(alignedModifier, Dp.g((float)8), verticalPadding), null, false, false, TextAlign.h(TextAlign.Companion.a()), null, null, null, Boolean.FALSE, null, null, composer, 805306374, 0, 3548);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
