/*
 * Builds the Compose UI shown after a correct guess: a full-screen root box, with a three-color
 * brush background and system-bar and IME padding, stacks an emoji box that draws only when
 * viewData carries emoji decoration, and a content box on a higher zIndex. The content box holds
 * the Next button and a weighted column of three boxes: a heading built from the guess and buzz
 * time, a "+10 points" label whose scale follows an endlessly repeating animated float, and the
 * guessed word on a tile. Every UI node is opened with startReusableNode and closed with endNode
 * in nesting order on the one Composer. The listener is called only when Next is pressed, and on
 * recomposition the restart scope re-enters showCorrectGuess through renderCorrectGuess.
 */
package telvafen.view2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.ui.draw.ScaleKt;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import app.button.CdButtons;

import app.emoji.EmojiOverlay;

import countdown.ui.state.PlayListener;
import countdown.ui.state.UiState;

import app.ui.text.CDHeadingKt;
import app.ui.text.CDTileTextKt;

import compose.theme.CDColors;

/**
 * Holds only static functions and cannot be instantiated; showCorrectGuess is the entry point, and
 * the private helpers serve its click lambda, its animated scale and its restart scope.
 */
public abstract class TelvafenCorrectGuessScreenKt {
    /**
     * Shows the result after a correct telvafen guess: an optional emoji layer under a content
     * layer holding the heading, an animated "+10 points" label, the guessed word and a Next
     * button. Both arguments must be non-null.
     */
    public static final void showCorrectGuess(UiState.CorrectGuess viewData, PlayListener callbacks, Composer composer, int changed) {
        // The null checks run before the restart group opens, so a null argument throws before any
        // composition state changes.
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // The key passed here identifies this function's group in the slot table; the matching
        // endRestartGroup near the end must always run, whether the body executes or is skipped.
        Composer startRestartGroup = composer.startRestartGroup(-828339970);
        // Track which parameters changed since the last composition.
        int dirty;
        // When the caller left viewData's bits (the 6 mask) unset, changedInstance decides: 4
        // marks it changed, 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changedInstance(viewData) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Callbacks use the 48 mask the same way, giving 32 for changed and 16 for unchanged; bit
        // 64 picks changedInstance over changed for the comparison.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? startRestartGroup.changed(callbacks) : startRestartGroup.changedInstance(callbacks)) ? 32 : 16;
        }
        // Both parameters unchanged with bit 0 clear gives dirty & 19 == 18, the only case where
        // the first argument is false. For example, changed = 0 with both comparisons equal yields
        // dirty = 2 | 16 = 18, and the body may be skipped.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Trace events are recorded only while a trace is running, and traceEventEnd at the
            // bottom mirrors this check so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-828339970, dirty, -1, "com.example.countdown.screens.mellarix.view.TelvafenCorrectGuessScreen (TelvafenCorrectGuessScreen.kt:46)");
            }
            // The infinite transition is created on every pass through the body, outside any
            // branch, so its slot position in the composition stays the same each time.
            InfiniteTransition rememberInfiniteTransition = InfiniteTransitionKt.g("", startRestartGroup, 6, 0);
            // The resulting State moves between the bounds 1.0f and 1.05f under an
            // InfiniteRepeatableSpec with RepeatMode.Reverse, so it swings back and forth rather
            // than jumping back to 1.0f; 1000 is the first value given to the inner spec.
            // getPointsOffset reads it to scale the "+10 points" label.
            State<Float> animateFloat = InfiniteTransitionKt.c(rememberInfiniteTransition, 1.0f, 1.05f, (InfiniteRepeatableSpec) AnimationSpecKt.e(AnimationSpecKt.l(1000, 0, null, 6, null), RepeatMode.Reverse, 0L, 4, null), "", startRestartGroup, InfiniteRepeatableSpec.$stable << 9 | InfiniteTransition.$stable | 25008, 0);
            // Three colors feed the background brush: lighter grey first, then primary light
            // twice, so two of the three entries match.
            Color[] gradientColors = new Color[3];
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.e(modifierCompanion, 0.0f, 1, null);
            Brush.Companion brushCompanion = Brush.Companion;
            CDColors cdColors = CDColors.INSTANCE;
            int colorsStable = CDColors.$stable;
            gradientColors[0] = Color.i(cdColors.getLighterGrey(startRestartGroup, colorsStable));
            gradientColors[1] = Color.i(cdColors.getPrimaryLight(startRestartGroup, colorsStable));
            gradientColors[2] = Color.i(cdColors.getPrimaryLight(startRestartGroup, colorsStable));
            // The background brush is applied first, then systemBarsPadding and then imePadding
            // wrap it, so the gradient still covers the area behind the system bars and keyboard
            // while the content is kept inside them.
            Modifier rootModifier = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.b(fillModifier, Brush.Companion.g(brushCompanion, CollectionsKt.listOf(gradientColors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null)));
            Alignment.Companion companion = Alignment.Companion;
            // The root box and each child box below receive a measure policy from the same call
            // with companion.o() and false, installed on the node through getSetMeasurePolicy.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.i(companion.o(), false);
            // The composite key hash ties the node to its position in the composition; it is set
            // on the node below only when it differs from the remembered one.
            int hashCodeImpl = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.e(startRestartGroup, rootModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // A node can only be created with an applier attached, so a null applier is reported
            // before the node is started.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // createNode runs only while inserting new content; on later recompositions useNode
            // reattaches the existing node, so the same nesting must be replayed each time.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.a(startRestartGroup);
            Updater.b(nodeComposer, rememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(nodeComposer, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // Applying the key hash on insert, or when the remembered value differs, avoids
            // pushing an identical hash to the node on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(hashCodeImpl))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(hashCodeImpl));
                nodeComposer.apply(Integer.valueOf(hashCodeImpl), setCompositeKeyHash);
            }
            // The modifier is set last, after the measure policy, composition locals and key hash,
            // using the value materialized against the current composer.
            Updater.b(nodeComposer, materialize, companion2.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // zIndex 1 for the emoji layer and 2 for the content layer keeps the emojis drawn
            // beneath the heading, label, tile and button.
            Modifier emojiLayerModifier = ZIndexModifierKt.zIndex(modifierCompanion, 1.0f);
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.i(companion.o(), false);
            int hashCodeImpl2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.e(startRestartGroup, emojiLayerModifier);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer2 = Updater.a(startRestartGroup);
            Updater.b(nodeComposer2, rememberBoxMeasurePolicy2, companion2.getSetMeasurePolicy());
            Updater.b(nodeComposer2, compositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(hashCodeImpl2))) {
                nodeComposer2.updateRememberedValue(Integer.valueOf(hashCodeImpl2));
                nodeComposer2.apply(Integer.valueOf(hashCodeImpl2), setCompositeKeyHash2);
            }
            Updater.b(nodeComposer2, materialize2, companion2.getSetModifier());
            // A null decoration list means no emojis; the emoji box is still created but stays
            // empty.
            List emojiDecoration = viewData.getEmojiDecoration();
            // The two branches open replace groups with different keys, so switching between
            // having and not having emojis discards the old group contents instead of matching
            // them up.
            if (emojiDecoration == null) {
                startRestartGroup.startReplaceGroup(361082499);
            } else {
                startRestartGroup.startReplaceGroup(361082500);
                EmojiOverlay.drawEmojis(emojiDecoration, 0, startRestartGroup, 0, 2);
                Unit unit = Unit.INSTANCE;
            }
            // Both branches share this single endReplaceGroup, so each path opens exactly one
            // group.
            startRestartGroup.endReplaceGroup();
            // Closes the emoji box node; the content box that follows is its sibling inside the
            // root box.
            startRestartGroup.endNode();
            // The content box is built with the same node sequence as the root and emoji boxes,
            // and it stays open until the run of endNode calls at the end.
            Modifier contentLayerModifier = ZIndexModifierKt.zIndex(modifierCompanion, 2.0f);
            MeasurePolicy rememberBoxMeasurePolicy3 = BoxKt.i(companion.o(), false);
            int hashCodeImpl3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.e(startRestartGroup, contentLayerModifier);
            Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer3 = Updater.a(startRestartGroup);
            Updater.b(nodeComposer3, rememberBoxMeasurePolicy3, companion2.getSetMeasurePolicy());
            Updater.b(nodeComposer3, compositionLocalMap3, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), Integer.valueOf(hashCodeImpl3))) {
                nodeComposer3.updateRememberedValue(Integer.valueOf(hashCodeImpl3));
                nodeComposer3.apply(Integer.valueOf(hashCodeImpl3), setCompositeKeyHash3);
            }
            Updater.b(nodeComposer3, materialize3, companion2.getSetModifier());
            // Both flags come from isCanProceed and one is always the negation of the other; they
            // are passed to primaryButton as separate arguments.
            boolean canProceed = viewData.isCanProceed();
            boolean cannotProceed = !viewData.isCanProceed();
            // The button is aligned inside the content box through boxScope, so its position does
            // not depend on the column built after it.
            Modifier align = boxScope.align(modifierCompanion, companion.c());
            // The 16 held in padding is reused for the button, the heading and the horizontal
            // padding of the guess tile.
            float padding = 16;
            Modifier buttonModifier = SizeKt.u(PaddingKt.n(align, Dp.g(padding)), Dp.g(120), 0.0f, 2, null);
            // Remember the Next click handler, recreating it when the callbacks change.
            boolean callbacksChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && startRestartGroup.changedInstance(callbacks));
            // Reading the remembered slot before deciding keeps the click lambda stable across
            // recompositions when the callbacks are unchanged.
            Object rememberedValue = startRestartGroup.rememberedValue();
            // A new lambda is stored on the first composition, when the slot is Empty, or when
            // callbacks changed; without this, the button would keep calling a stale listener.
            if (callbacksChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // The lambda captures the current callbacks, so each replacement points at the
                // newest listener.
                rememberedValue = (Function0) () -> onNextPressed(callbacks);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The label is the fixed string "Next", and its click goes through the remembered
            // lambda to onNextPressed.
            CdButtons.primaryButton("Next", buttonModifier, null, null, cannotProceed, canProceed, false, null, (Function0) rememberedValue, startRestartGroup, 6, 204);
            Modifier columnModifier = SizeKt.e(modifierCompanion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column fills the content box, and its three child boxes share its height through
            // columnScope.weight with fill set to true.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.j(), companion.k(), startRestartGroup, 0);
            int hashCodeImpl4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.e(startRestartGroup, columnModifier);
            Function0<ComposeUiNode> constructor4 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor4);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer4 = Updater.a(startRestartGroup);
            Updater.b(nodeComposer4, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(nodeComposer4, compositionLocalMap4, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = companion2.getSetCompositeKeyHash();
            if (nodeComposer4.getInserting() || !Intrinsics.areEqual(nodeComposer4.rememberedValue(), Integer.valueOf(hashCodeImpl4))) {
                nodeComposer4.updateRememberedValue(Integer.valueOf(hashCodeImpl4));
                nodeComposer4.apply(Integer.valueOf(hashCodeImpl4), setCompositeKeyHash4);
            }
            Updater.b(nodeComposer4, materialize4, companion2.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The weights are 1.0, 0.75 and 1.0, totalling 2.75, so the heading box gets about 36%
            // of the column height, the points box about 27% and the guess box about 36%.
            Modifier headingBoxModifier = SizeKt.g(columnScope.weight(modifierCompanion, 1.0f, true), 0.0f, 1, null);
            MeasurePolicy rememberBoxMeasurePolicy4 = BoxKt.i(companion.o(), false);
            int hashCodeImpl5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap5 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize5 = ComposedModifierKt.e(startRestartGroup, headingBoxModifier);
            Function0<ComposeUiNode> constructor5 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor5);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer5 = Updater.a(startRestartGroup);
            Updater.b(nodeComposer5, rememberBoxMeasurePolicy4, companion2.getSetMeasurePolicy());
            Updater.b(nodeComposer5, compositionLocalMap5, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash5 = companion2.getSetCompositeKeyHash();
            if (nodeComposer5.getInserting() || !Intrinsics.areEqual(nodeComposer5.rememberedValue(), Integer.valueOf(hashCodeImpl5))) {
                nodeComposer5.updateRememberedValue(Integer.valueOf(hashCodeImpl5));
                nodeComposer5.apply(Integer.valueOf(hashCodeImpl5), setCompositeKeyHash5);
            }
            Updater.b(nodeComposer5, materialize5, companion2.getSetModifier());
            // The heading concatenates the guess and the buzz time; with a guess of "TIGER" and a
            // buzz time that prints as 4.1, it reads "You spotted TIGER in 4.1". A null guess
            // would print as "null", following Java string concatenation.
            String headingText = "You spotted " + viewData.getYourGuess() + " in " + viewData.getYourBuzzTime();
            TextAlign.Companion textCompanion = TextAlign.Companion;
            int headingTextValue = textCompanion.a();
            // The heading is aligned inside its box through boxScope and padded by the shared 16,
            // with the alignment value taken from TextAlign.Companion.
            CDHeadingKt.heading4(headingText, PaddingKt.n(boxScope.align(modifierCompanion, companion.b()), Dp.g(padding)), null, false, TextAlign.h(headingTextValue), null, null, null, null, null, null, startRestartGroup, 0, 0, 2028);
            // Closes the heading box; the points box opens next as the second child of the column.
            startRestartGroup.endNode();
            // The 0.75 weight makes this middle box shorter than the two boxes around it.
            Modifier pointsBoxModifier = SizeKt.g(columnScope.weight(modifierCompanion, 0.75f, true), 0.0f, 1, null);
            MeasurePolicy rememberBoxMeasurePolicy5 = BoxKt.i(companion.o(), false);
            int hashCodeImpl6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap6 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize6 = ComposedModifierKt.e(startRestartGroup, pointsBoxModifier);
            Function0<ComposeUiNode> constructor6 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor6);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer6 = Updater.a(startRestartGroup);
            Updater.b(nodeComposer6, rememberBoxMeasurePolicy5, companion2.getSetMeasurePolicy());
            Updater.b(nodeComposer6, compositionLocalMap6, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash6 = companion2.getSetCompositeKeyHash();
            if (nodeComposer6.getInserting() || !Intrinsics.areEqual(nodeComposer6.rememberedValue(), Integer.valueOf(hashCodeImpl6))) {
                nodeComposer6.updateRememberedValue(Integer.valueOf(hashCodeImpl6));
                nodeComposer6.apply(Integer.valueOf(hashCodeImpl6), setCompositeKeyHash6);
            }
            Updater.b(nodeComposer6, materialize6, companion2.getSetModifier());
            // The label's scale is read from the animated State on each composition, so it grows
            // and shrinks between 1.0 and 1.05 of its normal size.
            CDTileTextKt.CDTileTextSmall("+10 points", ScaleKt.scale(boxScope.align(modifierCompanion, companion.e()), getPointsOffset(animateFloat)), null, false, null, null, null, null, null, null, startRestartGroup, 6, 1020);
            startRestartGroup.endNode();
            // The guess box holds a row that centers the guessed word on a tile.
            Modifier guessBoxModifier = SizeKt.g(columnScope.weight(modifierCompanion, 1.0f, true), 0.0f, 1, null);
            MeasurePolicy rememberBoxMeasurePolicy6 = BoxKt.i(companion.o(), false);
            int hashCodeImpl7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap7 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize7 = ComposedModifierKt.e(startRestartGroup, guessBoxModifier);
            Function0<ComposeUiNode> constructor7 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor7);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer7 = Updater.a(startRestartGroup);
            Updater.b(nodeComposer7, rememberBoxMeasurePolicy6, companion2.getSetMeasurePolicy());
            Updater.b(nodeComposer7, compositionLocalMap7, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash7 = companion2.getSetCompositeKeyHash();
            if (nodeComposer7.getInserting() || !Intrinsics.areEqual(nodeComposer7.rememberedValue(), Integer.valueOf(hashCodeImpl7))) {
                nodeComposer7.updateRememberedValue(Integer.valueOf(hashCodeImpl7));
                nodeComposer7.apply(Integer.valueOf(hashCodeImpl7), setCompositeKeyHash7);
            }
            Updater.b(nodeComposer7, materialize7, companion2.getSetModifier());
            // The row is aligned inside the guess box through boxScope, and the tile inside the
            // row is aligned through rowScope.
            Modifier rowModifier = boxScope.align(modifierCompanion, companion.e());
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.i(), companion.l(), startRestartGroup, 0);
            int hashCodeImpl8 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocalMap8 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize8 = ComposedModifierKt.e(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor8 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor8);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer8 = Updater.a(startRestartGroup);
            Updater.b(nodeComposer8, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(nodeComposer8, compositionLocalMap8, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash8 = companion2.getSetCompositeKeyHash();
            if (nodeComposer8.getInserting() || !Intrinsics.areEqual(nodeComposer8.rememberedValue(), Integer.valueOf(hashCodeImpl8))) {
                nodeComposer8.updateRememberedValue(Integer.valueOf(hashCodeImpl8));
                nodeComposer8.apply(Integer.valueOf(hashCodeImpl8), setCompositeKeyHash8);
            }
            Updater.b(nodeComposer8, materialize8, companion2.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            String yourGuess = viewData.getYourGuess();
            int guessTextValue = textCompanion.a();
            // The tile background uses the tile-selected color with a shape built from 12, so the
            // background is shaped rather than rectangular.
            Modifier tileBackground = BackgroundKt.c(modifierCompanion, cdColors.getTileSelected(startRestartGroup, colorsStable), RoundedCornerShapeKt.d(Dp.g(12)));
            float verticalPadding = Dp.g(8);
            // Padding is applied after the background, 16 horizontally and 8 vertically, so the
            // tile's color extends under the padding; 200 is then passed to SizeKt.u.
            Modifier guessModifier = rowScope.align(SizeKt.u(PaddingKt.o(tileBackground, Dp.g(padding), verticalPadding), Dp.g(200), 0.0f, 2, null), companion.i());
            CDTileTextKt.CDTileText(yourGuess, guessModifier, null, false, TextAlign.h(guessTextValue), null, null, null, null, null, startRestartGroup, 0, 1004);
            // Five nodes are still open here and each endNode closes one, innermost first: the
            // row, the guess box, the column, the content box and the root box. Removing or adding
            // one breaks the nesting.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing relevant changed, the body is skipped, and the animation, the
            // remembered lambda and all nodes keep their previous state.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed, in which case no
        // recomposition lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recompose with the same arguments when this scope is invalidated.
            endRestartGroup.updateScope((given0, given1) -> renderCorrectGuess(viewData, callbacks, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Unwraps the animated State's boxed Float into the float passed to the scale modifier;
     * reading the value here is what ties the label's scale to the animation.
     */
    private static final float getPointsOffset(State<Float> state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * The Next button routes to onGameFinished; nothing else on this screen calls back into the
     * listener.
     */
    private static final Unit onNextPressed(PlayListener callbacks) {
        callbacks.onGameFinished();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the recompose scope; the flags argument supplied by the runtime is not
     * used.
     */
    private static final Unit renderCorrectGuess(UiState.CorrectGuess correctGuess, PlayListener playListener, int changed, Composer composer, int flags) {
        // Setting bit 0 of changed carries through updateChangedFlags into dirty and then into the
        // dirty & 1 argument of shouldExecute.
        showCorrectGuess(correctGuess, playListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
