/*
 * Draws the reveal step of a letters round from a UiState.Picking value: a gradient-backed surface
 * holding a column with a header row (the state's label and two icon buttons), a box of blank
 * letter tiles, and a box with a "Reveal Telvafen" primary button. revealingScreen builds the
 * outer modifier and hands LettersScreenDimens.boxWithLettersDimens a remembered lambda that calls
 * boxWithLetters with the LettersDimensions it supplies, and that method picks the compact or
 * regular tile row. User actions leave only through the PlayListener: the reveal button calls
 * onTimeout, the two icons call onQuit and onRoundStarted, and tile taps are ignored. When Compose
 * restarts the screen, recomposeRevealingScreen re-enters revealingScreen with the same arguments.
 */
package telvafen.view2;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.button.CdButtons;
import app.button.IconButtons;

import countdown.ui.state.PlayListener;
import countdown.ui.state.UiState;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import letters.dimens.LettersScreenDimens;
import letters.dimens.LettersDimensions;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import app.ui.text.BodyText;

import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

import app.letters4.LetterRow;

/**
 * Holds only static methods and no fields, so every value the screen uses arrives through the
 * parameters or is remembered in the composer.
 */
public abstract class TelvafenRevealingScreenKt {
    /**
     * The changed argument carries the caller's verdict on whether viewData and callbacks differ
     * from the last composition; the method merges it with its own comparisons into $dirty before
     * choosing to redraw or skip.
     */
    public static void revealingScreen(UiState.Picking viewData, PlayListener callbacks, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // Opens a restart group under a fixed key; endRestartGroup below closes it on both the
        // execute and the skip path, and the composer's group structure needs that pairing.
        Composer restartComposer = composer.startRestartGroup(1992224980);
        int $dirty = changed;
        // If changed & 6 is zero, the caller gave no verdict on viewData, so the composer compares
        // it itself and records 4 when it changed or 2 when it did not; bit 8 switches the check
        // to changedInstance. The next block repeats this one slot higher for callbacks, with
        // masks 48 and 64 and results 32 and 16.
        if ((changed & 6) == 0) {
            $dirty |= ((changed & 8) == 0 ? restartComposer.changed(viewData) : restartComposer.changedInstance(viewData)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= ((changed & 64) == 0 ? restartComposer.changed(callbacks) : restartComposer.changedInstance(callbacks)) ? 32 : 16;
        }
        // Skips only when $dirty & 19 equals 18, meaning both parameters were found unchanged (2 |
        // 16) and the force bit 1 is clear; if viewData changed, $dirty is 4 | 16 = 20, 20 & 19 =
        // 16, which is not 18, so the body runs.
        if (restartComposer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Trace start and trace end sit behind the same check, so they stay paired; the key
            // matches the restart group key.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1992224980, $dirty, -1, "example.developer.countdown.screens.mellarix.view.TelvafenRevealingScreen (TelvafenRevealingScreen.kt:48)");
            }
            Modifier surfaceModifier = SizeKt.e(Modifier.Companion, 0.0f, 1, null);
            Brush.Companion brushCompanion = Brush.Companion;
            // Three gradient stops: the theme's start color once, then its end color twice, in
            // that order.
            Color[] gradientColors = new Color[3];
            CDColors appTheme = CDColors.INSTANCE;
            int $changed = CDColors.$stable;
            gradientColors[0] = Color.i(appTheme.getGradientStart(restartComposer, $changed));
            gradientColors[1] = Color.i(appTheme.getGradientEnd(restartComposer, $changed));
            gradientColors[2] = Color.i(appTheme.getGradientEnd(restartComposer, $changed));
            // The content lambda is remembered under key -177030357, the same key boxWithLetters
            // traces with, and it captures viewData and callbacks directly; only the
            // BoxWithConstraintsScope and the LettersDimensions come from boxWithLettersDimens.
            LettersScreenDimens.boxWithLettersDimens(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.b(surfaceModifier, Brush.Companion.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null))), null, false, ComposableLambdaKt.rememberComposableLambda(-177030357, true, (kotlin.jvm.functions.Function4) (boxScope, boxDimens, contentComposer, contentChanged) -> boxWithLetters(viewData, callbacks, (BoxWithConstraintsScope) boxScope, (LettersDimensions) boxDimens, (Composer) contentComposer, (Integer) contentChanged), restartComposer, 54), restartComposer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and the force bit is clear, so the previous output is reused by
            // jumping past this group's contents.
            restartComposer.skipToGroupEnd();
        }
        // When a scope comes back, it gets a lambda that re-runs the whole screen with the same
        // viewData and callbacks and the original changed flags; on null there is nothing to
        // register.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, recomposeChanged) -> recomposeRevealingScreen(viewData, callbacks, changed, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    /**
     * Fills the box supplied by boxWithLettersDimens with the column. viewData and callbacks are
     * captured rather than passed in, so only dimens takes part in the skip decision below.
     */
    private static final Unit boxWithLetters(UiState.Picking viewData, PlayListener callbacks, BoxWithConstraintsScope $this$BoxWithLettersDimens, LettersDimensions dimens, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithLettersDimens, "$this$BoxWithLettersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");
        int $dirty = $changed;
        // Only the dimens slot is checked: 32 if it changed, 16 if not.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        // 145 is 128 | 16 | 1, so the body is skipped only when dimens is unchanged (16), the
        // caller set bit 128, and the force bit 1 is clear, which gives exactly 144.
        if ($composer.shouldExecute(($dirty & 145) != 144, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-177030357, $dirty, -1, "example.developer.countdown.screens.mellarix.view.TelvafenRevealingScreen.<anonymous> (TelvafenRevealingScreen.kt:64)");
            }
            Modifier.Companion modifier = Modifier.Companion;

