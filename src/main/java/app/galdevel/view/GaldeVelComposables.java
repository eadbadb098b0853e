/*
 * Holds five Compose content lambdas for one screen: two white filled icons, a top-bar slot, a
 * faded hint text and a title. Each lambda is built once at class load with
 * composableLambdaInstance and kept in a static field, so every caller of a getter gets the same
 * object. Every body follows one pattern. It asks the composer whether to run, and wraps the
 * drawing in trace events only while a trace is active. Otherwise it calls skipToGroupEnd so the
 * composer keeps what it drew before.
 */
package app.galdevel.view;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import androidx.compose.material.icons.Icons;

import vectors.ImageVectorHolder;
import vectors.VectorHolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.ui.text.BodyText;

import compose.theme.CDColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.draw.AlphaKt;

public final class GaldeVelComposables {
    /**
     * Only instance; the private constructor below stops any other from being made.
     */
    public static final GaldeVelComposables INSTANCE = new GaldeVelComposables();
    /**
     * The integer key given to composableLambdaInstance is repeated in traceEventStart, so trace
     * output names the same group. The false argument is composableLambdaInstance's tracked flag.
     */
    private static Function2<Composer, Integer, Unit> iconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1787856540, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer composer2) {
            // Boxed entry point required by Function2: unboxing throws NullPointerException on a
            // null flag, and Unit is returned afterwards.
            invoke(composer, composer2.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Only the low two bits of i set the first argument, which is false just when they
            // equal 2 and lets the composer skip. Bit 0 is passed on as the second argument. For
            // example, i = 2 gives (false, 0) and i = 3 gives (true, 1).
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                // Start and end trace calls sit behind the same check, so they stay paired and do
                // nothing when no trace runs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1787856540, i, -1, "uk.co.example.countdown.screens.galdevel.view.ComposableSingletons$GaldeVelScreenKt.lambda$1787856540.<anonymous> (GaldeVelScreen.kt:141)");
                }
                // Draws the icon with an empty content description and no modifier, tinted with
                // the theme white from CDColors at its default index.
                IconKt.Icon(ImageVectorHolder.getImageVector(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // Reached when shouldExecute returns false; the group's earlier output is kept and
                // nothing is drawn again.
                composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Same shape as iconLambda, except that the image vector comes from VectorHolder.toImageVector
     * instead of ImageVectorHolder.getImageVector.
     */
    private static Function2<Composer, Integer, Unit> navIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1101436742, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer composer2) {
            invoke(composer, composer2.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1101436742, i, -1, "uk.co.example.countdown.screens.galdevel.view.ComposableSingletons$GaldeVelScreenKt.lambda$-1101436742.<anonymous> (GaldeVelScreen.kt:205)");
                }
                IconKt.Icon(VectorHolder.toImageVector(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    });
    /**
     * Takes a RowScope receiver plus composer and flags, so it fits Function3 slots that run
     * inside a row.
     */
    private static Function3<RowScope, Composer, Integer, Unit> topAppBarLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1118030359, false, new Function3<RowScope, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(RowScope columnScope2, Composer composer, Integer num) {
            invoke(columnScope2, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope columnScope2, Composer composer, int i) {
            // Throws on a null receiver before any composer call is made.
            Intrinsics.checkNotNullParameter(columnScope2, "$this$TopAppBar");
            // With a receiver slot the mask widens to 17, bits 0 and 4, and the first argument is
            // false only when those bits read exactly 16: i = 16 gives (false, 0), i = 17 gives
            // (true, 1).
            if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1118030359, i, -1, "uk.co.example.countdown.screens.galdevel.view.ComposableSingletons$GaldeVelScreenKt.lambda$-1118030359.<anonymous> (GaldeVelScreen.kt:148)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    });
    private static Function2<Composer, Integer, Unit> placeholderLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-867608067, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer composer2) {
            invoke(composer, composer2.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-867608067, i, -1, "uk.co.example.countdown.screens.galdevel.view.ComposableSingletons$GaldeVelScreenKt.lambda$-867608067.<anonymous> (GaldeVelScreen.kt:167)");
                }
                // The modifier puts 4 dp of padding on one side and zero on the rest. Alpha 0.8
                // then draws the hint text at 80 percent opacity.
                BodyText.CDBodySmall("Enter some letters...", AlphaKt.alpha(PaddingKt.r(Modifier.Companion, Dp.constructorImpl(4), 0.0f, 0.0f, 0.0f, 14, null), 0.8f), null, false, false, null, null, null, null, null, null, null, composer, 54, 0, 4092);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    });
    private static Function2<Composer, Integer, Unit> wordCheckTitleLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1841403010, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer composer2) {
            invoke(composer, composer2.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1841403010, i, -1, "uk.co.example.countdown.screens.galdevel.view.ComposableSingletons$GaldeVelScreenKt.lambda$-1841403010.<anonymous> (GaldeVelScreen.kt:131)");
                }
                // Plain Material Text with the fixed label and every other parameter left null or
                // zero.
                TextKt.Text("Word Check (Beta)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    });

    /**
     * Private so INSTANCE stays the single holder of these lambdas.
     */
    private GaldeVelComposables() {
    }

    /**
     * Returns the shared field itself, so repeated calls give the same lambda object.
     */
    public final Function2<Composer, Integer, Unit> getPlaceholderLambda() {
        return placeholderLambda;
    }

    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTopAppBarLambda() {
        return topAppBarLambda;
    }

    public final Function2<Composer, Integer, Unit> getNavIconLambda() {
        return navIconLambda;
    }

    public final Function2<Composer, Integer, Unit> getWordCheckTitleLambda() {
        return wordCheckTitleLambda;
    }
}
