package telvafen.view2;

import A.I0_2;
import A.g_2;
import A.k_2;
import A.m_2;
import A.q_2;
import A.r0_2;
import A.u0_2;
import A.v0_2;
import A.w0_2;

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

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.ui.e_2;

import components.AppButtonKt;
import components.AppIconKt;

import telvafen.TelvafenCallbacks;
import telvafen.TelvafenViewData;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import letters.BoxWithLettersDimensKt;
import letters.LettersDimens;

import t0.i0_2;
import t0.s0_2;

import text.AppTextKt;

import theme.AppTheme;
import theme.ModifiersKt;

import tiles.LetterTilesKt;

public abstract class TelvafenRevealingScreenKt {
    /**
     * Top-level entry for the revealing state. Fills the screen with a three-stop gradient and
     * hands layout to boxWithLetters through BoxWithLettersDimens.
     */
    public static void revealingScreen(TelvafenViewData.Revealing viewData, TelvafenCallbacks callbacks, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Composer restartComposer = composer.startRestartGroup(1992224980);
        int $dirty = changed;
        // viewData owns bits 1 to 2 of the change mask. When the caller left them at 0, they are
        // set here to 4 or 2 from the check on viewData. Bit 3 picks which of the two checks is
        // used.
        if ((changed & 6) == 0) {
            $dirty |= ((changed & 8) == 0 ? restartComposer.changed(viewData) : restartComposer.changedInstance(viewData)) ? 4 : 2;
        }
        // callbacks owns bits 4 to 5 in the same way, with bit 6 choosing the check. They end up
        // as 32 or 16.
        if ((changed & 48) == 0) {
            $dirty |= ((changed & 64) == 0 ? restartComposer.changed(callbacks) : restartComposer.changedInstance(callbacks)) ? 32 : 16;
        }
        // 19 masks bits 0, 1 and 4, and 18 is 16 | 2. So the second branch is reached only when
        // viewData holds 2, callbacks holds 16 and bit 0 is clear, for example $dirty = 18.
        if (restartComposer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1992224980, $dirty, -1, "example.developer.countdown.screens.mellarix.view.TelvafenRevealingScreen (TelvafenRevealingScreen.kt:48)");
            }
            e_2 surfaceModifier = B_2.e(e_2.a_5, 0.0f, 1, null);
            i0_2.a_2 brushCompanion = i0_2.b;
            // The end colour fills two of the three stops, so only the first stop uses the start
            // colour.
            s0_2[] gradientColors = new s0_2[3];
            AppTheme appTheme = AppTheme.INSTANCE;
            int $changed = AppTheme.$stable;
            gradientColors[0] = s0_2.i(appTheme.getGradientStart(restartComposer, $changed));
            gradientColors[1] = s0_2.i(appTheme.getGradientEnd(restartComposer, $changed));
            gradientColors[2] = s0_2.i(appTheme.getGradientEnd(restartComposer, $changed));
            // viewData and callbacks reach the content lambda only by capture. The lambda's own
            // change mask tracks dimens alone.
            BoxWithLettersDimensKt.BoxWithLettersDimens(I0_2.a(I0_2.c(b_2.b(surfaceModifier, i0_2.a_2.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null))), null, false, ComposableLambdaKt.rememberComposableLambda(-177030357, true, (kotlin.jvm.functions.Function4) (boxScope, boxDimens, contentComposer, contentChanged) -> boxWithLetters(viewData, callbacks, (k_2) boxScope, (LettersDimens) boxDimens, (Composer) contentComposer, (Integer) contentChanged), restartComposer, 54), restartComposer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda passes the caller's original changed value, not $dirty.
        // recomposeRevealingScreen then sets bit 0 on it.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, recomposeChanged) -> recomposeRevealingScreen(viewData, callbacks, changed, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    /**
     * Lays out a full-size column with three parts in order: header row, letter tiles box, reveal
     * button box. viewData and callbacks are not part of $dirty here.
     */
    private static final Unit boxWithLetters(TelvafenViewData.Revealing viewData, TelvafenCallbacks callbacks, k_2 $this$BoxWithLettersDimens, LettersDimens dimens, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithLettersDimens, "$this$BoxWithLettersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");
        int $dirty = $changed;
        // dimens owns bits 4 to 5 (mask 48), set to 32 or 16.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        // 145 is 128 | 16 | 1 and 144 is 128 | 16. The second branch is taken only when dimens
        // holds 16, bit 128 came in set and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 145) != 144, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-177030357, $dirty, -1, "example.developer.countdown.screens.mellarix.view.TelvafenRevealingScreen.<anonymous> (TelvafenRevealingScreen.kt:64)");
            }
            e_2.a_2 modifier = e_2.a_5;

