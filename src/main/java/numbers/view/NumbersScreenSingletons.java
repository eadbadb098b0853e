package numbers.view;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import components.ButtonLabelKt;
import components.ColoredTextKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.AppTheme;

/**
 * Holds four content lambdas that are built once when the class loads; each getter returns that
 * same shared instance on every call.
 */
public final class NumbersScreenSingletons {
    public static final NumbersScreenSingletons instance = new NumbersScreenSingletons();
    /**
     * Each key given to h_2.b matches the key passed to v_2.U inside its body; change them
     * together.
     */
    private static Function3 textButtonLabelOneLambda = ComposableLambdaKt.composableLambdaInstance(-1223584389, false,
            (Function3) (scope, composer, changed) -> textButtonLabelOne((RowScope) scope, (Composer) composer, (Integer) changed));
    private static Function3 textButtonLabelTwoLambda = ComposableLambdaKt.composableLambdaInstance(222996477, false,
            (Function3) (scope, composer, changed) -> textButtonLabelTwo((RowScope) scope, (Composer) composer, (Integer) changed));
    private static Function2 iconButtonOneLambda = ComposableLambdaKt.composableLambdaInstance(-469771903, false,
            (Function2) (composer, changed) -> iconButtonOne((Composer) composer, (Integer) changed));
    private static Function2 iconButtonTwoLambda = ComposableLambdaKt.composableLambdaInstance(253518530, false,
            (Function2) (composer, changed) -> iconButtonTwo((Composer) composer, (Integer) changed));

    private static final Unit textButtonLabelTwo(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 17 is 16+1; the label is skipped only when changed & 17 equals exactly 16.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(222996477, changed, -1, "com.example.countdown.screens.numbers.view.ComposableSingletons$NumbersScreenKt.lambda$222996477.<anonymous> (NumbersScreen.kt:90)");
            }
            // 2046 has bits 1 to 10 set, one per null argument after the text; only the text is
            // supplied.
            ButtonLabelKt.ButtonLabel(androidx.compose.ui.res.StringResources_androidKt.a(2131886170, composer, 6), null, null, false, null, null, null, null, null, null, null, composer, 0, 0, 2046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconButtonTwo(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(253518530, changed, -1, "com.example.countdown.screens.numbers.view.ComposableSingletons$NumbersScreenKt.lambda$253518530.<anonymous> (NumbersScreen.kt:75)");
            }
            // 4090 has every bit from 1 to 11 set except bit 2, so only the text and the content
            // color are supplied.
            ColoredTextKt.ColoredText(androidx.compose.ui.res.StringResources_androidKt.a(2131886472, composer, 6), null, androidx.compose.ui.graphics.Color.i(AppTheme.INSTANCE.getContentColor(composer, AppTheme.$stable)), false, false, null, null, null, null, null, null, null, composer, 0, 0, 4090);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit textButtonLabelOne(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Same skip rule as textButtonLabelTwo; only the resource id of the label differs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1223584389, changed, -1, "com.example.countdown.screens.numbers.view.ComposableSingletons$NumbersScreenKt.lambda$-1223584389.<anonymous> (NumbersScreen.kt:85)");
            }
            ButtonLabelKt.ButtonLabel(androidx.compose.ui.res.StringResources_androidKt.a(2131886195, composer, 6), null, null, false, null, null, null, null, null, null, null, composer, 0, 0, 2046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconButtonOne(Composer composer, int changed) {
        // Same as iconButtonTwo apart from the resource id of the text.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-469771903, changed, -1, "com.example.countdown.screens.numbers.view.ComposableSingletons$NumbersScreenKt.lambda$-469771903.<anonymous> (NumbersScreen.kt:69)");
            }
            ColoredTextKt.ColoredText(androidx.compose.ui.res.StringResources_androidKt.a(2131886473, composer, 6), null, androidx.compose.ui.graphics.Color.i(AppTheme.INSTANCE.getContentColor(composer, AppTheme.$stable)), false, false, null, null, null, null, null, null, null, composer, 0, 0, 4090);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getTextButtonLabelOneLambda() {
        return textButtonLabelOneLambda;
    }

    public final Function2 getIconButtonOneLambda() {
        return iconButtonOneLambda;
    }

    public final Function3 getTextButtonLabelTwoLambda() {
        return textButtonLabelTwoLambda;
    }

    public final Function2 getIconButtonTwoLambda() {
        return iconButtonTwoLambda;
    }
}
