/*
 * Draws the in-round play screen with Jetpack Compose: a full-screen container computes dimensions
 * and hands them to playingContent, which places give-up and optional hint buttons over a column
 * holding a timer box, a letter box and an answer row that ends in a round backspace button.
 * TelvafenPlayingScreen and BackspaceButton each open a restart group, compare their parameters
 * with the previous composition to decide whether to run or skip, and register a restart lambda
 * that calls them again with bit 1 forced. Every tap goes to the shared PlayListener through
 * remembered lambdas or letter handler objects, which are rebuilt when the callbacks instance
 * changes and reused otherwise.
 */
package telvafen.view2;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;

import app.button.CdButtons;

import kotlin.collections.CollectionsKt;

import countdown.ui.state.PlayListener;
import countdown.ui.state.UiState;

import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

import letters.dimens.LettersDimensions;
import letters.dimens.LettersScreenDimens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.icons.Icons;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import app.letters4.LetterRow;
import app.ui.text.CDTileTextKt;
import app.letters4.TimerView;

import androidx.compose.material.IconKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;


import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material.icons.filled.BackspaceKt;

/**
 * Composables for the telvafen playing screen: the full-screen entry point, its content lambda,
 * and the round backspace button.
 */
public abstract class TelvafenPlayingScreenKt {
    /**
     * Bridges the Function4 content lambda built in TelvafenPlayingScreen to playingContent,
     * passing the scope and dimensions from boxWithLettersDimens along with the captured callbacks
     * and viewData.
     */
    public static Unit playingContentLambda(PlayListener callbacks, UiState.Playing viewData, BoxWithConstraintsScope boxScope,
            LettersDimensions dimens, Composer composer, int changed) {
        return playingContent(callbacks, viewData, boxScope, dimens, composer, changed);
    }

    /**
     * Called from BackspaceButton's restart scope with the original changed value, so
     * backspaceButtonRecomposed can force a rerun from it.
     */
    public static Unit backspaceButtonRestartLambda(Modifier modifier, float size, int changed, Composer composer,
            int flags) {
        return backspaceButtonRecomposed(modifier, size, changed, composer, flags);
    }

    /**
     * Target of TelvafenPlayingScreen's restart lambda; forwards to
     * telvafenPlayingScreenRecomposed.
     */
    public static Unit telvafenPlayingScreenRestartLambda(UiState.Playing viewData, PlayListener callbacks, int changed,
            Composer composer, int flags) {
        return telvafenPlayingScreenRecomposed(viewData, callbacks, changed, composer, flags);
    }

