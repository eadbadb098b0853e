package app.valberex.graph;

import A.g_2;
import A.m_2;
import A.q_2;
import A.r0_2;
import A.u0_2;
import A.v0_2;
import A.w0_2;

import kotlin.Unit;

import J0.B_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import U.h0_2;
import U.x0_2;

import X.k_2;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.ui.e_2;

import app.letters.ui.HistoryGraphPoint;
import app.letters.ui.HistoryGraphViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import t0.C1_2;
import t0.X_2;
import t0.i0_2;
import t0.n1_2;
import t0.s0_2;

import text.BodyTextKt;
import text.LabelTextKt;

import compose.theme.CDColors;
import compose.theme.DarkColors;

import v0.f_2;

/**
 * Composables for the history graph. HistoryGraphView picks the loading, empty or data view by
 * state, and the data view builds the axes, legend and two line layers. Every composable records
 * parameter state in 3-bit slots of $changed/$dirty, one per parameter in order from bit 1, with
 * bit 0 separate.
 */
public abstract class HistoryGraphViewKt {
   /**
    * Shows an icon and data.getMessage() centred in a column inside a box that takes the given
    * modifier.
    */
   public static final void HistoryGraphEmptyView(HistoryGraphViewData.HistoryGraphEmpty data, e_2 modifier, Composer $composer, int $changed) {
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer $composer2 = $composer.startRestartGroup(1142246093);
      // The data slot is filled here only when the caller left it at 0, with 4 or 2 depending on
      // the check result. A caller-supplied slot is kept as is.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(data) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }

      // Each parameter has a 3-bit slot, data in 0x0e and modifier in 0x70, and bit 0 stands
      // alone. The condition is false only when data reads 2, modifier reads 16 and bit 0 is
      // clear, i.e. $dirty & 0x13 == 18. So 0x12 skips the body, while 0x14 or 0x13 runs it.
      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1142246093, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.HistoryGraphEmptyView (HistoryGraphView.kt:78)");
         }

