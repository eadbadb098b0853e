/*
 * Holds a set of Compose content lambdas, each created once when the class is initialized and
 * handed out through getters on the shared INSTANCE. Each lambda casts its arguments and forwards
 * the receiver scope, composer and change flags to a private static method. That method first asks
 * Composer.shouldExecute whether to run its body, then, under ComposerKt.L(), brackets the body
 * with a trace event keyed by the same number used to create the lambda. The bodies emit
 * resource-backed buttons, text and icons, spacers, weighted calls into PelroVoScreenKt, and
 * hand-built Box, Row and Column nodes. bodyLayout passes centeredProgressContent as its panel
 * content, so those two lambdas work together.
 */
package app.pelrovo.view;

import A.Arrangement;
import A.ColumnKt;
import A.ColumnScope;
import A.ColumnScopeInstance;
import A.RowKt;
import A.RowScope;
import A.RowScopeInstance;
import A.SpacerKt;

import A6.Unit;

import C.LazyItemScope;

import J0.MeasurePolicy;

import P6.Function0;
import P6.Function2;
import P6.Function3;

import Q0.PainterResources_androidKt;
import Q0.StringResources_androidKt;

import Q6.Intrinsics;

import U.IconKt;
import U.ProgressIndicatorKt;

import Z.ComposablesKt;
import Z.Composer;
import Z.ComposerKt;
import Z.CompositionLocalMap;
import Z.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;
import app.ui.text.CDSpecialKt;

import h0.ComposableLambdaKt;

import i1.Dp;

import m0.Alignment;

import t0.s0_2;

import theme.ColorResources;

import x0.Painter;

/**
 * Shared composable lambdas used by the single player result screen.
 */
public final class PelroVoComposables {
    /**
     * Single shared instance; the getters are instance methods, so callers reach the static lambda
     * fields through it.
     */
    public static final PelroVoComposables INSTANCE = new PelroVoComposables();

    /**
     * Each field wraps a method in composableLambdaInstance with a fixed key and false as the
     * tracked flag. The key equals the number passed to traceEventStart in the target method, so
     * the two must change together. Arguments are cast to the scope type, Composer and Integer: a
     * wrong receiver type throws ClassCastException, and a null Integer fails when it is unboxed
     * to int.
     */
    private static Function3 primaryTextButtonContent = ComposableLambdaKt.composableLambdaInstance(1327760731, false, (Function3) (sStandalonePrimaryTextButton, composer, i) -> primaryTextButton((RowScope) sStandalonePrimaryTextButton, (Composer) composer, (Integer) i));
    private static Function3 secondaryTextButtonContent = ComposableLambdaKt.composableLambdaInstance(-953361187, false, (Function3) (sStandaloneSecondaryTextButton, composer, i) -> secondaryTextButton((RowScope) sStandaloneSecondaryTextButton, (Composer) composer, (Integer) i));
    /**
     * Function2 lambdas take no receiver scope, only the composer and the change flags.
     */
    private static Function2 footnoteTextContent = ComposableLambdaKt.composableLambdaInstance(-1568614303, false, (Function2) (composer, i) -> footnoteText((Composer) composer, (Integer) i));
    private static Function2 emptyTextContent = ComposableLambdaKt.composableLambdaInstance(106672738, false, (Function2) (composer, i) -> emptyText((Composer) composer, (Integer) i));
    private static Function3 fillBodyLayoutContent = ComposableLambdaKt.composableLambdaInstance(-1743220437, false, (Function3) (sPelroVoBodyLayout, composer, i) -> fillBodyLayout((ColumnScope) sPelroVoBodyLayout, (Composer) composer, (Integer) i));
    private static Function3 fillBodyLayoutSecondContent = ComposableLambdaKt.composableLambdaInstance(-599162540, false, (Function3) (sPelroVoBodyLayout2, composer, i) -> fillBodyLayoutSecond((ColumnScope) sPelroVoBodyLayout2, (Composer) composer, (Integer) i));
    /**
     * bodyLayout reads this field each time it runs rather than capturing it. Reassigning the
     * field would therefore change what the rounds panel shows.
     */
    private static Function2 centeredProgressContent = ComposableLambdaKt.composableLambdaInstance(-700296032, false, (Function2) (composer, i) -> centeredProgress((Composer) composer, (Integer) i));
    private static Function3 bodyLayoutContent = ComposableLambdaKt.composableLambdaInstance(-1395494995, false, (Function3) (sPelroVoBodyLayout3, composer, i) -> bodyLayout((RowScope) sPelroVoBodyLayout3, (Composer) composer, (Integer) i));
    private static Function3 splitBodyLayoutContent = ComposableLambdaKt.composableLambdaInstance(1188804403, false, (Function3) (sPelroVoBodyLayout4, composer, i) -> splitBodyLayout((ColumnScope) sPelroVoBodyLayout4, (Composer) composer, (Integer) i));
    /**
     * The LazyItemScope receivers of these three item lambdas are only null-checked and never
     * read.
     */
    private static Function3 smallSpacerContent = ComposableLambdaKt.composableLambdaInstance(-405782315, false, (Function3) (sItem, composer, i) -> smallSpacer((LazyItemScope) sItem, (Composer) composer, (Integer) i));
    private static Function3 roundsItemContent = ComposableLambdaKt.composableLambdaInstance(-1155313986, false, (Function3) (sItem2, composer, i) -> roundsItem((LazyItemScope) sItem2, (Composer) composer, (Integer) i));
    private static Function3 largeSpacerContent = ComposableLambdaKt.composableLambdaInstance(-1585660259, false, (Function3) (sItem3, composer, i) -> largeSpacer((LazyItemScope) sItem3, (Composer) composer, (Integer) i));

