/*
 * Draws a weekly history chart and chooses what to show from the kind of HistoryGraphViewData it
 * gets: a loaded chart, an empty state with a message, or a loading state. The loaded chart is a
 * row of three columns: LeftYAxis on the left, GraphLines stacked over XAxis in the middle, and
 * RightYAxis on the right. The axis labels come from the min and max of the points' week numbers
 * and played counts. GraphLines stacks two canvases over the same point list: a max-percent curve
 * on a fixed 0–100 scale with a horizontal grid, then a played-count curve scaled to the largest
 * played value. Every composable follows the same restart-group protocol: it merges the caller's
 * change flags into $dirty, skips when nothing changed, opens and closes its layout nodes in
 * matching order, and registers a restart lambda that calls it again through a public forwarding
 * method at the end of the class.
 */
package app.valberex.graph;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;
import androidx.compose.material.ProgressIndicatorKt;

import X.k_2;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.letters.ui.HistoryGraphPoint;
import app.letters.ui.HistoryGraphViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Color;

import app.ui.text.BodyText;

import compose.theme.CDColors;
import compose.theme.DarkColors;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Has no fields and no constructor of its own; every member is a static composable, a draw
 * callback or a restart helper, so no state is shared between calls except what the Composer
 * remembers.
 */
public abstract class HistoryGraphViewKt {
   /**
    * Shows the empty state: a column holding a spacer, the history icon, data.getMessage() and a
    * second spacer, with both spacers given the same 1.0 factor. $changed carries the caller's
    * per-parameter knowledge in 3-bit slots after a force bit at bit 0.
    */
   public static final void HistoryGraphEmptyView(HistoryGraphViewData.HistoryGraphEmpty data, Modifier modifier, Composer $composer, int $changed) {
      // $dirty starts from the caller's flags and only gains bits for parameters whose slot the
      // caller left at zero (unknown).
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer $composer2 = $composer.startRestartGroup(1142246093);
      // When data's slot (bits 1–2) is zero, the composer compares data with its stored value: 4
      // means changed, 2 means the same. For example, $changed 0 with an equal data gives $dirty
      // 2.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(data) ? 4 : 2) | $changed;
      }