         m0.e_2.a_2 alignment = m0.e_2.a;
         B_2 boxPolicy = androidx.compose.foundation.layout.e_2.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         e_2 boxModifier = androidx.compose.ui.c_2.e($composer2, modifier);
         androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.G8;
         Function0 boxConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(boxConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Box_u24lambda_u240_u240 = Updater.a($composer2);
         Updater.b($this$Box_u24lambda_u240_u240, boxPolicy, node.e());
         Updater.b($this$Box_u24lambda_u240_u240, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if ($this$Box_u24lambda_u240_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$Box_u24lambda_u240_u240.rememberedValue(), compoundKeyHash)) {
            $this$Box_u24lambda_u240_u240.updateRememberedValue(compoundKeyHash);
            $this$Box_u24lambda_u240_u240.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b($this$Box_u24lambda_u240_u240, boxModifier, node.f());
         j_2 boxScope = j_2.a;
         e_2.a_2 companion = e_2.a_5;
         e_2 modifier$iv = androidx.compose.foundation.layout.B_2.c(companion, 0.0F, 1, null);
         B_2 columnPolicy = m_2.a(A.e_2.a.q(i1.h_2.g(0)), alignment.g(), $composer2, 54);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         e_2 columnModifier = androidx.compose.ui.c_2.e($composer2, modifier$iv);
         Function0 columnConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(columnConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$ColumnScope_u24lambda_u240_u240 = Updater.a($composer2);
         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnPolicy, node.e());
         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnLocalMap, node.g());
         Function2 columnSetCompositeKeyHash = node.b();
         if ($this$ColumnScope_u24lambda_u240_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$ColumnScope_u24lambda_u240_u240.rememberedValue(), columnKeyHash)) {
            $this$ColumnScope_u24lambda_u240_u240.updateRememberedValue(columnKeyHash);
            $this$ColumnScope_u24lambda_u240_u240.apply(columnKeyHash, columnSetCompositeKeyHash);
         }

         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnModifier, node.f());
         q_2 columnScope = q_2.a;
         // Equal-weight spacers above and below centre the icon and message vertically. The
         // loading view uses the same arrangement.
         w0_2.a(A.p_2.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         y0.d_2 historyIcon = k_2.a(V.a_2.b_2.a);
         long white = CDColors.INSTANCE.getWhite($composer2, CDColors.$stable);
         h0_2.b(historyIcon, "Empty history", androidx.compose.foundation.layout.B_2.o(w_2.n(companion, i1.h_2.g(16)), i1.h_2.g(36)), white, $composer2, 432, 0);
         // 48 is 0x30 and fills only the modifier slot, leaving the message slot open. The loading
         // view passes 54 = 0x36, which also fills the text slot for its literal "Loading".
         BodyTextKt.CDBody(data.getMessage(), w_2.n(companion, i1.h_2.g(24)), null, false, false, null, null, null, null, null, null, null, $composer2, 48, 0, 4092);
         w0_2.a(A.p_2.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         $composer2.endNode();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> historyGraphEmptyViewRestart(data, modifier, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Shows the white x0_2 element and the literal text "Loading", centred like the empty view.
    */
   public static final void HistoryGraphLoadingView(e_2 modifier, Composer $composer, int $changed) {
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer $composer2 = $composer.startRestartGroup(-1319496005);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      }

      if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1319496005, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.HistoryGraphLoadingView (HistoryGraphView.kt:56)");
         }

         m0.e_2.a_2 alignment = m0.e_2.a;
         B_2 boxPolicy = androidx.compose.foundation.layout.e_2.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         e_2 boxModifier = androidx.compose.ui.c_2.e($composer2, modifier);
         androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.G8;
         Function0 boxConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(boxConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Box_u24lambda_u240_u240 = Updater.a($composer2);
         Updater.b($this$Box_u24lambda_u240_u240, boxPolicy, node.e());
         Updater.b($this$Box_u24lambda_u240_u240, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if ($this$Box_u24lambda_u240_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$Box_u24lambda_u240_u240.rememberedValue(), compoundKeyHash)) {
            $this$Box_u24lambda_u240_u240.updateRememberedValue(compoundKeyHash);
            $this$Box_u24lambda_u240_u240.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b($this$Box_u24lambda_u240_u240, boxModifier, node.f());
         j_2 boxScope = j_2.a;
         e_2.a_2 companion = e_2.a_5;
         e_2 modifier$iv = androidx.compose.foundation.layout.B_2.e(companion, 0.0F, 1, null);
         B_2 columnPolicy = m_2.a(A.e_2.a.q(i1.h_2.g(0)), alignment.g(), $composer2, 54);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         e_2 columnModifier = androidx.compose.ui.c_2.e($composer2, modifier$iv);
         Function0 columnConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(columnConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$ColumnScope_u24lambda_u240_u240 = Updater.a($composer2);
         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnPolicy, node.e());
         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnLocalMap, node.g());
         Function2 columnSetCompositeKeyHash = node.b();
         if ($this$ColumnScope_u24lambda_u240_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$ColumnScope_u24lambda_u240_u240.rememberedValue(), columnKeyHash)) {
            $this$ColumnScope_u24lambda_u240_u240.updateRememberedValue(columnKeyHash);
            $this$ColumnScope_u24lambda_u240_u240.apply(columnKeyHash, columnSetCompositeKeyHash);
         }

         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnModifier, node.f());
         q_2 columnScope = q_2.a;
         w0_2.a(A.p_2.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         long white = CDColors.INSTANCE.getWhite($composer2, CDColors.$stable);
         x0_2.a(androidx.compose.foundation.layout.B_2.o(companion, i1.h_2.g(120)), white, 0.0F, 0L, 0, $composer2, 6, 28);
         BodyTextKt.CDBody("Loading", w_2.n(companion, i1.h_2.g(24)), null, false, false, null, null, null, null, null, null, null, $composer2, 54, 0, 4092);
         w0_2.a(A.p_2.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         $composer2.endNode();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> historyGraphLoadingViewRestart(modifier, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Entry point that picks the view from the data's subtype. modifier is optional through bit 2
    * of $default.
    */
   public static final void HistoryGraphView(HistoryGraphViewData data, e_2 modifier, Composer $composer, int $changed, int $default) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
      Composer $composer2 = $composer.startRestartGroup(1898281442);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(data) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Bit 2 of $default means the caller omitted modifier. Its slot is then forced to 0x30 with
      // no comparison, and modifier is replaced by e_2.a_5 inside the body.
      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }

      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = e_2.a_5;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1898281442, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.HistoryGraphView (HistoryGraphView.kt:47)");
         }

         if (data instanceof HistoryGraphViewData.HistoryGraphData) {
            $composer2.startReplaceGroup(-1112629786);
            // Modifier is the second parameter both here and in the callee, so its slot passes
            // through in place via & 0x70. The data slot is not forwarded, so the callee checks
            // data itself.
            HistoryGraphDataView((HistoryGraphViewData.HistoryGraphData) data, modifier, $composer2, $dirty & 0x70);
            $composer2.endReplaceGroup();
         } else if (data instanceof HistoryGraphViewData.HistoryGraphEmpty) {
            $composer2.startReplaceGroup(-1112627289);
            HistoryGraphEmptyView((HistoryGraphViewData.HistoryGraphEmpty) data, modifier, $composer2, $dirty & 0x70);
            $composer2.endReplaceGroup();
         } else if (kotlin.jvm.internal.Intrinsics.areEqual(data, HistoryGraphViewData.HistoryGraphIdle.INSTANCE)) {
            $composer2.startReplaceGroup(-1112624797);
            // Moves the modifier slot from bits 4-6 down to the first slot, because
            // HistoryGraphLoadingView takes modifier first. For example, 0x20 >> 3 & 0xe = 0x4.
            HistoryGraphLoadingView(modifier, $composer2, $dirty >> 3 & 0xe);
            $composer2.endReplaceGroup();
         } else {
            // Any HistoryGraphViewData other than the three handled cases ends in
            // NoWhenBranchMatchedException.
            $composer2.startReplaceGroup(-1112631301);
            $composer2.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // modifier may have been reassigned to the default above. The restart lambda captures
         // that value through this final copy and still passes the original $default.
         e_2 finalModifier = modifier;
         scope.updateScope((composer, force) -> historyGraphViewRestart(data, finalModifier, $changed, $default, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Draws the axis line on the right edge of the box, with topLabel at the top, bottomLabel at
    * the bottom, and the legend and axisLabel between two equal spacers.
    */
   public static final void LeftYAxis(e_2 modifier, String axisLabel, String topLabel, String bottomLabel, Composer $composer, int $changed) {
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(axisLabel, "axisLabel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topLabel, "topLabel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomLabel, "bottomLabel");
      Composer $composer2 = $composer.startRestartGroup(921505150);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(axisLabel) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.changed(topLabel) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer2.changed(bottomLabel) ? 2048 : 1024;
      }

      // With four parameters, 0x493 picks bit 0 plus the low code bit of each slot (2, 16, 128,
      // 1024). The body is skipped only at 1170 = 2 + 16 + 128 + 1024.
      if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(921505150, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.LeftYAxis (HistoryGraphView.kt:185)");
         }

         e_2 boxSizeModifier = androidx.compose.foundation.layout.B_2.c(modifier, 0.0F, 1, null);
         m0.e_2.a_2 alignment = m0.e_2.a;
         B_2 boxPolicy = androidx.compose.foundation.layout.e_2.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         e_2 boxModifier = androidx.compose.ui.c_2.e($composer2, boxSizeModifier);
         androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.G8;
         Function0 boxConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(boxConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Box_u24lambda_u240 = Updater.a($composer2);
         Updater.b($this$Box_u24lambda_u240, boxPolicy, node.e());
         Updater.b($this$Box_u24lambda_u240, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if ($this$Box_u24lambda_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$Box_u24lambda_u240.rememberedValue(), compoundKeyHash)) {
            $this$Box_u24lambda_u240.updateRememberedValue(compoundKeyHash);
            $this$Box_u24lambda_u240.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b($this$Box_u24lambda_u240, boxModifier, node.f());
         j_2 boxScope = j_2.a;
         e_2 canvasModifier = androidx.compose.foundation.layout.B_2.e(modifier, 0.0F, 1, null);
         Object onDraw = $composer2.rememberedValue();
         if (onDraw == Composer.Companion.getEmpty()) {
            onDraw = (kotlin.jvm.functions.Function1) drawScope -> leftYAxisDraw((f_2) drawScope);
            $composer2.updateRememberedValue(onDraw);
         }

         u.t_2.b(canvasModifier, (kotlin.jvm.functions.Function1) onDraw, $composer2, 48);
         e_2.a_2 companion = e_2.a_5;
         e_2 modifier$iv = androidx.compose.foundation.layout.B_2.e(companion, 0.0F, 1, null);
         B_2 columnPolicy = m_2.a(A.e_2.a.j(), alignment.k(), $composer2, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         e_2 columnModifier = androidx.compose.ui.c_2.e($composer2, modifier$iv);
         Function0 columnConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(columnConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$ColumnScope_u24lambda_u240_u240 = Updater.a($composer2);
         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnPolicy, node.e());
         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnLocalMap, node.g());
         Function2 columnSetCompositeKeyHash = node.b();
         if ($this$ColumnScope_u24lambda_u240_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$ColumnScope_u24lambda_u240_u240.rememberedValue(), columnKeyHash)) {
            $this$ColumnScope_u24lambda_u240_u240.updateRememberedValue(columnKeyHash);
            $this$ColumnScope_u24lambda_u240_u240.apply(columnKeyHash, columnSetCompositeKeyHash);
         }

         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnModifier, node.f());
         A.p_2 columnScope = q_2.a;
         e_2 topModifier = columnScope.c(companion, alignment.j());
         float labelPadding = 4;
         // $dirty >> 6 & 0xe moves the topLabel slot (bits 7-9) into CDLabel's first slot. Further
         // down, >> 3 and >> 9 do the same for axisLabel and bottomLabel.
         LabelTextKt.CDLabel(topLabel, w_2.r(topModifier, 0.0F, 0.0F, i1.h_2.g(labelPadding), 0.0F, 11, null), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 6 & 0xe, 0, 4092);
         w0_2.a(A.p_2.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         // The left legend is white, the same colour as the played line's stroke and markers.
         GraphLegend(androidx.compose.foundation.layout.B_2.o(companion, i1.h_2.g(16)), CDColors.INSTANCE.getWhite($composer2, CDColors.$stable), $composer2, 6);
         LabelTextKt.CDLabel(axisLabel, q0.j_2.a(columnScope.c(companion, alignment.g()), 90.0F), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 3 & 0xe, 0, 4092);
         w0_2.a(A.p_2.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         LabelTextKt.CDLabel(bottomLabel, w_2.r(columnScope.c(companion, alignment.j()), 0.0F, 0.0F, i1.h_2.g(labelPadding), 0.0F, 11, null), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 9 & 0xe, 0, 4092);
         $composer2.endNode();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> leftYAxisRestart(modifier, axisLabel, topLabel, bottomLabel, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Mirror of LeftYAxis. The line is on the left edge, labels align to the other side, and the
    * legend is black.
    */
   public static final void RightYAxis(e_2 modifier, String axisLabel, String topLabel, String bottomLabel, Composer $composer, int $changed) {
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(axisLabel, "axisLabel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topLabel, "topLabel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomLabel, "bottomLabel");
      Composer $composer2 = $composer.startRestartGroup(1795874551);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(axisLabel) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.changed(topLabel) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer2.changed(bottomLabel) ? 2048 : 1024;
      }

      if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1795874551, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.RightYAxis (HistoryGraphView.kt:223)");
         }

         e_2 boxSizeModifier = androidx.compose.foundation.layout.B_2.c(modifier, 0.0F, 1, null);
         m0.e_2.a_2 alignment = m0.e_2.a;
         B_2 boxPolicy = androidx.compose.foundation.layout.e_2.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         e_2 boxModifier = androidx.compose.ui.c_2.e($composer2, boxSizeModifier);
         androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.G8;
         Function0 boxConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(boxConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Box_u24lambda_u240 = Updater.a($composer2);
         Updater.b($this$Box_u24lambda_u240, boxPolicy, node.e());
         Updater.b($this$Box_u24lambda_u240, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if ($this$Box_u24lambda_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$Box_u24lambda_u240.rememberedValue(), compoundKeyHash)) {
            $this$Box_u24lambda_u240.updateRememberedValue(compoundKeyHash);
            $this$Box_u24lambda_u240.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b($this$Box_u24lambda_u240, boxModifier, node.f());
         j_2 boxScope = j_2.a;
         e_2 canvasModifier = androidx.compose.foundation.layout.B_2.e(modifier, 0.0F, 1, null);
         Object onDraw = $composer2.rememberedValue();
         if (onDraw == Composer.Companion.getEmpty()) {
            onDraw = (kotlin.jvm.functions.Function1) drawScope -> rightYAxisDraw((f_2) drawScope);
            $composer2.updateRememberedValue(onDraw);
         }

         u.t_2.b(canvasModifier, (kotlin.jvm.functions.Function1) onDraw, $composer2, 48);
         e_2.a_2 companion = e_2.a_5;
         e_2 modifier$iv = androidx.compose.foundation.layout.B_2.e(companion, 0.0F, 1, null);
         B_2 columnPolicy = m_2.a(A.e_2.a.j(), alignment.k(), $composer2, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         e_2 columnModifier = androidx.compose.ui.c_2.e($composer2, modifier$iv);
         Function0 columnConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(columnConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$ColumnScope_u24lambda_u240_u240 = Updater.a($composer2);
         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnPolicy, node.e());
         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnLocalMap, node.g());
         Function2 columnSetCompositeKeyHash = node.b();
         if ($this$ColumnScope_u24lambda_u240_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$ColumnScope_u24lambda_u240_u240.rememberedValue(), columnKeyHash)) {
            $this$ColumnScope_u24lambda_u240_u240.updateRememberedValue(columnKeyHash);
            $this$ColumnScope_u24lambda_u240_u240.apply(columnKeyHash, columnSetCompositeKeyHash);
         }

         Updater.b($this$ColumnScope_u24lambda_u240_u240, columnModifier, node.f());
         A.p_2 columnScope = q_2.a;
         e_2 topModifier = columnScope.c(companion, alignment.k());
         float labelPadding = 4;
         LabelTextKt.CDLabel(topLabel, w_2.r(topModifier, i1.h_2.g(labelPadding), 0.0F, 0.0F, 0.0F, 14, null), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 6 & 0xe, 0, 4092);
         w0_2.a(A.p_2.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         GraphLegend(androidx.compose.foundation.layout.B_2.o(companion, i1.h_2.g(16)), CDColors.INSTANCE.getBlack($composer2, CDColors.$stable), $composer2, 6);
         LabelTextKt.CDLabel(axisLabel, q0.j_2.a(columnScope.c(companion, alignment.g()), 90.0F), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 3 & 0xe, 0, 4092);
         w0_2.a(A.p_2.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         LabelTextKt.CDLabel(bottomLabel, w_2.r(columnScope.c(companion, alignment.k()), i1.h_2.g(labelPadding), 0.0F, 0.0F, 0.0F, 14, null), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 9 & 0xe, 0, 4092);
         $composer2.endNode();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> rightYAxisRestart(modifier, axisLabel, topLabel, bottomLabel, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Draws the top-edge axis and places axisLabel, startLabel and endLabel in the box at three
    * different alignments.
    */
   public static final void XAxis(e_2 modifier, String startLabel, String endLabel, String axisLabel, Composer $composer, int $changed) {
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startLabel, "startLabel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endLabel, "endLabel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(axisLabel, "axisLabel");
      Composer $composer2 = $composer.startRestartGroup(-276074888);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(startLabel) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.changed(endLabel) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer2.changed(axisLabel) ? 2048 : 1024;
      }

      if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-276074888, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.XAxis (HistoryGraphView.kt:261)");
         }

         e_2 boxSizeModifier = androidx.compose.foundation.layout.B_2.c(modifier, 0.0F, 1, null);
         m0.e_2.a_2 alignment = m0.e_2.a;
         B_2 boxPolicy = androidx.compose.foundation.layout.e_2.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         e_2 boxModifier = androidx.compose.ui.c_2.e($composer2, boxSizeModifier);
         androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.G8;
         Function0 boxConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(boxConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Box_u24lambda_u240 = Updater.a($composer2);
         Updater.b($this$Box_u24lambda_u240, boxPolicy, node.e());
         Updater.b($this$Box_u24lambda_u240, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if ($this$Box_u24lambda_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$Box_u24lambda_u240.rememberedValue(), compoundKeyHash)) {
            $this$Box_u24lambda_u240.updateRememberedValue(compoundKeyHash);
            $this$Box_u24lambda_u240.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b($this$Box_u24lambda_u240, boxModifier, node.f());
         g_2 boxScope = j_2.a;
         e_2 canvasModifier = androidx.compose.foundation.layout.B_2.e(modifier, 0.0F, 1, null);
         Object onDraw = $composer2.rememberedValue();
         if (onDraw == Composer.Companion.getEmpty()) {
            onDraw = (kotlin.jvm.functions.Function1) drawScope -> xAxisDraw((f_2) drawScope);
            $composer2.updateRememberedValue(onDraw);
         }

         u.t_2.b(canvasModifier, (kotlin.jvm.functions.Function1) onDraw, $composer2, 48);
         e_2.a_2 companion = e_2.a_5;
         // axisLabel is the fourth parameter of XAxis, hence >> 9. startLabel and endLabel use >>
         // 3 and >> 6.
         LabelTextKt.CDLabel(axisLabel, boxScope.b(companion, alignment.e()), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 9 & 0xe, 0, 4092);
         LabelTextKt.CDLabel(startLabel, boxScope.b(companion, alignment.o()), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 3 & 0xe, 0, 4092);
         LabelTextKt.CDLabel(endLabel, boxScope.b(companion, alignment.n()), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 6 & 0xe, 0, 4092);
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> xAxisRestart(modifier, startLabel, endLabel, axisLabel, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Legend marker of the given color: a dot crossed by a vertical line, filling the modifier's
    * bounds.
    */
   public static final void GraphLegend(e_2 modifier, long color, Composer $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer $composer2 = $composer.startRestartGroup(-106065800);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(color) ? 32 : 16;
      }

      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-106065800, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.GraphLegend (HistoryGraphView.kt:438)");
         }

         A.j_2.c(modifier, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1341046862, true, (kotlin.jvm.functions.Function3) (boxScope, composer, changed) -> graphLegendBody(color, (A.k_2) boxScope, (Composer) composer, (Integer) changed), $composer2, 54), $composer2, $dirty & 0xe | 0xc00, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> graphLegendRestart(modifier, color, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Two stacked canvases over the same points: max percent first, then games played. graphData
    * must be non-empty.
    */
   public static final void GraphLines(List graphData, e_2 modifier, Composer $composer, int $changed, int $default) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphData, "graphData");
      Composer $composer2 = $composer.startRestartGroup(1904599909);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changedInstance(graphData) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      int modifierDefault = 2 & $default;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }

      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = e_2.a_5;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1904599909, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.GraphLines (HistoryGraphView.kt:290)");
         }

         B_2 boxPolicy = androidx.compose.foundation.layout.e_2.i(m0.e_2.a.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         e_2 boxModifier = androidx.compose.ui.c_2.e($composer2, modifier);
         androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.G8;
         Function0 boxConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(boxConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Box_u24lambda_u240 = Updater.a($composer2);
         Updater.b($this$Box_u24lambda_u240, boxPolicy, node.e());
         Updater.b($this$Box_u24lambda_u240, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if ($this$Box_u24lambda_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$Box_u24lambda_u240.rememberedValue(), compoundKeyHash)) {
            $this$Box_u24lambda_u240.updateRememberedValue(compoundKeyHash);
            $this$Box_u24lambda_u240.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b($this$Box_u24lambda_u240, boxModifier, node.f());
         j_2 boxScope = j_2.a;
         e_2.a_2 companion = e_2.a_5;
         e_2 percentCanvasModifier = androidx.compose.foundation.layout.B_2.e(companion, 0.0F, 1, null);
         // The stored draw lambda is replaced when percentDataChanged is true or nothing is stored
         // yet. A new graphData list therefore gets a lambda that captures it.
         boolean percentDataChanged = $composer2.changedInstance(graphData);
         Object percentOnDraw = $composer2.rememberedValue();
         if (percentDataChanged || percentOnDraw == Composer.Companion.getEmpty()) {
            percentOnDraw = (kotlin.jvm.functions.Function1) drawScope -> graphLinesPercentDraw(graphData, (f_2) drawScope);
            $composer2.updateRememberedValue(percentOnDraw);
         }

         // Both canvases fill the same box. The played layer is emitted second, after the percent
         // layer.
         u.t_2.b(percentCanvasModifier, (kotlin.jvm.functions.Function1) percentOnDraw, $composer2, 6);
         e_2 playedCanvasModifier = androidx.compose.foundation.layout.B_2.e(companion, 0.0F, 1, null);
         boolean playedDataChanged = $composer2.changedInstance(graphData);
         Object playedOnDraw = $composer2.rememberedValue();
         if (playedDataChanged || playedOnDraw == Composer.Companion.getEmpty()) {
            playedOnDraw = (kotlin.jvm.functions.Function1) drawScope -> graphLinesPlayedDraw(graphData, (f_2) drawScope);
            $composer2.updateRememberedValue(playedOnDraw);
         }

         u.t_2.b(playedCanvasModifier, (kotlin.jvm.functions.Function1) playedOnDraw, $composer2, 6);
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         e_2 finalModifier = modifier;
         scope.updateScope((composer, force) -> graphLinesRestart(graphData, finalModifier, $changed, $default, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Three-column row. The left y axis is scaled to played counts, the centre holds the graph
    * above the x axis, and the right y axis covers 0 to 100 percent.
    */
   public static final void HistoryGraphDataView(HistoryGraphViewData.HistoryGraphData data, e_2 modifier, Composer $composer, int $changed) {
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer $composer2 = $composer.startRestartGroup(-248903271);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changedInstance(data) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }

      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-248903271, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.HistoryGraphDataView (HistoryGraphView.kt:104)");
         }

         m0.e_2.a_2 alignment = m0.e_2.a;
         B_2 boxPolicy = androidx.compose.foundation.layout.e_2.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         e_2 boxModifier = androidx.compose.ui.c_2.e($composer2, modifier);
         androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.G8;
         Function0 boxConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(boxConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Box_u24lambda_u240_u240 = Updater.a($composer2);
         Updater.b($this$Box_u24lambda_u240_u240, boxPolicy, node.e());
         Updater.b($this$Box_u24lambda_u240_u240, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if ($this$Box_u24lambda_u240_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$Box_u24lambda_u240_u240.rememberedValue(), compoundKeyHash)) {
            $this$Box_u24lambda_u240_u240.updateRememberedValue(compoundKeyHash);
            $this$Box_u24lambda_u240_u240.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b($this$Box_u24lambda_u240_u240, boxModifier, node.f());
         j_2 boxScope = j_2.a;
         e_2.a_2 companion = e_2.a_5;
         e_2 fillModifier = androidx.compose.foundation.layout.B_2.e(companion, 0.0F, 1, null);
         float horizontalPadding = 4;
         float startPadding = i1.h_2.g(horizontalPadding);
         float endPadding = i1.h_2.g(horizontalPadding);
         e_2 modifier$iv = w_2.q(fillModifier, startPadding, i1.h_2.g(24), endPadding, i1.h_2.g(8));
         A.e_2 arrangement = A.e_2.a;
         B_2 rowPolicy = r0_2.b(arrangement.i(), alignment.l(), $composer2, 0);
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
         e_2 rowModifier = androidx.compose.ui.c_2.e($composer2, modifier$iv);
         Function0 rowConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(rowConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Row = Updater.a($composer2);
         Updater.b($this$Row, rowPolicy, node.e());
         Updater.b($this$Row, rowLocalMap, node.g());
         Function2 rowSetCompositeKeyHash = node.b();
         if ($this$Row.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$Row.rememberedValue(), rowKeyHash)) {
            $this$Row.updateRememberedValue(rowKeyHash);
            $this$Row.apply(rowKeyHash, rowSetCompositeKeyHash);
         }

         Updater.b($this$Row, rowModifier, node.f());
         v0_2 rowScope = v0_2.a;
         // The left column has weight 1 against 8 for the centre and 1 for the right, so the graph
         // gets 8 / 10 of the row width, e.g. 320 of 400 dp.
         e_2 modifier$iv2 = u0_2.b(rowScope, androidx.compose.foundation.layout.B_2.c(companion, 0.0F, 1, null), 1.0F, false, 2, null);
         B_2 leftColumnPolicy = m_2.a(arrangement.j(), alignment.k(), $composer2, 0);
         int leftColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap leftColumnLocalMap = $composer2.getCurrentCompositionLocalMap();
         e_2 leftColumnModifier = androidx.compose.ui.c_2.e($composer2, modifier$iv2);
         Function0 leftColumnConstructor = node.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(leftColumnConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$Column_u24lambda_u240_u240 = Updater.a($composer2);
         Updater.b($this$Column_u24lambda_u240_u240, leftColumnPolicy, node.e());
         Updater.b($this$Column_u24lambda_u240_u240, leftColumnLocalMap, node.g());
         Function2 leftColumnSetCompositeKeyHash = node.b();
         if ($this$Column_u24lambda_u240_u240.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$Column_u24lambda_u240_u240.rememberedValue(), leftColumnKeyHash)) {
            $this$Column_u24lambda_u240_u240.updateRememberedValue(leftColumnKeyHash);
            $this$Column_u24lambda_u240_u240.apply(leftColumnKeyHash, leftColumnSetCompositeKeyHash);
         }

         Updater.b($this$Column_u24lambda_u240_u240, leftColumnModifier, node.f());
         q_2 leftColumnScope = q_2.a;
         // The axis takes weight 8 and the spacer below it weight 2. This is the same 8:2 split
         // the centre column gives the graph and the x axis, and the right column repeats it, so
         // the y axes span exactly the graph height. Changing one split without the others
         // misaligns them.
         e_2 modifier$iv3 = A.p_2.b(leftColumnScope, androidx.compose.foundation.layout.B_2.g(companion, 0.0F, 1, null), 8.0F, false, 2, null);
         String leftYLabel = data.getLeftYLabel();
         Iterator maxPlayedIterator = data.getPoints().iterator();
         // Points must be non-empty. Each min or max scan in this method, and in both GraphLines
         // draw lambdas, throws NoSuchElementException on an empty list.
         if (!maxPlayedIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         int maxPlayed = ((HistoryGraphPoint) maxPlayedIterator.next()).getPlayed();
         while (maxPlayedIterator.hasNext()) {
            int played = ((HistoryGraphPoint) maxPlayedIterator.next()).getPlayed();
            if (maxPlayed < played) {
               maxPlayed = played;
            }
         }

         // The top label is the largest played count, the same maximum the played line scales to.
         // 3072 equals the bottomLabel slot mask 0xc00, so LeftYAxis skips its own check for the
         // literal "0".
         LeftYAxis(modifier$iv3, leftYLabel, String.valueOf(maxPlayed), "0", $composer2, 3072);
         e_2.a_2 companion2 = e_2.a_5;
         w0_2.a(A.p_2.b(leftColumnScope, companion2, 2.0F, false, 2, null), $composer2, 0);
         $composer2.endNode();
         e_2 centerWeightModifier = u0_2.b(rowScope, androidx.compose.foundation.layout.B_2.c(companion2, 0.0F, 1, null), 8.0F, false, 2, null);
         B_2 centerColumnPolicy = m_2.a(A.e_2.a.j(), m0.e_2.a.k(), $composer2, 0);
         int centerColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap centerColumnLocalMap = $composer2.getCurrentCompositionLocalMap();
         e_2 centerColumnModifier = androidx.compose.ui.c_2.e($composer2, centerWeightModifier);
         androidx.compose.ui.node.c_2.a_2 centerNode = androidx.compose.ui.node.c_2.G8;
         Function0 centerColumnConstructor = centerNode.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(centerColumnConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$CenterColumn = Updater.a($composer2);
         Updater.b($this$CenterColumn, centerColumnPolicy, centerNode.e());
         Updater.b($this$CenterColumn, centerColumnLocalMap, centerNode.g());
         Function2 centerColumnSetCompositeKeyHash = centerNode.b();
         if ($this$CenterColumn.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$CenterColumn.rememberedValue(), centerColumnKeyHash)) {
            $this$CenterColumn.updateRememberedValue(centerColumnKeyHash);
            $this$CenterColumn.apply(centerColumnKeyHash, centerColumnSetCompositeKeyHash);
         }

         Updater.b($this$CenterColumn, centerColumnModifier, centerNode.f());
         q_2 centerColumnScope = q_2.a;
         e_2 linesModifier = A.p_2.b(centerColumnScope, androidx.compose.foundation.layout.B_2.g(companion2, 0.0F, 1, null), 8.0F, false, 2, null);
         // Passing 0 for both $changed and $default leaves every slot open, so GraphLines fills
         // the graphData and modifier slots itself, and the modifier is used as given.
         GraphLines(data.getPoints(), linesModifier, $composer2, 0, 0);
         e_2 xAxisModifier = A.p_2.b(centerColumnScope, androidx.compose.foundation.layout.B_2.g(companion2, 0.0F, 1, null), 2.0F, false, 2, null);
         Iterator minWeekIterator = data.getPoints().iterator();
         if (!minWeekIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         // This scan compares through Comparable while the one below compares ints. Both read
         // getWeekNumber, and startLabel is the int value of the smallest week.
         Comparable minWeek = ((HistoryGraphPoint) minWeekIterator.next()).getWeekNumber();
         while (minWeekIterator.hasNext()) {
            Comparable week = ((HistoryGraphPoint) minWeekIterator.next()).getWeekNumber();
            if (minWeek.compareTo(week) > 0) {
               minWeek = week;
            }
         }

         String startLabel = String.valueOf(((Number) minWeek).intValue());
         Iterator maxWeekIterator = data.getPoints().iterator();
         if (!maxWeekIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         int maxWeek = ((HistoryGraphPoint) maxWeekIterator.next()).getWeekNumber();
         while (maxWeekIterator.hasNext()) {
            int week = ((HistoryGraphPoint) maxWeekIterator.next()).getWeekNumber();
            if (maxWeek < week) {
               maxWeek = week;
            }
         }

         XAxis(xAxisModifier, startLabel, String.valueOf(maxWeek), data.getXLabel(), $composer2, 0);
         $composer2.endNode();
         e_2.a_2 companion3 = e_2.a_5;
         e_2 rightWeightModifier = u0_2.b(rowScope, androidx.compose.foundation.layout.B_2.c(companion3, 0.0F, 1, null), 1.0F, false, 2, null);
         B_2 rightColumnPolicy = m_2.a(A.e_2.a.j(), m0.e_2.a.k(), $composer2, 0);
         int rightColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap rightColumnLocalMap = $composer2.getCurrentCompositionLocalMap();
         e_2 rightColumnModifier = androidx.compose.ui.c_2.e($composer2, rightWeightModifier);
         androidx.compose.ui.node.c_2.a_2 rightNode = androidx.compose.ui.node.c_2.G8;
         Function0 rightColumnConstructor = rightNode.a();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(rightColumnConstructor);
         } else {
            $composer2.useNode();
         }

         Composer $this$RightColumn = Updater.a($composer2);
         Updater.b($this$RightColumn, rightColumnPolicy, rightNode.e());
         Updater.b($this$RightColumn, rightColumnLocalMap, rightNode.g());
         Function2 rightColumnSetCompositeKeyHash = rightNode.b();
         if ($this$RightColumn.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$RightColumn.rememberedValue(), rightColumnKeyHash)) {
            $this$RightColumn.updateRememberedValue(rightColumnKeyHash);
            $this$RightColumn.apply(rightColumnKeyHash, rightColumnSetCompositeKeyHash);
         }

         Updater.b($this$RightColumn, rightColumnModifier, rightNode.f());
         q_2 rightColumnScope = q_2.a;
         // 3456 is 0xc00 | 0x180, covering the slots of the literal top and bottom labels "100"
         // and "0". These labels match the height / 100 scale of the percent line.
         RightYAxis(A.p_2.b(rightColumnScope, androidx.compose.foundation.layout.B_2.g(companion3, 0.0F, 1, null), 8.0F, false, 2, null), data.getRightYLabel(), "100", "0", $composer2, 3456);
         w0_2.a(A.p_2.b(rightColumnScope, companion3, 2.0F, false, 2, null), $composer2, 0);
         $composer2.endNode();
         $composer2.endNode();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> historyGraphDataViewRestart(data, modifier, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Re-enters with the same arguments, setting bit 0 of the original $changed before handing it
    * to a1_2.a. $force is not used.
    */
   private static final Unit HistoryGraphEmptyView$lambda$4(HistoryGraphViewData.HistoryGraphEmpty $data, e_2 $modifier, int $$changed, Composer $composer, int $force) {
      HistoryGraphEmptyView($data, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   private static final Unit HistoryGraphLoadingView$lambda$5(e_2 $modifier, int $$changed, Composer $composer, int $force) {
      HistoryGraphLoadingView($modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   private static final Unit HistoryGraphView$lambda$3(HistoryGraphViewData $data, e_2 $modifier, int $$changed, int $$default, Composer $composer, int $force) {
      HistoryGraphView($data, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   // Draws the axis line on the right edge with short ticks at the top and bottom.
   private static final Unit LeftYAxis$lambda$13$lambda$12(f_2 $this$Canvas) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
      n1_2 axisPath = X_2.a();
      // The size is packed as width in the high 32 bits and height in the low 32 bits.
      axisPath.n(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)), 0.0F);
      float width = Float.intBitsToFloat((int) ($this$Canvas.f() >> 32));
      float tickWidth = Float.intBitsToFloat((int) ($this$Canvas.f() >> 32));
      float tickDivisor = 10;
      // The tick is a tenth of the width long. For example, 40 px wide gives a 4 px tick pointing
      // left from the right edge. The path runs top tick, down the edge, then bottom tick.
      axisPath.u(width - tickWidth / tickDivisor, 0.0F);
      axisPath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)), 0.0F);
      axisPath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)), Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      axisPath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)) - Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)) / tickDivisor, Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      axisPath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)), Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      f_2.k0($this$Canvas, axisPath, DarkColors.INSTANCE.getWhite(), 0.0F, new v0.k_2(2.0F, 0.0F, C1_2.a.c(), 0, null, 26, null), null, 0, 52, null);
      return Unit.INSTANCE;
   }

   private static final Unit LeftYAxis$lambda$17(e_2 $modifier, String $axisLabel, String $topLabel, String $bottomLabel, int $$changed, Composer $composer, int $force) {
      LeftYAxis($modifier, $axisLabel, $topLabel, $bottomLabel, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   // Draws the axis line on the left edge with short ticks at the top and bottom.
   private static final Unit RightYAxis$lambda$22$lambda$21(f_2 $this$Canvas) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
      n1_2 axisPath = X_2.a();
      axisPath.n(0.0F, 0.0F);
      float width = Float.intBitsToFloat((int) ($this$Canvas.f() >> 32));
      float tickDivisor = 10;
      // The tick is a tenth of the width, pointing right from the left edge. For example, 40 px
      // wide gives 4 px.
      axisPath.u(width / tickDivisor, 0.0F);
      axisPath.u(0.0F, 0.0F);
      axisPath.u(0.0F, Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      axisPath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)) / tickDivisor, Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      axisPath.u(0.0F, Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      f_2.k0($this$Canvas, axisPath, DarkColors.INSTANCE.getWhite(), 0.0F, new v0.k_2(2.0F, 0.0F, C1_2.a.c(), 0, null, 26, null), null, 0, 52, null);
      return Unit.INSTANCE;
   }

   private static final Unit RightYAxis$lambda$26(e_2 $modifier, String $axisLabel, String $topLabel, String $bottomLabel, int $$changed, Composer $composer, int $force) {
      RightYAxis($modifier, $axisLabel, $topLabel, $bottomLabel, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   // Draws the axis line along the top edge with short ticks at both ends.
   private static final Unit XAxis$lambda$29$lambda$28(f_2 $this$Canvas) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
      n1_2 axisPath = X_2.a();
      axisPath.n(0.0F, 0.0F);
      float height = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL));
      float tickDivisor = 12;
      // The tick is a twelfth of the height, hanging down from each end of the top edge. For
      // example, 24 px tall gives 2 px ticks.
      axisPath.u(0.0F, height / tickDivisor);
      axisPath.u(0.0F, 0.0F);
      axisPath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)), 0.0F);
      axisPath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)), Float.intBitsToFloat((int) (0xffffffffL & $this$Canvas.f())) / tickDivisor);
      axisPath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)), 0.0F);
      f_2.k0($this$Canvas, axisPath, DarkColors.INSTANCE.getWhite(), 0.0F, new v0.k_2(2.0F, 0.0F, C1_2.a.c(), 0, null, 26, null), null, 0, 52, null);
      return Unit.INSTANCE;
   }

   private static final Unit XAxis$lambda$33(e_2 $modifier, String $startLabel, String $endLabel, String $axisLabel, int $$changed, Composer $composer, int $force) {
      XAxis($modifier, $startLabel, $endLabel, $axisLabel, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   private static final Unit GraphLegendContent(long color, A.k_2 $this$BoxWithConstraints, Composer $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1341046862, $changed, -1, "uk.co.example.countdown.screens.valberex.view.GraphLegend.<anonymous> (HistoryGraphView.kt:440)");
         }

         e_2 fillMaxSize$default = androidx.compose.foundation.layout.B_2.e(e_2.a_5, 0.0F, 1, null);
         boolean colorChanged = $composer.changed(color);
         Object onDraw = $composer.rememberedValue();
         // This is rebuilt when colorChanged is true, because the draw lambda captures color.
         if (colorChanged || onDraw == Composer.Companion.getEmpty()) {
            onDraw = (kotlin.jvm.functions.Function1) drawScope -> graphLegendDraw(color, (f_2) drawScope);
            $composer.updateRememberedValue(onDraw);
         }

         u.t_2.b(fillMaxSize$default, (kotlin.jvm.functions.Function1) onDraw, $composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   // Draws a dot in the middle crossed by a vertical line.
   private static final Unit GraphLegend$lambda$35$lambda$34(long $color, f_2 $this$Canvas) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
      float circleRadius = $this$Canvas.k1(i1.h_2.g(3));
      float width = Float.intBitsToFloat((int) ($this$Canvas.f() >> 32));
      float half = 2;
      float centerY = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) / half;
      long centerXBits = Float.floatToRawIntBits(width / half);
      // The dot is centred at (width / 2, height / 2) with a 3 dp radius. The centre is packed as
      // x in the high 32 bits and y in the low 32 bits.
      f_2.y0($this$Canvas, $color, circleRadius, s0.f_2.e(Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32), 0.0F, null, null, 0, 120, null);
      long lineStart = s0.f_2.e((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)) / half) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
      float lineX = Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)) / half;
      float height = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL));
      long lineXBits = Float.floatToRawIntBits(lineX);
      // The line runs from (width / 2, 0) to (width / 2, height), with its width from i1.h_2.g(2).
      f_2.t1($this$Canvas, $color, lineStart, s0.f_2.e(Float.floatToRawIntBits(height) & 0xffffffffL | lineXBits << 32), $this$Canvas.k1(i1.h_2.g(half)), 0, null, 0.0F, null, 0, 496, null);
      return Unit.INSTANCE;
   }

   private static final Unit GraphLegend$lambda$36(e_2 $modifier, long $color, int $$changed, Composer $composer, int $force) {
      GraphLegend($modifier, $color, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   // Draws the horizontal grid, then the max-percent line with its filled area and point markers.
   private static final Unit GraphLines$lambda$66$lambda$65(List $graphData, f_2 $this$Canvas) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
      // Draws twenty horizontal lines at i / 20 of the height. With height 200 px they fall every
      // 10 px from y = 0 to y = 190, and none is drawn on the bottom edge. Even-index lines are 1
      // dp and odd ones 0.5 dp.
      for (int i = 0; i < 20; i++) {
         long gridColor = DarkColors.INSTANCE.getBlue();
         float height = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL));
         float index = i;
         float lineCount = 20;
         long start = s0.f_2.e((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(height * index / lineCount) & 0xffffffffL);
         float width = Float.intBitsToFloat((int) ($this$Canvas.f() >> 32));
         float endY = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) * index / lineCount;
         f_2.t1($this$Canvas, gridColor, start, s0.f_2.e((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL), $this$Canvas.k1(i % 2 == 0 ? i1.h_2.g(1) : i1.h_2.g((float) 0.5)), 0, null, 0.0F, null, 0, 496, null);
      }

      float width = Float.intBitsToFloat((int) ($this$Canvas.f() >> 32));
      Iterator maxWeek$iterator = $graphData.iterator();
      if (!maxWeek$iterator.hasNext()) {
         throw new NoSuchElementException();
      }

      int maxWeek = ((HistoryGraphPoint) maxWeek$iterator.next()).getWeekNumber();
      while (maxWeek$iterator.hasNext()) {
         int week = ((HistoryGraphPoint) maxWeek$iterator.next()).getWeekNumber();
         if (maxWeek < week) {
            maxWeek = week;
         }
      }

      Iterator minWeek$iterator = $graphData.iterator();
      if (!minWeek$iterator.hasNext()) {
         throw new NoSuchElementException();
      }

      int minWeek = ((HistoryGraphPoint) minWeek$iterator.next()).getWeekNumber();
      while (minWeek$iterator.hasNext()) {
         int week = ((HistoryGraphPoint) minWeek$iterator.next()).getWeekNumber();
         if (minWeek > week) {
            minWeek = week;
         }
      }

      // Pixels per week over the spanned weeks. For example, width 300 px with weeks 10 to 40
      // gives 300 / 30 = 10 px per week. The divisor is an int difference, so the points need at
      // least two distinct week numbers for a finite scale.
      float xScale = width / (maxWeek - minWeek);
      // Percent maps 0..100 onto the full height, matching the "100" and "0" labels passed to
      // RightYAxis. For example, height 200 px and 75 percent give y = 200 - 75 * 2 = 50, measured
      // down from the top.
      float yScale = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) / 100.0F;
      HistoryGraphPoint lastPoint = (HistoryGraphPoint) kotlin.collections.CollectionsKt.first($graphData);
      n1_2 linePath = X_2.a();
      linePath.n(lastPoint.getWeekNumber() * xScale, Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) - lastPoint.getMaxPercent() * yScale);
      Iterator pointIterator = $graphData.iterator();
      if (!pointIterator.hasNext()) {
         // The scans above have already thrown for an empty list, so this branch is not reached
         // while the list stays unchanged.
         kotlin.collections.CollectionsKt.emptyList();
      } else {
         List results = new ArrayList<>();
         Object prevValue$iv = pointIterator.next();
         while (pointIterator.hasNext()) {
            Object next;
            Object item$iv = next = pointIterator.next();
            HistoryGraphPoint point = (HistoryGraphPoint) next;
            HistoryGraphPoint previousPoint = (HistoryGraphPoint) prevValue$iv;
            float previousX = previousPoint.getWeekNumber() * xScale;
            float x = point.getWeekNumber() * xScale;
            float previousY = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) - previousPoint.getMaxPercent() * yScale;
            float y = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) - point.getMaxPercent() * yScale;
            // Both control points sit at the x halfway between the two points, one at the previous
            // y and one at the current y, so each segment leaves and enters its points level. For
            // example, (100, 50) to (200, 80) gives controls (150, 50) and (150, 80).
            float controlX = (previousX + x) / 2.0F;
            linePath.o(controlX, previousY, controlX, y, x, y);
            results.add(Unit.INSTANCE);
            prevValue$iv = item$iv;
         }
      }

      DarkColors colors = DarkColors.INSTANCE;
      f_2.k0($this$Canvas, linePath, colors.getIce(), 0.0F, new v0.k_2(2.0F, 0.0F, C1_2.a.c(), 0, null, 26, null), null, 0, 52, null);
      // The closing edges are added only after the stroke above. That keeps the outline to the
      // data curve, while the filled shape also runs down to the bottom-right and bottom-left
      // corners.
      linePath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)), Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      linePath.u(0.0F, Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      linePath.close();
      f_2.x0($this$Canvas, linePath, i0_2.a_2.g(i0_2.b, kotlin.collections.CollectionsKt.listOf(new s0_2[]{s0_2.i(s0_2.m(colors.getIce(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null)), s0_2.i(s0_2.m(colors.getIce(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null))}), 0.0F, 0.0F, 0, 14, null), 0.0F, v0.j_2.a, null, 0, 52, null);
      // Markers are drawn last so they sit over both the stroke and the fill.
      for (HistoryGraphPoint point : (List<HistoryGraphPoint>) $graphData) {
         long pointColor = DarkColors.INSTANCE.getIce();
         float radius = $this$Canvas.k1(i1.h_2.g(2));
         float x = point.getWeekNumber() * xScale;
         float y = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) - point.getMaxPercent() * yScale;
         long xBits = Float.floatToRawIntBits(x);
         f_2.y0($this$Canvas, pointColor, radius, s0.f_2.e(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32), 0.0F, null, null, 0, 120, null);
      }

      return Unit.INSTANCE;
   }

   // Draws the games-played line with its filled area and point markers.
   private static final Unit GraphLines$lambda$70$lambda$69(List $graphData, f_2 $this$Canvas) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
      float width = Float.intBitsToFloat((int) ($this$Canvas.f() >> 32));
      Iterator maxWeek$iterator = $graphData.iterator();
      if (!maxWeek$iterator.hasNext()) {
         throw new NoSuchElementException();
      }

      int maxWeek = ((HistoryGraphPoint) maxWeek$iterator.next()).getWeekNumber();
      while (maxWeek$iterator.hasNext()) {
         int week = ((HistoryGraphPoint) maxWeek$iterator.next()).getWeekNumber();
         if (maxWeek < week) {
            maxWeek = week;
         }
      }

      Iterator minWeek$iterator = $graphData.iterator();
      if (!minWeek$iterator.hasNext()) {
         throw new NoSuchElementException();
      }

      int minWeek = ((HistoryGraphPoint) minWeek$iterator.next()).getWeekNumber();
      while (minWeek$iterator.hasNext()) {
         int week = ((HistoryGraphPoint) minWeek$iterator.next()).getWeekNumber();
         if (minWeek > week) {
            minWeek = week;
         }
      }

      // This is the same xScale as the percent layer, so both lines and their markers share x
      // positions. Change the two together.
      float xScale = width / (maxWeek - minWeek);
      float height = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL));
      Iterator maxPlayed$iterator = $graphData.iterator();
      if (!maxPlayed$iterator.hasNext()) {
         throw new NoSuchElementException();
      }

      int maxPlayed = ((HistoryGraphPoint) maxPlayed$iterator.next()).getPlayed();
      while (maxPlayed$iterator.hasNext()) {
         int played = ((HistoryGraphPoint) maxPlayed$iterator.next()).getPlayed();
         if (maxPlayed < played) {
            maxPlayed = played;
         }
      }

      // Played count maps 0..maxPlayed onto the full height. The left axis top label comes from
      // the same maximum, so the two stay in step. For example, height 200 px, maxPlayed 40 and
      // played 10 give y = 200 - 10 * 5 = 150. A finite scale needs maxPlayed above 0.
      float yScale = height / maxPlayed;
      HistoryGraphPoint lastPoint = (HistoryGraphPoint) kotlin.collections.CollectionsKt.first($graphData);
      n1_2 linePath = X_2.a();
      linePath.n(lastPoint.getWeekNumber() * xScale, Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) - lastPoint.getPlayed() * yScale);
      Iterator pointIterator = $graphData.iterator();
      if (!pointIterator.hasNext()) {
         kotlin.collections.CollectionsKt.emptyList();
      } else {
         List results = new ArrayList<>();
         Object prevValue$iv = pointIterator.next();
         while (pointIterator.hasNext()) {
            Object next;
            Object item$iv = next = pointIterator.next();
            HistoryGraphPoint point = (HistoryGraphPoint) next;
            HistoryGraphPoint previousPoint = (HistoryGraphPoint) prevValue$iv;
            float previousX = previousPoint.getWeekNumber() * xScale;
            float x = point.getWeekNumber() * xScale;
            float previousY = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) - previousPoint.getPlayed() * yScale;
            float y = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) - point.getPlayed() * yScale;
            // This uses the same halfway control points as the percent line, with played counts as
            // y.
            float controlX = (previousX + x) / 2.0F;
            linePath.o(controlX, previousY, controlX, y, x, y);
            results.add(Unit.INSTANCE);
            prevValue$iv = item$iv;
         }
      }

      s0_2[] gradientColors = new s0_2[2];
      DarkColors colors = DarkColors.INSTANCE;
      f_2.k0($this$Canvas, linePath, colors.getWhite(), 0.0F, new v0.k_2(2.0F, 0.0F, C1_2.a.c(), 0, null, 26, null), null, 0, 52, null);
      // As in the percent layer, the bottom edges come after the white stroke, so only the fill
      // covers them.
      linePath.u(Float.intBitsToFloat((int) ($this$Canvas.f() >> 32)), Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      linePath.u(0.0F, Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)));
      linePath.close();
      i0_2.a_2 brushCompanion = i0_2.b;
      gradientColors[0] = s0_2.i(colors.getBlue());
      gradientColors[1] = s0_2.i(colors.getFaintGreen());
      f_2.x0($this$Canvas, linePath, i0_2.a_2.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null), 0.0F, v0.j_2.a, null, 0, 52, null);
      for (HistoryGraphPoint point : (List<HistoryGraphPoint>) $graphData) {
         long pointColor = DarkColors.INSTANCE.getWhite();
         float radius = $this$Canvas.k1(i1.h_2.g(2));
         float x = point.getWeekNumber() * xScale;
         float y = Float.intBitsToFloat((int) ($this$Canvas.f() & 0xffffffffL)) - point.getPlayed() * yScale;
         long xBits = Float.floatToRawIntBits(x);
         f_2.y0($this$Canvas, pointColor, radius, s0.f_2.e(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32), 0.0F, null, null, 0, 120, null);
      }

      return Unit.INSTANCE;
   }

   private static final Unit GraphLines$lambda$71(List $graphData, e_2 $modifier, int $$changed, int $$default, Composer $composer, int $force) {
      GraphLines($graphData, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   private static final Unit HistoryGraphDataView$lambda$82(HistoryGraphViewData.HistoryGraphData $data, e_2 $modifier, int $$changed, Composer $composer, int $force) {
      HistoryGraphDataView($data, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Forwarders referenced by the lambdas above. Each passes its arguments unchanged to the
    * matching private body.
    */
   public static Unit rightYAxisRestart(e_2 modifier, String axisLabel, String topLabel, String bottomLabel, int changed, Composer composer, int force) {
      return RightYAxis$lambda$26(modifier, axisLabel, topLabel, bottomLabel, changed, composer, force);
   }

   public static Unit graphLinesPercentDraw(List graphData, f_2 drawScope) {
      return GraphLines$lambda$66$lambda$65(graphData, drawScope);
   }

   public static Unit graphLinesRestart(List graphData, e_2 modifier, int changed, int defaults, Composer composer, int force) {
      return GraphLines$lambda$71(graphData, modifier, changed, defaults, composer, force);
   }

   public static Unit historyGraphViewRestart(HistoryGraphViewData data, e_2 modifier, int changed, int defaults, Composer composer, int force) {
      return HistoryGraphView$lambda$3(data, modifier, changed, defaults, composer, force);
   }

   public static Unit rightYAxisDraw(f_2 drawScope) {
      return RightYAxis$lambda$22$lambda$21(drawScope);
   }

   public static Unit xAxisDraw(f_2 drawScope) {
      return XAxis$lambda$29$lambda$28(drawScope);
   }

   public static Unit graphLegendRestart(e_2 modifier, long color, int changed, Composer composer, int force) {
      return GraphLegend$lambda$36(modifier, color, changed, composer, force);
   }

   public static Unit leftYAxisDraw(f_2 drawScope) {
      return LeftYAxis$lambda$13$lambda$12(drawScope);
   }

   public static Unit graphLegendBody(long color, A.k_2 boxScope, Composer composer, int changed) {
      return GraphLegendContent(color, boxScope, composer, changed);
   }

   public static Unit historyGraphEmptyViewRestart(HistoryGraphViewData.HistoryGraphEmpty data, e_2 modifier, int changed, Composer composer, int force) {
      return HistoryGraphEmptyView$lambda$4(data, modifier, changed, composer, force);
   }

   public static Unit historyGraphLoadingViewRestart(e_2 modifier, int changed, Composer composer, int force) {
      return HistoryGraphLoadingView$lambda$5(modifier, changed, composer, force);
   }

   public static Unit graphLegendDraw(long color, f_2 drawScope) {
      return GraphLegend$lambda$35$lambda$34(color, drawScope);
   }

   public static Unit graphLinesPlayedDraw(List graphData, f_2 drawScope) {
      return GraphLines$lambda$70$lambda$69(graphData, drawScope);
   }

   public static Unit leftYAxisRestart(e_2 modifier, String axisLabel, String topLabel, String bottomLabel, int changed, Composer composer, int force) {
      return LeftYAxis$lambda$17(modifier, axisLabel, topLabel, bottomLabel, changed, composer, force);
   }

   public static Unit xAxisRestart(e_2 modifier, String startLabel, String endLabel, String axisLabel, int changed, Composer composer, int force) {
      return XAxis$lambda$33(modifier, startLabel, endLabel, axisLabel, changed, composer, force);
   }

   public static Unit historyGraphDataViewRestart(HistoryGraphViewData.HistoryGraphData data, e_2 modifier, int changed, Composer composer, int force) {
      return HistoryGraphDataView$lambda$82(data, modifier, changed, composer, force);
   }
}
