package app.gamesetup.view;

import A.p_2;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable UI for a vertical strip of tabs beside a panel that shows only the selected tab's
 * screen. The method bodies follow the Compose runtime calling convention, and the comments below
 * spell out its flag arithmetic.
 */
public abstract class VerticalTabGroupKt {
    /**
     * items must not be empty, because the selection starts at 0 and items.get runs on every
     * composition. An empty list throws IndexOutOfBoundsException. The selected index is not reset
     * if the list shrinks, so the list must keep more entries than the last chosen index. changed
     * packs three bits per parameter (items mask 6, modifier mask 48) plus force bit 1. In
     * defaults, bit 2 means modifier was omitted.
     */
    public static final void renderTabGroup(final List items, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int i = changed;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(items, "items");
        Composer composerStartRestartGroup = composer.startRestartGroup(722985865);
        // If the caller left the items slot unset, the composer compares by instance: 4 means
        // changed and 2 means same.
        if ((changed & 6) == 0) {
            i = (composerStartRestartGroup.changedInstance(items) ? 4 : 2) | changed;
        }
        // An omitted modifier becomes the constant Modifier.Companion, so its slot is marked 48
        // (static) and never compared.
        if ((defaults & 2) != 0) {
            i |= 48;
            modifier2 = modifier;
        } else {
            if ((changed & 48) == 0) {
                int i2;
                if (composerStartRestartGroup.changed(modifier)) {
                    i2 = 32;
                } else {
                    i2 = 16;
                }
                i |= i2;
            }
            modifier2 = modifier;
        }
        // The body is skipped only when items reads 2, modifier reads 16 and the force bit is
        // clear. 19 masks those bits, and 2 + 16 = 18. Any changed parameter or a forced recompose
        // runs the body.
        if (composerStartRestartGroup.shouldExecute((i & 19) != 18, i & 1)) {
            Modifier modifier3 = (defaults & 2) != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(722985865, i, -1, "com.example.countdown.nordavik.view.VerticalTabGroup (VerticalTabGroup.kt:39)");
            }
            // Index of the selected tab, remembered across recompositions
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            // The state is created once with 0, so the first tab starts selected. Later
            // compositions get the same MutableState back, and the click lambdas write to it.
            if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            final MutableState mutableState = (MutableState) objRememberedValue3;
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // This is the root Box node. Every node below repeats the same steps: create it on
            // first insert or reuse it, set the measure policy and locals, write the composite key
            // hash only when it differs from the remembered one, and set the modifier last.
            MeasurePolicy measurePolicyBox = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.o(), false);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.e(composerStartRestartGroup, modifier3);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = Updater.a(composerStartRestartGroup);
            Updater.b(composerConstructor, measurePolicyBox, companion.getSetMeasurePolicy());
            Updater.b(composerConstructor, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iHashCode))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iHashCode));
                composerConstructor.apply(Integer.valueOf(iHashCode), setCompositeKeyHash);
            }
            Updater.b(composerConstructor, modifierMaterialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Row: the column of tabs beside the selected tab's content
            Modifier.Companion companion2 = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row node's children are the tab column and then the content box, in that order.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.i(), alignmentCompanion.l(), composerStartRestartGroup, 0);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.e(composerStartRestartGroup, companion2);
            Function0 constructor2 = companion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor2 = Updater.a(composerStartRestartGroup);
            Updater.b(composerConstructor2, measurePolicyRowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(composerConstructor2, compositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(iHashCode2))) {
                composerConstructor2.updateRememberedValue(Integer.valueOf(iHashCode2));
                composerConstructor2.apply(Integer.valueOf(iHashCode2), setCompositeKeyHash2);
            }
            Updater.b(composerConstructor2, modifierMaterialize2, companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // IntrinsicSize.Max sizes the tab column from its children's maximum intrinsic size.
            // The column's measure policy uses arrangement.q with Dp.g(1).
            Modifier modifierIntrinsic = IntrinsicKt.b(companion2, IntrinsicSize.Max);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.q(Dp.g(1)), alignmentCompanion.k(), composerStartRestartGroup, 6);
            int iHashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.e(composerStartRestartGroup, modifierIntrinsic);
            Function0 constructor3 = companion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor3 = Updater.a(composerStartRestartGroup);
            Updater.b(composerConstructor3, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(composerConstructor3, compositionLocalMap3, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
            if (composerConstructor3.getInserting() || !Intrinsics.areEqual(composerConstructor3.rememberedValue(), Integer.valueOf(iHashCode3))) {
                composerConstructor3.updateRememberedValue(Integer.valueOf(iHashCode3));
                composerConstructor3.apply(Integer.valueOf(iHashCode3), setCompositeKeyHash3);
            }
            Updater.b(composerConstructor3, modifierMaterialize3, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // One replace group wraps the loop, so the tab count can change between compositions
            // without shifting the groups that follow.
            composerStartRestartGroup.startReplaceGroup(209046637);
            Iterator it = items.iterator();
            int i3 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i4 = i3 + 1;
                // This guards against index overflow on collections longer than Int.MAX_VALUE,
                // where the counter wraps negative before the throw.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String title = ((TabItem) next).getTitle();
                boolean z;
                if (getSelectedIndex(mutableState) == i3) {
                    z = true;
                } else {
                    z = false;
                }
                Modifier modifierTab = SizeKt.g(p_2.b(columnScopeInstance, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null);
                // The click lambda is cached per slot and rebuilt only when the index at this
                // position changes. mutableState is the same remembered object every time, so it
                // needs no key.
                boolean zChanged = composerStartRestartGroup.changed(i3);
                Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue4 == Composer.Companion.getEmpty()) {
                    final int index = i3;
                    objRememberedValue4 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return VerticalTabGroupKt.renderTabGroup$lambda$6$lambda$5$lambda$4$lambda$3$lambda$1(index, mutableState);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                }
                // Passing changed 0 makes renderTab compare each argument itself.
                renderTab(title, z, modifierTab, (Function0) objRememberedValue4, composerStartRestartGroup, 0, 0);
                i3 = i4;
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
            Modifier.Companion companion3 = Modifier.Companion;
            // The outer content box fills the width with a translucent copy of primaryDark (0.7f).
            // Its corner values are 0, 8, 8, 0 dp, passed through RoundedCornerShapeKt.e.
            Modifier modifierFillMaxWidth = SizeKt.c(companion3, 0.0f, 1, null);
            CDColors cDColors = CDColors.INSTANCE;
            int i5 = CDColors.defaultIndex;
            long jCopy = Color.m(cDColors.getPrimaryDark(composerStartRestartGroup, i5), 0.7f, 0.0f, 0.0f, 0.0f, 14, null);
            float f = 8;
            float fDp = Dp.g(f);
            float fDp2 = Dp.g(f);
            float f2 = 0;
            Modifier modifierBackground = BackgroundKt.c(modifierFillMaxWidth, jCopy, RoundedCornerShapeKt.e(Dp.g(f2), fDp, fDp2, Dp.g(f2)));
            MeasurePolicy measurePolicyBox2 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.o(), false);
            int iHashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.e(composerStartRestartGroup, modifierBackground);
            Function0 constructor4 = companion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor4);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor4 = Updater.a(composerStartRestartGroup);
            Updater.b(composerConstructor4, measurePolicyBox2, companion.getSetMeasurePolicy());
            Updater.b(composerConstructor4, compositionLocalMap4, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
            if (composerConstructor4.getInserting() || !Intrinsics.areEqual(composerConstructor4.rememberedValue(), Integer.valueOf(iHashCode4))) {
                composerConstructor4.updateRememberedValue(Integer.valueOf(iHashCode4));
                composerConstructor4.apply(Integer.valueOf(iHashCode4), setCompositeKeyHash4);
            }
            Updater.b(composerConstructor4, modifierMaterialize4, companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifierFillMaxWidth2 = SizeKt.c(companion3, 0.0f, 1, null);
            long primaryDark = cDColors.getPrimaryDark(composerStartRestartGroup, i5);
            float fDp3 = Dp.g(f);
            float fDp4 = Dp.g(f);
            float fDp5;
            // The inner panel's first corner value is 0 when the first tab is selected and 9 dp
            // otherwise. Its last value is 0 when the last tab is selected and 8 dp otherwise.
            // With 3 items, index 0 gives (0, 8, 8, 8), index 1 gives (9, 8, 8, 8) and index 2
            // gives (9, 8, 8, 0).
            if (getSelectedIndex(mutableState) == 0) {
                fDp5 = Dp.g(f2);
            } else {
                fDp5 = Dp.g(9);
            }
            Modifier modifierBackground2 = BackgroundKt.c(modifierFillMaxWidth2, primaryDark, RoundedCornerShapeKt.e(fDp5, fDp3, fDp4, getSelectedIndex(mutableState) == items.size() - 1 ? Dp.g(f2) : Dp.g(f)));
            MeasurePolicy measurePolicyBox3 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.o(), false);
            int iHashCode5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap5 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize5 = ComposedModifierKt.e(composerStartRestartGroup, modifierBackground2);
            Function0 constructor5 = companion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor5);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor5 = Updater.a(composerStartRestartGroup);
            Updater.b(composerConstructor5, measurePolicyBox3, companion.getSetMeasurePolicy());
            Updater.b(composerConstructor5, compositionLocalMap5, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash5 = companion.getSetCompositeKeyHash();
            if (composerConstructor5.getInserting() || !Intrinsics.areEqual(composerConstructor5.rememberedValue(), Integer.valueOf(iHashCode5))) {
                composerConstructor5.updateRememberedValue(Integer.valueOf(iHashCode5));
                composerConstructor5.apply(Integer.valueOf(iHashCode5), setCompositeKeyHash5);
            }
            // After this modifier is set, only the selected item's screen is invoked, inside this
            // inner box, with changed flags 0.
            Updater.b(composerConstructor5, modifierMaterialize5, companion.getSetModifier());
            ((TabItem) items.get(getSelectedIndex(mutableState))).getScreen().invoke(composerStartRestartGroup, 0);
            // The gradient is emitted after the screen, so as a later Box child it draws above the
            // screen. It is 24 dp tall, padded by 8 dp and aligned with alignmentCompanion.b().
            long primaryDark2 = cDColors.getPrimaryDark(composerStartRestartGroup, i5);
            BottomScrollGradient.drawBottomGradient(boxScope.align(PaddingKt.p(SizeKt.h(companion3, Dp.g(24)), Dp.g(f), 0.0f, 2, null), alignmentCompanion.b()), primaryDark2, composerStartRestartGroup, 0, 0);
            // These calls close, in order, the inner panel box, the outer content box, the row and
            // the root box. The tab column was already closed after the loop.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda must receive the resolved modifier, not the possibly omitted one.
            modifier2 = modifier3;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // When state read here changes, the runtime re-invokes this function with the same
        // arguments. OR-ing 1 into changed forces the body to run instead of skipping.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return VerticalTabGroupKt.renderTabGroup$lambda$7(items, modifier4, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * This unboxes the Int held in the state. Reading it during composition subscribes the current
     * scope to changes.
     */
    private static final int getSelectedIndex(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    private static final void setSelectedIndex(MutableState mutableState, int i) {
        mutableState.setValue(i);
    }

    /**
     * Click handler for the tab at index i. Writing the state triggers recomposition with the new
     * selection.
     */
    private static final Unit renderTabGroup$lambda$6$lambda$5$lambda$4$lambda$3$lambda$1(int i, MutableState mutableState) {
        setSelectedIndex(mutableState, i);
        return Unit.INSTANCE;
    }

    /**
     * This is the restart entry point. updateChangedFlags(i | 1) keeps the caller's bits and sets
     * the force bit.
     */
    private static final Unit renderTabGroup$lambda$7(List list, Modifier modifier, int i, int i2, Composer composer, int i3) {
        renderTabGroup(list, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Renders one tab label. The flag slots in i are str mask 6, z 48, modifier 384 and function0
     * 3072. Their changed values are 4, 32, 256 and 2048, and their same values are 2, 16, 128 and
     * 1024. In i2, bit 4 means modifier was omitted.
     */
    private static final void renderTab(final String str, final boolean z, Modifier modifier, final Function0 function0, Composer composer, final int i, final int i2) {
        int i3;
        int i4;
        Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1004726413);
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else {
            if ((i & 384) == 0) {
                if (composerStartRestartGroup.changed(modifier)) {
                    i4 = 256;
                } else {
                    i4 = 128;
                }
                i3 |= i4;
            }
            modifier2 = modifier;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(function0) ? 2048 : 1024;
        }
        // The body is skipped only when all four slots read same and the force bit is clear: 2 +
        // 16 + 128 + 1024 = 1170, and 1171 adds bit 1.
        if (composerStartRestartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            Modifier modifier3 = (i2 & 4) != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1004726413, i3, -1, "com.example.countdown.nordavik.view.Tab (VerticalTabGroup.kt:97)");
            }
            // Unselected tabs are drawn faded
            Modifier modifierAlpha = AlphaKt.alpha(modifier3, z ? 1.0f : 0.7f);
            CDColors cDColors = CDColors.INSTANCE;
            int i5 = CDColors.defaultIndex;
            long primaryDark = cDColors.getPrimaryDark(composerStartRestartGroup, i5);
            float f = 8;
            // Alpha comes first in the chain, so an unselected tab fades its background and text
            // together. The shape sets only its first and last arguments to 8 dp, and mask 6
            // leaves the middle two at their defaults.
            Modifier modifierBackground = BackgroundKt.c(modifierAlpha, primaryDark, RoundedCornerShapeKt.f(Dp.g(f), 0.0f, 0.0f, Dp.g(f), 6, null));
            // 7168 masks the whole function0 slot. The wrapper is rebuilt only when that slot
            // reads changed (2048), so an unchanged handler keeps the same wrapper instance.
            boolean zChangedInstance = (i3 & 7168) == 2048;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return VerticalTabGroupKt.invokeOnClick(function0);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Mask 31 leaves the first five optional arguments at their defaults, so only the
            // click lambda is passed.
            Modifier clickable = ModifierExtKt.noRippleClickable(modifierBackground, null, null, false, null, null, (Function0) objRememberedValue, composerStartRestartGroup, 0, 31);
            float fDp2 = Dp.g(16);
            float fDp3 = Dp.g(f);
            float fDp4 = Dp.g(f);
            // Padding comes after the clickable in the chain, so the padded area lies inside the
            // touch target. The values are 16 dp for the first side and 8 dp for the other three.
            Modifier modifierPadding = PaddingKt.q(clickable, fDp2, fDp3, Dp.g(f), fDp4);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicyBox = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.o(), false);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.e(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = Updater.a(composerStartRestartGroup);
            Updater.b(composerConstructor, measurePolicyBox, companion.getSetMeasurePolicy());
            Updater.b(composerConstructor, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iHashCode))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iHashCode));
                composerConstructor.apply(Integer.valueOf(iHashCode), setCompositeKeyHash);
            }
            Updater.b(composerConstructor, modifierMaterialize, companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            long white = cDColors.getWhite(composerStartRestartGroup, i5);
            // i3 & 14 forwards this function's str slot bits as CDBody's first-parameter flags,
            // and 4088 marks the omitted trailing parameters as defaults.
            BodyText.CDBody(str, boxScope.align(Modifier.Companion, alignmentCompanion.e()), Color.i(white), false, false, null, null, null, null, null, null, null, composerStartRestartGroup, i3 & 14, 0, 4088);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = modifier3;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return VerticalTabGroupKt.Tab$lambda$10(str, z, modifier4, function0, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit invokeOnClick(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit Tab$lambda$10(String str, boolean z, Modifier modifier, Function0 function0, int i, int i2, Composer composer, int i3) {
        renderTab(str, z, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
