package app.emoji;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;

import kotlin.random.Random;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.AnimationSpecKt;

public abstract class EmojiOverlay {
    /**
     * One emoji with a random offset, size and speeds. i bounds the random value fed to the fourth
     * layer argument, and i2 is where the first animation starts.
     */
    private static final void AnimatedEmoji(final String str, final int i, final int i2, Composer s2, final int $changed$) {
        int i3;
        Composer s3 = s2.startRestartGroup(1922260670);
        // There are three parameter slots: str (4/2), i (32/16) and i2 (256/128). 147 masks bit 0
        // plus the low bit of each slot, and 146 means all three are unchanged. So i3 = 146 skips
        // and i3 = 147 runs.
        if (($changed$ & 6) == 0) {
            i3 = (s3.changed(str) ? 4 : 2) | $changed$;
        } else {
            i3 = $changed$;
        }
        if (($changed$ & 48) == 0) {
            i3 |= s3.changed(i) ? 32 : 16;
        }
        if (($changed$ & 384) == 0) {
            i3 |= s3.changed(i2) ? 256 : 128;
        }
        if (s3.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1922260670, i3, -1, "example.developer.countdown.screens.common.AnimatedEmoji (EmojiOverlay.kt:35)");
            }
            Random companion = Random.Default;
            // These values are drawn only on first composition. When the empty-slot marker is
            // seen, a value is drawn and stored with N, so recompositions keep the same
            // startRotation and size. The two reads must stay in this order because each slot is
            // cast to the type stored there.
            Object $this$run = s3.rememberedValue();
            Composer.Companion androidx_compose_runtime_Composer_a = Composer.Companion;
            if ($this$run == androidx_compose_runtime_Composer_a.getEmpty()) {
                $this$run = companion.nextInt(0, i);
                s3.updateRememberedValue($this$run);
            }
            final int startRotation = ((Number) $this$run).intValue();

            $this$run = s3.rememberedValue();
            if ($this$run == androidx_compose_runtime_Composer_a.getEmpty()) {
                $this$run = TextUnit.b(TextUnitKt.f(companion.nextInt(24, 72)));
                s3.updateRememberedValue($this$run);
            }
            final long size = ((TextUnit) $this$run).getPackedValue();
            InfiniteTransition infiniteTransition = InfiniteTransitionKt.g(null, s3, 0, 1);

            int valueOf = InfiniteTransition.f;
            // Durations come from nextInt(1500, 4000) and nextInt(700, 6000), which sit outside
            // the remembered blocks.
            TweenSpec animationSpec$default$1 = AnimationSpecKt.l(companion.nextInt(1500, 4000), 0, EasingKt.d(), 2, null);
            // Restart jumps back to the start value on each loop instead of reversing.
            RepeatMode repeatMode = RepeatMode.Restart;
            InfiniteRepeatableSpec animationSpec1 = AnimationSpecKt.e(animationSpec$default$1, repeatMode, 0L, 4, null);
            int intValue = InfiniteRepeatableSpec.d;
            State stateOfFloat1 = InfiniteTransitionKt.c(infiniteTransition, (float) i2, (float) -100, animationSpec1, null, s3, (valueOf | (intValue << 9)), 8);
            // 432 marks the constant 0 and 360 as static (48 and 384 for slots 1 and 2). The first
            // call leaves those slots unmarked because i2 varies.
            State stateOfFloat2 = InfiniteTransitionKt.c(infiniteTransition, 0.0f, 360.0f, (InfiniteRepeatableSpec) AnimationSpecKt.e(AnimationSpecKt.l(companion.nextInt(700, 6000), 0, EasingKt.d(), 2, null), repeatMode, 0L, 4, null), null, s3, valueOf | 432 | (intValue << 9), 8);
            // Mask 524007 has bits 3, 4 and 8 clear, matching the three supplied values:
            // startRotation, the first animation and the second. Every other argument takes its
            // default, so adding or moving an argument means updating the mask.
            Modifier modifier = GraphicsLayerModifierKt.e(
                    Modifier.Companion,
                    0.0f,
                    0.0f,
                    0.0f,
                    startRotation,
                    stateScale(stateOfFloat1),
                    0.0f,
                    0.0f,
                    0.0f,
                    stateRotation(stateOfFloat2),
                    0.0f,
                    0L,
                    null,
                    false,
                    null,
                    0L,
                    0L,
                    0,
                    0,
                    null,
                    524007,
                    null
            );

            TextStyle defaultTextStyle = TextStyle.Companion.getDefault();

