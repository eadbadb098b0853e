/*
 * Draws a column with a heading, an explanation line and a Retry button that calls the supplied
 * retry function, driving the Compose runtime's restart-group and node protocol directly.
 * TournamentErrorScreen first records whether retry changed. It skips the whole body when the
 * composer allows skipping, and otherwise emits one layout node whose children are the two texts
 * and the button. After the group ends, it registers tournamentErrorScreenContent as the restart
 * callback, so a recomposition re-enters TournamentErrorScreen with the same retry and flags.
 */
package app.tournament;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.Unit;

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

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.button.CdButtons;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

public abstract class TournamentErrorKt {
   public static final void TournamentErrorScreen(Function0 retry, Composer $composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(retry, "retry");
      Composer $composer2 = $composer.startRestartGroup(204338143);
      // Bits 1 and 2 of $changed describe retry. When both are zero the caller had no information,
      // so changedInstance decides: 4 if retry differs from the last composition, 2 if it is the
      // same.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changedInstance(retry) ? 4 : 2) | $changed;
      }

      // (dirty & 3) != 2 is true unless retry is known to be unchanged, so the body must run. Only
      // the value 2 lets the composer skip, and bit 0 is passed along as the force flag.
      if ($composer2.shouldExecute((($dirty & 3) != 2), $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(204338143, $dirty, -1, "com.example.countdown.screens.tournament.view.TournamentErrorScreen (TournamentError.kt:18)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier modifier = androidx.compose.foundation.layout.SizeKt.e(modifierCompanion, 0.0F, 1, null);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.a.d();
         androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.a(arrangement, alignmentCompanion.k(), $composer2, 6);
         // The composite key hash is a long folded to an int here, then stored on the node below
         // only when it changes.
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier modifier2 = ComposedModifierKt.e($composer2, modifier);
         androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 ctor = nodeCompanion.a();
         // invalidApplier reports the misuse before any node is created or reused.
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Emit the layout node and apply its measure policy, locals, key hash and modifier.
         $composer2.startReusableNode();
         // On first insertion a fresh node is built from ctor; on later compositions the existing
         // node is reused in place.
         if ($composer2.getInserting()) {
            $composer2.createNode(ctor);
         } else {
            $composer2.useNode();
         }

         Composer updater = Updater.a($composer2);
         Updater.b(updater, measurePolicy, nodeCompanion.e());
         Updater.b(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // The hash is remembered in the composer slot, so the setter runs only while inserting or
         // when the hash differs from the remembered value.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.b(updater, modifier2, nodeCompanion.f());
         androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         // The same 16 dp padding and alignment modifier is rebuilt separately for each of the
         // three children.
         float padding = 16;
         CDHeadingKt.CDHeading("Something went wrong", columnScope.c(PaddingKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.g(padding)), alignmentCompanion.g()), null, false, null, null, null, null, null, null, null, $composer2, 6, 0, 2044);
         BodyText.CDBody("We were unable to load this tournament", columnScope.c(PaddingKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.g(padding)), alignmentCompanion.g()), null, false, false, null, null, null, null, null, null, null, $composer2, 6, 0, 4092);
         // $dirty << 24 & 234881024 moves retry's bits 1 to 3 up to bits 25 to 27, the slot for
         // the ninth argument, which is retry. The low 6 is the same flag value given to the
         // heading and body for their literal first argument.
         CdButtons.CdButton("Retry", columnScope.c(PaddingKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.g(padding)), alignmentCompanion.g()), null, null, false, false, false, null, retry, $composer2, $dirty << 24 & 234881024 | 6, 252);
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart is needed; otherwise the lambda is registered
      // so the runtime can rerun just this function.
      ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope(new Function2() {
            public final Object invoke(Object composer, Object changed) {
               return TournamentErrorKt.tournamentErrorScreenContent(retry, $changed, (Composer)composer, (Integer)changed);
            }
         });
      }

   }

   private static final Unit tournamentErrorScreenContent(Function0 $retry, int $$changed, Composer composer, int changed) {
      // $$changed | 1 sets the force bit, and updateChangedFlags adjusts the saved flags before
      // the restarted call re-checks retry.
      TournamentErrorScreen($retry, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }
}
