/*
 * Builds the word-declaration page: a full-screen box with a centred title and, once the input
 * holds any words, a lazy column of word cards that fades in and responds to taps. Content lays
 * out the box and column, then hands AnimatedVisibility a remembered lambda that calls
 * animatedWordList. That function remembers a LazyColumn content builder which calls
 * wordListContent. The builder registers one row per word, with ItemContentRenderer drawing each
 * row through WordItem; tapping a row passes its index to onWordSelected. updateScreen and
 * updateWordItem rerun Content or WordItemContent with the captured arguments and a forced flag.
 */
package letters;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.ui.text.CDHeadingKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

import uk.co.welvolor.countdown.R;
import uk.co.welvolor.countdown.screens.letters2.declaringword.WelvoTroContract$LettersDeclarationInput;

/**
 * All members are static; WordItem is the public way in to the private card body.
 */
public abstract class WelvoTroScreen {
    /**
     * Draws one card: the word in upper case, centred in a 360 dp wide box with 12 dp rounded
     * corners that receives onClick. Flag slots: word 2/4 and onClick 16/32, with the lower value
     * meaning unchanged.
     */
    private static final void WordItemContent(final String word, final Function0 onClick, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-139065441);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer2.changed(word) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        // The card is skipped only when dirty & 19 equals 18, which needs bit 0 clear with 2 and
        // 16 set; a new word sets 4 instead of 2, the masked value becomes 16, and the card
        // redraws.
        if ($composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-139065441, dirty, -1, "uk.co.example.countdown.screens.letters2.declaringword.view.DeclaringWordItem (WelvoTroScreen.kt:85)");
            }
            Modifier sized = SizeKt.width(Modifier.Companion, Dp.constructorImpl(360));
            // One radius feeds both the clip and the border shape, so the outline follows the
            // clipped corners; changing only one would misalign them.
            float cornerRadius = 12;
            Modifier clipped = ClipKt.clip(sized, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(cornerRadius)));
            CDColors colors = CDColors.INSTANCE;
            int stable = CDColors.$stable;
            // The chain starts from the clipped box, so later modifiers draw inside the rounded
            // corners; the border is 1 dp in the theme's white, and onClick enters the chain after
            // the border.
            Modifier modifier = PaddingKt.p(ClickableKt.j(BorderKt.border(BackgroundKt.d(clipped, colors.getGulfBlue($composer2, stable), null, 2, null), Dp.constructorImpl(1), colors.getWhite($composer2, stable), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(cornerRadius))), false, null, null, null, onClick, 15, null), 0.0F, Dp.constructorImpl(8), 1, null);
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low halves,
            // the form the key-hash setter below receives.
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap map = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The card's node is created on first composition and reused afterwards; the single
            // endNode below closes it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer composer = Updater.constructorImpl($composer2);
            Updater.setImpl(composer, maybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(composer, map, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            Updater.setImpl(composer, materialized, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Locale.ROOT keeps the result independent of the device locale, e.g. "tree" always
            // becomes "TREE"; the check that follows throws if the call returned null.
            String upperCase = word.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            CDHeadingKt.heading6(upperCase, null, Color.boxImpl(colors.getWhite($composer2, stable)), false, TextAlign.box(TextAlign.Companion.getCenter()), null, null, null, null, null, null, $composer2, 0, 0, 2026);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Registers the rerun of this card with its captured word, onClick and flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return WelvoTroScreen.updateWordItem(word, onClick, $changed, (Composer) obj, ((Integer) obj2).intValue());
                    }
                });
        }
    }

    /**
     * Screen entry; words takes slot 2/4 and onWordSelected 16/32, and the body is skipped on
     * dirty & 19 == 18, the same test as the card uses.
     */
    public static final void Content(final WelvoTroContract$LettersDeclarationInput words, final Function1 onWordSelected, Composer $composer, final int $changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(onWordSelected, "onWordSelected");
        Composer $composer2 = $composer.startRestartGroup(1342383698);
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer2.changedInstance(words) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer2.changedInstance(onWordSelected) ? 32 : 16;
        }
        if ($composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1342383698, dirty, -1, "uk.co.example.countdown.screens.letters2.declaringword.view.WelvoTroScreen (WelvoTroScreen.kt:41)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fills the screen, applies the shared page background helper, then pads by the system
            // bars so the children stay clear of them.
            Modifier modifier = WindowInsetsPadding_androidKt.systemBarsPadding(ModifierExtKt.commonPageBackground(SizeKt.fillMaxSize(modifierCompanion, 1.0F), $composer2, 6));
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box holds a single full-size column placed at its top start.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap map = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer composer = Updater.constructorImpl($composer2);
            Updater.setImpl(composer, maybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(composer, map, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            Updater.setImpl(composer, materialized, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Modifier modifier2 = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // The column stacks the title and then the list from the top, at the start edge; the
            // list is centred separately through align below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), $composer2, 0);
            int compoundKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap map2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, modifier2);
            Function0 constructor2 = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            Composer composer2 = Updater.constructorImpl($composer2);
            Updater.setImpl(composer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(composer2, map2, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                composer2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                composer2.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
            }
            Updater.setImpl(composer2, materialized2, companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The title comes from string resources and is padded 24 dp horizontally and 32 dp
            // vertically across the full width.
            String title = StringResources_androidKt.stringResource(R.string.title_declaring_word, $composer2, 6);
            Modifier titleModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Dp.constructorImpl(24), Dp.constructorImpl(32));
            int textAlign = TextAlign.Companion.getCenter();
            CDHeadingKt.CDHeading(title, titleModifier, Color.boxImpl(CDColors.INSTANCE.getWhite($composer2, CDColors.$stable)), false, TextAlign.box(textAlign), null, null, null, null, null, null, $composer2, 48, 0, 2024);
            // The list appears only when the input has at least one word; going from empty to
            // non-empty starts the fade-in.
            boolean visible = !words.getWords().isEmpty();
            // The fade starts from alpha 0.
            EnterTransition enterTransition = EnterExitTransitionKt.fadeIn((androidx.compose.animation.core.FiniteAnimationSpec) AnimationSpecKt.l(400, 0, null, 6, null), 0.0F);
            // The content lambda is remembered under key -334862850, the key animatedWordList
            // traces with, and it captures words and onWordSelected; align centres the visibility
            // container within the column.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, visible, columnScope.align(modifierCompanion, alignment.getCenterHorizontally()), enterTransition, null, null, ComposableLambdaKt.rememberComposableLambda(-334862850, true, new Function3() {
                    @Override
                    public final Object invoke(Object obj, Object obj2, Object obj3) {
                        return WelvoTroScreen.animatedWordList(words, onWordSelected, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                    }
                }, $composer2, 54), $composer2, 1575942, 24);
            // Closes the column, then the box, matching the two nodes opened above.
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return WelvoTroScreen.updateScreen(words, onWordSelected, $changed, (Composer) obj, ((Integer) obj2).intValue());
                    }
                });
        }
    }

    /**
     * Runs in the LazyColumn's scope and registers list.size() rows, so an empty list adds none.
     * Rows get no explicit key, which leaves positional keys; ItemKeyProvider serves as the
     * content-type function, and ItemContentRenderer draws each row from the same list read here.
     */
    private static final Unit wordListContent(final WelvoTroContract$LettersDeclarationInput words, final Function1 onWordSelected, LazyListScope listScope) {
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        final List list = words.getWords();
        listScope.items(list.size(), null, new ItemKeyProvider(list), ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemContentRenderer(list, onWordSelected)));
        return Unit.INSTANCE;
    }

    /**
     * Body shown inside AnimatedVisibility: a full-width LazyColumn with 24 dp horizontal and 8 dp
     * vertical content padding and horizontally centred rows.
     */
    private static final Unit animatedWordList(final WelvoTroContract$LettersDeclarationInput words, final Function1 onWordSelected, final AnimatedVisibilityScope visibilityScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-334862850, $changed, -1, "uk.co.example.countdown.screens.letters2.declaringword.view.WelvoTroScreen.<anonymous>.<anonymous>.<anonymous> (WelvoTroScreen.kt:63)");
        }
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        PaddingValues contentPadding = PaddingKt.PaddingValues(Dp.constructorImpl(24), Dp.constructorImpl(8));
        Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.q(12);
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        // Non-short-circuit | runs both checks on every pass; a new words instance or a changed
        // onWordSelected rebuilds the content builder, so the rows come from the new input.
        boolean invalid = $composer.changedInstance(words) | $composer.changed(onWordSelected);
        Object listContent = $composer.rememberedValue();
        if (invalid || listContent == Composer.Companion.getEmpty()) {
            listContent = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return WelvoTroScreen.wordListContent(words, onWordSelected, (LazyListScope) obj);
                    }
                };
            $composer.updateRememberedValue(listContent);
        }
        // The remembered builder is the LazyColumn's content, and wordListContent runs inside it.
        LazyDslKt.LazyColumn(modifier, null, contentPadding, false, spacedBy, centerHorizontally, null, false, null, (Function1) listContent, $composer, 221574, 458);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns Content with the captured words and callback, and bit 0 is added to
     * force the pass; $force is not read.
     */
    private static final Unit updateScreen(WelvoTroContract$LettersDeclarationInput words, Function1 onWordSelected, int $changed, Composer $composer, int $force) {
        Content(words, onWordSelected, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper called by ItemContentRenderer; it passes the flags through unchanged.
     */
    public static final void WordItem(String word, Function0 onClick, Composer $composer, int $changed) {
        WordItemContent(word, onClick, $composer, $changed);
    }

    /**
     * Restart entry for one card: reruns WordItemContent with its captured word and onClick, with
     * bit 0 forced on.
     */
    private static final Unit updateWordItem(String word, Function0 onClick, int $changed, Composer $composer, int $force) {
        WordItemContent(word, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