      // The modifier occupies the second slot (bits 4–6), so the same test is shifted: 32 marks a
      // changed modifier and 16 an unchanged one.
      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }

      // Masking with 0x13 keeps the force bit and the low bit of both slots. The result equals 18
      // (2 + 16) only when both parameters are unchanged and no force was requested, and then the
      // body is skipped. For example, $dirty 18 skips, while 20 (data changed) or 19 (forced)
      // runs.
      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         // Tracing runs only while a trace is active, and every traceEventStart here is paired
         // with the traceEventEnd just before the else branch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1142246093, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.HistoryGraphEmptyView (HistoryGraphView.kt:78)");
         }

         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
         // The composite key hash is read before the node is opened so it can be stored on that
         // node a few lines below.
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 boxConstructor = node.a();
         // A missing applier means this composition cannot emit UI nodes, so invalidApplier is
         // called before any node work starts.
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Opens the box node. On first composition (inserting) a new node is built from the
         // constructor; on later passes the existing node is reused. The endNode at the bottom
         // must stay balanced with this call.
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(boxConstructor);
         } else {
            $composer2.useNode();
         }

         // The updater composer set up here receives the measure policy, the composition locals
         // and the modifier. The key hash is stored between the locals and the modifier, as in
         // every layout in this file.
         Composer boxUpdater = Updater.a($composer2);
         Updater.b(boxUpdater, boxPolicy, node.e());
         Updater.b(boxUpdater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         // The key hash is written and applied only when the node is new or the remembered hash
         // differs, so an unchanged recomposition does no extra work.
         if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
            boxUpdater.updateRememberedValue(compoundKeyHash);
            boxUpdater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b(boxUpdater, boxModifier, node.f());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier$iv = androidx.compose.foundation.layout.SizeKt.c(companion, 0.0F, 1, null);
         // The column is opened exactly like the box, which makes it a child of the box; its
         // endNode comes first at the end.
         MeasurePolicy columnPolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.q(androidx.compose.ui.unit.Dp.g(0)), alignment.g(), $composer2, 54);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier$iv);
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

         Composer columnUpdater = Updater.a($composer2);
         Updater.b(columnUpdater, columnPolicy, node.e());
         Updater.b(columnUpdater, columnLocalMap, node.g());
         Function2 columnSetCompositeKeyHash = node.b();
         if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetCompositeKeyHash);
         }

         Updater.b(columnUpdater, columnModifier, node.f());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The leading spacer; the trailing spacer below gets the same 1.0 factor, so the two
         // remain symmetric around the icon and message.
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         androidx.compose.ui.graphics.vector.ImageVector historyIcon = k_2.a(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
         long white = CDColors.INSTANCE.getWhite($composer2, CDColors.$stable);
         // Flags 432 equal 0x30 | 0x180, which marks the second and third arguments, the constant
         // description and the built modifier, as static so the icon never compares them.
         IconKt.b(historyIcon, "Empty history", androidx.compose.foundation.layout.SizeKt.o(PaddingKt.n(companion, androidx.compose.ui.unit.Dp.g(16)), androidx.compose.ui.unit.Dp.g(36)), white, $composer2, 432, 0);
         // Flags 48 mark only the modifier slot as static, so the message is still compared. The
         // default mask 4092 (bits 2–11) tells CDBody to use defaults for every argument after the
         // modifier; the nulls and falses passed there are placeholders.
         BodyText.CDBody(data.getMessage(), PaddingKt.n(companion, androidx.compose.ui.unit.Dp.g(24)), null, false, false, null, null, null, null, null, null, null, $composer2, 48, 0, 4092);
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         // Closes the column first and then the box, the reverse of their opening order.
         $composer2.endNode();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // On the skip path the composer keeps the previously emitted nodes untouched.
         $composer2.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when something read inside may need a recomposition.
      // The lambda captures the original $changed, not $dirty, so a restart recomputes the flags
      // from scratch.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> historyGraphEmptyViewRestart(data, modifier, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Shows the loading state: a column holding a spacer, a progress indicator, the fixed text
    * "Loading" and a second spacer. The modifier is the only parameter, so it uses the first slot.
    */
   public static final void HistoryGraphLoadingView(Modifier modifier, Composer $composer, int $changed) {
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer $composer2 = $composer.startRestartGroup(-1319496005);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      }

      // With one parameter the mask is just 3 (force bit plus the slot's low bit). A value of 2
      // means the modifier is unchanged and nothing was forced, so the body is skipped.
      if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1319496005, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.HistoryGraphLoadingView (HistoryGraphView.kt:56)");
         }

         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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

         Composer boxUpdater = Updater.a($composer2);
         Updater.b(boxUpdater, boxPolicy, node.e());
         Updater.b(boxUpdater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
            boxUpdater.updateRememberedValue(compoundKeyHash);
            boxUpdater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b(boxUpdater, boxModifier, node.f());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier$iv = androidx.compose.foundation.layout.SizeKt.e(companion, 0.0F, 1, null);
         MeasurePolicy columnPolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.q(androidx.compose.ui.unit.Dp.g(0)), alignment.g(), $composer2, 54);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier$iv);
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

         Composer columnUpdater = Updater.a($composer2);
         Updater.b(columnUpdater, columnPolicy, node.e());
         Updater.b(columnUpdater, columnLocalMap, node.g());
         Function2 columnSetCompositeKeyHash = node.b();
         if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetCompositeKeyHash);
         }

         Updater.b(columnUpdater, columnModifier, node.f());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         long white = CDColors.INSTANCE.getWhite($composer2, CDColors.$stable);
         // Flags 6 mark the indicator's first argument, a modifier built from constants, as
         // static; the white color taken from the theme is still compared.
         ProgressIndicatorKt.a(androidx.compose.foundation.layout.SizeKt.o(companion, androidx.compose.ui.unit.Dp.g(120)), white, 0.0F, 0L, 0, $composer2, 6, 28);
         // Flags 54 (0x36) mark both the literal "Loading" and its padding modifier as static, so
         // this call never triggers work from its own arguments.
         BodyText.CDBody("Loading", PaddingKt.n(companion, androidx.compose.ui.unit.Dp.g(24)), null, false, false, null, null, null, null, null, null, null, $composer2, 54, 0, 4092);
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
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
    * Entry point that dispatches on the runtime type of data. Unlike the two views above, it
    * accepts a $default mask so callers may omit the modifier.
    */
   public static final void HistoryGraphView(HistoryGraphViewData data, Modifier modifier, Composer $composer, int $changed, int $default) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
      Composer $composer2 = $composer.startRestartGroup(1898281442);
      int $dirty;
      // The else branch copies $changed unchanged when the caller already stated data's status.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(data) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Bit 1 of $default (value 2) is set when the caller omitted the modifier.
      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         // An omitted modifier is marked as static (0x30). Bit 4 falls inside the 0x13 mask, so a
         // defaulted modifier never forces this composable to run.
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }

      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         // The default is applied only on the executing path; on the skip path the modifier is not
         // used.
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1898281442, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.HistoryGraphView (HistoryGraphView.kt:47)");
         }

         // Each branch gets its own replace group with a distinct key. Switching from, say,
         // loading to data then replaces the subtree instead of reusing the old slots.
         if (data instanceof HistoryGraphViewData.HistoryGraphData) {
            $composer2.startReplaceGroup(-1112629786);
            // & 0x70 forwards only the modifier's slot, which is also the callee's second slot;
            // data's bits are dropped because the callee receives the cast subtype and must
            // compare it itself.
            HistoryGraphDataView((HistoryGraphViewData.HistoryGraphData) data, modifier, $composer2, $dirty & 0x70);
            $composer2.endReplaceGroup();
         } else if (data instanceof HistoryGraphViewData.HistoryGraphEmpty) {
            $composer2.startReplaceGroup(-1112627289);
            HistoryGraphEmptyView((HistoryGraphViewData.HistoryGraphEmpty) data, modifier, $composer2, $dirty & 0x70);
            $composer2.endReplaceGroup();
         } else if (kotlin.jvm.internal.Intrinsics.areEqual(data, HistoryGraphViewData.HistoryGraphIdle.INSTANCE)) {
            $composer2.startReplaceGroup(-1112624797);
            // The loading view takes the modifier as its first parameter, so the modifier's flags
            // move from slot 1 to slot 0: >> 3 & 0xe turns 0x20 into 0x4 and 0x10 into 0x2.
            HistoryGraphLoadingView(modifier, $composer2, $dirty >> 3 & 0xe);
            $composer2.endReplaceGroup();
         } else {
            $composer2.startReplaceGroup(-1112631301);
            $composer2.endReplaceGroup();
            // Any other subtype opens and closes an empty group so the group structure stays
            // balanced, then throws NoWhenBranchMatchedException.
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
         // finalModifier holds the possibly defaulted value. The restart also passes $default, so
         // if the caller omitted the modifier the default is applied again.
         Modifier finalModifier = modifier;
         scope.updateScope((composer, force) -> historyGraphViewRestart(data, finalModifier, $changed, $default, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Draws the left vertical axis as a box: a canvas draws the axis line, and a column over it
    * stacks topLabel, a spacer, a white GraphLegend, the rotated axisLabel, a spacer and
    * bottomLabel. The four parameters fill slots 0–3 of $changed.
    */
   public static final void LeftYAxis(Modifier modifier, String axisLabel, String topLabel, String bottomLabel, Composer $composer, int $changed) {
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

      // 0x493 is the force bit plus the low bit of all four slots (1 + 2 + 16 + 128 + 1024). The
      // value 1170 (2 + 16 + 128 + 1024) means all four parameters are unchanged and nothing was
      // forced, which is the only case that skips.
      if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(921505150, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.LeftYAxis (HistoryGraphView.kt:185)");
         }

         Modifier boxSizeModifier = androidx.compose.foundation.layout.SizeKt.c(modifier, 0.0F, 1, null);
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, boxSizeModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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

         Composer boxUpdater = Updater.a($composer2);
         Updater.b(boxUpdater, boxPolicy, node.e());
         Updater.b(boxUpdater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
            boxUpdater.updateRememberedValue(compoundKeyHash);
            boxUpdater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b(boxUpdater, boxModifier, node.f());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier canvasModifier = androidx.compose.foundation.layout.SizeKt.e(modifier, 0.0F, 1, null);
         // The draw callback captures nothing, so it is created once on first composition and then
         // read back from this remembered slot. The slot is positional, so adding remembers before
         // it would shift this one.
         Object onDraw = $composer2.rememberedValue();
         if (onDraw == Composer.Companion.getEmpty()) {
            onDraw = (kotlin.jvm.functions.Function1) drawScope -> leftYAxisDraw((DrawScope) drawScope);
            $composer2.updateRememberedValue(onDraw);
         }

         // Flags 48 mark the remembered callback as static for the canvas.
         androidx.compose.foundation.CanvasKt.b(canvasModifier, (kotlin.jvm.functions.Function1) onDraw, $composer2, 48);
         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier$iv = androidx.compose.foundation.layout.SizeKt.e(companion, 0.0F, 1, null);
         MeasurePolicy columnPolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.j(), alignment.k(), $composer2, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier$iv);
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

         Composer columnUpdater = Updater.a($composer2);
         Updater.b(columnUpdater, columnPolicy, node.e());
         Updater.b(columnUpdater, columnLocalMap, node.g());
         Function2 columnSetCompositeKeyHash = node.b();
         if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetCompositeKeyHash);
         }

         Updater.b(columnUpdater, columnModifier, node.f());
         androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         Modifier topModifier = columnScope.c(companion, alignment.j());
         float labelPadding = 4;
         // topLabel is the third parameter (bits 7–9); >> 6 & 0xe moves its flags to the callee's
         // first slot. For example, 256 (changed) becomes 4 and 128 becomes 2.
         BodyText.CDBodyTiny(topLabel, PaddingKt.r(topModifier, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(labelPadding), 0.0F, 11, null), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 6 & 0xe, 0, 4092);
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         // The legend swatch is white here and black in RightYAxis, which ties each axis to the
         // line drawn in that color. Flags 6 mark the constant modifier as static.
         GraphLegend(androidx.compose.foundation.layout.SizeKt.o(companion, androidx.compose.ui.unit.Dp.g(16)), CDColors.INSTANCE.getWhite($composer2, CDColors.$stable), $composer2, 6);
         // axisLabel is the second parameter, so >> 3 & 0xe moves its slot-1 flags down to slot 0.
         BodyText.CDBodyTiny(axisLabel, androidx.compose.ui.draw.RotateKt.a(columnScope.c(companion, alignment.g()), 90.0F), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 3 & 0xe, 0, 4092);
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         // bottomLabel is the fourth parameter (bits 10–12); >> 9 & 0xe brings its flags to slot
         // 0.
         BodyText.CDBodyTiny(bottomLabel, PaddingKt.r(columnScope.c(companion, alignment.j()), 0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(labelPadding), 0.0F, 11, null), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 9 & 0xe, 0, 4092);
         // Two endNode calls close the column and then the box opened in this function.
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
         // The restart lambda re-invokes with the same four values and the original flags.
         scope.updateScope((composer, force) -> leftYAxisRestart(modifier, axisLabel, topLabel, bottomLabel, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Draws the right vertical axis. It mirrors LeftYAxis but differs in three ways: the canvas
    * callback draws the line at the left edge, the labels use a different alignment and a padding
    * mask of 14, and the legend swatch is black.
    */
   public static final void RightYAxis(Modifier modifier, String axisLabel, String topLabel, String bottomLabel, Composer $composer, int $changed) {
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

      // Same skip rule as LeftYAxis: the result is 1170 only when all four parameters are
      // unchanged and no force is set.
      if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1795874551, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.RightYAxis (HistoryGraphView.kt:223)");
         }

         Modifier boxSizeModifier = androidx.compose.foundation.layout.SizeKt.c(modifier, 0.0F, 1, null);
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, boxSizeModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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

         Composer boxUpdater = Updater.a($composer2);
         Updater.b(boxUpdater, boxPolicy, node.e());
         Updater.b(boxUpdater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
            boxUpdater.updateRememberedValue(compoundKeyHash);
            boxUpdater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b(boxUpdater, boxModifier, node.f());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier canvasModifier = androidx.compose.foundation.layout.SizeKt.e(modifier, 0.0F, 1, null);
         // This remembered slot holds the right-axis draw callback; it never captures inputs, so
         // it is never rebuilt.
         Object onDraw = $composer2.rememberedValue();
         if (onDraw == Composer.Companion.getEmpty()) {
            onDraw = (kotlin.jvm.functions.Function1) drawScope -> rightYAxisDraw((DrawScope) drawScope);
            $composer2.updateRememberedValue(onDraw);
         }

         androidx.compose.foundation.CanvasKt.b(canvasModifier, (kotlin.jvm.functions.Function1) onDraw, $composer2, 48);
         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier$iv = androidx.compose.foundation.layout.SizeKt.e(companion, 0.0F, 1, null);
         MeasurePolicy columnPolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.j(), alignment.k(), $composer2, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier$iv);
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

         Composer columnUpdater = Updater.a($composer2);
         Updater.b(columnUpdater, columnPolicy, node.e());
         Updater.b(columnUpdater, columnLocalMap, node.g());
         Function2 columnSetCompositeKeyHash = node.b();
         if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetCompositeKeyHash);
         }

         Updater.b(columnUpdater, columnModifier, node.f());
         androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         Modifier topModifier = columnScope.c(companion, alignment.k());
         float labelPadding = 4;
         // The padding call passes mask 14 with the 4 dp value first, whereas LeftYAxis passes
         // mask 11 with the value third. The two masks choose which single padding argument is
         // given.
         BodyText.CDBodyTiny(topLabel, PaddingKt.r(topModifier, androidx.compose.ui.unit.Dp.g(labelPadding), 0.0F, 0.0F, 0.0F, 14, null), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 6 & 0xe, 0, 4092);
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         // A black legend swatch instead of the white one used for the left axis.
         GraphLegend(androidx.compose.foundation.layout.SizeKt.o(companion, androidx.compose.ui.unit.Dp.g(16)), CDColors.INSTANCE.getBlack($composer2, CDColors.$stable), $composer2, 6);
         BodyText.CDBodyTiny(axisLabel, androidx.compose.ui.draw.RotateKt.a(columnScope.c(companion, alignment.g()), 90.0F), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 3 & 0xe, 0, 4092);
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
         BodyText.CDBodyTiny(bottomLabel, PaddingKt.r(columnScope.c(companion, alignment.k()), androidx.compose.ui.unit.Dp.g(labelPadding), 0.0F, 0.0F, 0.0F, 14, null), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 9 & 0xe, 0, 4092);
         // Closes the column and then the box, as in LeftYAxis.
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
    * Draws the horizontal axis: one box holding a canvas for the line plus three labels, each
    * placed with a different box alignment. The parameter order is start, end, axis, which sets
    * how the flags are shifted below.
    */
   public static final void XAxis(Modifier modifier, String startLabel, String endLabel, String axisLabel, Composer $composer, int $changed) {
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

      // Same four-slot skip test as the vertical axes.
      if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-276074888, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.XAxis (HistoryGraphView.kt:261)");
         }

         Modifier boxSizeModifier = androidx.compose.foundation.layout.SizeKt.c(modifier, 0.0F, 1, null);
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, boxSizeModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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

         Composer boxUpdater = Updater.a($composer2);
         Updater.b(boxUpdater, boxPolicy, node.e());
         Updater.b(boxUpdater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
            boxUpdater.updateRememberedValue(compoundKeyHash);
            boxUpdater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b(boxUpdater, boxModifier, node.f());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         Modifier canvasModifier = androidx.compose.foundation.layout.SizeKt.e(modifier, 0.0F, 1, null);
         // The callback captures nothing, so it is remembered once.
         Object onDraw = $composer2.rememberedValue();
         if (onDraw == Composer.Companion.getEmpty()) {
            onDraw = (kotlin.jvm.functions.Function1) drawScope -> xAxisDraw((DrawScope) drawScope);
            $composer2.updateRememberedValue(onDraw);
         }

         androidx.compose.foundation.CanvasKt.b(canvasModifier, (kotlin.jvm.functions.Function1) onDraw, $composer2, 48);
         Modifier.Companion companion = Modifier.Companion;
         // axisLabel is the fourth parameter, hence >> 9 to bring its flags to slot 0.
         BodyText.CDBodyTiny(axisLabel, boxScope.b(companion, alignment.e()), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 9 & 0xe, 0, 4092);
         // startLabel is the second parameter, hence >> 3.
         BodyText.CDBodyTiny(startLabel, boxScope.b(companion, alignment.o()), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 3 & 0xe, 0, 4092);
         // endLabel is the third parameter, hence >> 6.
         BodyText.CDBodyTiny(endLabel, boxScope.b(companion, alignment.n()), null, false, false, null, null, null, null, null, null, null, $composer2, $dirty >> 6 & 0xe, 0, 4092);
         // A single endNode, because only the box was opened; the labels are its direct children.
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
    * Draws a small legend mark in the given color. Its body runs inside a constrained box through
    * a remembered composable lambda.
    */
   public static final void GraphLegend(Modifier modifier, long color, Composer $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer $composer2 = $composer.startRestartGroup(-106065800);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         // color is a primitive long, so the long overload of changed is used: 32 means changed
         // and 16 the same.
         $dirty |= $composer2.changed(color) ? 32 : 16;
      }

      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-106065800, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.GraphLegend (HistoryGraphView.kt:438)");
         }

         // The content lambda is remembered under key 1341046862 and forwards to graphLegendBody
         // with the color. Flags $dirty & 0xe | 0xc00 pass the modifier's flags through and mark
         // the fourth argument, the lambda, as static.
         androidx.compose.foundation.layout.BoxWithConstraintsKt.c(modifier, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1341046862, true, (kotlin.jvm.functions.Function3) (boxScope, composer, changed) -> graphLegendBody(color, (androidx.compose.foundation.layout.BoxWithConstraintsScope) boxScope, (Composer) composer, (Integer) changed), $composer2, 54), $composer2, $dirty & 0xe | 0xc00, 6);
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
    * Stacks two full-size canvases over the same point list: first the max-percent curve with its
    * grid, then the played curve, so the played curve draws above. The list is compared by
    * instance rather than with changed.
    */
   public static final void GraphLines(List graphData, Modifier modifier, Composer $composer, int $changed, int $default) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphData, "graphData");
      Composer $composer2 = $composer.startRestartGroup(1904599909);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changedInstance(graphData) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // As in HistoryGraphView, bit 1 of $default marks an omitted modifier, and 0x30 then marks
      // it static.
      int modifierDefault = 2 & $default;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }

      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1904599909, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.GraphLines (HistoryGraphView.kt:290)");
         }

         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(androidx.compose.ui.Alignment.Companion.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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

         Composer boxUpdater = Updater.a($composer2);
         Updater.b(boxUpdater, boxPolicy, node.e());
         Updater.b(boxUpdater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
            boxUpdater.updateRememberedValue(compoundKeyHash);
            boxUpdater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b(boxUpdater, boxModifier, node.f());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         Modifier percentCanvasModifier = androidx.compose.foundation.layout.SizeKt.e(companion, 0.0F, 1, null);
         // Each canvas callback has its own remembered slot and its own changedInstance check.
         // When a new list instance arrives both callbacks are rebuilt so they capture it;
         // otherwise the cached ones are reused.
         boolean percentDataChanged = $composer2.changedInstance(graphData);
         Object percentOnDraw = $composer2.rememberedValue();
         if (percentDataChanged || percentOnDraw == Composer.Companion.getEmpty()) {
            percentOnDraw = (kotlin.jvm.functions.Function1) drawScope -> graphLinesPercentDraw(graphData, (DrawScope) drawScope);
            $composer2.updateRememberedValue(percentOnDraw);
         }

         // Flags 6 mark the canvas's first argument, a constant modifier, as static.
         androidx.compose.foundation.CanvasKt.b(percentCanvasModifier, (kotlin.jvm.functions.Function1) percentOnDraw, $composer2, 6);
         Modifier playedCanvasModifier = androidx.compose.foundation.layout.SizeKt.e(companion, 0.0F, 1, null);
         boolean playedDataChanged = $composer2.changedInstance(graphData);
         Object playedOnDraw = $composer2.rememberedValue();
         if (playedDataChanged || playedOnDraw == Composer.Companion.getEmpty()) {
            playedOnDraw = (kotlin.jvm.functions.Function1) drawScope -> graphLinesPlayedDraw(graphData, (DrawScope) drawScope);
            $composer2.updateRememberedValue(playedOnDraw);
         }

         // The second canvas is composed after the first, so its drawing lands on top of the
         // percent layer.
         androidx.compose.foundation.CanvasKt.b(playedCanvasModifier, (kotlin.jvm.functions.Function1) playedOnDraw, $composer2, 6);
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         // Like HistoryGraphView, the restart passes $default so an omitted modifier is defaulted
         // again.
         scope.updateScope((composer, force) -> graphLinesRestart(graphData, finalModifier, $changed, $default, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Builds the loaded chart as a box holding one row of three columns. The left column has
    * LeftYAxis and a spacer, the center column has GraphLines over XAxis, and the right column has
    * RightYAxis and a spacer. data.getPoints() must hold at least one point, because the min and
    * max scans below throw NoSuchElementException on an empty list.
    */
   public static final void HistoryGraphDataView(HistoryGraphViewData.HistoryGraphData data, Modifier modifier, Composer $composer, int $changed) {
      int $dirty = $changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer $composer2 = $composer.startRestartGroup(-248903271);
      if (($changed & 6) == 0) {
         // data is compared by instance here, whereas HistoryGraphView compares it with changed.
         $dirty = ($composer2.changedInstance(data) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }

      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-248903271, $dirty, -1, "uk.co.example.countdown.screens.valberex.view.HistoryGraphDataView (HistoryGraphView.kt:104)");
         }

         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
         int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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

         Composer boxUpdater = Updater.a($composer2);
         Updater.b(boxUpdater, boxPolicy, node.e());
         Updater.b(boxUpdater, localMap, node.g());
         Function2 setCompositeKeyHash = node.b();
         if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
            boxUpdater.updateRememberedValue(compoundKeyHash);
            boxUpdater.apply(compoundKeyHash, setCompositeKeyHash);
         }

         Updater.b(boxUpdater, boxModifier, node.f());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.e(companion, 0.0F, 1, null);
         float horizontalPadding = 4;
         float startPadding = androidx.compose.ui.unit.Dp.g(horizontalPadding);
         float endPadding = androidx.compose.ui.unit.Dp.g(horizontalPadding);
         // The row's modifier adds padding to the full-size modifier: 4 dp appears twice, along
         // with 24 dp and 8 dp values.
         Modifier modifier$iv = PaddingKt.q(fillModifier, startPadding, androidx.compose.ui.unit.Dp.g(24), endPadding, androidx.compose.ui.unit.Dp.g(8));
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
         MeasurePolicy rowPolicy = RowKt.b(arrangement.i(), alignment.l(), $composer2, 0);
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier$iv);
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

         Composer rowUpdater = Updater.a($composer2);
         Updater.b(rowUpdater, rowPolicy, node.e());
         Updater.b(rowUpdater, rowLocalMap, node.g());
         Function2 rowSetCompositeKeyHash = node.b();
         if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetCompositeKeyHash);
         }

         Updater.b(rowUpdater, rowModifier, node.f());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The three columns get the factors 1, 8 and 1 in this row. Inside every column the upper
         // child gets 8 and the lower child 2, so the three 8/2 splits match. Changing one of them
         // without the others breaks that match.
         Modifier modifier$iv2 = RowScope.b(rowScope, androidx.compose.foundation.layout.SizeKt.c(companion, 0.0F, 1, null), 1.0F, false, 2, null);
         MeasurePolicy leftColumnPolicy = ColumnKt.a(arrangement.j(), alignment.k(), $composer2, 0);
         int leftColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap leftColumnLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier leftColumnModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier$iv2);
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

         Composer columnUpdater = Updater.a($composer2);
         Updater.b(columnUpdater, leftColumnPolicy, node.e());
         Updater.b(columnUpdater, leftColumnLocalMap, node.g());
         Function2 leftColumnSetCompositeKeyHash = node.b();
         if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), leftColumnKeyHash)) {
            columnUpdater.updateRememberedValue(leftColumnKeyHash);
            columnUpdater.apply(leftColumnKeyHash, leftColumnSetCompositeKeyHash);
         }

         Updater.b(columnUpdater, leftColumnModifier, node.f());
         ColumnScopeInstance leftColumnScope = ColumnScopeInstance.INSTANCE;
         // LeftYAxis gets the 8.0 factor, the same as GraphLines in the center column.
         Modifier modifier$iv3 = androidx.compose.foundation.layout.ColumnScope.b(leftColumnScope, androidx.compose.foundation.layout.SizeKt.g(companion, 0.0F, 1, null), 8.0F, false, 2, null);
         String leftYLabel = data.getLeftYLabel();
         // Finds the largest played count across the points to use as the left axis top label. For
         // example, played values 3, 7 and 5 give "7". An empty list throws before any axis is
         // composed.
         Iterator maxPlayedIterator = data.getPoints().iterator();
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

         // Flags 3072 (0xc00) mark only the literal bottom label "0" as static. The top label
         // derived from the data and the axis label are still compared.
         LeftYAxis(modifier$iv3, leftYLabel, String.valueOf(maxPlayed), "0", $composer2, 3072);
         Modifier.Companion companion2 = Modifier.Companion;
         // The 2.0 spacer sits under the axis, level with XAxis in the center column.
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(leftColumnScope, companion2, 2.0F, false, 2, null), $composer2, 0);
         // Closes the left column; the next column opens as the row's second child.
         $composer2.endNode();
         Modifier centerWeightModifier = RowScope.b(rowScope, androidx.compose.foundation.layout.SizeKt.c(companion2, 0.0F, 1, null), 8.0F, false, 2, null);
         MeasurePolicy centerColumnPolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.j(), androidx.compose.ui.Alignment.Companion.k(), $composer2, 0);
         int centerColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap centerColumnLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier centerColumnModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, centerWeightModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion centerNode = androidx.compose.ui.node.ComposeUiNode.Companion;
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

         Composer centerColumnUpdater = Updater.a($composer2);
         Updater.b(centerColumnUpdater, centerColumnPolicy, centerNode.e());
         Updater.b(centerColumnUpdater, centerColumnLocalMap, centerNode.g());
         Function2 centerColumnSetCompositeKeyHash = centerNode.b();
         if (centerColumnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(centerColumnUpdater.rememberedValue(), centerColumnKeyHash)) {
            centerColumnUpdater.updateRememberedValue(centerColumnKeyHash);
            centerColumnUpdater.apply(centerColumnKeyHash, centerColumnSetCompositeKeyHash);
         }

         Updater.b(centerColumnUpdater, centerColumnModifier, centerNode.f());
         ColumnScopeInstance centerColumnScope = ColumnScopeInstance.INSTANCE;
         Modifier linesModifier = androidx.compose.foundation.layout.ColumnScope.b(centerColumnScope, androidx.compose.foundation.layout.SizeKt.g(companion2, 0.0F, 1, null), 8.0F, false, 2, null);
         // Flags 0 and default mask 0 mean every argument is passed explicitly and every one is
         // compared by the callee.
         GraphLines(data.getPoints(), linesModifier, $composer2, 0, 0);
         Modifier xAxisModifier = androidx.compose.foundation.layout.ColumnScope.b(centerColumnScope, androidx.compose.foundation.layout.SizeKt.g(companion2, 0.0F, 1, null), 2.0F, false, 2, null);
         // The minimum week is found through Comparable.compareTo and then read back as a Number.
         // For weeks 3, 5 and 4 this gives startLabel "3"; the maximum scan below gives "5".
         Iterator minWeekIterator = data.getPoints().iterator();
         if (!minWeekIterator.hasNext()) {
            throw new NoSuchElementException();
         }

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

         // XAxis gets the min and max week labels and data.getXLabel(). Flags 0 leave all four to
         // be compared.
         XAxis(xAxisModifier, startLabel, String.valueOf(maxWeek), data.getXLabel(), $composer2, 0);
         // Closes the center column.
         $composer2.endNode();
         Modifier.Companion companion3 = Modifier.Companion;
         Modifier rightWeightModifier = RowScope.b(rowScope, androidx.compose.foundation.layout.SizeKt.c(companion3, 0.0F, 1, null), 1.0F, false, 2, null);
         MeasurePolicy rightColumnPolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.j(), androidx.compose.ui.Alignment.Companion.k(), $composer2, 0);
         int rightColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap rightColumnLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier rightColumnModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, rightWeightModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion rightNode = androidx.compose.ui.node.ComposeUiNode.Companion;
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

         Composer rightColumnUpdater = Updater.a($composer2);
         Updater.b(rightColumnUpdater, rightColumnPolicy, rightNode.e());
         Updater.b(rightColumnUpdater, rightColumnLocalMap, rightNode.g());
         Function2 rightColumnSetCompositeKeyHash = rightNode.b();
         if (rightColumnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rightColumnUpdater.rememberedValue(), rightColumnKeyHash)) {
            rightColumnUpdater.updateRememberedValue(rightColumnKeyHash);
            rightColumnUpdater.apply(rightColumnKeyHash, rightColumnSetCompositeKeyHash);
         }

         Updater.b(rightColumnUpdater, rightColumnModifier, rightNode.f());
         ColumnScopeInstance rightColumnScope = ColumnScopeInstance.INSTANCE;
         // Flags 3456 (0xd80 = 0x180 | 0xc00) mark the literal top "100" and bottom "0" as static.
         // "100" matches the fixed 0–100 scale of the percent curve.
         RightYAxis(androidx.compose.foundation.layout.ColumnScope.b(rightColumnScope, androidx.compose.foundation.layout.SizeKt.g(companion3, 0.0F, 1, null), 8.0F, false, 2, null), data.getRightYLabel(), "100", "0", $composer2, 3456);
         SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(rightColumnScope, companion3, 2.0F, false, 2, null), $composer2, 0);
         // The three calls close, in order, the right column, the row and the outer box.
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
         // Restarts with the same data and modifier and the original flags.
         scope.updateScope((composer, force) -> historyGraphDataViewRestart(data, modifier, $changed, (Composer) composer, (Integer) force));
      }
   }

   /**
    * Restart path for HistoryGraphEmptyView. OR-ing 1 into the saved flags sets the force bit, so
    * the rerun executes even if every slot reads unchanged. $force is not read.
    */
   private static final Unit HistoryGraphEmptyView$lambda$4(HistoryGraphViewData.HistoryGraphEmpty $data, Modifier $modifier, int $$changed, Composer $composer, int $force) {
      HistoryGraphEmptyView($data, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Restart path for HistoryGraphLoadingView, forcing execution the same way.
    */
   private static final Unit HistoryGraphLoadingView$lambda$5(Modifier $modifier, int $$changed, Composer $composer, int $force) {
      HistoryGraphLoadingView($modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Restart path for HistoryGraphView. It passes $$default back so an omitted modifier is
    * defaulted again.
    */
   private static final Unit HistoryGraphView$lambda$3(HistoryGraphViewData $data, Modifier $modifier, int $$changed, int $$default, Composer $composer, int $force) {
      HistoryGraphView($data, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   // Draws the axis line on the right edge with short ticks at the top and bottom.
   private static final Unit LeftYAxis$lambda$13$lambda$12(DrawScope drawScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
      Path axisPath = AndroidPath_androidKt.a();
      // The size is packed as width in the high 32 bits and height in the low 32 bits.
      axisPath.n(Float.intBitsToFloat((int) (drawScope.f() >> 32)), 0.0F);
      float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
      float tickWidth = Float.intBitsToFloat((int) (drawScope.f() >> 32));
      float tickDivisor = 10;
      // The top tick ends a tenth of the width in from the right edge. With width 50 it spans x 45
      // to 50.
      axisPath.u(width - tickWidth / tickDivisor, 0.0F);
      axisPath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)), 0.0F);
      // Runs the full height down the right edge to (width, height).
      axisPath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)), Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      // The bottom tick has the same tenth-of-width length as the top one.
      axisPath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)) - Float.intBitsToFloat((int) (drawScope.f() >> 32)) / tickDivisor, Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      axisPath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)), Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      // The whole path is drawn once in the dark theme's white with Stroke(2.0, ...). The ticks
      // and the edge therefore share one stroke.
      DrawScope.k0(drawScope, axisPath, DarkColors.INSTANCE.getWhite(), 0.0F, new androidx.compose.ui.graphics.drawscope.Stroke(2.0F, 0.0F, StrokeCap.Companion.c(), 0, null, 26, null), null, 0, 52, null);
      return Unit.INSTANCE;
   }

   /**
    * Restart path for LeftYAxis, forcing execution through bit 0.
    */
   private static final Unit LeftYAxis$lambda$17(Modifier $modifier, String $axisLabel, String $topLabel, String $bottomLabel, int $$changed, Composer $composer, int $force) {
      LeftYAxis($modifier, $axisLabel, $topLabel, $bottomLabel, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   // Draws the axis line on the left edge with short ticks at the top and bottom.
   private static final Unit RightYAxis$lambda$22$lambda$21(DrawScope drawScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
      Path axisPath = AndroidPath_androidKt.a();
      // The path starts at the top-left corner (0, 0).
      axisPath.n(0.0F, 0.0F);
      float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
      float tickDivisor = 10;
      // The top tick reaches a tenth of the width inward; with width 50 it ends at x 5.
      axisPath.u(width / tickDivisor, 0.0F);
      axisPath.u(0.0F, 0.0F);
      // Runs down the left edge to (0, height), then adds the bottom tick of the same length.
      axisPath.u(0.0F, Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      axisPath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)) / tickDivisor, Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      axisPath.u(0.0F, Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      DrawScope.k0(drawScope, axisPath, DarkColors.INSTANCE.getWhite(), 0.0F, new androidx.compose.ui.graphics.drawscope.Stroke(2.0F, 0.0F, StrokeCap.Companion.c(), 0, null, 26, null), null, 0, 52, null);
      return Unit.INSTANCE;
   }

   /**
    * Restart path for RightYAxis, forcing execution through bit 0.
    */
   private static final Unit RightYAxis$lambda$26(Modifier $modifier, String $axisLabel, String $topLabel, String $bottomLabel, int $$changed, Composer $composer, int $force) {
      RightYAxis($modifier, $axisLabel, $topLabel, $bottomLabel, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   // Draws the axis line along the top edge with short ticks at both ends.
   private static final Unit XAxis$lambda$29$lambda$28(DrawScope drawScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
      Path axisPath = AndroidPath_androidKt.a();
      axisPath.n(0.0F, 0.0F);
      float height = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL));
      // The x-axis ticks use a twelfth of the height, not the tenth used by the vertical axes.
      // With height 24 each tick drops 2 units below the line.
      float tickDivisor = 12;
      // The left tick hangs down from (0, 0), and the path then returns to (0, 0) before crossing
      // the top.
      axisPath.u(0.0F, height / tickDivisor);
      axisPath.u(0.0F, 0.0F);
      // Crosses the full width along y 0.
      axisPath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)), 0.0F);
      // The right tick drops from (width, 0) by the same height / 12, and the path then returns to
      // the top.
      axisPath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)), Float.intBitsToFloat((int) (0xffffffffL & drawScope.f())) / tickDivisor);
      axisPath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)), 0.0F);
      DrawScope.k0(drawScope, axisPath, DarkColors.INSTANCE.getWhite(), 0.0F, new androidx.compose.ui.graphics.drawscope.Stroke(2.0F, 0.0F, StrokeCap.Companion.c(), 0, null, 26, null), null, 0, 52, null);
      return Unit.INSTANCE;
   }

   /**
    * Restart path for XAxis, forcing execution through bit 0.
    */
   private static final Unit XAxis$lambda$33(Modifier $modifier, String $startLabel, String $endLabel, String $axisLabel, int $$changed, Composer $composer, int $force) {
      XAxis($modifier, $startLabel, $endLabel, $axisLabel, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Body of GraphLegend's constrained box. It places one full-size canvas whose draw callback is
    * rebuilt only when the color changes.
    */
   private static final Unit GraphLegendContent(long color, androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope, Composer $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
      // Skips when $changed & 0x11 equals 16, meaning the force bit is clear and the upper bit is
      // set. For example, 16 skips and 17 runs.
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1341046862, $changed, -1, "uk.co.example.countdown.screens.valberex.view.GraphLegend.<anonymous> (HistoryGraphView.kt:440)");
         }

         Modifier fillMaxSize$default = androidx.compose.foundation.layout.SizeKt.e(Modifier.Companion, 0.0F, 1, null);
         // The callback captures the color, so a new color must replace the remembered callback,
         // or the old color would keep being drawn.
         boolean colorChanged = $composer.changed(color);
         Object onDraw = $composer.rememberedValue();
         if (colorChanged || onDraw == Composer.Companion.getEmpty()) {
            onDraw = (kotlin.jvm.functions.Function1) drawScope -> graphLegendDraw(color, (DrawScope) drawScope);
            $composer.updateRememberedValue(onDraw);
         }

         androidx.compose.foundation.CanvasKt.b(fillMaxSize$default, (kotlin.jvm.functions.Function1) onDraw, $composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   // Draws a dot in the middle crossed by a vertical line.
   private static final Unit GraphLegend$lambda$35$lambda$34(long $color, DrawScope drawScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
      // The dot's radius is derived from Dp.g(3) through the draw scope.
      float circleRadius = drawScope.k1(androidx.compose.ui.unit.Dp.g(3));
      float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
      float half = 2;
      float centerY = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) / half;
      // The offset is packed with x's raw float bits in the high 32 bits and y's bits in the low
      // 32. With a 16 by 16 area the dot sits at (8, 8).
      long centerXBits = Float.floatToRawIntBits(width / half);
      DrawScope.y0(drawScope, $color, circleRadius, androidx.compose.ui.geometry.Offset.e(Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32), 0.0F, null, null, 0, 120, null);
      // The line starts at (width / 2, 0), the top center.
      long lineStart = androidx.compose.ui.geometry.Offset.e((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() >> 32)) / half) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
      float lineX = Float.intBitsToFloat((int) (drawScope.f() >> 32)) / half;
      float height = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL));
      long lineXBits = Float.floatToRawIntBits(lineX);
      // The line ends at (width / 2, height). The variable half (2) is reused as the Dp value for
      // the line width.
      DrawScope.t1(drawScope, $color, lineStart, androidx.compose.ui.geometry.Offset.e(Float.floatToRawIntBits(height) & 0xffffffffL | lineXBits << 32), drawScope.k1(androidx.compose.ui.unit.Dp.g(half)), 0, null, 0.0F, null, 0, 496, null);
      return Unit.INSTANCE;
   }

   /**
    * Restart path for GraphLegend. It keeps the same color and forces execution.
    */
   private static final Unit GraphLegend$lambda$36(Modifier $modifier, long $color, int $$changed, Composer $composer, int $force) {
      GraphLegend($modifier, $color, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   // Draws the horizontal grid, then the max-percent line with its filled area and point markers.
   private static final Unit GraphLines$lambda$66$lambda$65(List $graphData, DrawScope drawScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
      for (int i = 0; i < 20; i++) {
         long gridColor = DarkColors.INSTANCE.getCobalt();
         float height = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL));
         float index = i;
         float lineCount = 20;
         long start = androidx.compose.ui.geometry.Offset.e((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(height * index / lineCount) & 0xffffffffL);
         float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
         float endY = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) * index / lineCount;
         DrawScope.t1(drawScope, gridColor, start, androidx.compose.ui.geometry.Offset.e((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL), drawScope.k1(i % 2 == 0 ? androidx.compose.ui.unit.Dp.g(1) : androidx.compose.ui.unit.Dp.g((float) 0.5)), 0, null, 0.0F, null, 0, 496, null);
      }

      float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
      // The week range is scanned in full on every draw. An empty list throws here, after the grid
      // has been drawn.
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

      // x is week * xScale with xScale = width / (maxWeek - minWeek). For weeks 0 to 3 on a width
      // of 300, each week adds 100, so week 3 lands at x 300.
      float xScale = width / (maxWeek - minWeek);
      // The percent scale is fixed at 0–100: y = height - maxPercent * height / 100. With height
      // 400, 50 percent lands at y 200 and 100 percent at the top.
      float yScale = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) / 100.0F;
      HistoryGraphPoint lastPoint = (HistoryGraphPoint) kotlin.collections.CollectionsKt.first($graphData);
      Path linePath = AndroidPath_androidKt.a();
      // The path starts at the first point in list order; the segments below follow list order and
      // do not sort by week.
      linePath.n(lastPoint.getWeekNumber() * xScale, Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - lastPoint.getMaxPercent() * yScale);
      Iterator pointIterator = $graphData.iterator();
      if (!pointIterator.hasNext()) {
         kotlin.collections.CollectionsKt.emptyList();
      } else {
         List results = new ArrayList<>();
         Object prevValue$iv = pointIterator.next();
         // Walks consecutive pairs (previous, current), adding one segment per pair, so n points
         // give n - 1 segments. A single point adds none.
         while (pointIterator.hasNext()) {
            Object next;
            Object item$iv = next = pointIterator.next();
            HistoryGraphPoint point = (HistoryGraphPoint) next;
            HistoryGraphPoint previousPoint = (HistoryGraphPoint) prevValue$iv;
            float previousX = previousPoint.getWeekNumber() * xScale;
            float x = point.getWeekNumber() * xScale;
            float previousY = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - previousPoint.getMaxPercent() * yScale;
            float y = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - point.getMaxPercent() * yScale;
            // Both inner coordinate pairs share the midpoint x. The first keeps the previous y and
            // the second takes the new y. From (100, 200) to (200, 100), for example, the six
            // values are 150, 200, 150, 100, 200, 100.
            float controlX = (previousX + x) / 2.0F;
            linePath.o(controlX, previousY, controlX, y, x, y);
            results.add(Unit.INSTANCE);
            prevValue$iv = item$iv;
         }
      }

      DarkColors colors = DarkColors.INSTANCE;
      // The curve is stroked before the path is extended, so the closing edges added next are not
      // outlined.
      DrawScope.k0(drawScope, linePath, colors.getIce(), 0.0F, new androidx.compose.ui.graphics.drawscope.Stroke(2.0F, 0.0F, StrokeCap.Companion.c(), 0, null, 26, null), null, 0, 52, null);
      // Extends the path to the bottom-right corner and then the bottom-left corner and closes it.
      // The area under the curve becomes a shape that can be filled.
      linePath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)), Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      linePath.u(0.0F, Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      linePath.close();
      // Fills the closed shape with a two-color brush built from the ice color with factors 0.8
      // and 0.2.
      DrawScope.x0(drawScope, linePath, Brush.Companion.g(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.i(Color.m(colors.getIce(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null)), Color.i(Color.m(colors.getIce(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null))}), 0.0F, 0.0F, 0, 14, null), 0.0F, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, 0, 52, null);
      // Point markers are drawn last so they sit on top of both the stroke and the fill. Each uses
      // the same x and y formulas as the curve and a radius from Dp.g(2).
      for (HistoryGraphPoint point : (List<HistoryGraphPoint>) $graphData) {
         long pointColor = DarkColors.INSTANCE.getIce();
         float radius = drawScope.k1(androidx.compose.ui.unit.Dp.g(2));
         float x = point.getWeekNumber() * xScale;
         float y = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - point.getMaxPercent() * yScale;
         long xBits = Float.floatToRawIntBits(x);
         DrawScope.y0(drawScope, pointColor, radius, androidx.compose.ui.geometry.Offset.e(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32), 0.0F, null, null, 0, 120, null);
      }

      return Unit.INSTANCE;
   }

   // Draws the games-played line with its filled area and point markers.
   private static final Unit GraphLines$lambda$70$lambda$69(List $graphData, DrawScope drawScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
      float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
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

      // Uses the same x scaling as the percent curve, so points of both curves line up
      // horizontally.
      float xScale = width / (maxWeek - minWeek);
      float height = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL));
      // The largest played count sets this curve's vertical scale, the same value LeftYAxis shows
      // as its top label.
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

      // y = height - played * height / maxPlayed, so the largest value reaches the top. With
      // height 400 and maxPlayed 20, played 5 lands at y 300.
      float yScale = height / maxPlayed;
      HistoryGraphPoint lastPoint = (HistoryGraphPoint) kotlin.collections.CollectionsKt.first($graphData);
      Path linePath = AndroidPath_androidKt.a();
      linePath.n(lastPoint.getWeekNumber() * xScale, Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - lastPoint.getPlayed() * yScale);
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
            float previousY = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - previousPoint.getPlayed() * yScale;
            float y = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - point.getPlayed() * yScale;
            float controlX = (previousX + x) / 2.0F;
            // Adds segments built exactly as in the percent curve, but from played counts instead
            // of percentages.
            linePath.o(controlX, previousY, controlX, y, x, y);
            results.add(Unit.INSTANCE);
            prevValue$iv = item$iv;
         }
      }

      // The array is filled after the stroke, just before the brush is built: cobalt first, then
      // faintGreen.
      Color[] gradientColors = new Color[2];
      DarkColors colors = DarkColors.INSTANCE;
      // This curve is stroked in white, the color of the LeftYAxis legend, while the percent curve
      // uses ice.
      DrawScope.k0(drawScope, linePath, colors.getWhite(), 0.0F, new androidx.compose.ui.graphics.drawscope.Stroke(2.0F, 0.0F, StrokeCap.Companion.c(), 0, null, 26, null), null, 0, 52, null);
      // Closes the area along the bottom edge, as in the percent curve, before filling it.
      linePath.u(Float.intBitsToFloat((int) (drawScope.f() >> 32)), Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      linePath.u(0.0F, Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)));
      linePath.close();
      Brush.Companion brushCompanion = Brush.Companion;
      gradientColors[0] = Color.i(colors.getCobalt());
      gradientColors[1] = Color.i(colors.getFaintGreen());
      DrawScope.x0(drawScope, linePath, Brush.Companion.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null), 0.0F, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, 0, 52, null);
      // White markers at each point, drawn after the fill so they stay visible.
      for (HistoryGraphPoint point : (List<HistoryGraphPoint>) $graphData) {
         long pointColor = DarkColors.INSTANCE.getWhite();
         float radius = drawScope.k1(androidx.compose.ui.unit.Dp.g(2));
         float x = point.getWeekNumber() * xScale;
         float y = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) - point.getPlayed() * yScale;
         long xBits = Float.floatToRawIntBits(x);
         DrawScope.y0(drawScope, pointColor, radius, androidx.compose.ui.geometry.Offset.e(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32), 0.0F, null, null, 0, 120, null);
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart path for GraphLines. It passes $$default back so an omitted modifier is defaulted
    * again.
    */
   private static final Unit GraphLines$lambda$71(List $graphData, Modifier $modifier, int $$changed, int $$default, Composer $composer, int $force) {
      GraphLines($graphData, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   /**
    * Restart path for HistoryGraphDataView, forcing execution through bit 0.
    */
   private static final Unit HistoryGraphDataView$lambda$82(HistoryGraphViewData.HistoryGraphData $data, Modifier $modifier, int $$changed, Composer $composer, int $force) {
      HistoryGraphDataView($data, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Each public method from here to the end forwards its arguments unchanged to one private
    * method above and returns its Unit. These are the targets that the composables' restart, draw
    * and content lambdas call.
    */
   public static Unit rightYAxisRestart(Modifier modifier, String axisLabel, String topLabel, String bottomLabel, int changed, Composer composer, int force) {
      return RightYAxis$lambda$26(modifier, axisLabel, topLabel, bottomLabel, changed, composer, force);
   }

   /**
    * Target of the first canvas in GraphLines. The list it receives is the instance captured when
    * the callback was last remembered.
    */
   public static Unit graphLinesPercentDraw(List graphData, DrawScope drawScope) {
      return GraphLines$lambda$66$lambda$65(graphData, drawScope);
   }

   public static Unit graphLinesRestart(List graphData, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return GraphLines$lambda$71(graphData, modifier, changed, defaults, composer, force);
   }

   public static Unit historyGraphViewRestart(HistoryGraphViewData data, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return HistoryGraphView$lambda$3(data, modifier, changed, defaults, composer, force);
   }

   /**
    * Target of the draw callback remembered in RightYAxis.
    */
   public static Unit rightYAxisDraw(DrawScope drawScope) {
      return RightYAxis$lambda$22$lambda$21(drawScope);
   }

   public static Unit xAxisDraw(DrawScope drawScope) {
      return XAxis$lambda$29$lambda$28(drawScope);
   }

   public static Unit graphLegendRestart(Modifier modifier, long color, int changed, Composer composer, int force) {
      return GraphLegend$lambda$36(modifier, color, changed, composer, force);
   }

   public static Unit leftYAxisDraw(DrawScope drawScope) {
      return LeftYAxis$lambda$13$lambda$12(drawScope);
   }

   /**
    * Called by the composable lambda remembered in GraphLegend with the constrained box scope, the
    * composer and that lambda's own flags.
    */
   public static Unit graphLegendBody(long color, androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope, Composer composer, int changed) {
      return GraphLegendContent(color, boxScope, composer, changed);
   }

   public static Unit historyGraphEmptyViewRestart(HistoryGraphViewData.HistoryGraphEmpty data, Modifier modifier, int changed, Composer composer, int force) {
      return HistoryGraphEmptyView$lambda$4(data, modifier, changed, composer, force);
   }

   public static Unit historyGraphLoadingViewRestart(Modifier modifier, int changed, Composer composer, int force) {
      return HistoryGraphLoadingView$lambda$5(modifier, changed, composer, force);
   }

   /**
    * Target of the callback remembered in GraphLegendContent. The color is the value captured when
    * the callback was last rebuilt.
    */
   public static Unit graphLegendDraw(long color, DrawScope drawScope) {
      return GraphLegend$lambda$35$lambda$34(color, drawScope);
   }

   /**
    * Target of the second canvas in GraphLines, which draws above the percent layer.
    */
   public static Unit graphLinesPlayedDraw(List graphData, DrawScope drawScope) {
      return GraphLines$lambda$70$lambda$69(graphData, drawScope);
   }

   public static Unit leftYAxisRestart(Modifier modifier, String axisLabel, String topLabel, String bottomLabel, int changed, Composer composer, int force) {
      return LeftYAxis$lambda$17(modifier, axisLabel, topLabel, bottomLabel, changed, composer, force);
   }

   public static Unit xAxisRestart(Modifier modifier, String startLabel, String endLabel, String axisLabel, int changed, Composer composer, int force) {
      return XAxis$lambda$33(modifier, startLabel, endLabel, axisLabel, changed, composer, force);
   }

   /**
    * Target of HistoryGraphDataView's restart lambda. The force bit is added in the private
    * method, not here.
    */
   public static Unit historyGraphDataViewRestart(HistoryGraphViewData.HistoryGraphData data, Modifier modifier, int changed, Composer composer, int force) {
      return HistoryGraphDataView$lambda$82(data, modifier, changed, composer, force);
   }
}
