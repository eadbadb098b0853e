/*
 * Draws a row of tabs above a content panel and shows the composable of the selected tab, keeping
 * the selected index in remembered composition state that starts at 0. horizontalTabGroup builds
 * its node tree by hand: an outer box, then a column holding the tab row, then a strip box
 * containing a panel box whose last corner depends on the selection, with the selected screen and
 * a bottom gradient inside. Each tab is drawn by tab, whose click callback writes that tab's index
 * back into the shared state, so the next recomposition redraws the row and swaps the panel
 * content. Both composables register restart lambdas that call them again with the resolved
 * arguments and bit 0 of the change flags set.
 */
package app.emoji;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.letters4.BottomScrollGradient;
import app.ui.text.BodyText;
import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and static-only, so it serves purely as a holder for the composables and helpers below.
 */
public abstract class HorizontalTabGroupKt {

    /**
     * Composable entry point. items must be non-empty and must still hold the stored selected
     * index, because the panel reads items.get at that index. In $default, bit 2 marks an omitted
     * modifier and bit 4 an omitted tabColor. $changed carries three bits per parameter (items
     * under 6, modifier under 48, tabColor under 384) plus bit 0 for a forced restart.
     */
    public static final void horizontalTabGroup(final List<TabItem> items, Modifier modifier, long tabColor, Composer $composer, final int $changed, final int $default) {
        Modifier resolvedModifier;
        Intrinsics.checkNotNullParameter(items, "items");
        // Opens a restartable group so this function can be rerun on its own when state it reads
        // changes; both the skip path and the run path reach endRestartGroup at the end.
        Composer $composer2 = $composer.startRestartGroup(1796682260);
        int $dirty = $changed;
        // When the caller gave no certainty about items, ask the composer whether the list
        // instance differs from last time: 4 records changed, 2 records unchanged.
        if (($changed & 6) == 0) {
            $dirty |= ($composer2.changedInstance(items) ? 4 : 2) | $changed;
        }
        int modifierDefaulted = $default & 2;
        if (modifierDefaulted != 0) {
            // An omitted modifier is recorded as 48, the static pattern for this slot, so it never
            // counts as a change.
            $dirty |= 48;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            if (($changed & 48) == 0) {
                $dirty |= $composer2.changed(resolvedModifier) ? 32 : 16;
            }
        }
        if (($changed & 384) == 0) {
            // An omitted tabColor is marked 128 (unchanged) here, and its slot is cleared again
            // once the default has been computed.
            if (($default & 4) == 0 && $composer2.changed(tabColor)) {
                $dirty |= 256;
            } else {
                $dirty |= 128;
            }
        }
        // 146 is the unchanged pattern for all three slots (2+16+128), and mask 147 also checks
        // bit 0. Example: items unchanged (2), modifier omitted (48), tabColor changed (256) gives
        // 306, and 306 & 147 is 18, not 146, so the body runs. With 178 (2+48+128), the result is
        // 146, so the body may be skipped.
        if (!$composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // On a restart with valid defaults, the default expressions are not run again and the
            // values captured by the restart lambda are kept; that lambda already holds the
            // resolved tabColor.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 is ~896, so this clears bits 7 to 9 and leaves tabColor's state
                    // uncertain, because its value came from a default rather than from the
                    // caller.
                    $dirty &= -897;
                }
            } else {
                // Defaults are computed here only on first composition or after they were
                // invalidated.
                resolvedModifier = modifierDefaulted != 0 ? Modifier.Companion : resolvedModifier;
                if (($default & 4) != 0) {
                    // Default tab color: the theme's primary dark color at 70% alpha
                    tabColor = Color.m(CDColors.INSTANCE.getPrimaryDark($composer2, CDColors.$stable), 0.7f, 0.0f, 0.0f, 0.0f, 14, null);
                    $dirty &= -897;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1796682260, $dirty, -1, "com.example.countdown.screens.common.HorizontalTabGroup (HorizontalTabGroup.kt:41)");
            }
            // Selected tab index. It is created once with value 0 and read back from the slot
            // table on later passes. It is not keyed on items, so passing a different list keeps
            // the old index. Under the structural equality policy, writing the same index again
            // does not trigger recomposition.
            Object remembered = $composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(remembered);
            }
            final MutableState<Integer> state = (MutableState<Integer>) remembered;
            // Outer box: children are placed top-start, and min constraints are not passed down to
            // them.
            MeasurePolicy measurePolicy$iv = BoxKt.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materialize($composer2, resolvedModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion.getConstructor();
            // A layout node can only be emitted when the composer has an applier; without one,
            // invalidApplier is called to report it.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first insertion a new node is built from the factory; on recomposition the node
            // already at this slot is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$Updater = Updater.constructor($composer2);
            Updater.set($this$Updater, measurePolicy$iv, companion.getSetMeasurePolicy());
            Updater.set($this$Updater, currentCompositionLocalMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 block$iv = companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it no longer
            // matches the remembered one, so an unchanged hash causes no node write.
            if ($this$Updater.getInserting() || !Intrinsics.areEqual($this$Updater.rememberedValue(), Integer.valueOf(compoundKeyHash$iv))) {
                $this$Updater.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv));
                $this$Updater.apply(Integer.valueOf(compoundKeyHash$iv), block$iv);
            }
            Updater.set($this$Updater, materialized$iv, companion.getSetModifier());
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Column that stacks the tab row above the content strip, aligned to the top and
            // start.
            MeasurePolicy measurePolicy$iv2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int compoundKeyHash$iv2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap currentCompositionLocalMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv2 = ComposedModifierKt.materialize($composer2, emptyModifier);
            Function0<ComposeUiNode> factory$iv2 = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            Composer $this$Updater2 = Updater.constructor($composer2);
            Updater.set($this$Updater2, measurePolicy$iv2, companion.getSetMeasurePolicy());
            Updater.set($this$Updater2, currentCompositionLocalMap$iv2, companion.getSetResolvedCompositionLocals());
            Function2 block$iv2 = companion.getSetCompositeKeyHash();
            if ($this$Updater2.getInserting() || !Intrinsics.areEqual($this$Updater2.rememberedValue(), Integer.valueOf(compoundKeyHash$iv2))) {
                $this$Updater2.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv2));
                $this$Updater2.apply(Integer.valueOf(compoundKeyHash$iv2), block$iv2);
            }
            Updater.set($this$Updater2, materialized$iv2, companion.getSetModifier());
            // IntrinsicSize.Max makes the row as tall as its tallest tab, so every tab stretched
            // to full height gets the same height even when titles need different heights.
            Modifier rowModifier = IntrinsicKt.height(emptyModifier, IntrinsicSize.Max);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy$iv3 = RowKt.rowMeasurePolicy(arrangement.q(Dp.g((float) 1)), Alignment.Companion.getTop(), $composer2, 6);
            int compoundKeyHash$iv3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap currentCompositionLocalMap$iv3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv3 = ComposedModifierKt.materialize($composer2, rowModifier);
            Function0<ComposeUiNode> factory$iv3 = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv3);
            } else {
                $composer2.useNode();
            }
            Composer $this$Updater3 = Updater.constructor($composer2);
            Updater.set($this$Updater3, measurePolicy$iv3, companion.getSetMeasurePolicy());
            Updater.set($this$Updater3, currentCompositionLocalMap$iv3, companion.getSetResolvedCompositionLocals());
            Function2 block$iv3 = companion.getSetCompositeKeyHash();
            if ($this$Updater3.getInserting() || !Intrinsics.areEqual($this$Updater3.rememberedValue(), Integer.valueOf(compoundKeyHash$iv3))) {
                $this$Updater3.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv3));
                $this$Updater3.apply(Integer.valueOf(compoundKeyHash$iv3), block$iv3);
            }
            Updater.set($this$Updater3, materialized$iv3, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The tab loop sits in one replace group, so a change in the number of items replaces
            // the group as a whole and does not shift the remembered callbacks between tabs.
            $composer2.startReplaceGroup(-1056622349);
            int index$iv = 0;
            // Tabs are emitted in list order. The zero-based index is both the selection test and
            // the value written on click: the third item has index 2 and is selected when the
            // state holds 2.
            for (Object item$iv : items) {
                int index$iv2 = index$iv + 1;
                // The index goes negative only after more than Integer.MAX_VALUE items, which is
                // reported as an overflow.
                if (index$iv < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                TabItem tabItem = (TabItem) item$iv;
                String title = tabItem.getTitle();
                boolean selected = getSelectedIndex(state) == index$iv;
                Modifier modifierFillMaxHeight$default = SizeKt.c(RowScope.b(rowScope, Modifier.Companion, 1.0f, false, 2, (Object) null), 0.0f, 1, (Object) null);
                // The click callback for this slot is rebuilt only when the index at this position
                // changed or nothing was remembered yet. It captures the index and the shared
                // state, so a click stores that index as the selection.
                boolean indexChanged = $composer2.changed(index$iv);
                Object value$iv = $composer2.rememberedValue();
                if (indexChanged || value$iv == Composer.Companion.getEmpty()) {
                    final int index = index$iv;
                    value$iv = (Function0<Unit>) () -> {
                        return onTabClick(index, state);
                    };
                    $composer2.updateRememberedValue(value$iv);
                }
                // ($dirty << 3) & 7168 moves tabColor's state bits from positions 7–9 to 10–12,
                // which is tab's tabColor slot; for example, 256 (changed) becomes 2048. The other
                // arguments get no flags, so tab checks them itself.
                tab(title, selected, modifierFillMaxHeight$default, tabColor, (Function0<Unit>) value$iv, $composer2, ($dirty << 3) & 7168, 0);
                index$iv = index$iv2;
            }
            $composer2.endReplaceGroup();
            // Closes the row node; the column stays open for the strip below it.
            $composer2.endNode();
            Modifier modifierBackground = BackgroundKt.c(SizeKt.g(Modifier.Companion, 0.0f, 1, (Object) null), Color.m(tabColor, 0.7f, 0.0f, 0.0f, 0.0f, 14, null), RoundedCornerShapeKt.e(Dp.g((float) 8), Dp.g((float) 8), Dp.g((float) 0), Dp.g((float) 0)));
            MeasurePolicy measurePolicy$iv4 = BoxKt.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash$iv4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap currentCompositionLocalMap$iv4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv4 = ComposedModifierKt.materialize($composer2, modifierBackground);
            Function0<ComposeUiNode> factory$iv4 = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv4);
            } else {
                $composer2.useNode();
            }
            Composer $this$Updater4 = Updater.constructor($composer2);
            Updater.set($this$Updater4, measurePolicy$iv4, companion.getSetMeasurePolicy());
            Updater.set($this$Updater4, currentCompositionLocalMap$iv4, companion.getSetResolvedCompositionLocals());
            Function2 block$iv4 = companion.getSetCompositeKeyHash();
            if ($this$Updater4.getInserting() || !Intrinsics.areEqual($this$Updater4.rememberedValue(), Integer.valueOf(compoundKeyHash$iv4))) {
                $this$Updater4.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv4));
                $this$Updater4.apply(Integer.valueOf(compoundKeyHash$iv4), block$iv4);
            }
            Updater.set($this$Updater4, materialized$iv4, companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifierFillMaxWidth$default = SizeKt.g(Modifier.Companion, 0.0f, 1, (Object) null);
            // Worked case for the last corner value: with three items and index 2 selected, size
            // minus 1 is 2, so 0 dp is passed; with index 0 selected, 8 dp is passed.
            float topEnd = Dp.g((float) 8);
            float bottomEnd = Dp.g((float) 8);
            // The bottom-start corner stays square when the last tab is selected
            Modifier modifierBackground2 = BackgroundKt.c(modifierFillMaxWidth$default, tabColor, RoundedCornerShapeKt.e(Dp.g((float) 0), topEnd, bottomEnd, getSelectedIndex(state) != items.size() - 1 ? Dp.g((float) 8) : Dp.g((float) 0)));
            MeasurePolicy measurePolicy$iv5 = BoxKt.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash$iv5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap currentCompositionLocalMap$iv5 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv5 = ComposedModifierKt.materialize($composer2, modifierBackground2);
            Function0<ComposeUiNode> factory$iv5 = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv5);
            } else {
                $composer2.useNode();
            }
            Composer $this$Updater5 = Updater.constructor($composer2);
            Updater.set($this$Updater5, measurePolicy$iv5, companion.getSetMeasurePolicy());
            Updater.set($this$Updater5, currentCompositionLocalMap$iv5, companion.getSetResolvedCompositionLocals());
            Function2 block$iv5 = companion.getSetCompositeKeyHash();
            if ($this$Updater5.getInserting() || !Intrinsics.areEqual($this$Updater5.rememberedValue(), Integer.valueOf(compoundKeyHash$iv5))) {
                $this$Updater5.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv5));
                $this$Updater5.apply(Integer.valueOf(compoundKeyHash$iv5), block$iv5);
            }
            Updater.set($this$Updater5, materialized$iv5, companion.getSetModifier());
            // Calls the selected item's screen inside the panel with change flags 0, so the screen
            // makes its own skip decisions. The list must contain the stored index, or get throws.
            items.get(getSelectedIndex(state)).getScreen().invoke($composer2, 0);
            // The gradient is emitted after the screen, so it draws over a 24 dp band at the
            // bottom center of the panel. ($dirty >> 3) & 112 moves tabColor's bits from positions
            // 7–9 to 4–6, the second-parameter slot; for example, 256 becomes 32.
            BottomScrollGradient.drawBottomGradient(boxScope.align(PaddingKt.p(SizeKt.height(Modifier.Companion, Dp.g((float) 24)), Dp.g((float) 8), 0.0f, 2, (Object) null), Alignment.Companion.getBottomCenter()), tabColor, $composer2, ($dirty >> 3) & 112, 0);
            // Closes the panel box, the strip box, the column and the outer box, in the reverse of
            // the order they were opened.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
        // lambda reruns this function with the resolved modifier and tabColor, so the defaults are
        // not computed again.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = resolvedModifier;
            final long finalTabColor = tabColor;
            endRestartGroup.updateScope((composer, force) -> {
                return horizontalTabGroupWithFlags(items, finalModifier, finalTabColor, $changed, $default, composer, force);
            });
        }
    }

    /**
     * Unboxes the remembered index; reading it during composition subscribes the reading scope to
     * later writes.
     */
    private static final int getSelectedIndex(MutableState<Integer> mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * Click handler body: stores the tab's index as the new selection and returns Unit to fit
     * Function0.
     */
    private static final Unit onTabClick(int $index, MutableState<Integer> $selectedIndex$delegate) {
        setSelectedIndex($selectedIndex$delegate, $index);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: sets bit 0 of $changed before updateChangedFlags, so the rerun takes the
     * restart branch for defaults.
     */
    private static final Unit horizontalTabGroupWithFlags(List items, Modifier modifier, long tabColor, int $changed, int $default, Composer $composer, int $force) {
        horizontalTabGroup(items, modifier, tabColor, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Boxes and stores the index; because of the structural equality policy, storing an equal
     * value does not invalidate readers.
     */
    private static final void setSelectedIndex(MutableState<Integer> mutableState, int value) {
        mutableState.setValue(Integer.valueOf(value));
    }

    /**
     * Draws one tab: the title centered in a box, dimmed when not selected, with onClick called on
     * tap. $changed uses three bits per parameter: title under 6, isSelected under 48, modifier
     * under 384, tabColor under 3072 and onClick under 24576.
     */
    private static final void tab(final String title, final boolean isSelected, Modifier modifier, final long tabColor, final Function0<Unit> onClick, Composer $composer, final int $changed, final int $default) {
        Modifier resolvedModifier;
        Composer $composer2 = $composer.startRestartGroup(-1285042772);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer2.changed(title) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(isSelected) ? 32 : 16;
        }
        // Bit 4 of $default is the modifier, the third parameter. An omitted one is marked static
        // (384) and replaced by Modifier.Companion before use.
        int modifierDefaulted = $default & 4;
        if (modifierDefaulted != 0) {
            $dirty |= 384;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            if (($changed & 384) == 0) {
                $dirty |= $composer2.changed(resolvedModifier) ? 256 : 128;
            }
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(tabColor) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // onClick is compared by instance, so a new lambda object counts as changed even if it
            // behaves the same.
            $dirty |= $composer2.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9362 is the unchanged pattern for all five slots (2+16+128+1024+8192). The tab can skip
        // only when every low state bit matches it and bit 0 is clear.
        if (!$composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1285042772, $dirty, -1, "com.example.countdown.screens.common.Tab (HorizontalTabGroup.kt:106)");
            }
            // Unselected tabs are drawn at 70% opacity
            Modifier modifierAlpha = AlphaKt.alpha(resolvedModifier, isSelected ? 1.0f : 0.7f);
            float top = Dp.g((float) 8);
            float bottom = Dp.g((float) 8);
            Modifier modifierBackground = BackgroundKt.c(modifierAlpha, tabColor, RoundedCornerShapeKt.f(top, bottom, 0.0f, 0.0f, 12, (Object) null));
            // 57344 masks onClick's bits 13 to 15. The wrapper is rebuilt only when they read
            // 16384 (changed) or on first composition, so an unchanged onClick keeps the same
            // wrapper object.
            boolean onClickChanged = (57344 & $dirty) == 16384;
            Object value$iv = $composer2.rememberedValue();
            if (onClickChanged || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function0<Unit>) () -> {
                    return invokeAction(onClick);
                };
                $composer2.updateRememberedValue(value$iv);
            }
            // The modifier order is alpha, background, click handling, then padding, so the
            // padding is added inside the area the earlier modifiers cover.
            Modifier modifierClickable = ModifierExtKt.noRippleClickable(modifierBackground, null, null, false, null, null, (Function0<Unit>) value$iv, $composer2, 0, 31);
            float paddingStart = Dp.g((float) 8);
            float paddingTop = Dp.g((float) 8);
            float paddingBottom = Dp.g((float) 8);
            // Adds 8 dp on the start, top, end and bottom.
            Modifier modifierPadding = PaddingKt.padding(modifierClickable, paddingStart, paddingTop, Dp.g((float) 8), paddingBottom);
            MeasurePolicy measurePolicy$iv = BoxKt.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materialize($composer2, modifierPadding);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$Updater = Updater.constructor($composer2);
            Updater.set($this$Updater, measurePolicy$iv, companion.getSetMeasurePolicy());
            Updater.set($this$Updater, currentCompositionLocalMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 block$iv = companion.getSetCompositeKeyHash();
            if ($this$Updater.getInserting() || !Intrinsics.areEqual($this$Updater.rememberedValue(), Integer.valueOf(compoundKeyHash$iv))) {
                $this$Updater.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv));
                $this$Updater.apply(Integer.valueOf(compoundKeyHash$iv), block$iv);
            }
            Updater.set($this$Updater, materialized$iv, companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            long textColor = CDColors.INSTANCE.getWhite($composer2, CDColors.$stable);
            // $dirty & 14 passes title's change bits on as the flags for the text argument, so the
            // text call knows whether title changed.
            BodyText.CDBody(title, boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), Color.i(textColor), false, false, null, null, null, null, null, null, null, $composer2, $dirty & 14, 0, 4088);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda reuses the resolved modifier together with the other arguments
        // exactly as first received.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = resolvedModifier;
            endRestartGroup.updateScope((composer, force) -> {
                return tabWithFlags(title, isSelected, finalModifier, tabColor, onClick, $changed, $default, composer, force);
            });
        }
    }

    /**
     * Wrapper body that calls onClick and returns Unit.
     */
    private static final Unit invokeAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for tab, marking bit 0 in $changed before calling it again.
     */
    private static final Unit tabWithFlags(String title, boolean isSelected, Modifier modifier, long tabColor, Function0 onClick, int $changed, int $default, Composer $composer, int $force) {
        tab(title, isSelected, modifier, tabColor, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
