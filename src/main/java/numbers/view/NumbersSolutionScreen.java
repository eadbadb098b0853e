/*
 * Builds the Compose screen shown after a numbers round has finished. It shows a score row with
 * the player's best, the target and, when a solution exists, the best possible value; below that
 * come the selected number tiles, body text with a scaling points label, and Reveal Best and
 * Continue buttons. NumbersSolutionScreen remembers a Boolean MutableState seeded from
 * initiallyRevealed and passes it, together with an animated scale State, into solutionContent,
 * which BoxWithNumbersDimens calls with its box scope and NumbersDimensions. Reveal Best, the
 * dialog's dismiss and its Hide button only flip that state, while both Continue buttons call
 * GameListener.onUndo. When the state is true and the finished state has a method, an alert dialog
 * lists the method's steps through NumbersMethodView.
 */
package numbers.view;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;

import app.button.CdButtons;

import app.ui.text.BodyText;
import app.ui.text.CDTileTextKt;

import compose.theme.CDColors;

import countdown.ui.ColorRole;
import countdown.ui.GameListener;
import countdown.ui.GameState;
import countdown.ui.TileUiData;

import androidx.compose.ui.graphics.Brush;

/**
 * Holds only static composables and helpers, and declaring it abstract means it cannot be
 * instantiated.
 */
