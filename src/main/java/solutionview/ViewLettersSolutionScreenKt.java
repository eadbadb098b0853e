/*
 * Renders the letters-round solution screen with Jetpack Compose, driven by a ScreenState.
 * solutionScreen puts a gradient-backed boxWithLettersDimens around everything. Its content lambda
 * receives LettersDimensions and picks solutionDataContent for ScreenState.Data or loadingContent
 * for ScreenState.Loading. Both layouts share one skeleton: a letter-tile row, then a row of two
 * weighted panels headed "Best words" and "Other words". The data layout fills the panels with
 * scrollable word lists and adds a message, a Continue button and an optional emoji overlay; the
 * loading layout shows a progress indicator in each panel. Every composable follows the Compose
 * group protocol, so dirty-bit checks, startNode/endNode pairs and group keys must stay balanced
 * and in this order.
 */
package solutionview;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.button.CdButtons;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import letters.dimens.LettersDimensions;
import letters.dimens.LettersScreenDimens;

import app.emoji.EmojiOverlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import app.letters4.LetterRow;
import app.letters4.LetterState;

import androidx.compose.material.ProgressIndicatorKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import app.ui.scroll.VerticalScrollbarKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.ui.ScreenState;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import androidx.compose.ui.text.style.TextAlign;

import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.ui.unit.Dp;

/**
 * Holds only static members; being abstract, it is never instantiated directly, and callers use
 * solutionScreen as the entry point.
 */
public abstract class ViewLettersSolutionScreenKt {
    /**
     * Click handler for the compact loading letter row: it ignores the tapped index and returns
     * Unit, so tapping a placeholder tile has no effect.
     */
    private static Unit noopIntC(int it) {
        return Unit.INSTANCE;
    }

