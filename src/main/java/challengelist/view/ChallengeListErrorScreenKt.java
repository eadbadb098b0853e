/*
 * Renders a full-screen error state: a vertically centred column holding a heading, an explanatory
 * line and a Retry button that calls the caller's retry callback. The column's layout node is
 * built inline. Its measure policy, composition locals, composite key hash and modifier are
 * written in that order, and the children are emitted before endNode closes it. After the group
 * ends, a restart lambda is registered so the runtime can re-run the screen later with the same
 * callback.
 */
package challengelist.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.button.CdButtons;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

public abstract class ChallengeListErrorScreenKt {
   /**
    * The retry callback must be non-null and is the only input tracked for change. A recompose
    * does real work only when a different retry instance arrives or a run is forced.
    */
   public static final void ChallengeListErrorScreen(Function0 retry, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(retry, "retry");
      Composer $composer2 = $composer.startRestartGroup(-441327117);
      int $dirty = $changed;
      // When the caller has not already supplied a change state for retry, the callback is
      // compared by instance against the last composition. The result is recorded in $dirty.
      if (($changed & 6) == 0) {
         $dirty |= $composer2.changedInstance(retry) ? 4 : 2;
      }

      // Without a changed input or a force request, the whole body is skipped and the previously
      // emitted column stays in place.
      if (!$composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-441327117, $dirty, -1, "example.devstudio.countdown.screens.challengelist.view.ChallengeListErrorScreen (ChallengeListError.kt:18)");
         }

         Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 6);
         // The composite key hash identifies this position in the composition. Long.hashCode folds
         // the long value into the int that the node setter takes.
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materialize($composer2, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 constructor = uiNode.getConstructor();
         // Emitting a node requires an applier, so invalidApplier is called before any node is
         // created if none is present.
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         // On the first composition a fresh layout node is created from the constructor. On later
         // passes the existing node is reused.
         if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Column_u24lambda_u240 = Updater.constructor($composer2);
         Updater.set($this$Column_u24lambda_u240, measurePolicy, uiNode.getSetMeasurePolicy());
         Updater.set($this$Column_u24lambda_u240, localMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         // The key hash is written to the node only when the node is being inserted or the hash
         // differs from the remembered value. This avoids a redundant update on every pass.
         if ($this$Column_u24lambda_u240.getInserting() || !Intrinsics.areEqual($this$Column_u24lambda_u240.rememberedValue(), compositeKeyHash)) {
            $this$Column_u24lambda_u240.updateRememberedValue(compositeKeyHash);
            $this$Column_u24lambda_u240.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.set($this$Column_u24lambda_u240, materialized, uiNode.getSetModifier());
         ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         // Every child gets the same 16dp padding and its own horizontal centring. The three items
         // sit centred even though the column measure policy uses start alignment.
         float padding = (float)16;
         CDHeadingKt.heading2("Something went wrong", columnScope.align(PaddingKt.padding(Modifier.Companion, Dp.of(padding)), alignment.getCenterHorizontally()), null, false, null, null, null, null, null, null, null, $composer2, 6, 0, 2044);
         BodyText.CDBodySmall("We were unable to load your challenges", columnScope.align(PaddingKt.padding(Modifier.Companion, Dp.of(padding)), alignment.getCenterHorizontally()), null, false, false, null, null, null, null, null, null, null, $composer2, 6, 0, 4092);
         // The shifted $dirty bits pass retry's recorded change state on to the button. This lets
         // the button skip when the callback is unchanged.
         CdButtons.primaryButton("Retry", columnScope.align(PaddingKt.padding(Modifier.Companion, Dp.of(padding)), alignment.getCenterHorizontally()), null, null, false, false, false, null, retry, $composer2, 6 | $dirty << 24 & 234881024, 252);
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A non-null scope means the runtime may need to re-run this function. The lambda captures
      // the original $changed rather than $dirty.
      ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope((composer, changed) -> ChallengeListErrorScreen$lambda$1(retry, $changed, (Composer) composer, (Integer) changed));
      }

   }

   /**
    * Re-invokes the screen with the original flags plus the force bit, which updateChangedFlags
    * adapts for the new call.
    */
   private static final Unit ChallengeListErrorScreen$lambda$1(Function0 $retry, int $$changed, Composer $composer, int it) {
      ChallengeListErrorScreen($retry, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }
}
