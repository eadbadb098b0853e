/*
 * Builds, with Jetpack Compose, the screen shown after a wrong answer: a Next button and a column
 * of three boxes holding the message, the shuffled letters and a tile carrying the correct answer.
 * The public entry point remembers one Boolean state. It hands that state, the UI state and the
 * listener to a content lambda run inside LettersScreenDimens.boxWithLettersDimens, which supplies
 * the box scope and the dimensions. Tapping the tile sets the state to true, and the content
 * recomposes to show the answer and drop the hint text. Next calls onGameFinished on the listener,
 * and letter taps do nothing.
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
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.text.StringsKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.button.CdButtons;

import letters.dimens.LettersDimensions;
import letters.dimens.LettersScreenDimens;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import app.letters4.LetterRow;

import androidx.compose.ui.Alignment;

import countdown.ui.state.PlayListener;
import countdown.ui.state.UiState;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;
import app.ui.text.CDTileTextKt;

import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

/**
 * Telvafen Incorrect Answer Screen
 */
public abstract class TelvafenIncorrectScreenKt
{

    /**
     * Screen shown after a wrong telvafen answer: the message, the shuffled letters, a tile
     * hiding the correct answer until tapped, and a Next button that calls onGameFinished. The
     * caller owns viewData and callbacks; the reveal flag is held inside this composable.
     */
    public static final void TelvafenIncorrectScreen(UiState.Incorrect viewData, PlayListener callbacks, Composer $composer, int $changed)
    {
        int $dirty;
        // Both parameters are checked before any group is opened, so a null argument fails at once
        // and leaves the composer's group structure untouched.
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // The restart group opened here is closed by endRestartGroup at the end of the method on
        // both the run and the skip path; leaving out either call would unbalance the composer's
        // groups.
        Composer $composer2 = $composer.startRestartGroup(-2028372520);
        // The low bits of $changed (mask 6) carry what the caller already knows about viewData;
        // when they are zero, the composer compares viewData with the last value and records 4 for
        // changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = (($composer2.changed(viewData) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // The same is done for callbacks in the bits under mask 48, recording 32 for changed
            // or 16 for unchanged; bit 64 of $changed selects changed (equality) or
            // changedInstance for the comparison.
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(callbacks) : $composer2.changedInstance(callbacks)) ? 32 : 16;
        }
        // Mask 19 keeps bits 1, 2 and 16, and the first argument is false only when the result is
        // 18, meaning both arguments are known to be unchanged and bit 1 is clear. For example,
        // $dirty 18 gives 18 and may skip, while 20 (viewData changed) gives 16 and runs.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2028372520, $dirty, -1, "uk.co.exampledev.countdown.screens.mellarix.view.TelvafenIncorrectScreen (TelvafenIncorrectScreen.kt:46)");
            }
            // Remembered flag: whether the answer tile has been tapped
            Object it$iv = $composer2.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Structural equality means writing true when the value is already true is not a
                // change, so it does not cause another recomposition.
                it$iv = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(it$iv);
            }
            // This one state object is captured by the content lambda and, through it, by the
            // tile's click handler, so every reader and writer uses the same instance.
            MutableState revealed = (MutableState) it$iv;
            Modifier modifierE = SizeKt.e(Modifier.Companion, 0.0f, 1, (Object) null);
            Brush.Companion brushCompanion = Brush.Companion;
            CDColors cDColors = CDColors.INSTANCE;
            int colorIndex = CDColors.defaultIndex;
            // The list has three colours, and the last two entries are the same theme colour.
            Color[] colorArr = new Color[3];
            colorArr[0] = Color.i(cDColors.getLighterGrey($composer2, colorIndex));
            colorArr[1] = Color.i(cDColors.getPrimaryLight($composer2, colorIndex));
            colorArr[2] = Color.i(cDColors.getPrimaryLight($composer2, colorIndex));
            // Gradient background behind the whole screen
            Modifier modifierB = BackgroundKt.b(modifierE, Brush.Companion.g(brushCompanion, CollectionsKt.listOf(colorArr), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);

            // rememberComposableLambda keeps one lambda instance for this call site. The lambda
            // forwards the scope and dimens given by boxWithLettersDimens, plus the captured
            // callbacks, viewData and revealed, into IncorrectContent.
            LettersScreenDimens.boxWithLettersDimens(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(modifierB)), null, false, ComposableLambdaKt.rememberComposableLambda(671354479, true, (Function4) (scope, dimens, composer, changed) -> IncorrectContent(callbacks, viewData, revealed, (BoxWithConstraintsScope) scope, (LettersDimensions) dimens, (Composer) composer, (Integer) changed), $composer2, 54), $composer2, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When both arguments are unchanged, the composer keeps the previous output of this
            // group without running the body.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // When the composer returns a scope, the lambda registered on it lets Compose call this
        // screen again with the same viewData and callbacks when something it read becomes
        // invalid.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (composer, force) -> TelvafenIncorrectScreenRecompose(viewData, callbacks, $changed, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Reading the state value during composition, as the content does twice, subscribes the
     * current scope, so a later write to revealed recomposes the content.
     */
    private static final boolean isRevealed(MutableState revealed) {
        return ((Boolean) revealed.getValue()).booleanValue();
    }

    /**
     * Runs as the body of the content lambda and lays out the Next button and the column of three
     * boxes inside the receiver scope; it returns Unit so it fits the Function4 shape the lambda
     * needs.
     */
    private static final Unit IncorrectContent(PlayListener callbacks, UiState.Incorrect viewData, MutableState revealed, BoxWithConstraintsScope $this$BoxWithLetters, LettersDimensions dimens, Composer $composer, int $changed)
    {
        int $dirty;
        Intrinsics.checkNotNullParameter($this$BoxWithLetters, "$this$BoxWithLettersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");

        // Only the scope (4 changed, 2 unchanged) and dimens (32 changed, 16 unchanged) are
        // compared here; callbacks, viewData and revealed come in through the lambda's captures
        // rather than through these bits.
        if (($changed & 6) == 0) {
            $dirty = ($changed | ($composer.changed($this$BoxWithLetters) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(dimens) ? 32 : 16);
        }

        // 147 is 128|16|2|1 and 146 is 128|16|2, so the body may be skipped only when scope and
        // dimens are unchanged, bit 128 from the caller's $changed is set, and bit 1 is clear.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(671354479, $dirty, -1, "uk.co.exampledev.countdown.screens.mellarix.view.TelvafenIncorrectScreen.<anonymous> (TelvafenIncorrectScreen.kt:63)");
            }

            // "Next" button
            Modifier alignedMod = $this$BoxWithLetters.b(Modifier.Companion, Alignment.Companion.c());
            Modifier nextModifier = SizeKt.u(PaddingKt.n(alignedMod, Dp.g(16)), Dp.g(120), 0.0f, 2, (Object) null);
            // The Next handler is rebuilt whenever the listener instance differs from the last
            // one, so a tap always reaches the current listener rather than a stale one.
            boolean callbacksChanged = $composer.changedInstance(callbacks);
            Object onNext = $composer.rememberedValue();
            if (callbacksChanged || onNext == Composer.Companion.getEmpty()) {
                onNext = (Function0) () -> onNextClick(callbacks);
                $composer.updateRememberedValue(onNext);
            }
            CdButtons.primaryButton("Next", nextModifier, null, null, false, false, false, null, (Function0) onNext, $composer, 6, 252);

            // Column holding the message, the letters and the answer tile
            Modifier modffc = SizeKt.e(Modifier.Companion, 0.0f, 1, (Object) null);
            // The measure policy, composite key hash, composition locals and materialised modifier
            // are all gathered before the node is opened, because the updater below writes them
            // into that node.
            MeasurePolicy columnC1 = ColumnKt.a(Arrangement.a.j(), Alignment.Companion.k(), $composer, 0);
            int xaf = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxNativeElem = ComposedModifierKt.e($composer, modffc);

            ComposeUiNode.Companion columnC2 = ComposeUiNode.Companion;
            Function0 columnC3 = columnC2.a();
            // A composer without an applier cannot create layout nodes, so invalidApplier reports
            // this before any node work begins.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node at this position is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnC3);
            } else {
                $composer.useNode();
            }

            Composer boxUpdater = Updater.a($composer);

            // The measure policy and composition locals are written on every pass, but the
            // composite key hash is applied only when inserting or when it differs from the value
            // remembered on the node, so an unchanged hash costs nothing.
            Updater.b(boxUpdater, columnC1, columnC2.e());
            Updater.b(boxUpdater, localMap, columnC2.g());

            Function2 tmpX = columnC2.b();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), xaf)) {
                boxUpdater.updateRememberedValue(xaf);
                boxUpdater.apply(xaf, tmpX);
            }

            Updater.b(boxUpdater, boxNativeElem, columnC2.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Message box
            Modifier boxNativeElem2 = SizeKt.g(ColumnScope.b(columnScope, Modifier.Companion, 0.75f, false, 2, (Object) null), 0.0f, 1, (Object) null);
            MeasurePolicy boxPolicy = BoxKt.i(Alignment.Companion.o(), false);
            int xab = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier boxNativeElem3 = ComposedModifierKt.e($composer, boxNativeElem2);

            Function0 columnC5 = columnC2.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnC5);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater2 = Updater.a($composer);

            Updater.b(boxUpdater2, boxPolicy, columnC2.e());
            Updater.b(boxUpdater2, localMap2, columnC2.g());
            Function2 tmpX2 = columnC2.b();
            if (boxUpdater2.getInserting() || !Intrinsics.areEqual(boxUpdater2.rememberedValue(), xab)) {
                boxUpdater2.updateRememberedValue(xab);
                boxUpdater2.apply(xab, tmpX2);
            }
            Updater.b(boxUpdater2, boxNativeElem3, columnC2.f());

            BoxScope boxScope = BoxScopeInstance.INSTANCE;

            String p0 = viewData.getMessage();
            int textAlign = TextAlign.Companion.a();

            CDHeadingKt.heading5(p0, PaddingKt.n(boxScope.b(Modifier.Companion, Alignment.Companion.b()), Dp.g(16)), null, false, TextAlign.h(textAlign), null, null, null, null, null, null, $composer, 0, 0, 2028);

            // Closes the message box node; the column node opened above stays open, so the next
            // two boxes become its children.
            $composer.endNode();

            // Letters box
            Modifier modifierB = SizeKt.g(ColumnScope.b(columnScope, Modifier.Companion, 1.0f, false, 2, (Object) null), 0.0f, 1, (Object) null);
            boxPolicy = BoxKt.i(Alignment.Companion.o(), false);
            int xac = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier boxNativeElem4 = ComposedModifierKt.e($composer, modifierB);

            Function0 columnC6 = columnC2.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnC6);
            } else {
                $composer.useNode();
            }

            Composer boxUpdater3 = Updater.a($composer);

            Updater.b(boxUpdater3, boxPolicy, columnC2.e());
            Updater.b(boxUpdater3, localMap3, columnC2.g());
            Function2 tmpX3 = columnC2.b();
            if (boxUpdater3.getInserting() || !Intrinsics.areEqual(boxUpdater3.rememberedValue(), xac)) {
                boxUpdater3.updateRememberedValue(xac);
                boxUpdater3.apply(xac, tmpX3);
            }
            Updater.b(boxUpdater3, boxNativeElem4, columnC2.f());

            // Compact dimensions select compactLetterRow and others select letterRow; both get the
            // same letters and a handler that ignores taps.
            if (dimens.getUseCompact()) {
                // The two branches use different replace-group keys, so each keeps its own
                // remembered handler, and switching useCompact between passes replaces the group
                // instead of reusing the other branch's slots.
                $composer.startReplaceGroup(-1770081176);
                // The shuffle string is split into one character per list entry, for example a
                // nine-character shuffle gives nine entries; an empty string gives an empty list.
                List allLetters$iv = StringsKt.toList(viewData.getOriginalShuffle());
                Object bv$iv = $composer.rememberedValue();
                // The handler captures nothing, so it is created once and never needs rebuilding.
                if (bv$iv == Composer.Companion.getEmpty()) {
                    bv$iv = (Function1) given -> onCompactLetterClick((Integer) given);
                    $composer.updateRememberedValue(bv$iv);
                }
                Modifier modifier2 = boxScope.b(PaddingKt.p(Modifier.Companion, Dp.g(16), 0.0f, 2, (Object) null), Alignment.Companion.e());

                LetterRow.compactLetterRow(allLetters$iv, (Function1) bv$iv, false, 0L, modifier2, $composer, 48, 12);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1769734193);
                List allLetters$iv2 = StringsKt.toList(viewData.getOriginalShuffle());
                Object bv$iv2 = $composer.rememberedValue();
                if (bv$iv2 == Composer.Companion.getEmpty()) {
                    bv$iv2 = (Function1) given -> onLetterClick((Integer) given);
                    $composer.updateRememberedValue(bv$iv2);
                }
                Modifier modifier3 = boxScope.b(PaddingKt.p(Modifier.Companion, Dp.g(16), 0.0f, 2, (Object) null), Alignment.Companion.e());

                LetterRow.letterRow(allLetters$iv2, (Function1) bv$iv2, false, 0L, modifier3, $composer, 48, 12);
                $composer.endReplaceGroup();
            }

            // Closes the letters box; the next box is again a direct child of the column.
            $composer.endNode();

            // Answer box
            Modifier alignmentModifier$iv$iv = SizeKt.g(ColumnScope.b(columnScope, Modifier.Companion, 1.0f, false, 2, (Object) null), 0.0f, 1, (Object) null);
            boxPolicy = BoxKt.i(Alignment.Companion.o(), false);
            int xad = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier boxNativeElem5 = ComposedModifierKt.e($composer, alignmentModifier$iv$iv);

            Function0 columnC8 = columnC2.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnC8);
            } else {
                $composer.useNode();
            }

            Composer boxUpdater4 = Updater.a($composer);

            Updater.b(boxUpdater4, boxPolicy, columnC2.e());
            Updater.b(boxUpdater4, localMap4, columnC2.g());
            Function2 tmpX4 = columnC2.b();
            if (boxUpdater4.getInserting() || !Intrinsics.areEqual(boxUpdater4.rememberedValue(), xad)) {
                boxUpdater4.updateRememberedValue(xad);
                boxUpdater4.apply(xad, tmpX4);
            }
            Updater.b(boxUpdater4, boxNativeElem5, columnC2.f());

            // Row holding the answer tile
            Modifier rowModifier = boxScope.b(Modifier.Companion, Alignment.Companion.e());
            MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.i(), Alignment.Companion.l(), $composer, 0);
            int xae = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
            Modifier rowNativeElem = ComposedModifierKt.e($composer, rowModifier);

            Function0 rowFactory = columnC2.a();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }

            Composer rowUpdater = Updater.a($composer);

            Updater.b(rowUpdater, rowPolicy, columnC2.e());
            Updater.b(rowUpdater, localMap5, columnC2.g());
            Function2 tmpX5 = columnC2.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), xae)) {
                rowUpdater.updateRememberedValue(xae);
                rowUpdater.apply(xae, tmpX5);
            }
            Updater.b(rowUpdater, rowNativeElem, columnC2.f());

            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The correct answer is always composed as the tile text; only its colour depends on
            // the reveal state.
            String correctAnswer = viewData.getCorrectAnswer();
            int answerAlign = TextAlign.Companion.a();

            // The answer text stays invisible until the tile is tapped
            long textColor$this$CDTileText;
            // This read, together with the later one for the hint, ties the recomposition after a
            // tap to both the tile colour and the hint.
            if (isRevealed(revealed)) {
                $composer.startReplaceGroup(-1987739213);
                textColor$this$CDTileText = CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex);
                $composer.endReplaceGroup();
            } else {
                // The hidden branch opens and closes an empty group so that each branch has a
                // group at this position, with a key of its own.
                $composer.startReplaceGroup(-1987661806);
                $composer.endReplaceGroup();
                textColor$this$CDTileText = Color.Companion.f();
            }

            Modifier tileBackground = BackgroundKt.c(Modifier.Companion, CDColors.INSTANCE.getTile($composer, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(12)));
            float verticalPadding = Dp.g(8);
            Modifier modifier$iv$iv2 = rowScope.c(SizeKt.u(PaddingKt.o(tileBackground, Dp.g(16), verticalPadding), Dp.g(200), 0.0f, 2, (Object) null), Alignment.Companion.i());

            // The handler captures only the remembered state object, which stays the same across
            // recompositions, so it is created once without a key.
            Object onReveal = $composer.rememberedValue();
            if (onReveal == Composer.Companion.getEmpty()) {
                onReveal = (Function0) () -> revealAnswer(revealed);
                $composer.updateRememberedValue(onReveal);
            }

            // The remembered reveal handler is attached through noRippleClickable to the tile's
            // padded, sized and aligned modifier, so tapping the tile runs revealAnswer.
            CDTileTextKt.CDTileText(correctAnswer, ModifierExtKt.noRippleClickable(modifier$iv$iv2, null, null, false, null, null, (Function0) onReveal, $composer, 1572864, 31), Color.i(textColor$this$CDTileText), false, TextAlign.h(answerAlign), null, null, null, null, null, $composer, 0, 1000);

            // Closes the row, so the hint text that follows becomes a second child of the answer
            // box rather than of the row.
            $composer.endNode();

            // Each branch opens a replace group with its own key, and the single endReplaceGroup
            // after the if closes whichever one was opened.
            if (!isRevealed(revealed)) {
                $composer.startReplaceGroup(-92046133);
                BodyText.CDBodySmall("Tap to reveal answer", boxScope.b(Modifier.Companion, Alignment.Companion.e()), null, false, false, null, null, null, null, null, null, null, $composer, 6, 0, 4092);
            } else {
                $composer.startReplaceGroup(-97341057);
            }

            $composer.endReplaceGroup();

            // These two calls close the answer box and then the column, matching the order they
            // were opened in; dropping either would leave a node open for the outer scope.
            $composer.endNode();
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        // Unit is returned so the method can serve directly as the result of the Function4 content
        // lambda.
        return Unit.INSTANCE;
    }

    // Letters on this screen are only shown, taps on them do nothing
    private static final Unit onCompactLetterClick(int index) {
        return Unit.INSTANCE;
    }

    private static final Unit onLetterClick(int index) {
        return Unit.INSTANCE;
    }

    /**
     * Only ever writes true; nothing in this code sets the state back to false, and with
     * structural equality, taps after the first change nothing.
     */
    private static final Unit revealAnswer(MutableState revealed$delegate) {
        boolean z = true;
        setRevealed(revealed$delegate, z);
        return Unit.INSTANCE;
    }

    /**
     * Each tap on Next calls onGameFinished on the listener passed in; this method keeps no state
     * of its own.
     */
    private static final Unit onNextClick(PlayListener playListener) {
        playListener.onGameFinished();
        return Unit.INSTANCE;
    }

    /**
     * Called through the scope registered at the end of the screen; the last argument is ignored,
     * and the saved $changed is passed on with bit 1 set through updateChangedFlags.
     */
    private static final Unit TelvafenIncorrectScreenRecompose(UiState.Incorrect viewData, PlayListener callbacks, int $changed, Composer $composer, int it) {
        TelvafenIncorrectScreen(viewData, callbacks, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Writing the state from a click handler marks the scopes that read it as invalid, and they
     * run again on the next recomposition.
     */
    private static final void setRevealed(MutableState revealed, boolean value) {
        revealed.setValue(value);
    }
}