    /**
     * Composes the finished-solution layout for one ScreenState.Data: a zIndex-2 column holding a
     * message box, a letter-tile box and a weighted box, with an optional emoji overlay box after
     * it. The weighted box contains the two word-list panels and the Continue button. Parameter i
     * carries the caller's change flags. The body is skipped when all three parameters report
     * unchanged, and the restart lambda registered at the end re-enters this method with the same
     * arguments.
     */
    private static final void solutionDataContent(ScreenState.Data data, Function0 onContinue, LettersDimensions dimens, Composer composer, int i) {
        // The key ties this call to its slot-table position; the matching endRestartGroup must run
        // on every path, including the skip path below.
        Composer composerA = composer.startRestartGroup(1113939732);
        int $dirty = i;
        // Each parameter owns three bits of $dirty starting at bit 1: data uses bits 1-3,
        // onContinue 4-6 and dimens 7-9. A slot is checked here only when the caller left its low
        // two bits empty; the check then adds 4 for changed or 2 for same, so an unchanged data
        // adds 2.
        if ((i & 6) == 0) {
            $dirty |= composerA.changedInstance(data) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            $dirty |= composerA.changedInstance(onContinue) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirty |= composerA.changed(dimens) ? 256 : 128;
        }
        // Mask 147 (1+2+16+128) keeps the force bit and the "same" bit of each slot. The result
        // equals 146 only when every parameter reported same and bit 0 is clear, and only then may
        // shouldExecute let the composer skip. Example: $dirty 146 allows a skip; a changed dimens
        // gives 2+16+256=274, and 274&147=18 ≠ 146, so the body runs.
        if (!composerA.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // Keeps everything already emitted for this group untouched; the restart lambda below
            // is still registered on this path.
            composerA.skipToGroupEnd();
        } else {
            // Tracing calls come in pairs; the traceEventEnd near the bottom closes this event
            // only on the executing path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1113939732, $dirty, -1, "com.example.countdown.screens.letters2.viewingsolutions.view.ViewLettersSolutionDataScreen (ViewLettersSolutionScreen.kt:198)");
            }
            // Modifier.Companion is the empty modifier that every chain below starts from.
            Modifier.Companion companion = Modifier.Companion;
            // zIndex 2 orders this column above the emoji overlay box, which uses zIndex 1, when
            // both are children of the same parent.
            Modifier modifierZIndex = ZIndexModifierKt.zIndex(SizeKt.e(companion, 0.0f, 1, null), 2.0f);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children of this column stack from the top and align to the start edge.
            MeasurePolicy measurePolicyColumnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerA, 0);
            // The composite key hash of this position is recomputed on each pass and stored on the
            // node, but it is reapplied only when it differs from the remembered value.
            int addr = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.e(composerA, modifierZIndex);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.a();
            // Emitting a node needs an applier; without one, invalidApplier fails before startNode
            // is reached.
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer column's node. Everything emitted until its matching endNode, after
            // the Continue button, becomes its content, so adding or dropping one endNode
            // reparents every later element.
            composerA.startNode();
            // On first composition the node is built from the constructor function; on
            // recomposition the existing node is reused and only the values written below are
            // refreshed.
            if (composerA.getInserting()) {
                composerA.createNode(constructor);
            } else {
                composerA.useNode();
            }
            Composer composerA2 = Updater.init(composerA);
            // The measure policy, the composition locals and the materialized modifier are written
            // to the node here; the same sequence repeats for every node emitted in this file.
            Updater.set(composerA2, measurePolicyColumnPolicy, uiNode.e());
            Updater.set(composerA2, localMap, uiNode.g());
            Function2 setBlock = uiNode.b();
            // The key hash goes through setBlock only while inserting or when the remembered hash
            // differs, so an unchanged position skips that work.
            if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), Integer.valueOf(addr))) {
                composerA2.updateRememberedValue(Integer.valueOf(addr));
                composerA2.apply(Integer.valueOf(addr), setBlock);
            }
            Updater.set(composerA2, modifierMaterialize, uiNode.f());
            // ColumnScopeInstance is a stateless singleton; its weight calls affect only direct
            // children of whichever column is their parent.
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The message box's modifier takes dimens.getTotalHeight(), so the message area
            // follows the dimensions that boxWithLettersDimens computes.
            Modifier modifierHeight = SizeKt.h(SizeKt.g(companion, 0.0f, 1, null), dimens.getTotalHeight());
            // Box children default to top-start; the heading below overrides this with center
            // alignment.
            MeasurePolicy measurePolicyBox = BoxKt.i(alignment.getTopStart(), false);
            int addr2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap2 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.e(composerA, modifierHeight);
            Function0 constructor2 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor2);
            } else {
                composerA.useNode();
            }
            Composer composerA3 = Updater.init(composerA);
            Updater.set(composerA3, measurePolicyBox, uiNode.e());
            Updater.set(composerA3, localMap2, uiNode.g());
            Function2 setBlock2 = uiNode.b();
            if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), Integer.valueOf(addr2))) {
                composerA3.updateRememberedValue(Integer.valueOf(addr2));
                composerA3.apply(Integer.valueOf(addr2), setBlock2);
            }
            Updater.set(composerA3, modifierMaterialize2, uiNode.f());
            // BoxScopeInstance is shared by every box in this file; align acts on whichever box is
            // the element's direct parent.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            int textAlignCenter = TextAlign.Companion.getCenter();
            // The message is centered both by box alignment and by TextAlign center. Default mask
            // 2028 equals 2044 with bit 4 cleared: it tells heading5 that the fifth argument, the
            // text alignment, is supplied, while the other arguments from the third to the
            // eleventh, passed as null or false, take defaults.
            CDHeadingKt.heading5(data.getMessage(), boxScope.align(companion, alignment.getCenter()), null, false, TextAlign.box(textAlignCenter), null, null, null, null, null, null, composerA, 0, 0, 2028);
            // Closes the message box; the next node becomes the column's second child.
            composerA.endNode();
            // The second box hosts the letter tiles; which row composable fills it depends on
            // dimens.getUseCompact().
            Modifier modifierFillWidth = SizeKt.g(companion, 0.0f, 1, null);
            MeasurePolicy measurePolicyBox2 = BoxKt.i(alignment.getTopStart(), false);
            int addr3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap3 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.e(composerA, modifierFillWidth);
            Function0 constructor3 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor3);
            } else {
                composerA.useNode();
            }
            Composer composerA4 = Updater.init(composerA);
            Updater.set(composerA4, measurePolicyBox2, uiNode.e());
            Updater.set(composerA4, localMap3, uiNode.g());
            Function2 setBlock3 = uiNode.b();
            if (composerA4.getInserting() || !Intrinsics.areEqual(composerA4.rememberedValue(), Integer.valueOf(addr3))) {
                composerA4.updateRememberedValue(Integer.valueOf(addr3));
                composerA4.apply(Integer.valueOf(addr3), setBlock3);
            }
            Updater.set(composerA4, modifierMaterialize3, uiNode.f());
            // The compact and regular branches use different replaceable-group keys, so their
            // remembered click handlers occupy separate slots; flipping the flag discards one
            // branch's slots and inserts the other's.
            if (dimens.getUseCompact()) {
                composerA.startReplaceableGroup(-455801523);
                // Tiles are rebuilt whenever this branch executes, because toLetterTiles is not
                // remembered.
                List letterTiles = toLetterTiles(data);
                // rememberedValue returns Composer.Empty on first composition. Only then is a
                // no-op handler created and stored; later passes reuse that same instance, and the
                // call marks it static with changed flag 48 (bits 4 and 5, the second argument's
                // slot).
                Object onLetterClick = composerA.rememberedValue();
                Composer.Companion companion2 = Composer.Companion;
                if (onLetterClick == companion2.getEmpty()) {
                    onLetterClick = new Function1() {
                        public final Object invoke(Object obj) {
                            return ViewLettersSolutionScreenKt.noopIntA(((Integer) obj).intValue());
                        }
                    };
                    composerA.updateRememberedValue(onLetterClick);
                }
                // Default mask 12 (bits 2 and 3) lets the third and fourth arguments, false and
                // 0L, take their defaults; the row is centered in its box with a 16 dp value in
                // its modifier chain.
                LetterRow.compactLetterDataRow(letterTiles, (Function1) onLetterClick, false, 0L, boxScope.align(PaddingKt.p(companion, Dp.constructorImpl(16), 0.0f, 2, null), alignment.getCenter()), composerA, 48, 12);
                composerA.endReplaceableGroup();
            } else {
                // Regular-size branch: it uses the same tiles and no-op handler, but draws them
                // with letterDataRow.
                composerA.startReplaceableGroup(-455490252);
                List letterTiles2 = toLetterTiles(data);
                Object onLetterClick2 = composerA.rememberedValue();
                Composer.Companion companion3 = Composer.Companion;
                if (onLetterClick2 == companion3.getEmpty()) {
                    onLetterClick2 = new Function1() {
                        public final Object invoke(Object obj) {
                            return ViewLettersSolutionScreenKt.noopIntB(((Integer) obj).intValue());
                        }
                    };
                    composerA.updateRememberedValue(onLetterClick2);
                }
                LetterRow.letterDataRow(letterTiles2, (Function1) onLetterClick2, false, 0L, boxScope.align(PaddingKt.p(companion, Dp.constructorImpl(16), 0.0f, 2, null), alignment.getCenter()), composerA, 48, 12);
                composerA.endReplaceableGroup();
            }
            // Closes the letter-tile box.
            composerA.endNode();
            // Weight 1 with fill true gives this box all column height left after the message and
            // tile boxes, because unweighted column children are measured first.
            Modifier modifierWeight = columnScope.weight(companion, 1.0f, true);
            // f (16) serves both as this box's top value and as the corner radius of every panel
            // and header strip below.
            float f = 16;
            // Default mask 13 (bits 0, 2 and 3) leaves the first, third and fourth dp values at
            // their defaults, so only the second value, 16 dp, is given.
            Modifier modifierWeightedBox = SizeKt.g(PaddingKt.r(modifierWeight, 0.0f, Dp.constructorImpl(f), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            MeasurePolicy measurePolicyBox3 = BoxKt.i(alignment.getTopStart(), false);
            int addr4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap4 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.e(composerA, modifierWeightedBox);
            Function0 constructor4 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor4);
            } else {
                composerA.useNode();
            }
            Composer composerA5 = Updater.init(composerA);
            Updater.set(composerA5, measurePolicyBox3, uiNode.e());
            Updater.set(composerA5, localMap4, uiNode.g());
            Function2 setBlock4 = uiNode.b();
            if (composerA5.getInserting() || !Intrinsics.areEqual(composerA5.rememberedValue(), Integer.valueOf(addr4))) {
                composerA5.updateRememberedValue(Integer.valueOf(addr4));
                composerA5.apply(Integer.valueOf(addr4), setBlock4);
            }
            Updater.set(composerA5, modifierMaterialize4, uiNode.f());
            // This row lays out spacer, panel, spacer, panel, spacer, left to right.
            Modifier modifierFillSize = SizeKt.e(companion, 0.0f, 1, null);
            MeasurePolicy measurePolicyRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerA, 0);
            int addr5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap5 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize5 = ComposedModifierKt.e(composerA, modifierFillSize);
            Function0 constructor5 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor5);
            } else {
                composerA.useNode();
            }
            Composer composerA6 = Updater.init(composerA);
            Updater.set(composerA6, measurePolicyRowPolicy, uiNode.e());
            Updater.set(composerA6, localMap5, uiNode.g());
            Function2 setBlock5 = uiNode.b();
            if (composerA6.getInserting() || !Intrinsics.areEqual(composerA6.rememberedValue(), Integer.valueOf(addr5))) {
                composerA6.updateRememberedValue(Integer.valueOf(addr5));
                composerA6.apply(Integer.valueOf(addr5), setBlock5);
            }
            Updater.set(composerA6, modifierMaterialize5, uiNode.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The row weights 0.85, 1, 0.1, 1 and 0.85 sum to 3.8. Each panel gets 1/3.8 ≈ 26.3%
            // of the row width, each outer spacer ≈ 22.4% and the middle gap ≈ 2.6%.
            SpacerKt.Spacer(rowScope.weight(companion, 0.85f, true), composerA, 0);
            Modifier modifierColumn = SizeKt.c(rowScope.weight(companion, 1.0f, true), 0.0f, 1, null);
            CDColors colors = CDColors.INSTANCE;
            int colorIndex = CDColors.defaultIndex;
            // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart, so only the
            // two top corners are rounded, by 16 dp; the header strip below reuses the same shape
            // so its corners match the panel's.
            Modifier modifierBackground = BackgroundKt.c(modifierColumn, colors.getPrimaryDark30(composerA, colorIndex), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f), Dp.constructorImpl(f), 0.0F, 0.0F));
            // The panel column stacks its header strip above the list row.
            MeasurePolicy measurePolicyColumnPolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerA, 0);
            int addr6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap6 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize6 = ComposedModifierKt.e(composerA, modifierBackground);
            Function0 constructor6 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor6);
            } else {
                composerA.useNode();
            }
            Composer composerA7 = Updater.init(composerA);
            Updater.set(composerA7, measurePolicyColumnPolicy2, uiNode.e());
            Updater.set(composerA7, localMap6, uiNode.g());
            Function2 setBlock6 = uiNode.b();
            if (composerA7.getInserting() || !Intrinsics.areEqual(composerA7.rememberedValue(), Integer.valueOf(addr6))) {
                composerA7.updateRememberedValue(Integer.valueOf(addr6));
                composerA7.apply(Integer.valueOf(addr6), setBlock6);
            }
            Updater.set(composerA7, modifierMaterialize6, uiNode.f());
            // The header strip for the best-word list uses primaryDark, set against the panel's
            // primaryDark30.
            Modifier modifierBackground2 = BackgroundKt.c(SizeKt.g(companion, 0.0f, 1, null), colors.getPrimaryDark(composerA, colorIndex), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f), Dp.constructorImpl(f), 0.0F, 0.0F));
            // f1 (12) and f2 (8) are reused below: 12 dp for header and word insets, 8 dp for the
            // header bottom, the scrollbar chain and the button chain.
            float f1 = 12;
            float g = Dp.constructorImpl(f1);
            float g2 = Dp.constructorImpl(f1);
            float f2 = 8;
            // Changed flag 6 marks the literal title's slot static; default mask 2044 (bits 2 to
            // 10) leaves every argument after the modifier at its default.
            CDHeadingKt.heading5("Best words", PaddingKt.r(modifierBackground2, g, g2, 0.0f, Dp.constructorImpl(f2), 4, null), null, false, null, null, null, null, null, null, null, composerA, 6, 0, 2044);
            // This row pairs the scrolling word column with its scrollbar.
            MeasurePolicy measurePolicyRowPolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerA, 0);
            int addr7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap7 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize7 = ComposedModifierKt.e(composerA, companion);
            Function0 constructor7 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor7);
            } else {
                composerA.useNode();
            }
            Composer composerA8 = Updater.init(composerA);
            Updater.set(composerA8, measurePolicyRowPolicy2, uiNode.e());
            Updater.set(composerA8, localMap7, uiNode.g());
            Function2 setBlock7 = uiNode.b();
            if (composerA8.getInserting() || !Intrinsics.areEqual(composerA8.rememberedValue(), Integer.valueOf(addr7))) {
                composerA8.updateRememberedValue(Integer.valueOf(addr7));
                composerA8.apply(Integer.valueOf(addr7), setBlock7);
            }
            Updater.set(composerA8, modifierMaterialize7, uiNode.f());
            // The scroll state is remembered at this position, so the scroll offset survives
            // recomposition; default mask 1 leaves the initial value at its default.
            ScrollState scrollStateRememberScrollState = ScrollKt.rememberScrollState(0, composerA, 0, 1);
            // The same scroll state feeds the VerticalScrollbar below, which ties the bar to this
            // list. Weight 1 gives the list all row width left after the unweighted scrollbar is
            // measured.
            Modifier modifierScroll = rowScope.weight(ScrollKt.verticalScroll(companion, scrollStateRememberScrollState, true, null, false), 1.0f, true);
            MeasurePolicy measurePolicyColumnPolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerA, 0);
            int addr8 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap8 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize8 = ComposedModifierKt.e(composerA, modifierScroll);
            Function0 constructor8 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor8);
            } else {
                composerA.useNode();
            }
            Composer composerA9 = Updater.init(composerA);
            Updater.set(composerA9, measurePolicyColumnPolicy3, uiNode.e());
            Updater.set(composerA9, localMap8, uiNode.g());
            Function2 setBlock8 = uiNode.b();
            if (composerA9.getInserting() || !Intrinsics.areEqual(composerA9.rememberedValue(), Integer.valueOf(addr8))) {
                composerA9.updateRememberedValue(Integer.valueOf(addr8));
                composerA9.apply(Integer.valueOf(addr8), setBlock8);
            }
            Updater.set(composerA9, modifierMaterialize8, uiNode.f());
            // The word loop sits in its own replaceable group, so a change in the number of words
            // alters only this group's contents.
            composerA.startReplaceableGroup(-354178540);
            // Each element of getMaxes() is read as a String and becomes one heading6; an empty
            // list leaves the panel showing only its header.
            for (String str : (List<String>) data.getMaxes()) {
                float wordPadding = 2;
                // Changed flag 48 marks the modifier slot static; the chain passes 12 dp and 2 dp
                // values, and default mask 4 defaults the third value.
                CDHeadingKt.heading6(str, PaddingKt.r(companion, Dp.constructorImpl(f1), Dp.constructorImpl(wordPadding), 0.0f, Dp.constructorImpl(wordPadding), 4, null), null, false, null, null, null, null, null, null, null, composerA, 48, 0, 2044);
            }
            composerA.endReplaceableGroup();
            // Closes the scrolling word column, so the scrollbar is emitted as its sibling in the
            // row.
            composerA.endNode();
            Modifier modifierPaddingAll = PaddingKt.n(SizeKt.c(companion, 0.0f, 1, null), Dp.constructorImpl(f2));
            float f3 = 4;
            // Changed flag 48 marks the modifier argument static; the chain applies the 8 dp value
            // (f2) and then the 4 dp value (f3).
            VerticalScrollbarKt.VerticalScrollbar(scrollStateRememberScrollState, SizeKt.s(modifierPaddingAll, Dp.constructorImpl(f3)), composerA, 48);
            // These two endNode calls close the list row and then the best-words panel, in that
            // order.
            composerA.endNode();
            composerA.endNode();
            // The narrow 0.1-weight gap between the two panels.
            SpacerKt.Spacer(rowScope.weight(companion, 0.1f, true), composerA, 0);
            // The other-words panel mirrors the best-words panel in weight, color and shape.
            Modifier modifierColumn2 = SizeKt.c(rowScope.weight(companion, 1.0f, true), 0.0f, 1, null);
            Modifier modifierBackground3 = BackgroundKt.c(modifierColumn2, colors.getPrimaryDark30(composerA, colorIndex), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f), Dp.constructorImpl(f), 0.0F, 0.0F));
            // The panel column again stacks its header strip above a list row.
            MeasurePolicy measurePolicyColumnPolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerA, 0);
            int addr9 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap9 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize9 = ComposedModifierKt.e(composerA, modifierBackground3);
            Function0 constructor9 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor9);
            } else {
                composerA.useNode();
            }
            Composer composerA10 = Updater.init(composerA);
            Updater.set(composerA10, measurePolicyColumnPolicy4, uiNode.e());
            Updater.set(composerA10, localMap9, uiNode.g());
            Function2 setBlock9 = uiNode.b();
            if (composerA10.getInserting() || !Intrinsics.areEqual(composerA10.rememberedValue(), Integer.valueOf(addr9))) {
                composerA10.updateRememberedValue(Integer.valueOf(addr9));
                composerA10.apply(Integer.valueOf(addr9), setBlock9);
            }
            Updater.set(composerA10, modifierMaterialize9, uiNode.f());
            // This header strip uses getTile instead of primaryDark; its shape and the 12, 12 and
            // 8 dp values match the "Best words" header.
            CDHeadingKt.heading5("Other words", PaddingKt.r(BackgroundKt.c(SizeKt.g(companion, 0.0f, 1, null), colors.getTile(composerA, colorIndex), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f), Dp.constructorImpl(f), 0.0F, 0.0F)), Dp.constructorImpl(f1), Dp.constructorImpl(f1), 0.0f, Dp.constructorImpl(f2), 4, null), null, false, null, null, null, null, null, null, null, composerA, 6, 0, 2044);
            // This row pairs the second word column with its own scrollbar.
            MeasurePolicy measurePolicyRowPolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerA, 0);
            int addr10 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap10 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize10 = ComposedModifierKt.e(composerA, companion);
            Function0 constructor10 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor10);
            } else {
                composerA.useNode();
            }
            Composer composerA11 = Updater.init(composerA);
            Updater.set(composerA11, measurePolicyRowPolicy3, uiNode.e());
            Updater.set(composerA11, localMap10, uiNode.g());
            Function2 setBlock10 = uiNode.b();
            if (composerA11.getInserting() || !Intrinsics.areEqual(composerA11.rememberedValue(), Integer.valueOf(addr10))) {
                composerA11.updateRememberedValue(Integer.valueOf(addr10));
                composerA11.apply(Integer.valueOf(addr10), setBlock10);
            }
            Updater.set(composerA11, modifierMaterialize10, uiNode.f());
            // A second, independent scroll state, so the two lists scroll separately.
            ScrollState scrollStateRememberScrollState2 = ScrollKt.rememberScrollState(0, composerA, 0, 1);
            Modifier modifierScroll2 = rowScope.weight(ScrollKt.verticalScroll(companion, scrollStateRememberScrollState2, true, null, false), 1.0f, true);
            MeasurePolicy measurePolicyColumnPolicy5 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerA, 0);
            int addr11 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap11 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize11 = ComposedModifierKt.e(composerA, modifierScroll2);
            Function0 constructor11 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor11);
            } else {
                composerA.useNode();
            }
            Composer composerA12 = Updater.init(composerA);
            Updater.set(composerA12, measurePolicyColumnPolicy5, uiNode.e());
            Updater.set(composerA12, localMap11, uiNode.g());
            Function2 setBlock11 = uiNode.b();
            if (composerA12.getInserting() || !Intrinsics.areEqual(composerA12.rememberedValue(), Integer.valueOf(addr11))) {
                composerA12.updateRememberedValue(Integer.valueOf(addr11));
                composerA12.apply(Integer.valueOf(addr11), setBlock11);
            }
            Updater.set(composerA12, modifierMaterialize11, uiNode.f());
            // Same per-word pattern as the best-words loop, applied to getOtherWords() in a group
            // with its own key.
            composerA.startReplaceableGroup(1200615389);
            for (String str2 : (List<String>) data.getOtherWords()) {
                float wordPadding2 = 2;
                CDHeadingKt.heading6(str2, PaddingKt.r(companion, Dp.constructorImpl(f1), Dp.constructorImpl(wordPadding2), 0.0f, Dp.constructorImpl(wordPadding2), 4, null), null, false, null, null, null, null, null, null, null, composerA, 48, 0, 2044);
            }
            composerA.endReplaceableGroup();
            // Closes the other-words column so the scrollbar becomes its sibling.
            composerA.endNode();
            // This scrollbar is bound to the other-words scroll state and uses the same 8 dp and 4
            // dp values as the first.
            VerticalScrollbarKt.VerticalScrollbar(scrollStateRememberScrollState2, SizeKt.s(PaddingKt.n(SizeKt.c(companion, 0.0f, 1, null), Dp.constructorImpl(f2)), Dp.constructorImpl(f3)), composerA, 48);
            // Closes the list row and then the other-words panel.
            composerA.endNode();
            composerA.endNode();
            // The trailing 0.85 spacer balances the leading one, so the pair of panels sits
            // centered in the row.
            SpacerKt.Spacer(rowScope.weight(companion, 0.85f, true), composerA, 0);
            // Closes the panels row; the button that follows is a child of the weighted box, not
            // of the row.
            composerA.endNode();
            // Box children are drawn in order, so the button, aligned to the box's bottom-end,
            // lies over the row emitted before it.
            Modifier modifierAlign = boxScope.align(companion, alignment.getBottomEnd());
            float g3 = Dp.constructorImpl(f2);
            // onContinue is passed through unchanged. $dirty << 21 & 0xe000000 moves onContinue's
            // bits 4-6 to bits 25-27, the slot of the button's ninth argument; for example, a
            // changed onContinue (32) becomes 0x4000000. OR-ing 6 marks the literal label static,
            // and default mask 252 (bits 2-7) defaults the six arguments between modifier and
            // handler.
            CdButtons.smallPrimaryButton("Continue", PaddingKt.r(modifierAlign, Dp.constructorImpl(f2), 0.0f, Dp.constructorImpl(24), g3, 2, null), null, null, false, false, false, null, onContinue, composerA, $dirty << 21 & 0xe000000 | 6, 252);
            // Closes the weighted box and then the outer column, which balances the two earliest
            // startNode calls still open.
            composerA.endNode();
            composerA.endNode();
            // Decoration is optional. A null list still opens and closes a group, keyed one apart
            // from the non-null branch, so both paths leave the slot table balanced.
            List emojiDecoration = data.getEmojiDecoration();
            if (emojiDecoration == null) {
                composerA.startReplaceableGroup(-1828090894);
            } else {
                composerA.startReplaceableGroup(-1828090893);
                // The overlay box is a sibling of the column, with zIndex 1 against the column's
                // 2.
                Modifier modifierOverlay = ZIndexModifierKt.zIndex(SizeKt.e(companion, 0.0f, 1, null), 1.0f);
                // A top-start box holds the emoji drawing.
                MeasurePolicy measurePolicyBox4 = BoxKt.i(alignment.getTopStart(), false);
                int addr12 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
                CompositionLocalMap localMap12 = composerA.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize12 = ComposedModifierKt.e(composerA, modifierOverlay);
                Function0 constructor12 = uiNode.a();
                if (composerA.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerA.startNode();
                if (composerA.getInserting()) {
                    composerA.createNode(constructor12);
                } else {
                    composerA.useNode();
                }
                Composer composerA13 = Updater.init(composerA);
                Updater.set(composerA13, measurePolicyBox4, uiNode.e());
                Updater.set(composerA13, localMap12, uiNode.g());
                Function2 setBlock12 = uiNode.b();
                if (composerA13.getInserting() || !Intrinsics.areEqual(composerA13.rememberedValue(), Integer.valueOf(addr12))) {
                    composerA13.updateRememberedValue(Integer.valueOf(addr12));
                    composerA13.apply(Integer.valueOf(addr12), setBlock12);
                }
                Updater.set(composerA13, modifierMaterialize12, uiNode.f());
                // drawEmojis receives the decoration list; default mask 2 leaves its second
                // argument, passed as 0, at its default.
                EmojiOverlay.drawEmojis(emojiDecoration, 0, composerA, 0, 2);
                composerA.endNode();
            }
            // Ends whichever of the two decoration groups was started above.
            composerA.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition;
        // otherwise the lambda is registered so the runtime can call this method again with the
        // captured arguments.
        ScopeUpdateScope endRestartGroup = composerA.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return ViewLettersSolutionScreenKt.solutionDataRecompose(data, onContinue, dimens, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * No-op click handler for the compact solution tile row; the tapped index is ignored.
     */
    private static final Unit noopIntA(int it) {
        return Unit.INSTANCE;
    }

    /**
     * No-op click handler for the regular solution tile row; the tapped index is ignored.
     */
    private static final Unit noopIntB(int it2) {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for solutionDataContent. i | 1 sets bit 0, the force flag, so the masked test
     * in the body cannot equal 146 and the body runs: an original i of 146 becomes 147. The result
     * passes through updateChangedFlags, and i2 from the composer is not used.
     */
    private static final Unit solutionDataRecompose(ScreenState.Data data, Function0 onContinue, LettersDimensions dimens, int i, Composer composer, int i2) {
        solutionDataContent(data, onContinue, dimens, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Composes the placeholder layout while no solution data is present. A Spacer sized from
     * dimens.getTotalHeight() takes the message's place, then come the placeholder letter row and
     * the same two-panel row as the data layout, with a progress indicator in each panel. There is
     * no Continue button and no emoji overlay. loading uses bits 1-3 of the flags and dimens bits
     * 4-6.
     */
    private static final void loadingContent(ScreenState.Loading loading, LettersDimensions dimens, Composer composer, int i) {
        Composer composerA = composer.startRestartGroup(-1927973688);
        int $dirty = i;
        if ((i & 6) == 0) {
            $dirty |= composerA.changed(loading) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            $dirty |= composerA.changed(dimens) ? 32 : 16;
        }
        // 19 is 1+2+16 and 18 is 2+16, so a skip is possible only when both parameters reported
        // same and the force bit is clear. Example: a changed loading (4) with an unchanged dimens
        // gives 20, and 20&19=16 ≠ 18, so the body runs.
        if (!composerA.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            composerA.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1927973688, $dirty, -1, "com.example.countdown.screens.letters2.viewingsolutions.view.ViewLettersSolutionLoadingScreen (ViewLettersSolutionScreen.kt:87)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // This outer column's chain carries no zIndex, unlike the data layout's column.
            Modifier modifierFillSize = SizeKt.e(companion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicyColumnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerA, 0);
            int addr = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.e(composerA, modifierFillSize);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor);
            } else {
                composerA.useNode();
            }
            Composer composerA2 = Updater.init(composerA);
            Updater.set(composerA2, measurePolicyColumnPolicy, uiNode.e());
            Updater.set(composerA2, localMap, uiNode.g());
            Function2 setBlock = uiNode.b();
            if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), Integer.valueOf(addr))) {
                composerA2.updateRememberedValue(Integer.valueOf(addr));
                composerA2.apply(Integer.valueOf(addr), setBlock);
            }
            Updater.set(composerA2, modifierMaterialize, uiNode.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The Spacer's modifier takes dimens.getTotalHeight(), so the letter row below starts
            // where the data layout's tile row does.
            SpacerKt.Spacer(SizeKt.h(companion, dimens.getTotalHeight()), composerA, 0);
            Modifier modifierFillWidth = SizeKt.g(companion, 0.0f, 1, null);
            // This box hosts the placeholder letter row.
            MeasurePolicy measurePolicyBox = BoxKt.i(alignment.getTopStart(), false);
            int addr2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap2 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.e(composerA, modifierFillWidth);
            Function0 constructor2 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor2);
            } else {
                composerA.useNode();
            }
            Composer composerA3 = Updater.init(composerA);
            Updater.set(composerA3, measurePolicyBox, uiNode.e());
            Updater.set(composerA3, localMap2, uiNode.g());
            Function2 setBlock2 = uiNode.b();
            if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), Integer.valueOf(addr2))) {
                composerA3.updateRememberedValue(Integer.valueOf(addr2));
                composerA3.apply(Integer.valueOf(addr2), setBlock2);
            }
            Updater.set(composerA3, modifierMaterialize2, uiNode.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The same compact/regular split as the data layout, with a separate group key for
            // each branch.
            if (dimens.getUseCompact()) {
                composerA.startReplaceableGroup(1041818691);
                // StringsKt.toList gives one Character per placeholder character, so "ABC" yields
                // ['A','B','C']. Whitespace is kept here, unlike in toLetterTiles, and an empty
                // placeholder gives an empty row.
                List letterList = StringsKt.toList(loading.getPlaceholder());
                // First composition stores a no-op handler; later passes reuse the stored
                // instance.
                Object onLetterClick = composerA.rememberedValue();
                Composer.Companion companion2 = Composer.Companion;
                if (onLetterClick == companion2.getEmpty()) {
                    onLetterClick = new Function1() {
                        public final Object invoke(Object obj) {
                            return ViewLettersSolutionScreenKt.noopIntC(((Integer) obj).intValue());
                        }
                    };
                    composerA.updateRememberedValue(onLetterClick);
                }
                // compactLetterRow takes plain characters rather than tile states; flags 48 and 12
                // mean the same as in the data layout.
                LetterRow.compactLetterRow(letterList, (Function1) onLetterClick, false, 0L, boxScope.align(PaddingKt.p(companion, Dp.constructorImpl(16), 0.0f, 2, null), alignment.getCenter()), composerA, 48, 12);
                composerA.endReplaceableGroup();
            } else {
                composerA.startReplaceableGroup(1042128970);
                List letterList2 = StringsKt.toList(loading.getPlaceholder());
                Object onLetterClick2 = composerA.rememberedValue();
                Composer.Companion companion3 = Composer.Companion;
                if (onLetterClick2 == companion3.getEmpty()) {
                    onLetterClick2 = new Function1() {
                        public final Object invoke(Object obj) {
                            return ViewLettersSolutionScreenKt.noopIntD(((Integer) obj).intValue());
                        }
                    };
                    composerA.updateRememberedValue(onLetterClick2);
                }
                // Regular-size row for the placeholder characters, with the same flags as the
                // compact branch.
                LetterRow.letterRow(letterList2, (Function1) onLetterClick2, false, 0L, boxScope.align(PaddingKt.p(companion, Dp.constructorImpl(16), 0.0f, 2, null), alignment.getCenter()), composerA, 48, 12);
                composerA.endReplaceableGroup();
            }
            composerA.endNode();
            // The weighted box takes the column height left after the spacer and letter row, with
            // the same 16 dp second value as the data layout.
            Modifier modifierWeight = columnScope.weight(companion, 1.0f, true);
            float f = 16;
            Modifier modifierWeightedBox = SizeKt.g(PaddingKt.r(modifierWeight, 0.0f, Dp.constructorImpl(f), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            MeasurePolicy measurePolicyBox2 = BoxKt.i(alignment.getTopStart(), false);
            int addr3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap3 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.e(composerA, modifierWeightedBox);
            Function0 constructor3 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor3);
            } else {
                composerA.useNode();
            }
            Composer composerA4 = Updater.init(composerA);
            Updater.set(composerA4, measurePolicyBox2, uiNode.e());
            Updater.set(composerA4, localMap3, uiNode.g());
            Function2 setBlock3 = uiNode.b();
            if (composerA4.getInserting() || !Intrinsics.areEqual(composerA4.rememberedValue(), Integer.valueOf(addr3))) {
                composerA4.updateRememberedValue(Integer.valueOf(addr3));
                composerA4.apply(Integer.valueOf(addr3), setBlock3);
            }
            Updater.set(composerA4, modifierMaterialize3, uiNode.f());
            Modifier modifierFillSize2 = SizeKt.e(companion, 0.0f, 1, null);
            // The row inside the weighted box holds the spacers and the two placeholder panels.
            MeasurePolicy measurePolicyRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerA, 0);
            int addr4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap4 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.e(composerA, modifierFillSize2);
            Function0 constructor4 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor4);
            } else {
                composerA.useNode();
            }
            Composer composerA5 = Updater.init(composerA);
            Updater.set(composerA5, measurePolicyRowPolicy, uiNode.e());
            Updater.set(composerA5, localMap4, uiNode.g());
            Function2 setBlock4 = uiNode.b();
            if (composerA5.getInserting() || !Intrinsics.areEqual(composerA5.rememberedValue(), Integer.valueOf(addr4))) {
                composerA5.updateRememberedValue(Integer.valueOf(addr4));
                composerA5.apply(Integer.valueOf(addr4), setBlock4);
            }
            Updater.set(composerA5, modifierMaterialize4, uiNode.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The spacer and panel weights match the data layout (0.85, 1, 0.1, 1, 0.85), so the
            // placeholder panels get the same widths as the word panels.
            SpacerKt.Spacer(rowScope.weight(companion, 0.85f, true), composerA, 0);
            Modifier modifierColumn = SizeKt.c(rowScope.weight(companion, 1.0f, true), 0.0f, 1, null);
            CDColors colors = CDColors.INSTANCE;
            int colorIndex = CDColors.defaultIndex;
            // Same top-rounded primaryDark30 panel as in the data layout.
            Modifier modifierBackground = BackgroundKt.c(modifierColumn, colors.getPrimaryDark30(composerA, colorIndex), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f), Dp.constructorImpl(f), 0.0F, 0.0F));
            MeasurePolicy measurePolicyColumnPolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerA, 0);
            int addr5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap5 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize5 = ComposedModifierKt.e(composerA, modifierBackground);
            Function0 constructor5 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor5);
            } else {
                composerA.useNode();
            }
            Composer composerA6 = Updater.init(composerA);
            Updater.set(composerA6, measurePolicyColumnPolicy2, uiNode.e());
            Updater.set(composerA6, localMap5, uiNode.g());
            Function2 setBlock5 = uiNode.b();
            if (composerA6.getInserting() || !Intrinsics.areEqual(composerA6.rememberedValue(), Integer.valueOf(addr5))) {
                composerA6.updateRememberedValue(Integer.valueOf(addr5));
                composerA6.apply(Integer.valueOf(addr5), setBlock5);
            }
            Updater.set(composerA6, modifierMaterialize5, uiNode.f());
            Modifier modifierBackground2 = BackgroundKt.c(SizeKt.g(companion, 0.0f, 1, null), colors.getPrimaryDark(composerA, colorIndex), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f), Dp.constructorImpl(f), 0.0F, 0.0F));
            float f1 = 12;
            float g = Dp.constructorImpl(f1);
            float g2 = Dp.constructorImpl(f1);
            float f2 = 8;
            // The header is identical to the data layout's, so only the panel body differs between
            // the two states.
            CDHeadingKt.heading5("Best words", PaddingKt.r(modifierBackground2, g, g2, 0.0f, Dp.constructorImpl(f2), 4, null), null, false, null, null, null, null, null, null, null, composerA, 6, 0, 2044);
            // This weight applies inside the panel column, giving the progress box all height
            // below the header.
            Modifier modifierProgressBox = SizeKt.g(columnScope.weight(companion, 1.0f, true), 0.0f, 1, null);
            MeasurePolicy measurePolicyBox3 = BoxKt.i(alignment.getTopStart(), false);
            int addr6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap6 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize6 = ComposedModifierKt.e(composerA, modifierProgressBox);
            Function0 constructor6 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor6);
            } else {
                composerA.useNode();
            }
            Composer composerA7 = Updater.init(composerA);
            Updater.set(composerA7, measurePolicyBox3, uiNode.e());
            Updater.set(composerA7, localMap6, uiNode.g());
            Function2 setBlock6 = uiNode.b();
            if (composerA7.getInserting() || !Intrinsics.areEqual(composerA7.rememberedValue(), Integer.valueOf(addr6))) {
                composerA7.updateRememberedValue(Integer.valueOf(addr6));
                composerA7.apply(Integer.valueOf(addr6), setBlock6);
            }
            Updater.set(composerA7, modifierMaterialize6, uiNode.f());
            // White progress color read from CDColors at the default index.
            long progressColor = colors.getWhite(composerA, colorIndex);
            // The indicator is centered in its box; default mask 28 (bits 2-4) defaults the three
            // arguments after the color.
            ProgressIndicatorKt.a(boxScope.align(companion, alignment.getCenter()), progressColor, 0.0f, 0L, 0, composerA, 0, 28);
            // Closes the progress box and then the best-words panel.
            composerA.endNode();
            composerA.endNode();
            // The 0.1 gap between the placeholder panels.
            SpacerKt.Spacer(rowScope.weight(companion, 0.1f, true), composerA, 0);
            // Second placeholder panel, built like the first.
            Modifier modifierBackground3 = BackgroundKt.c(SizeKt.c(rowScope.weight(companion, 1.0f, true), 0.0f, 1, null), colors.getPrimaryDark30(composerA, colorIndex), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f), Dp.constructorImpl(f), 0.0F, 0.0F));
            MeasurePolicy measurePolicyColumnPolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerA, 0);
            int addr7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap7 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize7 = ComposedModifierKt.e(composerA, modifierBackground3);
            Function0 constructor7 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor7);
            } else {
                composerA.useNode();
            }
            Composer composerA8 = Updater.init(composerA);
            Updater.set(composerA8, measurePolicyColumnPolicy3, uiNode.e());
            Updater.set(composerA8, localMap7, uiNode.g());
            Function2 setBlock7 = uiNode.b();
            if (composerA8.getInserting() || !Intrinsics.areEqual(composerA8.rememberedValue(), Integer.valueOf(addr7))) {
                composerA8.updateRememberedValue(Integer.valueOf(addr7));
                composerA8.apply(Integer.valueOf(addr7), setBlock7);
            }
            Updater.set(composerA8, modifierMaterialize7, uiNode.f());
            // The other-words header uses getTile, as in the data layout.
            CDHeadingKt.heading5("Other words", PaddingKt.r(BackgroundKt.c(SizeKt.g(companion, 0.0f, 1, null), colors.getTile(composerA, colorIndex), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(f), Dp.constructorImpl(f), 0.0F, 0.0F)), Dp.constructorImpl(f1), Dp.constructorImpl(f1), 0.0f, Dp.constructorImpl(f2), 4, null), null, false, null, null, null, null, null, null, null, composerA, 6, 0, 2044);
            // A weighted box below the header holds the second progress indicator.
            Modifier modifierProgressBox2 = SizeKt.g(columnScope.weight(companion, 1.0f, true), 0.0f, 1, null);
            MeasurePolicy measurePolicyBox4 = BoxKt.i(alignment.getTopStart(), false);
            int addr8 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerA, 0));
            CompositionLocalMap localMap8 = composerA.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize8 = ComposedModifierKt.e(composerA, modifierProgressBox2);
            Function0 constructor8 = uiNode.a();
            if (composerA.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerA.startNode();
            if (composerA.getInserting()) {
                composerA.createNode(constructor8);
            } else {
                composerA.useNode();
            }
            Composer composerA9 = Updater.init(composerA);
            Updater.set(composerA9, measurePolicyBox4, uiNode.e());
            Updater.set(composerA9, localMap8, uiNode.g());
            Function2 setBlock8 = uiNode.b();
            if (composerA9.getInserting() || !Intrinsics.areEqual(composerA9.rememberedValue(), Integer.valueOf(addr8))) {
                composerA9.updateRememberedValue(Integer.valueOf(addr8));
                composerA9.apply(Integer.valueOf(addr8), setBlock8);
            }
            Updater.set(composerA9, modifierMaterialize8, uiNode.f());
            long progressColor2 = colors.getWhite(composerA, colorIndex);
            // Second indicator, same color and flags as the first.
            ProgressIndicatorKt.a(boxScope.align(companion, alignment.getCenter()), progressColor2, 0.0f, 0L, 0, composerA, 0, 28);
            // Closes the second progress box and then the other-words panel.
            composerA.endNode();
            composerA.endNode();
            // The trailing spacer balances the leading 0.85 weight.
            SpacerKt.Spacer(rowScope.weight(companion, 0.85f, true), composerA, 0);
            // Three closes in order: the panels row, the weighted box and the outer column.
            composerA.endNode();
            composerA.endNode();
            composerA.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers loadingRecompose so a restart re-runs this call with the same loading state
        // and dimensions.
        ScopeUpdateScope endRestartGroup = composerA.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return ViewLettersSolutionScreenKt.loadingRecompose(loading, dimens, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Click handler for the regular loading letter row; it ignores the index and returns Unit.
     */
    private static final Unit noopIntD(int it3) {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for loadingContent. Setting bit 0 forces the body to run: an original i of 18
     * becomes 19, and 19&19=19 ≠ 18.
     */
    private static final Unit loadingRecompose(ScreenState.Loading loading, LettersDimensions dimens, int i, Composer composer, int i2) {
        loadingContent(loading, dimens, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. It checks both parameters for null, builds the gradient modifier, and
     * hands a remembered composable lambda to boxWithLettersDimens, which supplies the
     * BoxWithConstraintsScope and LettersDimensions to solutionContent$lambda$1. screenState uses
     * bits 1-3 of the flags and onContinue bits 4-6.
     */
    public static final void solutionScreen(ScreenState screenState, Function0 onContinue, Composer composer, int i) {
        // Both null checks run before startRestartGroup, so a null argument throws before any
        // group is opened.
        Intrinsics.checkNotNullParameter(screenState, "viewData");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Composer composerA = composer.startRestartGroup(1477252580);
        int $dirty = i;
        if ((i & 6) == 0) {
            $dirty |= composerA.changed(screenState) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            $dirty |= composerA.changedInstance(onContinue) ? 32 : 16;
        }
        // Same skip rule as loadingContent: masks 19 and 18 over the two parameters' "same" bits
        // and the force bit.
        if (!composerA.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            composerA.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1477252580, $dirty, -1, "com.example.countdown.screens.letters2.viewingsolutions.view.ViewLettersSolutionScreen (ViewLettersSolutionScreen.kt:51)");
            }
            Modifier modifierFillSize = SizeKt.e(Modifier.Companion, 0.0f, 1, null);
            Brush.Companion brushCompanion = Brush.Companion;
            // Color wraps a long; boxImpl boxes each value so it can be stored in this array.
            // primaryLight fills two of the three entries.
            Color[] gradientColors = new Color[3];
            CDColors cDColors = CDColors.INSTANCE;
            // Despite its name, $changed holds CDColors.defaultIndex, the index argument passed to
            // each color getter.
            int $changed = CDColors.defaultIndex;
            gradientColors[0] = Color.boxImpl(cDColors.getLighterGrey(composerA, $changed));
            gradientColors[1] = Color.boxImpl(cDColors.getPrimaryLight(composerA, $changed));
            gradientColors[2] = Color.boxImpl(cDColors.getPrimaryLight(composerA, $changed));
            // Modifiers apply in chain order, so the brush call sits outside the system-bar and
            // display-cutout paddings added after it. The content lambda is remembered under its
            // key with tracking on, and 54 marks those two arguments static. Flags 3072 (bits 10
            // and 11) describe the lambda's slot, and default mask 6 defaults the second and third
            // arguments, passed as null and false.
            LettersScreenDimens.boxWithLettersDimens(WindowInsetsPadding_androidKt.displayCutoutPadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.b(modifierFillSize, Brush.Companion.g(brushCompanion, CollectionsKt.listOf(gradientColors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null))), null, false, ComposableLambdaKt.rememberComposableLambda(-2086186437, true, new Function4() {
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    return ViewLettersSolutionScreenKt.solutionContent$lambda$1(screenState, onContinue, (BoxWithConstraintsScope) obj, (LettersDimensions) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                }
            }, composerA, 54), composerA, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers solutionScreenRecompose so a restart re-runs this call with the same
        // screenState and onContinue.
        ScopeUpdateScope endRestartGroup = composerA.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return ViewLettersSolutionScreenKt.solutionScreenRecompose(screenState, onContinue, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    // Content of the letters box: shows the solution data or the loading layout.
    private static final Unit solutionContent$lambda$1(ScreenState screenState, Function0 function0, BoxWithConstraintsScope $this$BoxWithLettersDimens, LettersDimensions dimens, Composer $composer, int $changed) {
        // The receiver scope and dimens are checked for null; screenState and function0 are
        // captured from the enclosing solutionScreen call.
        Intrinsics.checkNotNullParameter($this$BoxWithLettersDimens, "$this$BoxWithLettersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");
        int $dirty = $changed;
        // Only dimens carries change bits here (bits 4-6); screenState and function0 are captured
        // values, not parameters with their own slots.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        // 145 is 1+16+128, so the test equals 144 only when dimens reported same (16), bit 128 is
        // set in the incoming flags and the force bit is clear.
        if (!$composer.shouldExecute(($dirty & 145) != 144, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2086186437, $dirty, -1, "com.example.countdown.screens.letters2.viewingsolutions.view.ViewLettersSolutionScreen.<anonymous> (ViewLettersSolutionScreen.kt:67)");
            }
            // Branches on the runtime type of screenState; each branch has its own group key, so
            // switching between Data and Loading replaces slots instead of mixing them.
            if (screenState instanceof ScreenState.Data) {
                $composer.startReplaceableGroup(924564373);
                // ($dirty << 3) & 896 moves dimens' bits 4-6 into bits 7-9, dimens' slot in
                // solutionDataContent: a "same" 16 becomes 128. The data and onContinue slots stay
                // zero, so solutionDataContent checks them itself.
                solutionDataContent((ScreenState.Data) screenState, function0, dimens, $composer, ($dirty << 3) & 896);
                $composer.endReplaceableGroup();
            } else if (screenState instanceof ScreenState.Loading) {
                $composer.startReplaceableGroup(924570171);
                // $dirty & 112 keeps bits 4-6 as they are, because dimens is also the second
                // parameter of loadingContent.
                loadingContent((ScreenState.Loading) screenState, dimens, $composer, $dirty & 112);
                $composer.endReplaceableGroup();
            } else {
                // Any other ScreenState subtype opens and closes an empty group, keeping the
                // groups balanced, and then throws NoWhenBranchMatchedException.
                $composer.startReplaceableGroup(924562276);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for solutionScreen; bit 0 forces the body to run, as in the other restart
     * helpers, and i2 is unused.
     */
    private static final Unit solutionScreenRecompose(ScreenState screenState, Function0 onContinue, int i, Composer composer, int i2) {
        solutionScreen(screenState, onContinue, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Tiles for the player's word (valid or invalid) followed by the unused letters.
    private static final List toLetterTiles(ScreenState.Data data) {
        // Whitespace is removed first, so "C A T" contributes three tiles, not five.
        CharSequence yourWord = data.getYourWord();
        StringBuilder destination$iv$iv = new StringBuilder();
        for (int i = 0; i < yourWord.length(); i++) {
            char element$iv$iv = yourWord.charAt(i);
            // CharsKt.isWhitespace applies Kotlin's Unicode whitespace test, so tabs and line
            // breaks are dropped as well as spaces.
            if (!CharsKt.isWhitespace(element$iv$iv)) {
                destination$iv$iv.append(element$iv$iv);
            }
        }
        CharSequence filteredWord = destination$iv$iv.toString();
        // The capacity equals the filtered length because each kept character yields exactly one
        // tile.
        Collection yourTiles = new ArrayList(filteredWord.length());
        for (int i2 = 0; i2 < filteredWord.length(); i2++) {
            char it = filteredWord.charAt(i2);
            // isValid() is read for each character but does not change within the loop, so every
            // tile of the word has one state: Normal when the word is valid, Invalid otherwise.
            yourTiles.add(data.isValid() ? new LetterState.Normal(it) : new LetterState.Invalid(it));
        }
        // Remaining letters go through the same whitespace filter and always become Unused tiles.
        CharSequence remainingLetters = data.getRemainingLetters();
        StringBuilder destination$iv$iv2 = new StringBuilder();
        for (int i3 = 0; i3 < remainingLetters.length(); i3++) {
            char element$iv$iv2 = remainingLetters.charAt(i3);
            if (!CharsKt.isWhitespace(element$iv$iv2)) {
                destination$iv$iv2.append(element$iv$iv2);
            }
        }
        CharSequence filteredWord2 = destination$iv$iv2.toString();
        Collection remainingTiles = new ArrayList(filteredWord2.length());
        for (int i4 = 0; i4 < filteredWord2.length(); i4++) {
            char it2 = filteredWord2.charAt(i4);
            remainingTiles.add(new LetterState.Unused(it2));
        }
        // Word tiles come first, then remaining tiles. Example: word "C A T", valid, remaining "S
        // O" gives Normal C, Normal A, Normal T, Unused S, Unused O; an empty word leaves only the
        // Unused tiles.
        return CollectionsKt.plus(yourTiles, remainingTiles);
    }
}