public abstract class NumbersSolutionScreen {
    /**
     * Lays out each string of method as its own line in one column, with the text size chosen from
     * the list length. $changed carries the caller's change flags in three-bit slots after the
     * force bit 1: method uses bits 1 to 3 and modifier uses bits 4 to 6. $default has bit 2 set
     * when no modifier was supplied. A null method fails at checkNotNullParameter, and every
     * element is cast to String in the loop, so the list must hold strings only.
     */
    public static final void NumbersMethodView(List method, androidx.compose.ui.Modifier modifier, Composer composer, int $changed, int $default) {
        // dirty starts as the caller's flags and gains a decided state for each parameter the
        // caller left undecided.
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(method, "method");
        Composer $composer = composer.startRestartGroup(-991780534);
        // The composer compares method by identity only when the caller left its slot undecided: 4
        // marks it different and 2 the same. The result is assigned rather than OR-ed into dirty,
        // which gives the same value because dirty still equals $changed at this point.
        if (($changed & 6) == 0) {
            dirty = ($composer.changedInstance(method) ? 4 : 2) | $changed;
        }
        // A defaulted modifier is flagged 0x30, the static state, so it never counts as changed.
        // Otherwise it is compared by equals, giving 32 for different and 16 for the same. The
        // real default is substituted only inside the executing branch below.
        int modifierDefaulted = 2 & $default;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped only when both parameters are known unchanged and the force bit is
        // clear. For example, method same (2) and modifier static (0x30) give dirty & 0x13 = 2 |
        // 16 = 18, so shouldExecute may skip and skipToGroupEnd keeps the last output. A changed
        // method sets 4 instead of 2, the masked value becomes 16, and the column is rebuilt.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // Modifier.Companion is the empty modifier, used when the caller passed none. The
                // caller's modifier, or this empty one, is applied to the column and also to every
                // step's text.
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-991780534, dirty, -1,
                        "example.developer.countdown.screens.numbers.view.NumbersMethodView (NumbersSolutionScreen.kt:223)");
            }
            androidx.compose.ui.Modifier columnModifier = SizeKt.g(modifier2, 0.0F, 1, null);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.j(), androidx.compose.ui.Alignment.Companion.k(), $composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier = ComposedModifierKt.e($composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = node.a();
            // Emitting a layout node needs an applier, and invalidApplier is the runtime's failure
            // path when none is attached.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first insertion, startReusableNode followed by createNode builds the column node;
            // on recomposition, useNode reuses the existing node instead. The endNode after the
            // loop closes it, and the two calls must stay paired or later nodes attach to the
            // wrong parent.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, node.e());
            Updater.b(updater, currentCompositionLocalMap, node.g());
            Function2 setHash = node.b();
            // The composite key hash is pushed into the node only on first insertion or when it
            // differs from the remembered one, so an unchanged position causes no node update.
            // updateRememberedValue stores the hash for the next comparison.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            Updater.b(updater, materializeModifier, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // One replace group wraps the whole loop, so a list whose length changes between
            // compositions stays inside a single group.
            $composer.startReplaceGroup(-923588862);
            // An empty list emits the column with no children. The size test below does not depend
            // on the current step, so all steps share one text size.
            for (String step : (List<String>) method) {
                // Long methods use the smaller text so every step fits
                if (method.size() > 4) {
                    // For example, a five-step method draws all five steps with CDTileTextTiny,
                    // while a four-step method uses CDTileTextSmall for each. The two branches use
                    // different group keys, so a change of size replaces the text nodes instead of
                    // reusing the other branch's slots.
                    $composer.startReplaceGroup(-1694878362);
                    // The text colour comes from CDColors.getWhite, read again on every pass
                    // through the loop.
                    long brush = CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex);
                    CDTileTextKt.CDTileTextTiny(step, SizeKt.w(modifier2, null, false, 3, null), androidx.compose.ui.graphics.Color.i(brush), false, null,
                            null, null, null, null, null, $composer, 0, 1016);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1694638267);
                    long brush2 = CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex);
                    CDTileTextKt.CDTileTextSmall(step, SizeKt.w(modifier2, null, false, 3, null), androidx.compose.ui.graphics.Color.i(brush2), false, null,
                            null, null, null, null, null, $composer, 0, 1016);
                    $composer.endReplaceGroup();
                }
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to re-run this function
        // on its own; the lambda then calls NumbersMethodView again with the original arguments.
        // modifier3 copies modifier2 because modifier2 is reassigned, and a lambda can capture
        // only effectively final locals.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((nextComposer, force) -> recomposeMethodView(method, modifier3, $changed, $default,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point. It ORs in the force bit 1 so that shouldExecute does not skip the
     * re-run, and passes $default unchanged so that a defaulted modifier is substituted again.
     */
    private static final Unit recomposeMethodView(List method, androidx.compose.ui.Modifier modifier, int $changed, int $default,
            Composer composer, int force) {
        NumbersMethodView(method, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for the finished round. viewData uses flag bits 1 to 3, callbacks bits 4 to
     * 6 and initiallyRevealed bits 7 to 9. Bit 4 of $default means initiallyRevealed was omitted,
     * in which case it becomes false. Null viewData or callbacks throw at the checks before any
     * group is started.
     */
    public static final void NumbersSolutionScreen(GameState.Finished viewData, GameListener callbacks, boolean initiallyRevealed,
            Composer composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Composer $composer = composer.startRestartGroup(-1162656926);
        if (($changed & 6) == 0) {
            dirty = ($composer.changedInstance(viewData) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            // Bit 0x40 in the callbacks slot selects the comparison: when clear, the equals-based
            // changed is used; when set, the identity-based changedInstance is used. Either way,
            // 32 marks different and 16 the same.
            dirty |= (($changed & 0x40) == 0 ? $composer.changed(callbacks) : $composer.changedInstance(callbacks)) ? 32 : 16;
        }
        int revealedDefaulted = $default & 4;
        if (revealedDefaulted != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(initiallyRevealed) ? 256 : 128;
        }
        // The mask 0x93 covers the force bit and the same bit of each of the three parameters.
        // Only 2 + 16 + 128 = 146, meaning all three are unchanged and the call is not forced,
        // lets the body be skipped. A defaulted initiallyRevealed contributes 0x180, which
        // includes 128 and so counts as unchanged.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (revealedDefaulted != 0) {
                initiallyRevealed = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1162656926, dirty, -1,
                        "example.developer.countdown.screens.numbers.view.NumbersSolutionScreen (NumbersSolutionScreen.kt:59)");
            }
            // The InfiniteTransition created here keeps running for as long as this call stays in
            // the composition. The scale below moves between 1.0 and 1.05 with RepeatMode.Reverse,
            // so it swings back and forth rather than jumping back to 1.0.
            androidx.compose.animation.core.InfiniteTransition infiniteTransition = InfiniteTransitionKt.g(null, $composer, 0, 1);
            // The reveal state is created once per position in the composition and seeded from
            // initiallyRevealed. A later call with a different initiallyRevealed does not reset
            // it, because the Empty check fails after the first store. Under
            // structuralEqualityPolicy, writing the same Boolean again does not invalidate
            // readers.
            Object rememberedValue = $composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(initiallyRevealed, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue);
            }
            MutableState showNumbers = (MutableState) rememberedValue;
            // Pulsing scale applied to the points label
            State scale = InfiniteTransitionKt.c(infiniteTransition, 1.0F, 1.05F,
                    (InfiniteRepeatableSpec) androidx.compose.animation.core.AnimationSpecKt.e(androidx.compose.animation.core.AnimationSpecKt.l(1000, 0, null, 6, null), RepeatMode.Reverse, 0L, 4, null), null,
                    $composer, androidx.compose.animation.core.InfiniteTransition.f | 0x1b0 | InfiniteRepeatableSpec.d << 9, 8);
            androidx.compose.ui.Modifier screenModifier = SizeKt.e(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null);
            Brush.Companion companion = Brush.Companion;
            // The gradient colours come from the theme, and primaryLight fills the last two of the
            // three entries.
            androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[3];
            CDColors colors = CDColors.INSTANCE;
            int colorsIndex = CDColors.defaultIndex;
            gradientColors[0] = androidx.compose.ui.graphics.Color.i(colors.getLighterGrey($composer, colorsIndex));
            gradientColors[1] = androidx.compose.ui.graphics.Color.i(colors.getPrimaryLight($composer, colorsIndex));
            gradientColors[2] = androidx.compose.ui.graphics.Color.i(colors.getPrimaryLight($composer, colorsIndex));
            // The background modifier is wrapped in systemBarsPadding and then imePadding, so the
            // content keeps clear of the system bars and the on-screen keyboard.
            // BoxWithNumbersDimens calls the remembered lambda with its BoxWithConstraintsScope
            // and the NumbersDimensions it supplies. solutionContent receives those two plus the
            // captured viewData, scale, callbacks and showNumbers. The lambda key 742594841 is the
            // same key that solutionContent traces with.
            NumbersScreenKt.BoxWithNumbersDimens(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(androidx.compose.foundation.BackgroundKt.b(screenModifier,
                    Brush.Companion.g(companion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null))), null,
                    false,
                    (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(742594841, true,
                    (kotlin.jvm.functions.Function4) (boxScope, boxDimens, contentComposer, contentChanged) -> solutionContent(viewData, scale,
                    callbacks, showNumbers, (BoxWithConstraintsScope) boxScope, (NumbersDimensions) boxDimens, (Composer) contentComposer,
                    (Integer) contentChanged), $composer, 54), $composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // As in NumbersMethodView, the restart lambda re-invokes the composable. z holds
        // initiallyRevealed after any defaulting, and $default still carries bit 4, so an omitted
        // flag is defaulted again on restart.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            boolean z = initiallyRevealed;
            endRestartGroup.updateScope((nextComposer, force) -> recomposeSolutionScreen(viewData, callbacks, z, $changed, $default,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the reveal flag. Reading it during composition subscribes the caller, so flipping the
     * state re-runs the content that read it. The cast and unboxing rely on the state holding a
     * Boolean, which is what NumbersSolutionScreen seeds it with.
     */
    private static final boolean showNumbersValue(MutableState showNumbers) {
        return (Boolean) showNumbers.getValue();
    }

    /**
     * The only writer of the reveal flag, used by revealBest, dismissBest and hideBest.
     */
    private static final void setShowNumbers(MutableState showNumbers, boolean value) {
        showNumbers.setValue(value);
    }

    /**
     * Body of the BoxWithNumbersDimens lambda. Inside an outer column it emits, in order: a
     * spacer, the score row, the tile row, a spacer, the body box and a spacer. Then, as a sibling
     * of that column inside the box, it emits the button row, and last, while the method is
     * revealed, the alert dialog. Only the box scope and dimens take part in the skip check; the
     * other arguments arrive through the lambda's captures.
     */
    private static final Unit solutionContent(GameState.Finished viewData, State scale, GameListener callbacks,
            MutableState showNumbers, BoxWithConstraintsScope boxScope, NumbersDimensions dimens, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithNumbersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");
        int dirty;
        // boxScope and dimens are compared by equals only when the caller left their slots
        // undecided; 4 or 32 mark a change, and 2 or 16 mark them as the same.
        if ((i & 6) == 0) {
            dirty = i | (composer2.changed(boxScope) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changed(dimens) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(742594841, dirty, -1,
                        "example.developer.countdown.screens.numbers.view.NumbersSolutionScreen.<anonymous> (NumbersSolutionScreen.kt:88)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = SizeKt.e(modifierCompanion, 0.0F, 1, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.j();
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.a(top, alignmentCompanion.k(), composer2, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier = ComposedModifierKt.e(composer2, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = node.a();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.a(composer2);
            Updater.b(updater, columnMeasurePolicy, node.e());
            Updater.b(updater, currentCompositionLocalMap, node.g());
            Function2 setHash = node.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            Updater.b(updater, materializeModifier, node.f());
            androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // All three spacers in the outer column receive the same 1.0F value.
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifierCompanion, 1.0F, false, 2, null), composer2, 0);

            // Score row: your best, target and best possible
            androidx.compose.ui.Modifier modifierFillMaxWidth = SizeKt.g(modifierCompanion, 0.0F, 1, null);
            // The score row sits between two edge spacers given 1.0F and is split by two spacers
            // given 3.0F. The fallback spacer further down keeps this sequence the same whether or
            // not BEST is shown.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.i(), alignmentCompanion.l(), composer2, 0);
            int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier2 = ComposedModifierKt.e(composer2, modifierFillMaxWidth);
            kotlin.jvm.functions.Function0 constructor2 = node.a();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer updater2 = Updater.a(composer2);
            Updater.b(updater2, rowMeasurePolicy, node.e());
            Updater.b(updater2, currentCompositionLocalMap2, node.g());
            Function2 setHash2 = node.b();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                updater2.updateRememberedValue(compositeKeyHash2);
                updater2.apply(compositeKeyHash2, setHash2);
            }
            Updater.b(updater2, materializeModifier2, node.f());
            RowScope rowScopeInstance = RowScopeInstance.INSTANCE;
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), composer2, 0);
            // YOUR BEST always appears, and its colour comes from getYourBestColor through
            // toColor.
            int yourBest = viewData.getYourBest();
            androidx.compose.ui.Modifier yourBestModifier = rowScopeInstance.c(
                    SizeKt.h(SizeKt.s(modifierCompanion, dimens.getTimerWidth()), dimens.getTimerHeight()), alignmentCompanion.l());
            // padding supplies the value 16 used for every padded view and button in this lambda,
            // so changing it moves them all together.
            float padding = 16;
            NumbersBestViewKt.NumbersBestView(androidx.compose.foundation.layout.PaddingKt.r(yourBestModifier, 0.0F, 0.0F, 0.0F,
                    androidx.compose.ui.unit.Dp.g(padding), 7, null), yourBest, "YOUR BEST", toColor(viewData.getYourBestColor(), composer2, 0),
                    androidx.compose.ui.unit.TextUnitKt.f(dimens.getTimerTextSize()), composer2, 384, 0);
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScopeInstance, modifierCompanion, 3.0F, false, 2, null), composer2, 0);
            // The target is turned into text with String.valueOf before it reaches
            // NumbersTargetView.
            String target = String.valueOf(viewData.getTarget());
            NumbersTargetViewKt.NumbersTargetView(androidx.compose.foundation.layout.PaddingKt.r(rowScopeInstance.c(
                    SizeKt.h(SizeKt.s(modifierCompanion, dimens.getTargetWidth()), dimens.getTargetHeight()), alignmentCompanion.a()),
                    0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(padding), 7, null), target, toColor(viewData.getTargetColor(), composer2, 0),
                    androidx.compose.ui.unit.TextUnitKt.f(dimens.getTargetTextSize()), composer2, 0, 0);
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScopeInstance, modifierCompanion, 3.0F, false, 2, null), composer2, 0);
            // BEST is shown only when both getBestPossible and getMethod are non-null. bestShown
            // records the outcome: Unit when the view was emitted and null when it was not, so the
            // check after the group can choose the fallback.
            composer2.startReplaceGroup(1824427690);
            Number bestPossible = viewData.getBestPossible();
            List list = viewData.getMethod();
            Unit bestShown;
            if (bestPossible != null && list != null) {
                // intValue drops any fraction, so a best-possible Number that is not integral is
                // truncated before display.
                int bestValue = bestPossible.intValue();
                NumbersBestViewKt.NumbersBestView(androidx.compose.foundation.layout.PaddingKt.r(rowScopeInstance.c(
                        SizeKt.h(SizeKt.s(modifierCompanion, dimens.getTimerWidth()), dimens.getTimerHeight()), alignmentCompanion.l()),
                        0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(padding), 7, null), bestValue, "BEST", toColor(viewData.getBestColor(), composer2, 0),
                        androidx.compose.ui.unit.TextUnitKt.f(dimens.getTimerTextSize()), composer2, 384, 0);
                bestShown = Unit.INSTANCE;
            } else {
                bestShown = null;
            }
            composer2.endReplaceGroup();
            if (bestShown == null) {
                // Keeps the row balanced when there is no best solution to show
                composer2.startReplaceGroup(1824446439);
                // The fallback spacer's width is getTimerWidth, the same value the BEST view's
                // size uses, so the row keeps its proportions.
                androidx.compose.foundation.layout.SpacerKt.a(SizeKt.s(modifierCompanion, dimens.getTimerWidth()), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                // This empty group has its own key, so the group sequence keeps the same shape in
                // both cases and toggling BEST does not shift later remembered slots.
                composer2.startReplaceGroup(1824427746);
                composer2.endReplaceGroup();
            }
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), composer2, 0);
            // This endNode closes the score row only; the outer column is still open.
            composer2.endNode();

            // Row of the selected number tiles
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical tileSpacing = arrangement.q(androidx.compose.ui.unit.Dp.g(4));
            // The tile row's size bound grows with the selection: the tile width times the number
            // of selected numbers, passed through Dp.g. For example, six numbers at a tile width
            // of 40 give 240.
            androidx.compose.ui.Modifier modifierAlign2 = columnScope.c(SizeKt.u(SizeKt.h(modifierCompanion, dimens.getTileHeight()), 0.0F,
                    androidx.compose.ui.unit.Dp.g(dimens.getTileWidth() * viewData.getSelection().size()), 1, null), alignmentCompanion.g());
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = RowKt.b(tileSpacing, alignmentCompanion.l(), composer2, 6);
            int compositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier3 = ComposedModifierKt.e(composer2, modifierAlign2);
            kotlin.jvm.functions.Function0 constructor3 = node.a();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor3);
            } else {
                composer2.useNode();
            }
            Composer updater3 = Updater.a(composer2);
            Updater.b(updater3, rowMeasurePolicy2, node.e());
            Updater.b(updater3, currentCompositionLocalMap3, node.g());
            Function2 setHash3 = node.b();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
                updater3.updateRememberedValue(compositeKeyHash3);
                updater3.apply(compositeKeyHash3, setHash3);
            }
            Updater.b(updater3, materializeModifier3, node.f());
            composer2.startReplaceGroup(1218936012);
            // Each selected number becomes a NumberTileView built from UnselectedTileUiData, with
            // 0 as the first argument for every tile and the number as the second. Every tile
            // receives the same 1.0F RowScope value, and an empty selection leaves the row without
            // tiles.
            Iterator iterator = viewData.getSelection().iterator();
            while (iterator.hasNext()) {
                int number = ((Number) iterator.next()).intValue();
                NumbersPlayingViewsKt.NumberTileView(new TileUiData.UnselectedTileUiData(0, number),
                        RowScope.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null),
                        androidx.compose.ui.unit.TextUnitKt.f(dimens.getTileTextSize()), composer2, 0);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifierCompanion, 1.0F, false, 2, null), composer2, 0);

            // Body text with the pulsing points label
            androidx.compose.ui.Modifier modifierHeight = SizeKt.h(SizeKt.g(modifierCompanion, 0.0F, 1, null), dimens.getButton());
            // The box's height comes from dimens.getButton(). It holds both the body text and the
            // points label, each placed with its own alignment inside the same area.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.i(alignmentCompanion.o(), false);
            int compositeKeyHash4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier4 = ComposedModifierKt.e(composer2, modifierHeight);
            kotlin.jvm.functions.Function0 constructor4 = node.a();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor4);
            } else {
                composer2.useNode();
            }
            Composer updater4 = Updater.a(composer2);
            Updater.b(updater4, boxMeasurePolicy, node.e());
            Updater.b(updater4, currentCompositionLocalMap4, node.g());
            Function2 setHash4 = node.b();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), compositeKeyHash4)) {
                updater4.updateRememberedValue(compositeKeyHash4);
                updater4.apply(compositeKeyHash4, setHash4);
            }
            Updater.b(updater4, materializeModifier4, node.f());
            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            BodyText.CDBody(viewData.getBody(), boxScopeInstance.b(modifierCompanion, alignmentCompanion.m()), null, false, false,
                    null, null, null, null, null, null, null, composer2, 0, 0, 4092);
            // The label's scale is selectStateColor(scale), the current animated value. Because
            // that value is read here during composition, this content re-runs as the animation
            // moves between 1.0 and 1.05.
            CDTileTextKt.CDTileTextSmall(viewData.getPointsLabel(),
                    androidx.compose.ui.draw.ScaleKt.scale(boxScopeInstance.b(modifierCompanion, alignmentCompanion.b()), selectStateColor(scale)), null,
                    false, null, null, null, null, null, null, composer2, 0, 1020);
            // This endNode closes the body box, and the endNode after the following spacer closes
            // the outer column.
            composer2.endNode();
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifierCompanion, 1.0F, false, 2, null), composer2, 0);
            composer2.endNode();

            // Button row at the bottom of the screen
            androidx.compose.ui.Modifier modifierFillMaxWidth2 = SizeKt.g(
                    boxScope.b(modifierCompanion, alignmentCompanion.b()), 0.0F, 1, null);
            // The button row is placed through boxScope rather than inside the column, so it is
            // laid out as a second child of the box with its own alignment.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy3 = RowKt.b(androidx.compose.foundation.layout.Arrangement.a.i(), alignmentCompanion.l(), composer2, 0);
            int compositeKeyHash5 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap5 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier5 = ComposedModifierKt.e(composer2, modifierFillMaxWidth2);
            kotlin.jvm.functions.Function0 constructor5 = node.a();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor5);
            } else {
                composer2.useNode();
            }
            Composer updater5 = Updater.a(composer2);
            Updater.b(updater5, rowMeasurePolicy3, node.e());
            Updater.b(updater5, currentCompositionLocalMap5, node.g());
            Function2 setHash5 = node.b();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), compositeKeyHash5)) {
                updater5.updateRememberedValue(compositeKeyHash5);
                updater5.apply(compositeKeyHash5, setHash5);
            }
            Updater.b(updater5, materializeModifier5, node.f());
            RowScopeInstance rowScopeInstance2 = RowScopeInstance.INSTANCE;
            // Reveal Best exists only when there is a method to reveal. The other branch opens an
            // empty group with a different key so the two cases stay distinct in the slot table.
            if (viewData.getMethod() != null) {
                composer2.startReplaceGroup(-987143606);
                androidx.compose.ui.Modifier revealSize = SizeKt.u(modifierCompanion, androidx.compose.ui.unit.Dp.g(160), 0.0F, 2, null);
                float revealBottom = androidx.compose.ui.unit.Dp.g(padding);
                androidx.compose.ui.Modifier modifierPaddingqDBjuR0$default = androidx.compose.foundation.layout.PaddingKt.r(revealSize,
                        androidx.compose.ui.unit.Dp.g(padding), 0.0F, 0.0F, revealBottom, 6, null);
                // This click lambda is remembered without any key check. It captures the
                // remembered state object from NumbersSolutionScreen, so its writes reach the same
                // state that the dialog condition reads.
                Object revealBestClick = composer2.rememberedValue();
                if (revealBestClick == Composer.Companion.getEmpty()) {
                    revealBestClick = (kotlin.jvm.functions.Function0) () -> revealBest(showNumbers);
                    composer2.updateRememberedValue(revealBestClick);
                }
                CdButtons.primaryButton("Reveal Best", modifierPaddingqDBjuR0$default, null, null, false, false, false, null,
                        (kotlin.jvm.functions.Function0) revealBestClick, composer2, 100663302, 252);
            } else {
                composer2.startReplaceGroup(-994223355);
            }
            composer2.endReplaceGroup();
            // A spacer given 1.0F sits between the buttons. The Continue button is emitted whether
            // or not Reveal Best is.
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScopeInstance2, modifierCompanion, 1.0F, false, 2, null), composer2, 0);
            androidx.compose.ui.Modifier continueSize = SizeKt.u(modifierCompanion, androidx.compose.ui.unit.Dp.g(160), 0.0F, 2, null);
            float continueBottom = androidx.compose.ui.unit.Dp.g(padding);
            androidx.compose.ui.Modifier modifierPaddingqDBjuR0$default2 = androidx.compose.foundation.layout.PaddingKt.r(continueSize,
                    0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(padding), continueBottom, 3, null);
            // Unlike the reveal lambda, the Continue lambda is rebuilt when a different callbacks
            // instance arrives, so the new instance gets a new lambda. The lambda runs
            // continueClicked, which forwards to onUndo.
            boolean callbacksChanged = composer2.changedInstance(callbacks);
            Object continueClick = composer2.rememberedValue();
            if (callbacksChanged || continueClick == Composer.Companion.getEmpty()) {
                continueClick = (kotlin.jvm.functions.Function0) () -> continueClicked(callbacks);
                composer2.updateRememberedValue(continueClick);
            }
            CdButtons.primaryButton("Continue", modifierPaddingqDBjuR0$default2, null, null, false, false, false, null,
                    (kotlin.jvm.functions.Function0) continueClick, composer2, 6, 252);
            composer2.endNode();

            // Dialog showing how the best result is reached
            if (showNumbersValue(showNumbers) && viewData.getMethod() != null) {
                // Both conditions are needed. The flag can be true through initiallyRevealed even
                // when getMethod is null, and dialogMethodText passes the method on to
                // NumbersMethodView, which rejects null.
                composer2.startReplaceGroup(-729411604);
                // tile holds the getSubmax theme colour, which is passed to the dialog as a colour
                // argument.
                long tile = CDColors.INSTANCE.getSubmax(composer2, CDColors.defaultIndex);
                // The onDismiss lambda is remembered once and clears the flag through dismissBest,
                // which has the same effect as Hide.
                Object onDismiss = composer2.rememberedValue();
                if (onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = (kotlin.jvm.functions.Function0) () -> dismissBest(showNumbers);
                    composer2.updateRememberedValue(onDismiss);
                }
                // Three content lambdas go to the dialog: the Continue button, the Hide button and
                // the method text. Each lambda's key matches the key its helper traces with, for
                // example -72484692 for dialogContinueButton.
                androidx.compose.material.AndroidAlertDialog_androidKt.a((kotlin.jvm.functions.Function0) onDismiss,
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-72484692, true,
                        (Function2) (dialogComposer, dialogChanged) -> dialogContinueButton(callbacks, (Composer) dialogComposer,
                        (Integer) dialogChanged), composer2, 54), null,
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(896788970, true,
                        (Function2) (dialogComposer, dialogChanged) -> dialogHideButton(showNumbers, (Composer) dialogComposer,
                        (Integer) dialogChanged), composer2, 54), null,
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1866062632, true,
                        (Function2) (dialogComposer, dialogChanged) -> dialogMethodText(viewData, (Composer) dialogComposer,
                        (Integer) dialogChanged), composer2, 54), null, tile,
                        0L, null, composer2, 199734, 852);
            } else {
                // The empty group under a different key keeps the hidden case distinct from the
                // shown one, so remembered dialog lambdas do not leak into unrelated slots.
                composer2.startReplaceGroup(-737131255);
            }
            composer2.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the dialog by setting the flag to true. The dialog appears only if getMethod is also
     * non-null.
     */
    private static final Unit revealBest(MutableState showNumbers) {
        setShowNumbers(showNumbers, true);
        return Unit.INSTANCE;
    }

    /**
     * The main Continue action forwards to GameListener.onUndo on the listener captured when the
     * lambda was built.
     */
    private static final Unit continueClicked(GameListener callbacks) {
        callbacks.onUndo();
        return Unit.INSTANCE;
    }

    /**
     * Dismiss handler that clears the flag, so the dialog condition fails on the next composition.
     */
    private static final Unit dismissBest(MutableState showNumbers) {
        setShowNumbers(showNumbers, false);
        return Unit.INSTANCE;
    }

    /**
     * The dialog's Continue button. (changed & 3) == 2, with the force bit clear, is the only case
     * that skips the body. The OnNextClickFunction is rebuilt when callbacks changes, and it ends
     * in onUndo, the same listener method the main Continue button calls.
     */
    private static final Unit dialogContinueButton(GameListener callbacks, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-72484692, changed, -1,
                        "example.developer.countdown.screens.numbers.view.NumbersSolutionScreen.<anonymous>.<anonymous> (NumbersSolutionScreen.kt:203)");
            }
            boolean callbacksChanged = composer.changedInstance(callbacks);
            Object onNextClick = composer.rememberedValue();
            if (callbacksChanged || onNextClick == Composer.Companion.getEmpty()) {
                onNextClick = new OnNextClickFunction(callbacks);
                composer.updateRememberedValue(onNextClick);
            }
            // The reference is cast through KFunction to Function0, which OnNextClickFunction
            // implements.
            CdButtons.tertiaryButton("Continue", null, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) (KFunction) onNextClick,
                    composer, 6, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The dialog's Hide button. Its lambda is remembered once and only clears the flag; it calls
     * no listener method.
     */
    private static final Unit dialogHideButton(MutableState showNumbers, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(896788970, changed, -1,
                        "example.developer.countdown.screens.numbers.view.NumbersSolutionScreen.<anonymous>.<anonymous> (NumbersSolutionScreen.kt:209)");
            }
            Object onHide = composer.rememberedValue();
            if (onHide == Composer.Companion.getEmpty()) {
                onHide = (kotlin.jvm.functions.Function0) () -> hideBest(showNumbers);
                composer.updateRememberedValue(onHide);
            }
            CdButtons.tertiaryButton("Hide", null, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) onHide, composer,
                    100663302, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used by the Hide button, and identical in effect to dismissBest.
     */
    private static final Unit hideBest(MutableState showNumbers) {
        setShowNumbers(showNumbers, false);
        return Unit.INSTANCE;
    }

    /**
     * The dialog body passes getMethod to NumbersMethodView with $default 2, so the modifier
     * defaults to Modifier.Companion. It passes $changed 0, so every parameter slot is left for
     * NumbersMethodView to compare itself.
     */
    private static final Unit dialogMethodText(GameState.Finished viewData, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1866062632, changed, -1,
                        "example.developer.countdown.screens.numbers.view.NumbersSolutionScreen.<anonymous>.<anonymous> (NumbersSolutionScreen.kt:197)");
            }
            NumbersMethodView(viewData.getMethod(), null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for the screen. It sets the force bit 1 so the re-run executes, and
     * passes $default through so that an omitted initiallyRevealed is defaulted again.
     */
    private static final Unit recomposeSolutionScreen(GameState.Finished viewData, GameListener callbacks, boolean initiallyRevealed,
            int $changed, int $default, Composer composer, int force) {
        NumbersSolutionScreen(viewData, callbacks, initiallyRevealed, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Returns the current float of the animated state, used as the points label's scale. The cast
     * to Number relies on the State holding a numeric value, as the transition above provides.
     */
    private static final float selectStateColor(State animatedFloatState) {
        return ((Number) animatedFloatState.getValue()).floatValue();
    }

    /**
     * Maps a ColorRole to a theme colour as a long: Normal gives getTile and Selected gives
     * getTileSelected. Each branch runs in its own keyed replace group, so a role change between
     * compositions swaps the group instead of reading the other branch's slots. Any other role
     * ends an empty group and throws NoWhenBranchMatchedException, and a null role fails earlier
     * at checkNotNullParameter. The parameter i is used only for tracing.
     */
    public static final long toColor(ColorRole colorRole, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(colorRole, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(54074458, i, -1,
                    "example.developer.countdown.screens.numbers.view.toColor (NumbersSolutionScreen.kt:480)");
        }
        long tile;
        switch (colorRole) {
            case Normal:
                composer.startReplaceGroup(425949856);
                tile = CDColors.INSTANCE.getTile(composer, CDColors.defaultIndex);
                composer.endReplaceGroup();
                break;
            case Selected:
                composer.startReplaceGroup(425951368);
                tile = CDColors.INSTANCE.getTileSelected(composer, CDColors.defaultIndex);
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(425948301);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return tile;
    }
}