    /**
     * Draws a circular tile of the given size with a gradient border and a centred backspace icon.
     * It takes no click callback, so a caller adds tap handling through the modifier, as
     * playingContent does.
     */
    public static final void BackspaceButton(Modifier modifier, float size, Composer composer, int changed) {
        // dirty starts as the caller's flags and, per parameter, gains 4 when the value differs
        // from the last composition or 2 when it matches (32 or 16 for size), unless the caller
        // already filled those bits.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartGroup = composer.startRestartGroup(799559918);
        // Bits 0x6 belong to modifier and 0x30 to size. Example: playingContent passes 48, so size
        // is not compared here and counts as unchanged, and only the modifier comparison decides.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(size) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and both parameters read unchanged:
        // modifier 2 plus size 16 gives 18 after masking with 0x13. A changed modifier (4) or a
        // changed size (32, so bit 16 is missing) makes the masked value differ and the body runs.
        if (restartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(799559918, dirty, -1,
                        "com.example.countdown.screens.mellarix.view.BackspaceButton (TelvafenPlayingScreen.kt:162)");
            }
            CDColors colors = CDColors.INSTANCE;
            int colorsStable = CDColors.$stable;
            Modifier background = BackgroundKt.c(modifier, colors.getButtonBackground(restartGroup, colorsStable),
                    RoundedCornerShapeKt.getCircleShape());
            // Five colour stops with the accent in the middle and the border gradient colour twice
            // on each side, so the accent sits at the midpoint of the brush built next;
            // Color.boxImpl wraps each colour value as an object for the list.
            Color[] borderColors = new Color[5];
            float borderWidth = DpKt.getDp(3);
            Brush.Companion brushes = Brush.Companion;
            borderColors[0] = Color.boxImpl(colors.getBorderGradient(restartGroup, colorsStable));
            borderColors[1] = Color.boxImpl(colors.getBorderGradient(restartGroup, colorsStable));
            borderColors[2] = Color.boxImpl(colors.getAccent(restartGroup, colorsStable));
            borderColors[3] = Color.boxImpl(colors.getBorderGradient(restartGroup, colorsStable));
            borderColors[4] = Color.boxImpl(colors.getBorderGradient(restartGroup, colorsStable));
            Brush borderBrush = Brush.Companion.g(brushes,
                    CollectionsKt.listOf(borderColors), 0.0F, 0.0F, 0, 14, null);
            // The 3 dp border uses the circle shape, as does the modifier from BackgroundKt.c, so
            // stroke and fill share one outline; size is then applied through SizeKt.o.
            Modifier boxModifier = SizeKt.o(BorderKt.border(background,
                    new BorderStroke(borderWidth, borderBrush, null), RoundedCornerShapeKt.getCircleShape()), size);
            Alignment.Companion alignments = Alignment.Companion;
            // A top-start box policy with minimum constraints not propagated; the icon overrides
            // the alignment for itself with its own align call.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            // The current composite key hash, folded to an int, is written to the node only when
            // it is being inserted or the hash differs from the remembered one.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0));
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartGroup, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Emitting a node needs an applier; without one invalidApplier is called before any
            // node work is attempted.
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the Box node: on first insertion a new node is built from the factory, on
            // later passes the existing one is reused; the endNode after the icon must close it.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set on the node in
            // that order before any child is emitted.
            Composer updater = Updater.of(restartGroup);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is cached in the slot table, so setKeyHash is applied only on insertion
            // or when the position's hash has changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            Updater.set(updater, materialized, node.getSetModifier());
            // The icon is centred within the box through BoxScopeInstance.align, and the 2 dp
            // value is passed to PaddingKt.r.
            Modifier iconModifier = PaddingKt.r(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignments.getCenter()),
                    0.0F, 0.0F, DpKt.getDp(2), 0.0F, 11, null);
            // The icon tint uses the same accent colour as the middle border stop, so the glyph
            // matches the highlight on the ring.
            IconKt.Icon(BackspaceKt.getBackspace(Icons.Filled.INSTANCE), "", iconModifier,
                    colors.getAccent(restartGroup, colorsStable), restartGroup, 48, 0);
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Both parameters compared equal and no forced bit: the previous output is kept and
            // the whole body is skipped.
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group cannot be invalidated, and then no restart
        // lambda is registered.
        ScopeUpdateScope scopeUpdate = restartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            // Runs this composable again when its scope is invalidated.
            scopeUpdate.updateScope((recomposer, flags) -> backspaceButtonRestartLambda(modifier, size, changed,
                    (Composer) recomposer, (Integer) flags));
        }
    }

    /**
     * ORing 1 into changed sets the force bit, so the rerun executes even if modifier and size
     * compare equal; updateChangedFlags adjusts the remaining bits before they are passed on.
     */
    private static final Unit backspaceButtonRecomposed(Modifier modifier, float size, int changed, Composer composer,
            int flags) {
        BackspaceButton(modifier, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for the playing state: checks whether viewData and callbacks changed, then
     * builds the gradient container and hands its content to playingContent.
     */
    public static final void TelvafenPlayingScreen(UiState.Playing viewData, PlayListener callbacks, Composer composer,
            int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Composer restartGroup = composer.startRestartGroup(-1358299903);
        if ((changed & 6) == 0) {
            // viewData is compared by reference, so a new UiState.Playing instance counts as
            // changed (4) even when its fields match the old one.
            dirty = (restartGroup.changedInstance(viewData) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the caller's flags chooses the comparison for callbacks: clear uses
            // changed, set uses changedInstance; either way the result is 32 for different or 16
            // for same.
            dirty |= ((changed & 0x40) == 0 ? restartGroup.changed(callbacks) : restartGroup.changedInstance(callbacks))
                    ? 32 : 16;
        }
        // Same skip rule as BackspaceButton: a masked value of 18 means both parameters unchanged
        // and no force bit, so the body is skipped.
        if (restartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1358299903, dirty, -1,
                        "com.example.countdown.screens.mellarix.view.TelvafenPlayingScreen (TelvafenPlayingScreen.kt:51)");
            }
            Modifier fillModifier = SizeKt.e(Modifier.Companion, 0.0F, 1, null);
            Brush.Companion brushes = Brush.Companion;
            // Three stops: the start colour then the end colour twice, so the end colour takes two
            // of the three stops of the brush passed to BackgroundKt.b.
            Color[] backgroundColors = new Color[3];
            CDColors colors = CDColors.INSTANCE;
            int colorsStable = CDColors.$stable;
            backgroundColors[0] = Color.boxImpl(colors.getGradientStart(restartGroup, colorsStable));
            backgroundColors[1] = Color.boxImpl(colors.getGradientEnd(restartGroup, colorsStable));
            backgroundColors[2] = Color.boxImpl(colors.getGradientEnd(restartGroup, colorsStable));
            // The content lambda is remembered under a fixed key with its captures refreshed each
            // pass, so boxWithLettersDimens gets the same lambda object while callbacks and
            // viewData stay current; that key matches the trace key in playingContent.
            LettersScreenDimens.boxWithLettersDimens(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(
                    BackgroundKt.b(fillModifier, Brush.Companion.b(brushes,
                            CollectionsKt.listOf(backgroundColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null))),
                    null, false,
                    ComposableLambdaKt.rememberComposableLambda(888572632, true,
                            (Function4) (scope, dimens, contentComposer, contentChanged) -> playingContentLambda(
                                    callbacks, viewData, (BoxWithConstraintsScope) scope, (LettersDimensions) dimens,
                                    (Composer) contentComposer, (Integer) contentChanged),
                            restartGroup, 54),
                    restartGroup, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = restartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            // Runs this composable again when its scope is invalidated.
            scopeUpdate.updateScope((recomposer, flags) -> telvafenPlayingScreenRestartLambda(viewData, callbacks,
                    changed, (Composer) recomposer, (Integer) flags));
        }
    }

    /**
     * Lays out the screen inside the dimension-aware box: give-up and hint buttons aligned to the
     * top corners, then a column of the timer box, letter box and answer box in that order. Only
     * boxScope and dimens are compared; callbacks and viewData come from the lambda captures.
     */
    private static final Unit playingContent(PlayListener callbacks, UiState.Playing viewData,
            BoxWithConstraintsScope boxScope, LettersDimensions dimens, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithLettersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");
        int dirty;
        // boxScope takes bits 0x6 and dimens bits 0x30, each gaining 4 or 32 when changed and 2 or
        // 16 when not, unless the caller already filled them.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(boxScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimens) ? 32 : 16;
        }
        // Masking with 0x93 takes bit 0x80 from the caller's flags along with the two parameter
        // checks; the body is skipped only when the result is 146 (2 + 16 + 128) and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(888572632, dirty, -1,
                        "com.example.countdown.screens.mellarix.view.TelvafenPlayingScreen.<anonymous> (TelvafenPlayingScreen.kt:67)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // This 16 dp value is reused for the give-up and hint button offsets, the letter row,
            // the answer field and the spacer before backspace, so changing it moves all of them.
            float padding = 16;
            Modifier giveUpPadding = PaddingKt.n(modifierCompanion, DpKt.getDp(padding));
            Alignment.Companion alignments = Alignment.Companion;
            Modifier giveUpModifier = boxScope.align(giveUpPadding, alignments.getTopStart());
            // The give-up lambda is cached in the slot table and rebuilt on first composition,
            // when the slot holds the Empty sentinel, or when callbacks is a different instance.
            boolean giveUpChanged = composer.changedInstance(callbacks);
            Object onGiveUp = composer.rememberedValue();
            if (giveUpChanged || onGiveUp == Composer.Companion.getEmpty()) {
                onGiveUp = (Function0) () -> onGiveUpClicked(callbacks);
                composer.updateRememberedValue(onGiveUp);
            }
            CdButtons.secondaryButton("Give up", giveUpModifier, null, null, false, false, false, null, (Function0) onGiveUp,
                    composer, 6, 252);
            // The two branches open replace groups with different keys, so toggling hint
            // visibility swaps a whole group; the else branch still opens an empty group so the
            // shared endReplaceGroup always has a matching start.
            if (viewData.isHintVisible()) {
                composer.startReplaceGroup(1584089827);
                Modifier hintModifier = boxScope.align(PaddingKt.n(modifierCompanion, DpKt.getDp(padding)),
                        alignments.getTopEnd());
                // The hint lambda is remembered inside the visible group, so after the hint hides
                // and reappears a new lambda is built.
                boolean hintChanged = composer.changedInstance(callbacks);
                Object onHint = composer.rememberedValue();
                if (hintChanged || onHint == Composer.Companion.getEmpty()) {
                    onHint = (Function0) () -> onHintClicked(callbacks);
                    composer.updateRememberedValue(onHint);
                }
                CdButtons.secondaryButton("HINT", hintModifier, null, null, false, false, false, null, (Function0) onHint,
                        composer, 6, 252);
            } else {
                composer.startReplaceGroup(1581127498);
            }
            composer.endReplaceGroup();
            Modifier columnModifier = SizeKt.e(modifierCompanion, 0.0F, 1, null);
            Arrangement arrangements = Arrangement.INSTANCE;
            // Top arrangement and start alignment; the three boxes emitted next become its
            // children in order, each closed by endNode before the next one opens.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(),
                    alignments.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.of(composer);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
            // The timer box is passed 0.75F where the letter and answer boxes are passed 1.0F in
            // the same ColumnScope call.
            Modifier tileBoxModifier = SizeKt.g(ColumnScope.Companion.b(column, modifierCompanion, 0.75F, false, 2, null),
                    0.0F, 1, null);
            MeasurePolicy tileBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int tileBoxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap tileBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier tileBoxMaterialized = ComposedModifierKt.materializeModifier(composer, tileBoxModifier);
            Function0 tileBoxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(tileBoxFactory);
            } else {
                composer.useNode();
            }
            Composer tileBoxUpdater = Updater.of(composer);
            Updater.set(tileBoxUpdater, tileBoxPolicy, node.getSetMeasurePolicy());
            Updater.set(tileBoxUpdater, tileBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 tileBoxSetKeyHash = node.getSetCompositeKeyHash();
            if (tileBoxUpdater.getInserting() || !Intrinsics.areEqual(tileBoxUpdater.rememberedValue(), tileBoxKeyHash)) {
                tileBoxUpdater.updateRememberedValue(tileBoxKeyHash);
                tileBoxUpdater.apply(tileBoxKeyHash, tileBoxSetKeyHash);
            }
            Updater.set(tileBoxUpdater, tileBoxMaterialized, node.getSetModifier());
            BoxScope box = BoxScopeInstance.INSTANCE;
            // The time left, in the timer tile at the bottom centre of the top box.
            String emoji = viewData.getTimer().getText();
            // The timer tile is sized from 100 dp and 84 dp, aligned bottom centre in the top box,
            // and draws its text at 32 sp.
            TimerView.drawTimer(PaddingKt.r(box.align(SizeKt.h(SizeKt.s(modifierCompanion, DpKt.getDp(100)), DpKt.getDp(84)),
                    alignments.getBottomCenter()), 0.0F, 0.0F, 0.0F, DpKt.getDp(4), 7,
                    null), emoji, TextUnitKt.getSp(32), composer, 384, 0);
            // Closes the timer box so the letter box that follows is its sibling under the column
            // rather than its child.
            composer.endNode();
            Modifier lettersBoxModifier = SizeKt.g(ColumnScope.Companion.b(column, modifierCompanion, 1.0F, false, 2, null),
                    0.0F, 1, null);
            MeasurePolicy lettersBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int lettersBoxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap lettersBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier lettersBoxMaterialized = ComposedModifierKt.materializeModifier(composer, lettersBoxModifier);
            Function0 lettersBoxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lettersBoxFactory);
            } else {
                composer.useNode();
            }
            Composer lettersBoxUpdater = Updater.of(composer);
            Updater.set(lettersBoxUpdater, lettersBoxPolicy, node.getSetMeasurePolicy());
            Updater.set(lettersBoxUpdater, lettersBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 lettersBoxSetKeyHash = node.getSetCompositeKeyHash();
            if (lettersBoxUpdater.getInserting()
                    || !Intrinsics.areEqual(lettersBoxUpdater.rememberedValue(), lettersBoxKeyHash)) {
                lettersBoxUpdater.updateRememberedValue(lettersBoxKeyHash);
                lettersBoxUpdater.apply(lettersBoxKeyHash, lettersBoxSetKeyHash);
            }
            Updater.set(lettersBoxUpdater, lettersBoxMaterialized, node.getSetModifier());
            // useCompact chooses between compactLetterRow and the wide letterRow; each branch
            // keeps its own group and remembered handler, so after a switch the other branch
            // builds its handler afresh.
            if (!dimens.getUseCompact()) {
                composer.startReplaceGroup(107133339);
                List letters = viewData.getShuffle();
                boolean lettersChanged = composer.changedInstance(callbacks);
                Object onLetterClicked = composer.rememberedValue();
                if (lettersChanged || onLetterClicked == Composer.Companion.getEmpty()) {
                    // Forwards a tapped letter's index to callbacks.onHintRevealed; rebuilt only
                    // when callbacks changes.
                    onLetterClicked = new LetterClickHandlerOne(callbacks);
                    composer.updateRememberedValue(onLetterClicked);
                }
                LetterRow.letterRow(letters, (Function1) onLetterClicked, false, 0L,
                        box.align(PaddingKt.p(modifierCompanion, DpKt.getDp(padding), 0.0F, 2, null), alignments.getCenter()),
                        composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                // Compact branch: same shuffled letters, same listener target and same modifier;
                // only the row composable differs.
                composer.startReplaceGroup(107484290);
                List letters = viewData.getShuffle();
                boolean lettersChanged = composer.changedInstance(callbacks);
                Object onLetterClicked = composer.rememberedValue();
                if (lettersChanged || onLetterClicked == Composer.Companion.getEmpty()) {
                    onLetterClicked = new LetterClickHandlerTwo(callbacks);
                    composer.updateRememberedValue(onLetterClicked);
                }
                LetterRow.compactLetterRow(letters, (Function1) onLetterClicked, false, 0L,
                        box.align(PaddingKt.p(modifierCompanion, DpKt.getDp(padding), 0.0F, 2, null), alignments.getCenter()),
                        composer, 0, 12);
                composer.endReplaceGroup();
            }
            // Closes the letter box; the answer box is the third child of the column.
            composer.endNode();
            Modifier answerBoxModifier = SizeKt.g(ColumnScope.Companion.b(column, modifierCompanion, 1.0F, false, 2, null),
                    0.0F, 1, null);
            MeasurePolicy answerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int answerBoxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap answerBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier answerBoxMaterialized = ComposedModifierKt.materializeModifier(composer, answerBoxModifier);
            Function0 answerBoxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(answerBoxFactory);
            } else {
                composer.useNode();
            }
            Composer answerBoxUpdater = Updater.of(composer);
            Updater.set(answerBoxUpdater, answerBoxPolicy, node.getSetMeasurePolicy());
            Updater.set(answerBoxUpdater, answerBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 answerBoxSetKeyHash = node.getSetCompositeKeyHash();
            if (answerBoxUpdater.getInserting()
                    || !Intrinsics.areEqual(answerBoxUpdater.rememberedValue(), answerBoxKeyHash)) {
                answerBoxUpdater.updateRememberedValue(answerBoxKeyHash);
                answerBoxUpdater.apply(answerBoxKeyHash, answerBoxSetKeyHash);
            }
            Updater.set(answerBoxUpdater, answerBoxMaterialized, node.getSetModifier());
            // The row is centred in the answer box; its default top alignment is overridden by
            // each child aligning to the vertical centre.
            Modifier rowModifier = box.align(modifierCompanion, alignments.getCenter());
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), alignments.getTop(),
                    composer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.of(composer);
            Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Updater.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScope row = RowScopeInstance.INSTANCE;
            // The 72 dp leading spacer equals the 16 dp spacer plus the 56 dp backspace button
            // after the field, so the field has equal extents on both sides within the row.
            SpacerKt.Spacer(SizeKt.o(modifierCompanion, DpKt.getDp(72)), composer, 6);
            // The player's current guess, shown centred in a tile.
            String guess = viewData.getUserAnswer();
            int textAlign = TextAlign.Companion.getCenter();
            // The field uses the tile colour with 12 dp rounded corners, gets 16 dp and 8 dp
            // through PaddingKt.o and 200 dp through SizeKt.u, and is vertically centred in the
            // row.
            Modifier fieldBackground = BackgroundKt.c(modifierCompanion,
                    CDColors.INSTANCE.getTile(composer, CDColors.$stable), RoundedCornerShapeKt.RoundedCornerShape(DpKt.getDp(12)));
            float verticalPadding = DpKt.getDp(8);
            Modifier fieldModifier = row.align(SizeKt.u(PaddingKt.o(fieldBackground, DpKt.getDp(padding), verticalPadding),
                    DpKt.getDp(200), 0.0F, 2, null), alignments.getCenterVertically());
            // Tapping the guess text takes back the last letter, as backspace does.
            boolean answerChanged = composer.changedInstance(callbacks);
            Object onAnswer = composer.rememberedValue();
            if (answerChanged || onAnswer == Composer.Companion.getEmpty()) {
                onAnswer = (Function0) () -> onAnswerClicked(callbacks);
                composer.updateRememberedValue(onAnswer);
            }
            // noRippleClickable attaches the remembered answer lambda to the field modifier, so
            // taps on the text go to callbacks without a ripple.
            CDTileTextKt.CDTileText(guess, ModifierExtKt.noRippleClickable(fieldModifier, null, null, false, null, null, (Function0) onAnswer,
                    composer, 0, 31), null, false,
                    TextAlign.box(textAlign), null, null, null, null, null, composer, 0, 1004);
            SpacerKt.Spacer(SizeKt.o(modifierCompanion, DpKt.getDp(padding)), composer, 6);
            Modifier backspaceModifier = row.align(modifierCompanion, alignments.getCenterVertically());
            // Backspace lambda cached like the others; rebuilt only on first composition or when
            // callbacks is a different instance.
            boolean backspaceChanged = composer.changedInstance(callbacks);
            Object onBackspace = composer.rememberedValue();
            if (backspaceChanged || onBackspace == Composer.Companion.getEmpty()) {
                onBackspace = (Function0) () -> onBackspaceClicked(callbacks);
                composer.updateRememberedValue(onBackspace);
            }
            // Taps are attached through the modifier because BackspaceButton takes no callback;
            // flags 48 mark the constant 56 dp size as unchanged, so the button compares only its
            // modifier.
            BackspaceButton(ModifierExtKt.noRippleClickable(backspaceModifier, null, null, false, null, null,
                    (Function0) onBackspace, composer, 0, 31), DpKt.getDp(56), composer, 48);
            // These three endNode calls close the row, the answer box and then the column; each
            // must match one startReusableNode or later nodes attach to the wrong parent.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit so the method fits the Function4 content lambda built in
        // TelvafenPlayingScreen.
        return Unit.INSTANCE;
    }

    /**
     * Give-up taps call onBuzz on the listener.
     */
    private static final Unit onGiveUpClicked(PlayListener callbacks) {
        callbacks.onBuzz();
        return Unit.INSTANCE;
    }

    /**
     * Backspace button taps call onRoundEnded.
     */
    private static final Unit onBackspaceClicked(PlayListener callbacks) {
        callbacks.onRoundEnded();
        return Unit.INSTANCE;
    }

    /**
     * Taps on the guess text call the same onRoundEnded as the backspace button.
     */
    private static final Unit onAnswerClicked(PlayListener callbacks) {
        callbacks.onRoundEnded();
        return Unit.INSTANCE;
    }

    /**
     * The hint button calls onHintRequested, a different listener method from the onHintRevealed
     * reached by letter taps.
     */
    private static final Unit onHintClicked(PlayListener callbacks) {
        callbacks.onHintRequested();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for TelvafenPlayingScreen; the OR with 1 forces the body to run.
     */
    private static final Unit telvafenPlayingScreenRecomposed(UiState.Playing viewData, PlayListener callbacks,
            int changed, Composer composer, int flags) {
        TelvafenPlayingScreen(viewData, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