    /**
     * Renders one small button label. The receiver is not read, so the skip decision depends on
     * the flags alone.
     */
    private static final Unit primaryTextButton(RowScope sStandalonePrimaryTextButton, Composer composer, int i) {
        // Throws before any composer call when the receiver is null.
        Intrinsics.checkNotNullParameter(sStandalonePrimaryTextButton, "$this$TextButton");
        // Runs the body when (i & 17) differs from 16. For example, i = 16 gives 16, so
        // shouldExecute receives false and only C is called. i = 0 or i = 17 gives a value other
        // than 16, so it receives true.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.C();
        } else {
            // The trace start is guarded by ComposerKt.L() and matched by ComposerKt.T under the
            // same check after the body, so start and end stay paired.
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(1327760731, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$1327760731.<anonymous> (PelroVoScreen.kt:112)");
            }
            // The label comes from stringResource with flags 6. The mask 2046 leaves every other
            // CDButtonSmall argument at its default, so the nulls and false passed here are
            // placeholders.
            CDSpecialKt.CDButtonSmall(StringResources_androidKt.stringResource(2131886198, composer, 6), null, null, false, null, null, null, null, null, null, null, composer, 0, 0, 2046);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        // Returns Unit.INSTANCE whether or not the body ran, because the function interface needs
        // a return value.
        return Unit.INSTANCE;
    }