            // Column filling the whole box
            e_2 columnModifier = B_2.e(modifier, 0.0f, 1, null);
            A.e_2 arrangement = A.e_2.a;
            A.e_2.m_2 columnArrangement = arrangement.j();
            m0.e_2.a_2 alignment = m0.e_2.a;
            J0.B_2 columnPolicy = m_2.a(columnArrangement, alignment.k(), $composer, 0);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            e_2 columnMaterialized = androidx.compose.ui.c_2.e($composer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.G8;
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Every u() in this method is matched by one T() further down. The column opened here
            // is closed by the last T() after the reveal button. Adding or removing a block means
            // keeping this pairing.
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
            // The hash is written again only when o() is true or the stored value differs from
            // columnHash. In every other case the earlier write stays.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Updater.b(columnUpdater, columnMaterialized, node.f());
            // The header, the letters box and the reveal box each pass columnScope to A.p_2.b,
            // with factors 0.75, 1.0 and 1.0.
            q_2 columnScope = q_2.a;

            // Header row: title and icon actions
            e_2 headerModifier = A.p_2.b(columnScope, B_2.g(modifier, 0.0f, 1, null), 0.75f, false, 2, null);
            J0.B_2 headerPolicy = r0_2.b(arrangement.i(), alignment.l(), $composer, 0);
            int headerHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            e_2 headerMaterialized = androidx.compose.ui.c_2.e($composer, headerModifier);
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
            u0_2 rowScope = v0_2.a;
            AppTextKt.AppText(viewData.getTitle(), w_2.n(modifier, i1.h_2.g(8.0f)), null, false, false, null, null, null, null, null, null, null, $composer, 48, 0, 4092);
            w0_2.a(u0_2.b(rowScope, modifier, 1.0f, false, 2, null), $composer, 0);
            w0_2.a(B_2.s(modifier, i1.h_2.g(12.0f)), $composer, 6);
            float endPadding = i1.h_2.g(16.0f);
            e_2 iconsModifier = rowScope.c(w_2.r(modifier, 0.0f, i1.h_2.g(16.0f), endPadding, 0.0f, 9, null), alignment.l());
            J0.B_2 iconsPolicy = r0_2.b(arrangement.i(), alignment.l(), $composer, 0);
            int iconsHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap iconsLocals = $composer.getCurrentCompositionLocalMap();
            e_2 iconsMaterialized = androidx.compose.ui.c_2.e($composer, iconsModifier);
            kotlin.jvm.functions.Function0 iconsFactory = node.a();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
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
            V.a_2.b_2 icons = V.a_2.b_2.a;
            y0.d_2 firstIcon = X.f_2.a(icons);
            e_2 firstIconModifier = B_2.o(rowScope.c(B_2.o(modifier, i1.h_2.g(48.0f)), alignment.i()), i1.h_2.g(48.0f));
            // The lambda is rebuilt when the check on callbacks is true or the slot still holds
            // the l_2.a.a() marker. Otherwise the stored lambda is reused. The second icon and the
            // reveal button follow the same rule.
            boolean firstChanged = $composer.changedInstance(callbacks);
            Object onFirstClick = $composer.rememberedValue();
            if (firstChanged || onFirstClick == Composer.Companion.getEmpty()) {
                onFirstClick = (kotlin.jvm.functions.Function0) () -> onFirstAction(callbacks);
                $composer.updateRememberedValue(onFirstClick);
            }
            AppIconKt.AppIcon(firstIcon, ModifiersKt.clickable(firstIconModifier, null, null, false, null, null, (kotlin.jvm.functions.Function0) onFirstClick, $composer, 0, 31), $composer, 0);
            y0.d_2 secondIcon = X.l_2.a(icons);
            e_2 secondIconModifier = B_2.o(rowScope.c(B_2.o(w_2.r(modifier, i1.h_2.g(8.0f), 0.0f, 0.0f, 0.0f, 14, null), i1.h_2.g(48.0f)), alignment.i()), i1.h_2.g(48.0f));
            boolean secondChanged = $composer.changedInstance(callbacks);
            Object onSecondClick = $composer.rememberedValue();
            if (secondChanged || onSecondClick == Composer.Companion.getEmpty()) {
                onSecondClick = (kotlin.jvm.functions.Function0) () -> onSecondAction(callbacks);
                $composer.updateRememberedValue(onSecondClick);
            }
            AppIconKt.AppIcon(secondIcon, ModifiersKt.clickable(secondIconModifier, null, null, false, null, null, (kotlin.jvm.functions.Function0) onSecondClick, $composer, 0, 31), $composer, 0);
            // This closes the inner icons row. The 12 dp spacer that follows still belongs to the
            // header row, which the next T() closes.
            $composer.endNode();
            w0_2.a(B_2.s(modifier, i1.h_2.g(12.0f)), $composer, 6);
            $composer.endNode();

            // Box with the letter tiles
            e_2 lettersModifier = B_2.g(A.p_2.b(columnScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null);
            J0.B_2 lettersPolicy = androidx.compose.foundation.layout.e_2.i(alignment.o(), false);
            int lettersHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap lettersLocals = $composer.getCurrentCompositionLocalMap();
            e_2 lettersMaterialized = androidx.compose.ui.c_2.e($composer, lettersModifier);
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
            g_2 boxScope = androidx.compose.foundation.layout.j_2.a;
            // The two branches call different tile composables. Each branch is wrapped in its own
            // W(key)/M() pair, and the keys differ (1311195918 and 1311563733). Swapping or
            // merging the keys would mix the two branches' slots.
            if (dimens.isCompact()) {
                $composer.startReplaceGroup(1311195918);
                // Each char of the processed letters string becomes one entry of letterList, in
                // string order. An empty result gives an empty list.
                char[] charArray = kotlin.text.StringsKt.M(" ", viewData.getLetters()).toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                List letterList = ArraysKt.toList(charArray);
                // Tile clicks go to a no-op. It depends on nothing, so it is created only when the
                // slot holds the marker and is never rebuilt after that.
                Object onLetterClick = $composer.rememberedValue();
                if (onLetterClick == Composer.Companion.getEmpty()) {
                    onLetterClick = (kotlin.jvm.functions.Function1) index -> noOpIndex((Integer) index);
                    $composer.updateRememberedValue(onLetterClick);
                }
                LetterTilesKt.CompactLetterTiles(letterList, (kotlin.jvm.functions.Function1) onLetterClick, false, 0L, boxScope.b(w_2.p(modifier, i1.h_2.g(16.0f), 0.0f, 2, null), alignment.e()), $composer, 48, 12);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1311563733);
                char[] charArray = kotlin.text.StringsKt.M(" ", viewData.getLetters()).toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                List letterList = ArraysKt.toList(charArray);
                Object onLetterClick = $composer.rememberedValue();
                if (onLetterClick == Composer.Companion.getEmpty()) {
                    onLetterClick = (kotlin.jvm.functions.Function1) index -> noOpLetterIndex((Integer) index);
                    $composer.updateRememberedValue(onLetterClick);
                }
                LetterTilesKt.LetterTiles(letterList, (kotlin.jvm.functions.Function1) onLetterClick, false, 0L, boxScope.b(w_2.p(modifier, i1.h_2.g(16.0f), 0.0f, 2, null), alignment.e()), $composer, 48, 12);
                $composer.endReplaceGroup();
            }
            // Closes the letters box before the reveal box opens, so the two boxes are siblings
            // inside the column.
            $composer.endNode();

            // Box with the reveal button
            e_2 revealBoxModifier = B_2.g(A.p_2.b(columnScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null);
            J0.B_2 revealPolicy = androidx.compose.foundation.layout.e_2.i(alignment.o(), false);
            int revealHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap revealLocals = $composer.getCurrentCompositionLocalMap();
            e_2 revealMaterialized = androidx.compose.ui.c_2.e($composer, revealBoxModifier);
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
            e_2 buttonModifier = B_2.u(boxScope.b(modifier, alignment.m()), i1.h_2.g(120.0f), 0.0f, 2, null);
            boolean revealChanged = $composer.changedInstance(callbacks);
            Object onReveal = $composer.rememberedValue();
            if (revealChanged || onReveal == Composer.Companion.getEmpty()) {
                onReveal = (kotlin.jvm.functions.Function0) () -> onRevealClick(callbacks);
                $composer.updateRememberedValue(onReveal);
            }
            // The button label is a fixed literal here, not taken from viewData.
            AppButtonKt.AppButton("Reveal Telvafen", buttonModifier, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) onReveal, $composer, 6, 252);
            // The first T() closes the reveal box and the second closes the column opened at the
            // top.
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
     * Click handlers return I_2.a so they can be stored as P6.a_2 or P6.l_2 lambdas.
     */
    private static final Unit onRevealClick(TelvafenCallbacks $callbacks) {
        $callbacks.onRevealClicked();
        return Unit.INSTANCE;
    }

    private static final Unit onFirstAction(TelvafenCallbacks $callbacks) {
        $callbacks.onFirstIconClicked();
        return Unit.INSTANCE;
    }

    private static final Unit onSecondAction(TelvafenCallbacks $callbacks) {
        $callbacks.onSecondIconClicked();
        return Unit.INSTANCE;
    }

    /**
     * These ignore the index on purpose. Tiles on this screen do nothing when tapped.
     */
    private static final Unit noOpIndex(int i) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpLetterIndex(int i) {
        return Unit.INSTANCE;
    }

    /**
     * Reruns revealingScreen with bit 0 forced on. For example, changed = 18 becomes 19, which
     * makes the skip test at the top fail.
     */
    private static final Unit recomposeRevealingScreen(TelvafenViewData.Revealing viewData, TelvafenCallbacks callbacks, int $changed, Composer $composer, int i) {
        revealingScreen(viewData, callbacks, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