            // Column filling the whole box
            Modifier columnModifier = SizeKt.e(modifier, 0.0f, 1, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = arrangement.j();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, alignment.k(), $composer, 0);
            // Each layout node below repeats one sequence: read the composite key hash and the
            // current composition locals, materialize the modifier, then create or reuse the node
            // and push policy, locals, hash and modifier into it. The order matters because every
            // read and remember uses the composer's current slot position.
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.e($composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            // A missing applier is reported through invalidApplier before any node is created.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the column node, which stays open until the last endNode in this method, so
            // the header row, the letters box and the reveal box all become its children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.a($composer);
            Updater.b(columnUpdater, columnPolicy, node.e());
            Updater.b(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            // The hash is written only on first insertion or when it differs from the remembered
            // value, so an unchanged node is not touched again on each recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Updater.b(columnUpdater, columnMaterialized, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Header row: title and icon actions
            Modifier headerModifier = androidx.compose.foundation.layout.ColumnScope.b(columnScope, SizeKt.g(modifier, 0.0f, 1, null), 0.75f, false, 2, null);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.b(arrangement.i(), alignment.l(), $composer, 0);
            int headerHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.e($composer, headerModifier);
            kotlin.jvm.functions.Function0 headerFactory = node.a();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Composer headerUpdater = Updater.a($composer);
            Updater.b(headerUpdater, headerPolicy, node.e());
            Updater.b(headerUpdater, headerLocals, node.g());
            Function2 headerSetHash = node.b();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(headerHash);
                headerUpdater.apply(headerHash, headerSetHash);
            }
            Updater.b(headerUpdater, headerMaterialized, node.f());
            // Inside the header row, the label text comes first, then two spacers, then a nested
            // row for the icons, so the icons sit after the label.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            BodyText.CDBody(viewData.getLabel(), PaddingKt.n(modifier, androidx.compose.ui.unit.Dp.g(8.0f)), null, false, false, null, null, null, null, null, null, null, $composer, 48, 0, 4092);
            SpacerKt.a(RowScope.b(rowScope, modifier, 1.0f, false, 2, null), $composer, 0);
            SpacerKt.a(SizeKt.s(modifier, androidx.compose.ui.unit.Dp.g(12.0f)), $composer, 6);
            float endPadding = androidx.compose.ui.unit.Dp.g(16.0f);
            Modifier iconsModifier = rowScope.c(PaddingKt.r(modifier, 0.0f, androidx.compose.ui.unit.Dp.g(16.0f), endPadding, 0.0f, 9, null), alignment.l());
            androidx.compose.ui.layout.MeasurePolicy iconsPolicy = RowKt.b(arrangement.i(), alignment.l(), $composer, 0);
            int iconsHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap iconsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier iconsMaterialized = androidx.compose.ui.ComposedModifierKt.e($composer, iconsModifier);
            kotlin.jvm.functions.Function0 iconsFactory = node.a();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The icons row is a third level of nesting; its endNode comes right after the second
            // icon button, before the trailing spacer that still belongs to the header row.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(iconsFactory);
            } else {
                $composer.useNode();
            }
            Composer iconsUpdater = Updater.a($composer);
            Updater.b(iconsUpdater, iconsPolicy, node.e());
            Updater.b(iconsUpdater, iconsLocals, node.g());
            Function2 iconsSetHash = node.b();
            if (iconsUpdater.getInserting() || !Intrinsics.areEqual(iconsUpdater.rememberedValue(), iconsHash)) {
                iconsUpdater.updateRememberedValue(iconsHash);
                iconsUpdater.apply(iconsHash, iconsSetHash);
            }
            Updater.b(iconsUpdater, iconsMaterialized, node.f());
            androidx.compose.material.icons.Icons.Outlined icons = androidx.compose.material.icons.Icons.Outlined.INSTANCE;
            androidx.compose.ui.graphics.vector.ImageVector firstIcon = X.f_2.a(icons);
            Modifier firstIconModifier = SizeKt.o(rowScope.c(SizeKt.o(modifier, androidx.compose.ui.unit.Dp.g(48.0f)), alignment.i()), androidx.compose.ui.unit.Dp.g(48.0f));
            // The click lambda is rebuilt only when the callbacks instance changes, so a stable
            // PlayListener keeps the same lambda across recompositions. Each remember takes the
            // next slot, so the first, second and reveal handlers must stay in this order.
            boolean firstChanged = $composer.changedInstance(callbacks);
            Object onFirstClick = $composer.rememberedValue();
            if (firstChanged || onFirstClick == Composer.Companion.getEmpty()) {
                onFirstClick = (kotlin.jvm.functions.Function0) () -> onFirstAction(callbacks);
                $composer.updateRememberedValue(onFirstClick);
            }
            // The first icon's click modifier forwards to onFirstAction, which calls onQuit.
            IconButtons.VectorIconButton(firstIcon, ModifierExtKt.noRippleClickable(firstIconModifier, null, null, false, null, null, (kotlin.jvm.functions.Function0) onFirstClick, $composer, 0, 31), $composer, 0);
            // The second icon sits 8dp after the first and forwards to onSecondAction, which calls
            // onRoundStarted.
            androidx.compose.ui.graphics.vector.ImageVector secondIcon = X.l_2.a(icons);
            Modifier secondIconModifier = SizeKt.o(rowScope.c(SizeKt.o(PaddingKt.r(modifier, androidx.compose.ui.unit.Dp.g(8.0f), 0.0f, 0.0f, 0.0f, 14, null), androidx.compose.ui.unit.Dp.g(48.0f)), alignment.i()), androidx.compose.ui.unit.Dp.g(48.0f));
            boolean secondChanged = $composer.changedInstance(callbacks);
            Object onSecondClick = $composer.rememberedValue();
            if (secondChanged || onSecondClick == Composer.Companion.getEmpty()) {
                onSecondClick = (kotlin.jvm.functions.Function0) () -> onSecondAction(callbacks);
                $composer.updateRememberedValue(onSecondClick);
            }
            IconButtons.VectorIconButton(secondIcon, ModifierExtKt.noRippleClickable(secondIconModifier, null, null, false, null, null, (kotlin.jvm.functions.Function0) onSecondClick, $composer, 0, 31), $composer, 0);
            // Closes the icons row; the spacer after it is a sibling of that row inside the
            // header.
            $composer.endNode();
            SpacerKt.a(SizeKt.s(modifier, androidx.compose.ui.unit.Dp.g(12.0f)), $composer, 6);
            // Closes the header row and returns to the column.
            $composer.endNode();

