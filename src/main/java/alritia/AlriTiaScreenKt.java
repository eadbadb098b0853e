/*
 * Draws a letters-round screen with Jetpack Compose from a UiModel and sends taps to a
 * GameActions. AlriTiaScreen sets a background and inset padding, then passes a content lambda to
 * LettersScreenDimens.boxWithLettersDimens, which supplies a LettersDimensions. That lambda lays
 * out a column with three parts: a header box holding the round label and the clear and submit
 * icons; a letter area whose own lambda picks a compact or regular letter row; and a bottom row
 * with the VOWEL and CONSONANT buttons and their tiles. Click lambdas are cached in composition
 * slots keyed on the GameActions instance. Every layout node is opened and closed by explicit
 * calls, and their nesting is the tree.
 */
package alritia;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.button.CdButtons;
import app.button.IconButtons;

import app.letters4.LetterRow;

import letters.dimens.LettersScreenDimens;
import letters.dimens.LettersDimensions;

import app.ui.state.GameActions;
import app.ui.state.UiModel;

import app.ui.text.BodyText;

import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

import uk.co.welvolor.countdown.R;

public abstract class AlriTiaScreenKt {
    /**
     * Entry point for the screen. Both arguments must be non-null, or checkNotNullParameter
     * throws. $changed carries the caller's per-argument stability bits, and the whole body may be
     * skipped when both arguments are reported unchanged. It is the only public member; the
     * private methods below are reached from the composition it starts or from its restart scope.
     */
    public static final void AlriTiaScreen(final UiModel viewData, final GameActions callbacks, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // The restart group lets the runtime re-run this function alone when state it read
        // changes. It is closed by endRestartGroup after either the body or the skip.
        Composer $composer2 = $composer.startRestartGroup(1691991410);
        // Bits 1 to 3 of $changed describe viewData. If the caller left them unset, the composer
        // compares the value itself, by instance when the 8 flag is set and by equality otherwise.
        // It then stores 4 for changed or 2 for same.
        if (($changed & 6) == 0) {
            $dirty = ($changed | ((($changed & 8) == 0 ? $composer2.changed(viewData) : $composer2.changedInstance(viewData)) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        // Callbacks uses the same scheme in the next three bits: 32 marks it changed, 16
        // unchanged, and 64 selects the instance comparison.
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(callbacks) : $composer2.changedInstance(callbacks)) ? 32 : 16;
        }
        // Mask 19 keeps the force flag (1) and the "same" markers of both arguments (2 and 16).
        // With both unchanged, $dirty is 2|16 = 18, the mask gives 18, and the body may be
        // skipped. If viewData changed, $dirty is 4|16 = 20, masked to 16, so the body runs. The
        // low bit passed as the second argument forces execution on a restart.
        if (!$composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is in progress; the key matches the
            // restart group's key.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1691991410, $dirty, -1, "example.app.countdown.screens.letters2.alritia.view.AlriTiaScreen (AlriTiaScreen.kt:51)");
            }
            Modifier m = SizeKt.e(Modifier.Companion, 0.0f, 1, null);
            Brush.Companion brushCompanion = Brush.Companion;
            // The list handed to the brush holds lighter grey followed by primary light twice, all
            // read through CDColors.defaultIndex.
            Color[] colors = new Color[3];
            CDColors cdColors = CDColors.INSTANCE;
            int i = CDColors.defaultIndex;
            colors[0] = Color.i(cdColors.getLighterGrey($composer2, i));
            colors[1] = Color.i(cdColors.getPrimaryLight($composer2, i));
            colors[2] = Color.i(cdColors.getPrimaryLight($composer2, i));
            // The background sits before systemBarsPadding and imePadding in the modifier chain,
            // so it is drawn under the system bars and keyboard while the content is inset.
            // rememberComposableLambda keeps one lambda instance under key 1701433723 and takes
            // the freshly captured viewData and callbacks on each recomposition. As a result, the
            // content does not receive a new lambda object on every pass.
            LettersScreenDimens.boxWithLettersDimens(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.b(m, Brush.Companion.g(brushCompanion, CollectionsKt.listOf(colors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null))), null, false, ComposableLambdaKt.rememberComposableLambda(1701433723, true, new Function4() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    return AlriTiaScreenKt.AlriTiaScreen$lambda$2(viewData, callbacks, (BoxWithConstraintsScope) obj, (LettersDimensions) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                }
            }, $composer2, 54), $composer2, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group may need to be recomposed again.
        // The block registered there re-enters the function with the same arguments.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return AlriTiaScreenKt.AlriTiaScreen$lambda$3(viewData, callbacks, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Body of the content lambda: it builds the column holding the header, the letter area and the
     * button row. Only dimens is tracked for skipping. The constraints scope is only checked for
     * null and never read. uiModel and gameActions are values captured from the outer call.
     */
    private static final Unit AlriTiaScreen$lambda$2(final UiModel uiModel, final GameActions gameActions, final BoxWithConstraintsScope constraintsScope, final LettersDimensions dimens, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithLettersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");
        int $dirty = $changed;
        // dimens uses the second argument's bits: 32 if the composer sees it changed, 16 if not,
        // unless the caller already set them.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        // The column is skipped only when $dirty & 145 equals 144. That value is the 16 "same"
        // marker for dimens plus the caller's 128 flag, with no force bit.
        if ($composer.shouldExecute(($dirty & 145) != 144, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1701433723, $dirty, -1, "example.app.countdown.screens.letters2.alritia.view.AlriTiaScreen.<anonymous> (AlriTiaScreen.kt:69)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.j();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), $composer, 0);
            // The composite key hash identifies this position in the composition. It is stored on
            // the node, and a comparison with the remembered value prevents writing it again when
            // it has not changed.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e($composer, modifierCompanion);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.a();
            // Emitting a node needs an applier; invalidApplier throws when none is attached.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // This node pattern repeats for every layout below. startReusableNode comes first.
            // Then createNode builds a node from the factory on first insertion, or useNode reuses
            // the existing one. Finally the measure policy, locals, key hash and modifier are
            // handed to the node through Updater. Each start must be matched by exactly one
            // endNode, and the order of those ends decides which node is the parent of the next.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer $composer2 = Updater.a($composer);
            Updater.b($composer2, columnMeasurePolicy, uiNode.e());
            Updater.b($composer2, localMap, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged position costs one comparison. The check reads the next remembered slot,
            // so it must stay at this point in the sequence.
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                $composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                $composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.b($composer2, materializedModifier, uiNode.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header box takes its size from dimens.getTotalHeight(), which is one reason this
            // lambda tracks dimens.
            Modifier headerModifier = SizeKt.g(SizeKt.h(modifierCompanion, dimens.getTotalHeight()), 0.0f, 1, null);
            MeasurePolicy headerMeasurePolicy = BoxKt.i(alignmentCompanion.o(), false);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.e($composer, headerModifier);
            Function0 nodeFactory2 = uiNode.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory2);
            } else {
                $composer.useNode();
            }
            Composer $composer3 = Updater.a($composer);
            Updater.b($composer3, headerMeasurePolicy, uiNode.e());
            Updater.b($composer3, localMap2, uiNode.g());
            Function2 setCompositeKeyHash2 = uiNode.b();
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                $composer3.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                $composer3.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.b($composer3, materializedModifier2, uiNode.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // getRoundIndex holds a 0-based index and a total. For example, index 2 of 6 gives
            // roundNumber 3 and roundCount 6.
            int roundNumber = uiModel.getRoundIndex().getIndex() + 1;
            int roundCount = uiModel.getRoundIndex().getOf();
            // Round label string resource, formatted with the 1-based round number and the round count
            BodyText.CDBodySmall(StringResources_androidKt.b(R.string.round_number_of_count, new Object[]{Integer.valueOf(roundNumber), Integer.valueOf(roundCount)}, $composer, 6), PaddingKt.n(modifierCompanion, Dp.g(8.0f)), null, false, false, null, null, null, null, null, null, null, $composer, 48, 0, 4092);
            // The icon row is a second child of the header box. It is therefore stacked over the
            // same box area as the label and positioned by the alignment passed through boxScope.
            Modifier iconRowModifier = boxScope.b(PaddingKt.r(modifierCompanion, 0.0f, Dp.g(16.0f), Dp.g(24.0f), 0.0f, 9, null), alignmentCompanion.n());
            MeasurePolicy iconRowMeasurePolicy = RowKt.b(arrangement.i(), alignmentCompanion.l(), $composer, 0);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.e($composer, iconRowModifier);
            Function0 nodeFactory3 = uiNode.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory3);
            } else {
                $composer.useNode();
            }
            Composer $composer4 = Updater.a($composer);
            Updater.b($composer4, iconRowMeasurePolicy, uiNode.e());
            Updater.b($composer4, localMap3, uiNode.g());
            Function2 setCompositeKeyHash3 = uiNode.b();
            if ($composer4.getInserting() || !Intrinsics.areEqual($composer4.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                $composer4.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                $composer4.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.b($composer4, materializedModifier3, uiNode.f());
            final RowScope rowScope = RowScopeInstance.INSTANCE;
            Icons.Outlined iconStyle = Icons.Outlined.INSTANCE;
            ImageVector clearIcon = X.f_2.a(iconStyle);
            Modifier clearModifier = SizeKt.o(rowScope.c(SizeKt.o(modifierCompanion, Dp.g(48.0f)), alignmentCompanion.i()), Dp.g(48.0f));
            // The clear handler is kept in a composition slot. It is rebuilt only when gameActions
            // is a different instance, or when the slot is still empty on first composition.
            // Otherwise the same Function0 is passed back, so the button sees an unchanged
            // argument.
            boolean clearChanged = $composer.changedInstance(gameActions);
            Object clearClick = $composer.rememberedValue();
            if (clearChanged || clearClick == Composer.Companion.getEmpty()) {
                clearClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return AlriTiaScreenKt.AlriTiaScreen$lambda$0$lambda$1$lambda$4$lambda$5$lambda$6(gameActions);
                    }
                };
                $composer.updateRememberedValue(clearClick);
            }
            // The remembered clear handler is passed to ModifierExtKt.noRippleClickable as its
            // Function0 argument on the sized icon modifier.
            IconButtons.VectorIconButton(clearIcon, ModifierExtKt.noRippleClickable(clearModifier, null, null, false, null, null, (Function0) clearClick, $composer, 0, 31), $composer, 0);
            ImageVector submitIcon = X.l_2.a(iconStyle);
            Modifier submitModifier = SizeKt.o(rowScope.c(SizeKt.o(PaddingKt.r(modifierCompanion, Dp.g(8.0f), 0.0f, 0.0f, 0.0f, 14, null), Dp.g(48.0f)), alignmentCompanion.i()), Dp.g(48.0f));
            // Submit uses its own slot and its own changedInstance check. These are separate slot
            // reads, so neither can be removed without shifting every slot after it.
            boolean submitChanged = $composer.changedInstance(gameActions);
            Object submitClick = $composer.rememberedValue();
            if (submitChanged || submitClick == Composer.Companion.getEmpty()) {
                submitClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return AlriTiaScreenKt.AlriTiaScreen$lambda$0$lambda$1$lambda$4$lambda$7$lambda$8(gameActions);
                    }
                };
                $composer.updateRememberedValue(submitClick);
            }
            IconButtons.VectorIconButton(submitIcon, ModifierExtKt.noRippleClickable(submitModifier, null, null, false, null, null, (Function0) submitClick, $composer, 0, 31), $composer, 0);
            // These two ends close the icon row and then the header box, making the column the
            // parent again.
            $composer.endNode();
            $composer.endNode();
            // The letter area is a BoxWithConstraints inside the column. Its lambda receives that
            // box's own constraints, which supply the width for the letter row, and it captures
            // dimens and uiModel.
            BoxWithConstraintsKt.c(ColumnScope.b(columnScope, SizeKt.g(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null), null, false, ComposableLambdaKt.rememberComposableLambda(1028321071, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return AlriTiaScreenKt.AlriTiaScreen$lambda$0$lambda$1$lambda$3(dimens, uiModel, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, $composer, 54), $composer, 3072, 6);
            // The bottom row holds two inner rows in mirrored order: vowel (spacer, button, tile)
            // and consonant (tile, button, spacer).
            Arrangement.HorizontalOrVertical buttonsArrangement = arrangement.d();
            MeasurePolicy buttonsMeasurePolicy = RowKt.b(buttonsArrangement, alignmentCompanion.a(), $composer, 54);
            Modifier buttonsModifier = SizeKt.g(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, 0.0f, Dp.g(24.0f), 7, null), 0.0f, 1, null);
            int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = ComposedModifierKt.e($composer, buttonsModifier);
            Function0 nodeFactory4 = uiNode.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory4);
            } else {
                $composer.useNode();
            }
            Composer $composer5 = Updater.a($composer);
            Updater.b($composer5, buttonsMeasurePolicy, uiNode.e());
            Updater.b($composer5, localMap4, uiNode.g());
            Function2 setCompositeKeyHash4 = uiNode.b();
            if ($composer5.getInserting() || !Intrinsics.areEqual($composer5.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                $composer5.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                $composer5.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.b($composer5, materializedModifier4, uiNode.f());
            Modifier vowelRowModifier = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            MeasurePolicy vowelRowMeasurePolicy = RowKt.b(arrangement.i(), alignmentCompanion.l(), $composer, 0);
            int compositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier5 = ComposedModifierKt.e($composer, vowelRowModifier);
            Function0 nodeFactory5 = uiNode.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory5);
            } else {
                $composer.useNode();
            }
            Composer $composer6 = Updater.a($composer);
            Updater.b($composer6, vowelRowMeasurePolicy, uiNode.e());
            Updater.b($composer6, localMap5, uiNode.g());
            Function2 setCompositeKeyHash5 = uiNode.b();
            if ($composer6.getInserting() || !Intrinsics.areEqual($composer6.rememberedValue(), Integer.valueOf(compositeKeyHash5))) {
                $composer6.updateRememberedValue(Integer.valueOf(compositeKeyHash5));
                $composer6.apply(Integer.valueOf(compositeKeyHash5), setCompositeKeyHash5);
            }
            Updater.b($composer6, materializedModifier5, uiNode.f());
            SpacerKt.a(RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null), $composer, 0);
            // Both buttons read the same getButtonsEnabled flag, so they are enabled or disabled
            // together.
            boolean vowelButtonEnabled = uiModel.getButtonsEnabled();
            boolean vowelChanged = $composer.changedInstance(gameActions);
            Object vowelClick = $composer.rememberedValue();
            if (vowelChanged || vowelClick == Composer.Companion.getEmpty()) {
                // VowelClickFunction wraps gameActions, and its invoke calls onShowHelp on it. The
                // slot is refreshed only when gameActions changes.
                vowelClick = new VowelClickFunction(gameActions);
                $composer.updateRememberedValue(vowelClick);
            }
            // The label is a fixed string rather than a string resource like the round label.
            CdButtons.primaryButton("VOWEL", null, null, null, false, vowelButtonEnabled, false, null, (Function0) vowelClick, $composer, 6, 222);
            Modifier vowelTileAlignedModifier = rowScope.c(PaddingKt.r(modifierCompanion, Dp.g(8.0f), 0.0f, Dp.g(2.0f), 0.0f, 10, null), alignmentCompanion.i());
            Modifier vowelTileHeightModifier = SizeKt.h(vowelTileAlignedModifier, Dp.g(48.0f));
            Modifier vowelTileModifier = SizeKt.s(vowelTileHeightModifier, Dp.g(60.0f));
            // The outer tile box uses the tile colour passed through Color.m with 0.4f. The inner
            // spacer below uses the plain tile colour, so both shades come from one theme value
            // read through CDColors.defaultIndex.
            long vowelColorLightAlpha = Color.m(CDColors.INSTANCE.getTile($composer, CDColors.defaultIndex), 0.4f, 0.0f, 0.0f, 0.0f, 14, null);
            MeasurePolicy vowelTileMeasurePolicy = BoxKt.i(alignmentCompanion.o(), false);
            int compositeKeyHash6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap6 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier6 = ComposedModifierKt.e($composer, BackgroundKt.d(vowelTileModifier, vowelColorLightAlpha, null, 2, null));
            Function0 nodeFactory6 = uiNode.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory6);
            } else {
                $composer.useNode();
            }
            Composer $composer7 = Updater.a($composer);
            Updater.b($composer7, vowelTileMeasurePolicy, uiNode.e());
            Updater.b($composer7, localMap6, uiNode.g());
            Function2 setCompositeKeyHash6 = uiNode.b();
            if ($composer7.getInserting() || !Intrinsics.areEqual($composer7.rememberedValue(), Integer.valueOf(compositeKeyHash6))) {
                $composer7.updateRememberedValue(Integer.valueOf(compositeKeyHash6));
                $composer7.apply(Integer.valueOf(compositeKeyHash6), setCompositeKeyHash6);
            }
            Updater.b($composer7, materializedModifier6, uiNode.f());
            // The inner spacer is placed inside the tile box through boxScope with 20 dp and 60 dp
            // sizes, and is drawn over the outer box's background.
            Modifier vowelTileMainModifier = SizeKt.g(boxScope.b(SizeKt.s(SizeKt.h(modifierCompanion, Dp.g(20.0f)), Dp.g(60.0f)), alignmentCompanion.b()), 0.0f, 1, null);
            long vowelColorLight = CDColors.INSTANCE.getTile($composer, CDColors.defaultIndex);
            SpacerKt.a(BackgroundKt.d(vowelTileMainModifier, vowelColorLight, null, 2, null), $composer, 0);
            // Closes the vowel tile box, then the vowel row.
            $composer.endNode();
            $composer.endNode();
            Modifier consonantRowModifier = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            MeasurePolicy consonantRowMeasurePolicy = RowKt.b(arrangement.i(), alignmentCompanion.l(), $composer, 0);
            int compositeKeyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap7 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier7 = ComposedModifierKt.e($composer, consonantRowModifier);
            Function0 nodeFactory7 = uiNode.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory7);
            } else {
                $composer.useNode();
            }
            Composer $composer8 = Updater.a($composer);
            Updater.b($composer8, consonantRowMeasurePolicy, uiNode.e());
            Updater.b($composer8, localMap7, uiNode.g());
            Function2 setCompositeKeyHash7 = uiNode.b();
            if ($composer8.getInserting() || !Intrinsics.areEqual($composer8.rememberedValue(), Integer.valueOf(compositeKeyHash7))) {
                $composer8.updateRememberedValue(Integer.valueOf(compositeKeyHash7));
                $composer8.apply(Integer.valueOf(compositeKeyHash7), setCompositeKeyHash7);
            }
            Updater.b($composer8, materializedModifier7, uiNode.f());
            // The consonant tile's padding swaps the vowel tile's 8 and 2 dp values, to match its
            // mirrored place on the other side of its button.
            Modifier consonantTileHeightModifier = SizeKt.h(rowScope.c(PaddingKt.r(modifierCompanion, Dp.g(2.0f), 0.0f, Dp.g(8.0f), 0.0f, 10, null), alignmentCompanion.i()), Dp.g(48.0f));
            Modifier consonantTileModifier = SizeKt.s(consonantTileHeightModifier, Dp.g(60.0f));
            long consonantColorLightAlpha = Color.m(CDColors.INSTANCE.getTile($composer, CDColors.defaultIndex), 0.4f, 0.0f, 0.0f, 0.0f, 14, null);
            MeasurePolicy consonantTileMeasurePolicy = BoxKt.i(alignmentCompanion.o(), false);
            int compositeKeyHash8 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap8 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier8 = ComposedModifierKt.e($composer, BackgroundKt.d(consonantTileModifier, consonantColorLightAlpha, null, 2, null));
            Function0 nodeFactory8 = uiNode.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory8);
            } else {
                $composer.useNode();
            }
            Composer $composer9 = Updater.a($composer);
            Updater.b($composer9, consonantTileMeasurePolicy, uiNode.e());
            Updater.b($composer9, localMap8, uiNode.g());
            Function2 setCompositeKeyHash8 = uiNode.b();
            if ($composer9.getInserting() || !Intrinsics.areEqual($composer9.rememberedValue(), Integer.valueOf(compositeKeyHash8))) {
                $composer9.updateRememberedValue(Integer.valueOf(compositeKeyHash8));
                $composer9.apply(Integer.valueOf(compositeKeyHash8), setCompositeKeyHash8);
            }
            Updater.b($composer9, materializedModifier8, uiNode.f());
            Modifier consonantTileMainModifier = SizeKt.g(boxScope.b(SizeKt.s(SizeKt.h(modifierCompanion, Dp.g(20.0f)), Dp.g(60.0f)), alignmentCompanion.b()), 0.0f, 1, null);
            long consonantColorLight = CDColors.INSTANCE.getTile($composer, CDColors.defaultIndex);
            SpacerKt.a(BackgroundKt.d(consonantTileMainModifier, consonantColorLight, null, 2, null), $composer, 0);
            // Only the tile box is closed here; the consonant button and the trailing spacer still
            // belong to the consonant row.
            $composer.endNode();
            boolean consonantButtonEnabled = uiModel.getButtonsEnabled();
            boolean consonantChanged = $composer.changedInstance(gameActions);
            Object consonantClick = $composer.rememberedValue();
            if (consonantChanged || consonantClick == Composer.Companion.getEmpty()) {
                // ConsonantClickFunction wraps gameActions, and its invoke calls onUndo on that
                // receiver.
                consonantClick = new ConsonantClickFunction(gameActions);
                $composer.updateRememberedValue(consonantClick);
            }
            CdButtons.primaryButton("CONSONANT", null, null, null, false, consonantButtonEnabled, false, null, (Function0) consonantClick, $composer, 6, 222);
            SpacerKt.a(RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null), $composer, 0);
            // These three ends close the consonant row, the bottom row and the outer column, in
            // that order. An extra or missing end would attach later nodes to the wrong parent.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the letter area. It turns the current selection into a fixed-length character
     * list and shows it in a compact or regular letter row, chosen by dimens.getUseCompact(), with
     * no-op index handlers. It may be skipped only when the constraints scope is reported
     * unchanged and no force bit is set.
     */
    private static final Unit AlriTiaScreen$lambda$0$lambda$1$lambda$3(LettersDimensions lettersDimensions, final UiModel uiModel, final BoxWithConstraintsScope constraintsScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        int $dirty = $changed;
        // When the caller left the scope's bits unset, they are set from a comparison: 4 for
        // changed, 2 for same.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(constraintsScope) ? 4 : 2;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1028321071, $dirty, -1, "example.app.countdown.screens.letters2.alritia.view.AlriTiaScreen.<anonymous>.<anonymous>.<anonymous> (AlriTiaScreen.kt:112)");
            }
            // The two branches use different replace-group keys. Switching between compact and
            // regular therefore drops the old row's state instead of reusing it for the other
            // composable.
            if (lettersDimensions.getUseCompact()) {
                $composer.startReplaceGroup(-1288638793);
                // The selection is padded with spaces up to getMaxLetters and split into
                // characters. For example, "CAT" with a maximum of 9 gives C, A, T and six spaces.
                // A selection already at or past the maximum is kept whole, so the list can be
                // longer than the maximum; a negative maximum makes padEnd throw.
                List letters = StringsKt.toList(StringsKt.padEnd(uiModel.getSelection(), uiModel.getMaxLetters(), ' '));
                // The index handler captures nothing, so it is remembered with no key on the first
                // pass and reused after that.
                Object ignoreIndex = $composer.rememberedValue();
                if (ignoreIndex == Composer.Companion.getEmpty()) {
                    ignoreIndex = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return AlriTiaScreenKt.AlriTiaScreen$lambda$0$lambda$1$lambda$3$lambda$9$lambda$10(((Integer) obj).intValue());
                        }
                    };
                    $composer.updateRememberedValue(ignoreIndex);
                }
                // The handler returns Unit and ignores its argument, so any index the row reports
                // has no effect here.
                Function1 onIndex = (Function1) ignoreIndex;
                float maxWidth = constraintsScope.e();
                // The 0xffffffffL mask stops the int bits of maxWidth from sign-extending into the
                // upper half when widened to long. The shifted zero leaves that upper half at 0.
                long zeroBits = Float.floatToRawIntBits(0.0f);
                // Packs 0 into the high 32 bits and the max width into the low 32 bits
                LetterRow.compactLetterRow(letters, onIndex, true, androidx.compose.ui.geometry.Offset.e((0xffffffffL & Float.floatToRawIntBits(maxWidth)) | (zeroBits << 32)), constraintsScope.b(PaddingKt.p(Modifier.Companion, Dp.g(16.0f), 0.0f, 2, null), Alignment.Companion.m()), $composer, 432, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1288097378);
                // Same list as in the compact branch; only the row composable and the group key
                // differ.
                List letters = StringsKt.toList(StringsKt.padEnd(uiModel.getSelection(), uiModel.getMaxLetters(), ' '));
                Object ignoreIndex = $composer.rememberedValue();
                if (ignoreIndex == Composer.Companion.getEmpty()) {
                    ignoreIndex = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return AlriTiaScreenKt.AlriTiaScreen$lambda$0$lambda$1$lambda$3$lambda$11$lambda$12(((Integer) obj).intValue());
                        }
                    };
                    $composer.updateRememberedValue(ignoreIndex);
                }
                Function1 onIndex = (Function1) ignoreIndex;
                float maxWidth = constraintsScope.e();
                // Same packing as the compact branch. A maxWidth of 320.0f gives the long
                // 0x0000000043A00000, with zero in the high half.
                long zeroBits = Float.floatToRawIntBits(0.0f);
                // Receives the same letters, handler, true flag, packed value and 16 dp padded,
                // aligned modifier as compactLetterRow in the other branch.
                LetterRow.letterRow(letters, onIndex, true, androidx.compose.ui.geometry.Offset.e((0xffffffffL & Float.floatToRawIntBits(maxWidth)) | (zeroBits << 32)), constraintsScope.b(PaddingKt.p(Modifier.Companion, Dp.g(16.0f), 0.0f, 2, null), Alignment.Companion.m()), $composer, 432, 0);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op index handler for the compact row; the index is discarded.
     */
    private static final Unit AlriTiaScreen$lambda$0$lambda$1$lambda$3$lambda$9$lambda$10(int i) {
        return Unit.INSTANCE;
    }

    /**
     * No-op index handler for the regular row.
     */
    private static final Unit AlriTiaScreen$lambda$0$lambda$1$lambda$3$lambda$11$lambda$12(int i) {
        return Unit.INSTANCE;
    }

    /**
     * Clear icon action: forwards to onClear and returns Unit, as Function0 requires.
     */
    private static final Unit AlriTiaScreen$lambda$0$lambda$1$lambda$4$lambda$5$lambda$6(GameActions gameActions) {
        gameActions.onClear();
        return Unit.INSTANCE;
    }

    /**
     * Submit icon action: forwards to onSubmit.
     */
    private static final Unit AlriTiaScreen$lambda$0$lambda$1$lambda$4$lambda$7$lambda$8(GameActions gameActions) {
        gameActions.onSubmit();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered with updateScope. It re-runs AlriTiaScreen with the original
     * arguments and with $changed given the force bit 1 through updateChangedFlags, so the body is
     * not skipped. For example, an original $changed of 0 is passed on as updateChangedFlags(1).
     */
    private static final Unit AlriTiaScreen$lambda$3(UiModel uiModel, GameActions gameActions, int i, Composer composer, int i2) {
        AlriTiaScreen(uiModel, gameActions, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
