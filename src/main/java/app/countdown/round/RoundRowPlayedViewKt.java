/*
 * Draws one played round row through the Compose runtime API. renderPlayedRow opens a restart
 * group and skips its body when the row argument is unchanged. Otherwise it emits a tree of layout
 * nodes: an outer row holding an index badge, a middle column with a selection chip above the
 * declaration text, and, only when getMaxes() is non-empty, a divider and a right column with the
 * max label and the maxes. Each node is opened with startReusableNode and closed with endNode, so
 * these calls must stay nested in order. After the body, the restart group registers
 * renderPlayedRowInternal so the composer can re-run this row alone.
 */
package app.countdown.round;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.text.CDHeadingKt;
import app.ui.text.BodyText;

import compose.theme.CDColors;

/**
 * Renders a [RoundRowState] for a played round: index badge, middle column
 * (selection chip + declaration and score) and, when there are maxes, a right column
 * (max label + maxes).
 */

public abstract class RoundRowPlayedViewKt {
    /**
     * $changed carries change bits from the caller: bit 0 forces the body to run, and the bits
     * above it describe row. The call must happen inside a composition with a live composer, and
     * row must be non-null, as checked below.
     */
    public static void renderPlayedRow(RoundRowState row, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(row, "row");
        // The key passed here opens the group that endRestartGroup closes at the end; the run and
        // skip branches both reach that call.
        Composer $composer2 = $composer.startRestartGroup(-582695778);
        // When the caller reports no known state for row (bits 1 and 2 clear), row is compared
        // here, by instance when bit 8 is set and through changed() otherwise. The result marks
        // row as different (4) or same (2). Example: $changed 0 with an equal row gives $dirty 2.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(row) : $composer2.changedInstance(row)) ? 4 : 2) | $changed;
        }
        // Runs the body unless row is the same and nothing forces it. With $dirty 2, 2 & 3 is 2,
        // so the first argument is false and the composer may skip. With $dirty 4, or with bit 0
        // set on a recompose, the body runs.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // traceEventStart and the traceEventEnd at the end of the body are called only while
            // tracing is active, and they must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-582695778, $dirty, -1, "uk.co.example.countdown.screens.common.roundrow.RoundRowPlayedView (RoundRowPlayedView.kt:59)");
            }

            // Outer row
            Modifier.Companion base = Modifier.Companion;
            Modifier outer = IntrinsicKt.a(SizeKt.g(base, 0.0f, 1, null), IntrinsicSize.Min);
            CDColors cDColors = CDColors.INSTANCE;
            int stable = CDColors.$stable;
            long rowBackground = cDColors.getWhite8($composer2, stable);
            // 12 goes both into the background shape and into the horizontal padding. 8 goes into
            // the vertical padding and into the spacing between the row's children.
            float outerSpacing = 12;
            Modifier background = BackgroundKt.c(outer, rowBackground, androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(outerSpacing)));
            float horizontalPadding = Dp.g(outerSpacing);
            float innerSpacing = 8;
            Modifier bordered = PaddingKt.o(background, horizontalPadding, Dp.g(innerSpacing));
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = arrangement.q(Dp.g(innerSpacing));
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.b(rowArrangement, alignmentCompanion.l(), $composer2, 6);
            // Every node below follows the same sequence: it reads the measure policy, the
            // composite key hash, the current composition locals and the materialized modifier,
            // then starts the node and writes those values into it.
            int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.e($composer2, bordered);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.a();
            // The applier is checked before any node is created; a missing applier is reported
            // through invalidApplier.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new node is built from the constructor; on later passes the
            // existing node is reused and only the updates below are applied. This outer node
            // stays open until the last endNode of the body, so the badge, the middle column and
            // the right column become its children.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = Updater.a($composer2);
            Updater.b(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.b(rowUpdater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged position does not re-apply it on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), keyHash)) {
                rowUpdater.updateRememberedValue(keyHash);
                rowUpdater.apply(keyHash, setKeyHash);
            }
            Updater.b(rowUpdater, rowModifier, nodeCompanion.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Round index badge
            Modifier badgeModifier = BackgroundKt.c(SizeKt.o(base, Dp.g(28)), cDColors.getTile($composer2, stable),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(14)));
            // The badge is its own node inside the outer row, and the round index heading is its
            // only child.
            androidx.compose.ui.layout.MeasurePolicy badgePolicy = BoxKt.i(alignmentCompanion.e(), false);
            int badgeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap badgeLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.e($composer2, badgeModifier);
            Function0 badgeConstructor = nodeCompanion.a();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(badgeConstructor);
            } else {
                $composer2.useNode();
            }
            Composer badgeUpdater = Updater.a($composer2);
            Updater.b(badgeUpdater, badgePolicy, nodeCompanion.e());
            Updater.b(badgeUpdater, badgeLocalMap, nodeCompanion.g());
            Function2 badgeSetKeyHash = nodeCompanion.b();
            if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                badgeUpdater.updateRememberedValue(badgeKeyHash);
                badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash);
            }
            Updater.b(badgeUpdater, badgeMaterialized, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The round index is shown as decimal text. The final mask 2030 is 2046 with bit 4
            // cleared, matching the text-align argument passed in the fifth position; change mask
            // and arguments together.
            CDHeadingKt.heading6(String.valueOf(row.getRoundIndex()), null, null, false, androidx.compose.ui.text.style.TextAlign.h(androidx.compose.ui.text.style.TextAlign.Companion.a()), null,
                    null, null, null, null, null, $composer2, 0, 0, 2030);
            // Closes the badge, so the middle column below becomes its sibling in the outer row.
            $composer2.endNode();

            // Middle column
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical middleArrangement = arrangement.q(Dp.g(4));
            // The middle column receives 3.0f here and the right column receives 2.0f below;
            // adjust the two values together.
            Modifier middleModifier = RowScope.b(rowScope, base, 3.0f, false, 2, null);
            androidx.compose.ui.layout.MeasurePolicy middlePolicy = ColumnKt.a(middleArrangement, alignmentCompanion.k(), $composer2, 6);
            int middleKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap middleLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier middleMaterialized = ComposedModifierKt.e($composer2, middleModifier);
            Function0 middleConstructor = nodeCompanion.a();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The middle column stays open across the chip and the declaration text, and the
            // endNode after the body text closes it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(middleConstructor);
            } else {
                $composer2.useNode();
            }
            Composer middleUpdater = Updater.a($composer2);
            Updater.b(middleUpdater, middlePolicy, nodeCompanion.e());
            Updater.b(middleUpdater, middleLocalMap, nodeCompanion.g());
            Function2 middleSetKeyHash = nodeCompanion.b();
            if (middleUpdater.getInserting() || !Intrinsics.areEqual(middleUpdater.rememberedValue(), middleKeyHash)) {
                middleUpdater.updateRememberedValue(middleKeyHash);
                middleUpdater.apply(middleKeyHash, middleSetKeyHash);
            }
            Updater.b(middleUpdater, middleMaterialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Selection chip
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical chipArrangement = arrangement.q(Dp.g(5));
            androidx.compose.ui.Alignment.Vertical chipAlignment = alignmentCompanion.i();
            long chipBackground = cDColors.getTile($composer2, stable);
            float chipRadius = 6;
            Modifier chipModifier = PaddingKt.o(BackgroundKt.c(base, chipBackground, androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(chipRadius))),
                    Dp.g(chipRadius), Dp.g(2));
            androidx.compose.ui.layout.MeasurePolicy chipPolicy = RowKt.b(chipArrangement, chipAlignment, $composer2, 54);
            int chipKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap chipLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier chipMaterialized = ComposedModifierKt.e($composer2, chipModifier);
            Function0 chipConstructor = nodeCompanion.a();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The chip is a row nested inside the middle column, with the selection heading as its
            // only child.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(chipConstructor);
            } else {
                $composer2.useNode();
            }
            Composer chipUpdater = Updater.a($composer2);
            Updater.b(chipUpdater, chipPolicy, nodeCompanion.e());
            Updater.b(chipUpdater, chipLocalMap, nodeCompanion.g());
            Function2 chipSetKeyHash = nodeCompanion.b();
            if (chipUpdater.getInserting() || !Intrinsics.areEqual(chipUpdater.rememberedValue(), chipKeyHash)) {
                chipUpdater.updateRememberedValue(chipKeyHash);
                chipUpdater.apply(chipKeyHash, chipSetKeyHash);
            }
            Updater.b(chipUpdater, chipMaterialized, nodeCompanion.f());
            CDHeadingKt.heading6(row.getSelection(), null, null, false, null, null, null, null, null, null, null,
                    $composer2, 0, 0, 2046);
            // Closing the chip here puts the declaration text below into the middle column rather
            // than into the chip.
            $composer2.endNode();
            // Blank rows draw the declaration at 0.7 alpha, and disallowed rows draw it with a
            // line-through. The two flags apply independently, so a row that is both gets both.
            // The mask 3068 is 4094 with bits 1 and 10 cleared, the two positions given arguments
            // here.
            BodyText.CDBody(row.getDeclarationAndScore(), androidx.compose.ui.draw.AlphaKt.alpha(base, row.isBlank() ? 0.7f : 1.0f),
                    null, false, false, null, null, null, null, null,
                    row.isDisallowed() ? androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough() : androidx.compose.ui.text.style.TextDecoration.Companion.getNone(), null, $composer2, 0, 0, 3068);
            // Closes the middle column; anything after this is a sibling in the outer row.
            $composer2.endNode();
            // An empty maxes string leaves out both the divider and the right column. Example:
            // maxes "" emits only the badge and the middle column.
            if (row.getMaxes().length() > 0) {
                // Each branch opens a replace group with its own key, and both close at the shared
                // endReplaceGroup below. The distinct keys let the composer tell the two layouts
                // apart when a row gains or loses maxes.
                $composer2.startReplaceGroup(532524739);
                // Vertical divider before the right column
                BoxKt.Box(BackgroundKt.d(SizeKt.c(SizeKt.s(base, Dp.g(1)), 0.0f, 1, null),
                        cDColors.getWhite16($composer2, stable), null, 2, null), $composer2, 0);
                Modifier maxesModifier = RowScope.b(rowScope, base, 2.0f, false, 2, null);
                androidx.compose.ui.layout.MeasurePolicy maxesPolicy = ColumnKt.a(arrangement.j(), alignmentCompanion.k(), $composer2, 0);
                int maxesKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap maxesLocalMap = $composer2.getCurrentCompositionLocalMap();
                Modifier maxesMaterialized = ComposedModifierKt.e($composer2, maxesModifier);
                Function0 maxesConstructor = nodeCompanion.a();
                if ($composer2.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                // The right column holds two texts in order, the max label above the maxes, and
                // the endNode after them closes it.
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(maxesConstructor);
                } else {
                    $composer2.useNode();
                }
                Composer maxesUpdater = Updater.a($composer2);
                Updater.b(maxesUpdater, maxesPolicy, nodeCompanion.e());
                Updater.b(maxesUpdater, maxesLocalMap, nodeCompanion.g());
                Function2 maxesSetKeyHash = nodeCompanion.b();
                if (maxesUpdater.getInserting() || !Intrinsics.areEqual(maxesUpdater.rememberedValue(), maxesKeyHash)) {
                    maxesUpdater.updateRememberedValue(maxesKeyHash);
                    maxesUpdater.apply(maxesKeyHash, maxesSetKeyHash);
                }
                Updater.b(maxesUpdater, maxesMaterialized, nodeCompanion.f());
                // Both plain body texts leave every optional argument null and pass mask 4094.
                BodyText.CDBody(row.getMaxLabel(), null, null, false, false, null, null, null, null,
                        null, null, null, $composer2, 0, 0, 4094);
                BodyText.CDBody(row.getMaxes(), null, null, false, false, null, null, null, null,
                        null, null, null, $composer2, 0, 0, 4094);
                $composer2.endNode();
            } else {
                // Emits nothing, but it still opens a group because the endReplaceGroup below runs
                // on both paths.
                $composer2.startReplaceGroup(528233440);
            }
            $composer2.endReplaceGroup();
            // Closes the outer row opened before the badge, which balances every startReusableNode
            // in the body.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the composer keeps this group's previous output as it was.
            $composer2.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own. The registered
        // lambda then re-enters through renderPlayedRowInternal with the same row and the original
        // $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> renderPlayedRowInternal(row, $changed, (Composer) composer,
                    (Integer) changed));
        }
    }

    private static Unit renderPlayedRowInternal(RoundRowState row, int $changed, Composer $composer, int $default) {
        // ORs in bit 0 so the re-run body always executes. Example: $changed 2 becomes 3 before
        // updateChangedFlags is applied.
        renderPlayedRow(row, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
