/*
 * Keeps one composable lambda, created once when the class loads, that draws the text "Tap
 * here..." through BodyText.CDBodySmall with its modifier faded to 0.8 alpha. getHintText hands
 * out that same lambda each time it is called.
 */
package app.nickname;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.draw.AlphaKt;

import app.ui.text.BodyText;

/* compiled from: SetNicknameScreen.kt */
public final class SetNicknameScreenComposables {
    public static final SetNicknameScreenComposables INSTANCE = new SetNicknameScreenComposables();
    /**
     * Built with key -1851308956, the same key that content passes to traceEventStart.
     */
    private static Function2 hintText = ComposableLambdaKt.composableLambdaInstance(-1851308956, false,
            (Function2) (given0, given1) -> hintTextLambda((Composer) given0, (Integer) given1));

    public static Unit hintTextLambda(Composer composer, int i) {
        return content(composer, i);
    }

    private static final Unit content(Composer composer, int i) {
        // The first argument is true unless the low two bits of i equal 2. For example, i = 1
        // gives true, while i = 2 gives false and lets the composer skip to the group end.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1851308956, i,  -1, "uk.co.welvolor.countdown.screens.setnickname.view.ComposableSingletons$SetNicknameScreenKt.lambda$-1851308956.<anonymous> (SetNicknameScreen.kt:73)");
            }
            BodyText.CDBodySmall("Tap here...", AlphaKt.alpha(PaddingKt.r(Modifier.Companion, androidx.compose.ui.unit.Dp.g(4), 0.0F, 0.0F, 0.0F, 14, null), 0.8f), null, false, false, null, null, null, null, null, null, null, composer, 54, 0, 4092);
            // Trace end is guarded by the same check as trace start, so the two calls pair up.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getHintText() {
        return hintText;
    }
}