            // 3072 marks the fourth argument, the remembered size, as static, and (i3 & 14)
            // forwards str's change bits.
            TextKt.Text(str, modifier, 0L, size, null, null,
                    null, 0L, null, null, 0L,
                    0, false, 0, 0, null, defaultTextStyle, s3, (i3 & 14) | 3072, 1572864, 65524);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            s3.skipToGroupEnd();
        }
        ScopeUpdateScope o = s3.endRestartGroup();
        if (o != null) {
            o.updateScope((composer, changed) -> EmojiOverlay.callAnimatedEmoji(str, i, i2, $changed$, (Composer) composer, (Integer) changed));
        }
    }


    private static final float stateScale(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final float stateRotation(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final Unit callAnimatedEmoji(String str, int i, int i2, int changed, Composer composer, int changed1) {
        EmojiOverlay.AnimatedEmoji(str, i, i2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws i emojis, or 20 when omitted, cycling through the list. Bit 2 of i3 signals that the
     * count was omitted.
     */
    public static final void drawEmojis(final List<String> list, int i, Composer s, int i2, int i3) {
        Intrinsics.checkNotNullParameter(list, "emoji");
        int i4;
        int i5 = i;
        Composer androidx_compose_runtime_Composer_s = s.startRestartGroup(-605394505);
        if ((i2 & 6) == 0) {
            i4 = (androidx_compose_runtime_Composer_s.changedInstance(list) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        // An omitted count is flagged 48 so it never triggers recomposition. The default of 20 is
        // applied only once the body runs.
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 48) == 0) {
            i4 |= androidx_compose_runtime_Composer_s.changed(i5) ? 32 : 16;
        }
        if (androidx_compose_runtime_Composer_s.shouldExecute((i4 & 19) != 18, i4 & 1)) {
            if ((i3 & 2) != 0) {
                i5 = 20;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-605394505, i4, -1, "example.developer.countdown.screens.common.EmojiOverlay (EmojiOverlay.kt:18)");
            }
            final int finalI5 = i5;
            BoxWithConstraintsKt.c(SizeKt.e(Modifier.Companion, 0.0f, 1, null), null, false, ComposableLambdaKt.rememberComposableLambda(-137474655, true, (Function3) (scopeArg, composerArg, changedArg) -> {
                BoxWithConstraintsScope box_scope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(box_scope, "$this$BoxWithConstraints");
                if ((changed & 6) == 0) {
                    changed |= composer.changed(box_scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-137474655, changed, -1, "example.developer.countdown.screens.common.EmojiOverlay.<anonymous> (EmojiOverlay.kt:20)");
                    }
                    // index % list.size() cycles the list: with 3 emojis and a count of 20, the
                    // first two are used 7 times and the third 6 times. An empty list throws
                    // ArithmeticException once the count is positive, and a count of 0 or less
                    // draws nothing.
                    for (int index = 0; index < finalI5; index++) {
                        String emoji = list.get(index % list.size());
                        final BoxWithConstraintsScope $this$BoxWithConstraints = box_scope;
                        // Changed flags of 0 let each emoji compute its own flags. Every emoji
                        // receives the same two constraint values.
                        EmojiOverlay.AnimatedEmoji(emoji, ConstraintsKt.l($this$BoxWithConstraints.getConstraints()), ConstraintsKt.k($this$BoxWithConstraints.getConstraints()), composer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, androidx_compose_runtime_Composer_s, 54), androidx_compose_runtime_Composer_s, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            androidx_compose_runtime_Composer_s.skipToGroupEnd();
        }
        ScopeUpdateScope androidx_compose_runtime_ScopeUpdateScope_b_5 = androidx_compose_runtime_Composer_s.endRestartGroup();
        if (androidx_compose_runtime_ScopeUpdateScope_b_5 != null) {
            final List<String> emoji = list;
            final int finalI5 = i5;
            // The restart passes i3 unchanged, so an omitted count is defaulted to 20 again, and
            // changed | 1 forces bit 0.
            androidx_compose_runtime_ScopeUpdateScope_b_5.updateScope((composer, changed) ->
                    EmojiOverlay.callDrawEmojis(emoji, finalI5, i2, i3, (Composer) composer, (Integer) changed)
            );
        }
    }

    private static final Unit callDrawEmojis(List list, int i, int changed, int i2, Composer composer, int changed1) {
        EmojiOverlay.drawEmojis(list, i, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), i2);
        return Unit.INSTANCE;
    }
}