            // Box with the letter tiles
            Modifier lettersModifier = SizeKt.g(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null);
            androidx.compose.ui.layout.MeasurePolicy lettersPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
            int lettersHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap lettersLocals = $composer.getCurrentCompositionLocalMap();
            Modifier lettersMaterialized = androidx.compose.ui.ComposedModifierKt.e($composer, lettersModifier);
            kotlin.jvm.functions.Function0 lettersFactory = node.a();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(lettersFactory);
            } else {
                $composer.useNode();
            }
            Composer lettersUpdater = Updater.a($composer);
            Updater.b(lettersUpdater, lettersPolicy, node.e());
            Updater.b(lettersUpdater, lettersLocals, node.g());
            Function2 lettersSetHash = node.b();
            if (lettersUpdater.getInserting() || !Intrinsics.areEqual(lettersUpdater.rememberedValue(), lettersHash)) {
                lettersUpdater.updateRememberedValue(lettersHash);
                lettersUpdater.apply(lettersHash, lettersSetHash);
            }
            Updater.b(lettersUpdater, lettersMaterialized, node.f());
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The compact flag from the measured LettersDimensions picks the tile row. Each branch
            // sits in its own replace group with a distinct key, so switching branches drops the
            // other branch's slots instead of mixing them.
            if (dimens.getUseCompact()) {
                $composer.startReplaceGroup(1311195918);
                // The tiles are blank: letterCount spaces become a list of chars, so a count of 9
                // gives nine ' ' entries and nine empty tiles. A count of 0 gives an empty list,
                // and a negative count makes repeat throw IllegalArgumentException.
                char[] charArray = kotlin.text.StringsKt.repeat(" ", viewData.getLetterCount()).toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                List letterList = ArraysKt.toList(charArray);
                // This lambda has no key, so it is created on first composition and reused after
                // that; it ignores the index, so tapping a tile does nothing on this screen.
                Object onLetterClick = $composer.rememberedValue();
                if (onLetterClick == Composer.Companion.getEmpty()) {
                    onLetterClick = (kotlin.jvm.functions.Function1) index -> noOpIndex((Integer) index);
                    $composer.updateRememberedValue(onLetterClick);
                }
                LetterRow.compactLetterRow(letterList, (kotlin.jvm.functions.Function1) onLetterClick, false, 0L, boxScope.b(PaddingKt.p(modifier, androidx.compose.ui.unit.Dp.g(16.0f), 0.0f, 2, null), alignment.e()), $composer, 48, 12);
                $composer.endReplaceGroup();
            } else {
                // Builds the same blank list and the same index-ignoring handler as the compact
                // branch, but hands them to the regular letterRow.
                $composer.startReplaceGroup(1311563733);
                char[] charArray = kotlin.text.StringsKt.repeat(" ", viewData.getLetterCount()).toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                List letterList = ArraysKt.toList(charArray);
                Object onLetterClick = $composer.rememberedValue();
                if (onLetterClick == Composer.Companion.getEmpty()) {
                    onLetterClick = (kotlin.jvm.functions.Function1) index -> noOpLetterIndex((Integer) index);
                    $composer.updateRememberedValue(onLetterClick);
                }
                LetterRow.letterRow(letterList, (kotlin.jvm.functions.Function1) onLetterClick, false, 0L, boxScope.b(PaddingKt.p(modifier, androidx.compose.ui.unit.Dp.g(16.0f), 0.0f, 2, null), alignment.e()), $composer, 48, 12);
                $composer.endReplaceGroup();
            }
            // Closes the letters box; the reveal box that follows is the column's third child.
            $composer.endNode();

            // Box with the reveal button
            Modifier revealBoxModifier = SizeKt.g(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null);
            androidx.compose.ui.layout.MeasurePolicy revealPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
            int revealHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap revealLocals = $composer.getCurrentCompositionLocalMap();
            Modifier revealMaterialized = androidx.compose.ui.ComposedModifierKt.e($composer, revealBoxModifier);
            kotlin.jvm.functions.Function0 revealFactory = node.a();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(revealFactory);
            } else {
                $composer.useNode();
            }
            Composer revealUpdater = Updater.a($composer);
            Updater.b(revealUpdater, revealPolicy, node.e());
            Updater.b(revealUpdater, revealLocals, node.g());
            Function2 revealSetHash = node.b();
            if (revealUpdater.getInserting() || !Intrinsics.areEqual(revealUpdater.rememberedValue(), revealHash)) {
                revealUpdater.updateRememberedValue(revealHash);
                revealUpdater.apply(revealHash, revealSetHash);
            }
            Updater.b(revealUpdater, revealMaterialized, node.f());
            Modifier buttonModifier = SizeKt.u(boxScope.b(modifier, alignment.m()), androidx.compose.ui.unit.Dp.g(120.0f), 0.0f, 2, null);
            // Like the icon handlers, this lambda is rebuilt only when callbacks changes.
            boolean revealChanged = $composer.changedInstance(callbacks);
            Object onReveal = $composer.rememberedValue();
            if (revealChanged || onReveal == Composer.Companion.getEmpty()) {
                onReveal = (kotlin.jvm.functions.Function0) () -> onRevealClick(callbacks);
                $composer.updateRememberedValue(onReveal);
            }
            // The label is a fixed string. Pressing the button goes through onRevealClick to
            // callbacks.onTimeout, so the listener learns of the reveal through onTimeout rather
            // than a separate method.
            CdButtons.primaryButton("Reveal Telvafen", buttonModifier, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) onReveal, $composer, 6, 252);
            // The first endNode closes the reveal box and the second closes the column opened at
            // the start; dropping or reordering either would leave the node tree unbalanced.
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
     * The reveal button's handler; it forwards to onTimeout and returns Unit so it fits the
     * Function0 the button expects.
     */
    private static final Unit onRevealClick(PlayListener $callbacks) {
        $callbacks.onTimeout();
        return Unit.INSTANCE;
    }

    /**
     * The first icon's handler; it forwards to onQuit.
     */
    private static final Unit onFirstAction(PlayListener $callbacks) {
        $callbacks.onQuit();
        return Unit.INSTANCE;
    }

    /**
     * The second icon's handler; it forwards to onRoundStarted.
     */
    private static final Unit onSecondAction(PlayListener $callbacks) {
        $callbacks.onRoundStarted();
        return Unit.INSTANCE;
    }

    /**
     * The compact row's tile handler; the index is ignored and nothing reaches the listener.
     */
    private static final Unit noOpIndex(int index) {
        return Unit.INSTANCE;
    }

    /**
     * The regular row's tile handler; like noOpIndex, it ignores the index.
     */
    private static final Unit noOpLetterIndex(int index) {
        return Unit.INSTANCE;
    }

    /**
     * The restart entry registered through updateScope. It ignores the flags it receives and
     * re-runs revealingScreen with the original changed value ORed with 1. With bit 1 set, $dirty
     * & 19 can never equal 18 (for example 18 | 1 = 19), so the body always executes instead of
     * skipping.
     */
    private static final Unit recomposeRevealingScreen(UiState.Picking viewData, PlayListener callbacks, int $changed, Composer $composer, int flags) {
        revealingScreen(viewData, callbacks, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