    /**
     * Same as primaryTextButton except for the string resource id and the lambda key.
     */
    private static final Unit secondaryTextButton(RowScope sStandaloneSecondaryTextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sStandaloneSecondaryTextButton, "$this$TextButton");
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-953361187, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$-953361187.<anonymous> (PelroVoScreen.kt:119)");
            }
            CDSpecialKt.CDButtonSmall(StringResources_androidKt.stringResource(2131886170, composer, 6), null, null, false, null, null, null, null, null, null, null, composer, 0, 0, 2046);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Has no receiver, so it uses masks 3 and 2 instead. i = 2 skips the body, while i = 0 or i =
     * 3 runs it.
     */
    private static final Unit footnoteText(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-1568614303, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$-1568614303.<anonymous> (PelroVoScreen.kt:100)");
            }
            // Colors the body text by passing the submax color through s0_2.i. The mask 4090
            // leaves the remaining CDBody arguments at their defaults.
            BodyText.CDBody(StringResources_androidKt.stringResource(2131886210, composer, 6), null, s0_2.i(ColorResources.INSTANCE.getSubmax(composer, ColorResources.defaultIndex)), false, false, null, null, null, null, null, null, null, composer, 0, 0, 4090);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one icon tinted with the submax color, passing flags 48 and default mask 4.
     */
    private static final Unit emptyText(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(106672738, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$106672738.<anonymous> (PelroVoScreen.kt:181)");
            }
            IconKt.b(W.a_2.a(V.a_2.a_3.a), "", null, ColorResources.INSTANCE.getSubmax(composer, ColorResources.defaultIndex), composer, 48, 4);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the button bodies, this one uses its receiver, so it folds the receiver's change
     * state into i before deciding whether to skip.
     */
    private static final Unit fillBodyLayout(ColumnScope sPelroVoBodyLayout, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sPelroVoBodyLayout, "$this$PelroVoBodyLayout");
        // Runs only when bits 1 and 2 of i are both clear. The boolean returned by V then sets 4
        // or 2. For example, i = 16 with V false becomes 18.
        if ((i & 6) == 0) {
            i |= composer.V(sPelroVoBodyLayout) ? 4 : 2;
        }
        // With mask 19, i = 18 gives 18, so shouldExecute receives false. i = 2 gives 2, and i =
        // 20 gives 16, so both run the body.
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-1743220437, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$-1743220437.<anonymous> (PelroVoScreen.kt:193)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Builds two separate modifiers, each with weight 1.0 from this column scope. Because
            // the weight is tied to the receiver, the lambda must be invoked with the ColumnScope
            // of the column that lays out the result.
            PelroVoScreenKt.showLoadingLeftContent(ColumnScope.weight$default(sPelroVoBodyLayout, SizeKt.g(modifier, 0.0F, 1, null), 1.0F, false, 2, null), ColumnScope.weight$default(sPelroVoBodyLayout, SizeKt.g(modifier, 0.0F, 1, null), 1.0F, false, 2, null), composer, 0, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as fillBodyLayout; only the lambda key differs.
     */
    private static final Unit fillBodyLayoutSecond(ColumnScope sPelroVoBodyLayout2, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sPelroVoBodyLayout2, "$this$PelroVoBodyLayout");
        if ((i & 6) == 0) {
            i |= composer.V(sPelroVoBodyLayout2) ? 4 : 2;
        }
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-599162540, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$-599162540.<anonymous> (PelroVoScreen.kt:218)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            PelroVoScreenKt.showLoadingLeftContent(ColumnScope.weight$default(sPelroVoBodyLayout2, SizeKt.g(modifier, 0.0F, 1, null), 1.0F, false, 2, null), ColumnScope.weight$default(sPelroVoBodyLayout2, SizeKt.g(modifier, 0.0F, 1, null), 1.0F, false, 2, null), composer, 0, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a Box node by hand and places a progress indicator as its only child.
     */
    private static final Unit centeredProgress(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-700296032, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$-700296032.<anonymous> (PelroVoScreen.kt:231)");
            }
            // The modifier and measure policy are computed before the node is emitted because the
            // Updater calls below write them into the node.
            Modifier boxModifier = SizeKt.e(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = BoxKt.i(Alignment.Companion.e(), false);
            // Long.hashCode folds the long from ComposablesKt.b into the int key hash stored on
            // the node.
            int iHashCode = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap compositionContext = composer.J();
            Modifier modifierMaterialize = ComposedModifierKt.e(composer, boxModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.a();
            // When composer.y() returns null, ComposablesKt.d() is called before the node is
            // emitted.
            if (composer.y() == null) {
                ComposablesKt.d();
            }
            // Emit the box node and update its measure policy, locals, key hash and modifier.
            composer.u();
            // The constructor is passed to p only when o() is true; otherwise L is called and the
            // existing node is reused for the updates below.
            if (composer.o()) {
                composer.p(constructor);
            } else {
                composer.L();
            }
            Composer updaterComposer = Updater.a(composer);
            Updater.b(updaterComposer, measurePolicy, companion.e());
            Updater.b(updaterComposer, compositionContext, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            // The key hash is written only when o() is true or the stored h() differs. For
            // example, o() false with h() equal to Integer.valueOf(iHashCode) skips the write.
            if (updaterComposer.o() || !Intrinsics.areEqual(updaterComposer.h(), Integer.valueOf(iHashCode))) {
                updaterComposer.N(iHashCode);
                updaterComposer.apply(Integer.valueOf(iHashCode), setCompositeKeyHash);
            }
            Updater.b(updaterComposer, modifierMaterialize, companion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Emitted between u() and T(), so the indicator becomes the box's child.
            ProgressIndicatorKt.a(null, ColorResources.INSTANCE.getSubmax(composer, ColorResources.defaultIndex), 0.0F, 0L, 0, composer, 0, 29);
            // Closes the node group opened by u(); it must come after the child and before the
            // trace end.
            composer.T();
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as fillBodyLayout and fillBodyLayoutSecond apart from the key; keep the three in
     * step.
     */
    private static final Unit splitBodyLayout(ColumnScope sPelroVoBodyLayout4, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sPelroVoBodyLayout4, "$this$PelroVoBodyLayout");
        if ((i & 6) == 0) {
            i |= composer.V(sPelroVoBodyLayout4) ? 4 : 2;
        }
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(1188804403, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$1188804403.<anonymous> (PelroVoScreen.kt:264)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            PelroVoScreenKt.showLoadingLeftContent(ColumnScope.weight$default(sPelroVoBodyLayout4, SizeKt.g(modifier, 0.0F, 1, null), 1.0F, false, 2, null), ColumnScope.weight$default(sPelroVoBodyLayout4, SizeKt.g(modifier, 0.0F, 1, null), 1.0F, false, 2, null), composer, 0, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses a RowScope receiver, so the flag handling mirrors fillBodyLayout with masks 6, 19 and
     * 18.
     */
    private static final Unit bodyLayout(RowScope sPelroVoBodyLayout3, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sPelroVoBodyLayout3, "$this$PelroVoBodyLayout");
        if ((i & 6) == 0) {
            i |= composer.V(sPelroVoBodyLayout3) ? 4 : 2;
        }
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-1395494995, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$-1395494995.<anonymous> (PelroVoScreen.kt:228)");
            }
            // Gives the panel a row weight of 1.0 and the shared progress lambda as content, with
            // flags 48.
            PelroVoScreenKt.showRoundsPanel(RowScope.weight$default(sPelroVoBodyLayout3, Modifier.Companion, 1.0F, false, 2, null), centeredProgressContent, composer, 48, 0);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Places one spacer, passing 8 through Dp.g to SizeKt.h.
     */
    private static final Unit smallSpacer(LazyItemScope sItem, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sItem, "$this$item");
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-405782315, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$-405782315.<anonymous> (PelroVoScreen.kt:518)");
            }
            SpacerKt.Spacer(SizeKt.h(Modifier.Companion, Dp.g(8)), composer, 6);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a row holding an icon followed by a column with a heading. Each node is opened and
     * updated in the same order as in centeredProgress.
     */
    private static final Unit roundsItem(LazyItemScope sItem2, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sItem2, "$this$item");
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-1155313986, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$-1155313986.<anonymous> (PelroVoScreen.kt:521)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical vertical = alignment.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The value 8 passed through Dp.g sets the row's arrangement; the row's vertical
            // alignment comes from alignment.i().
            Arrangement.HorizontalOrVertical spacedBy = arrangement.q(Dp.g(8));
            Modifier.Companion modifier = Modifier.Companion;
            // Flags 54 are passed with the arrangement and alignment to rowMeasurePolicy.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, vertical, composer, 54);
            int iHashCode = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap compositionContext = composer.J();
            Modifier modifierMaterialize = ComposedModifierKt.e(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.a();
            if (composer.y() == null) {
                ComposablesKt.d();
            }
            // Emit the row node and update its measure policy, locals, key hash and modifier.
            composer.u();
            if (composer.o()) {
                composer.p(constructor);
            } else {
                composer.L();
            }
            Composer updaterComposer = Updater.a(composer);
            Updater.b(updaterComposer, rowMeasurePolicy, companion.e());
            Updater.b(updaterComposer, compositionContext, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            if (updaterComposer.o() || !Intrinsics.areEqual(updaterComposer.h(), Integer.valueOf(iHashCode))) {
                updaterComposer.N(iHashCode);
                updaterComposer.apply(Integer.valueOf(iHashCode), setCompositeKeyHash);
            }
            Updater.b(updaterComposer, modifierMaterialize, companion.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon image comes from a drawable resource and has a null content description.
            Painter painterPainterResource = PainterResources_androidKt.painterResource(2131165430, composer, 6);
            ColorResources colorResources = ColorResources.INSTANCE;
            int i2 = ColorResources.defaultIndex;
            long submaxColor = colorResources.getSubmax(composer, i2);
            // The icon modifier applies a SizeKt call with 32, a BackgroundKt call with the
            // success color and a value built from 8, then a PaddingKt call with 4. Modifier order
            // is significant, so reordering these calls changes the result.
            IconKt.a(painterPainterResource, null, PaddingKt.n(BackgroundKt.c(SizeKt.o(modifier, Dp.g(32)), colorResources.getSuccess(composer, i2), G.h_2.d(Dp.g(8))), Dp.g(4)), submaxColor, composer, 48, 0);
            // The inner column gets its own measure policy and key hash, and it uses the plain
            // modifier with no size or padding.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.j(), alignment.k(), composer, 0);
            int iHashCode2 = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap compositionContext2 = composer.J();
            Modifier modifierMaterialize2 = ComposedModifierKt.e(composer, modifier);
            Function0 constructor2 = companion.a();
            if (composer.y() == null) {
                ComposablesKt.d();
            }
            // Emit the column node nested inside the row.
            composer.u();
            if (composer.o()) {
                composer.p(constructor2);
            } else {
                composer.L();
            }
            Composer updaterComposer2 = Updater.a(composer);
            Updater.b(updaterComposer2, columnMeasurePolicy, companion.e());
            Updater.b(updaterComposer2, compositionContext2, companion.g());
            Function2 setCompositeKeyHash2 = companion.b();
            if (updaterComposer2.o() || !Intrinsics.areEqual(updaterComposer2.h(), Integer.valueOf(iHashCode2))) {
                updaterComposer2.N(iHashCode2);
                updaterComposer2.apply(Integer.valueOf(iHashCode2), setCompositeKeyHash2);
            }
            Updater.b(updaterComposer2, modifierMaterialize2, companion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The heading text is the literal "Rounds" rather than a string resource, so it is not
            // localized; flags 6 and mask 2046 are passed.
            CDHeadingKt.heading5("Rounds", null, null, false, null, null, null, null, null, null, null, composer, 6, 0, 2046);
            // The first T closes the inner column and the second closes the outer row, in reverse
            // of the order the two u() calls opened them.
            composer.T();
            composer.T();
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as smallSpacer, but with 56 instead of 8.
     */
    private static final Unit largeSpacer(LazyItemScope sItem3, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sItem3, "$this$item");
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.C();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.traceEventStart(-1585660259, i, -1, "example.devstudio.countdown.screens.pelrovo.view.ComposableSingletons$PelroVoScreenKt.lambda$-1585660259.<anonymous> (PelroVoScreen.kt:548)");
            }
            SpacerKt.Spacer(SizeKt.h(Modifier.Companion, Dp.g(56)), composer, 6);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the static field as it is, so repeated calls yield the same lambda
     * instance.
     */
    public final Function3 getPrimaryTextButtonContent() {
        return primaryTextButtonContent;
    }

    public final Function3 getSecondaryTextButtonContent() {
        return secondaryTextButtonContent;
    }

    public final Function2 getFootnoteTextContent() {
        return footnoteTextContent;
    }

    public final Function2 getEmptyTextContent() {
        return emptyTextContent;
    }

    public final Function3 getFillBodyLayoutContent() {
        return fillBodyLayoutContent;
    }

    public final Function3 getFillBodyLayoutSecondContent() {
        return fillBodyLayoutSecondContent;
    }

    public final Function3 getBodyLayoutContent() {
        return bodyLayoutContent;
    }

    public final Function3 getSplitBodyLayoutContent() {
        return splitBodyLayoutContent;
    }

    public final Function3 getSmallSpacerContent() {
        return smallSpacerContent;
    }

    public final Function3 getRoundsItemContent() {
        return roundsItemContent;
    }

    public final Function3 getLargeSpacerContent() {
        return largeSpacerContent;
    }
}
