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
     * One emoji with a random offset, size and speeds. maxWidth bounds the random horizontal
     * offset (translationX), and maxHeight is where the fall (translationY) starts.
     */
    private static final void AnimatedEmoji(final String emoji, final int maxWidth, final int maxHeight, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1922260670);
        // There are three parameter slots: emoji (4/2), maxWidth (32/16) and maxHeight (256/128).
        // 147 masks bit 0 plus the low bit of each slot, and 146 means all three are unchanged. So
        // $dirty = 146 skips and $dirty = 147 runs.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(emoji) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(maxWidth) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(maxHeight) ? 256 : 128;
        }
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1922260670, $dirty, -1, "example.developer.countdown.screens.common.AnimatedEmoji (EmojiOverlay.kt:35)");
            }
            Random random = Random.Default;
            // These values are drawn only on first composition. When the empty-slot marker is
            // seen, a value is drawn and stored with updateRememberedValue, so recompositions keep
            // the same startX and size. The two reads must stay in this order because each slot is
            // cast to the type stored there.
            Object remembered = $composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = random.nextInt(0, maxWidth);
                $composer2.updateRememberedValue(remembered);
            }
            final int startX = ((Number) remembered).intValue();

            remembered = $composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = TextUnit.b(TextUnitKt.f(random.nextInt(24, 72)));
                $composer2.updateRememberedValue(remembered);
            }
            final long size = ((TextUnit) remembered).getPackedValue();
            InfiniteTransition infiniteTransition = InfiniteTransitionKt.g(null, $composer2, 0, 1);

            int transitionStable = InfiniteTransition.f;
            // Durations come from nextInt(1500, 4000) and nextInt(700, 6000), which sit outside
            // the remembered blocks.
            TweenSpec fallTween = AnimationSpecKt.l(random.nextInt(1500, 4000), 0, EasingKt.d(), 2, null);
            // Restart jumps back to the start value on each loop instead of reversing.
            RepeatMode repeatMode = RepeatMode.Restart;
            InfiniteRepeatableSpec fallSpec = AnimationSpecKt.e(fallTween, repeatMode, 0L, 4, null);
            int specStable = InfiniteRepeatableSpec.d;
            State yState = InfiniteTransitionKt.c(infiniteTransition, maxHeight, -100.0f, fallSpec, null, $composer2, (transitionStable | (specStable << 9)), 8);
            // 432 marks the constant 0 and 360 as static (48 and 384 for slots 1 and 2). The first
            // call leaves those slots unmarked because maxHeight varies.
            State rotationState = InfiniteTransitionKt.c(infiniteTransition, 0.0f, 360.0f, (InfiniteRepeatableSpec) AnimationSpecKt.e(AnimationSpecKt.l(random.nextInt(700, 6000), 0, EasingKt.d(), 2, null), repeatMode, 0L, 4, null), null, $composer2, transitionStable | 432 | (specStable << 9), 8);
            // Mask 524007 has bits 3, 4 and 8 clear, matching the three supplied values:
            // startX, the fall and the rotation. Every other argument takes its
            // default, so adding or moving an argument means updating the mask.
            Modifier modifier = GraphicsLayerModifierKt.e(
                    Modifier.Companion,
                    0.0f,
                    0.0f,
                    0.0f,
                    startX,
                    stateY(yState),
                    0.0f,
                    0.0f,
                    0.0f,
                    stateRotation(rotationState),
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

            // 3072 marks the fourth argument, the remembered size, as static, and ($dirty & 14)
            // forwards emoji's change bits.
            TextKt.Text(emoji, modifier, 0L, size, null, null,
                    null, 0L, null, null, 0L,
                    0, false, 0, 0, null, defaultTextStyle, $composer2, ($dirty & 14) | 3072, 1572864, 65524);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> EmojiOverlay.callAnimatedEmoji(emoji, maxWidth, maxHeight, $changed, composer, changed));
        }
    }


    private static final float stateY(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final float stateRotation(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final Unit callAnimatedEmoji(String emoji, int maxWidth, int maxHeight, int $changed, Composer composer, int force) {
        EmojiOverlay.AnimatedEmoji(emoji, maxWidth, maxHeight, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws count emojis, or 20 when omitted, cycling through the list. Bit 2 of $default signals
     * that the count was omitted.
     */
    public static final void drawEmojis(final List<String> list, int count, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(list, "emoji");
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-605394505);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(list) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // An omitted count is flagged 48 so it never triggers recomposition. The default of 20 is
        // applied only once the body runs.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(count) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (($default & 2) != 0) {
                count = 20;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-605394505, $dirty, -1, "example.developer.countdown.screens.common.EmojiOverlay (EmojiOverlay.kt:18)");
            }
            final int finalCount = count;
            BoxWithConstraintsKt.c(SizeKt.e(Modifier.Companion, 0.0f, 1, null), null, false, ComposableLambdaKt.rememberComposableLambda(-137474655, true, (Function3) (scopeArg, composerArg, changedArg) -> {
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-137474655, changed, -1, "example.developer.countdown.screens.common.EmojiOverlay.<anonymous> (EmojiOverlay.kt:20)");
                    }
                    // index % list.size() cycles the list: with 3 emojis and a count of 20, the
                    // first two are used 7 times and the third 6 times. An empty list throws
                    // ArithmeticException once the count is positive, and a count of 0 or less
                    // draws nothing.
                    for (int index = 0; index < finalCount; index++) {
                        String emoji = list.get(index % list.size());
                        // Changed flags of 0 let each emoji compute its own flags. Every emoji
                        // receives the same two constraint values.
                        EmojiOverlay.AnimatedEmoji(emoji, ConstraintsKt.l(boxScope.getConstraints()), ConstraintsKt.k(boxScope.getConstraints()), composer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, $composer2, 54), $composer2, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final int finalCount = count;
            // The restart passes $default unchanged, so an omitted count is defaulted to 20 again,
            // and $changed | 1 forces bit 0.
            endRestartGroup.updateScope((composer, changed) ->
                    EmojiOverlay.callDrawEmojis(list, finalCount, $changed, $default, composer, changed)
            );
        }
    }

    private static final Unit callDrawEmojis(List list, int count, int $changed, int $default, Composer composer, int force) {
        EmojiOverlay.drawEmojis(list, count, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
