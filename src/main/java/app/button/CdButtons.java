/*
 * Draws a set of Compose buttons that share one argument list: three filled variants
 * (primaryButton, largePrimaryButton, smallPrimaryButton), an outlined secondaryButton and a
 * text-only tertiaryButton. Each public entry point checks that text is non-null, fills in omitted
 * arguments from its $default bits, uppercases the label for the filled variants, and calls a
 * private draw method with a fixed padding field. The draw method picks colors from CDColors based
 * on isDarkTheme and isEnabled and hands a content lambda to ButtonKt. That lambda calls one of
 * three content renderers, which draw either a spinner or an optional icon followed by optional
 * text. Every composable method passes $changed masks down the chain and registers a lambda that
 * re-runs it with bit 0 forced.
 */
package app.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Locale;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;

import app.progress.CDProgressKt;
import app.progress.ProgressSize;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.text.CDSpecialKt;

import compose.theme.CDColors;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly.
 * Callers use the six public methods: primaryButton, CdButton, largePrimaryButton,
 * smallPrimaryButton, secondaryButton and tertiaryButton. Each private method is a step that one
 * of these reaches.
 */
public abstract class CdButtons {
    // Content paddings: horizontal/vertical pairs and a uniform one.
    private static final PaddingValues LargePadding = PaddingKt.f(Dp.g(16), Dp.g((float) 12));
    /**
     * Used only by smallPrimaryButton. It gives 12 and 6 where LargePadding gives 16 and 12.
     */
    private static final PaddingValues SmallPadding = PaddingKt.f(Dp.g((float) 12), Dp.g((float) 6));
    private static final PaddingValues UniformPadding = PaddingKt.e(Dp.g((float) 12));

    // The `dirty` masks record, per argument, whether it changed since the last composition.
    private static final void drawButtonContent(boolean loading, long contentColor, String text, Painter icon, String iconDescription, Composer composer, int $changed) {
        // Draws the inside of a button row. While loading, only the spinner is drawn, in
        // contentColor, and icon and text are skipped. Otherwise the icon comes first when
        // non-null and the text follows when non-null. Either may be null, and with both null the
        // row stays empty. contentColor is used only for the spinner; IconKt.a gets 0L as its color.
        int dirty = $changed;
        // The three content renderers share identical code apart from this group key, the trace
        // label and the text call. Each keeps its own key so its group has a distinct identity.
        // Every path below reaches endRestartGroup, which keeps the group balanced.
        Composer $composer = composer.startRestartGroup(-2028449667);
        // Mask 6 is loading's slot (bits 1-2). The method compares loading itself only when the
        // caller left both bits clear, writing 4 if it differs and 2 if it matches. The content
        // lambdas pass 0, so all five values are compared on each call from them.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(loading) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(contentColor) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changed(text) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // The Painter goes through changedInstance rather than changed, so the icon slot
            // reports a change only when a different instance is passed, whatever its contents.
            dirty |= $composer.changedInstance(icon) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changed(iconDescription) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the low bit of each slot (2, 16, 128, 1024, 8192). The masked
        // value equals 9362 only when all five values were marked unchanged and no run is forced.
        // Example: a dirty of 9362 lets shouldExecute skip. A differing text puts 256 in place of
        // 128, so the masked value becomes 9234 and the body runs.
        if ($composer.shouldExecute((9363 & dirty) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2028449667, dirty, -1, "com.example.compose.button.Content (CDButton.kt:480)");
            }
            if (loading) {
                // Each side of the loading test opens its own keyed replace group. Toggling
                // loading therefore swaps the spinner's slots for the icon-and-text slots instead
                // of reusing them.
                $composer.startReplaceGroup(646002290);
                // dirty & 112 forwards contentColor's slot in place, because it is the second
                // value in this call too. The 384 fills the third slot, so the fixed
                // ProgressSize.Small is never compared. The trailing 1, read by the
                // bit-per-argument rule, marks the leading null as defaulted.
                CDProgressKt.CircularProgressIndicator(null, contentColor, ProgressSize.Small, $composer, (dirty & 112) | 384, 1);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(646166993);
                // hasText is computed before the icon is drawn because it decides the icon's
                // padding value: 8 when text follows, 0 when the icon stands alone. Example: an
                // icon with a null text gets 0, so no space is left after it.
                boolean hasText = text != null;
                if (icon != null) {
                    $composer.startReplaceGroup(646221243);
                    // (dirty >> 9) & 126 shifts icon (bits 10-12) and iconDescription (bits 13-15)
                    // down to bits 1-6. Those are the first two slots of IconKt.a, which takes the
                    // same two values first. The 11 given to PaddingKt.r has bits 0, 1 and 3 set.
                    // Under the same bit-per-argument rule as $default, this leaves only the third
                    // value, the gap, supplied. The 24 dp goes to SizeKt.o.
                    IconKt.a(icon, iconDescription, SizeKt.o(PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, Dp.g(hasText ? (float) 8 : 0), 0.0f, 11, null), Dp.g((float) 24)), 0L, $composer, (dirty >> 9) & 126, 8);
                } else {
                    // An empty group is opened even without an icon, because the endReplaceGroup
                    // below runs on both paths and must have a group to close. The text check
                    // reuses this key for its own empty case.
                    $composer.startReplaceGroup(630439205);
                }
                $composer.endReplaceGroup();
                if (hasText) {
                    $composer.startReplaceGroup(646506040);
                    // (dirty >> 6) & 14 moves text's slot from bits 7-9 to bits 1-3, since text is
                    // the first value here. 12583344 is 48 + 384 + 12582912, which fills slots 1,
                    // 2 and 7 for the modifier, the null and the literal 1. In 1912, bits 3-6 and
                    // 8-10 are set, so only the first three values and the 1 count as supplied.
                    CDSpecialKt.CDButtonMedium(text, PaddingKt.p(Modifier.Companion, Dp.g((float) 8), 0.0f, 2, null), null, false, null, null, null, 1, null, null, null, $composer, ((dirty >> 6) & 14) | 12583344, 0, 1912);
                } else {
                    $composer.startReplaceGroup(630439205);
                }
                $composer.endReplaceGroup();
                // This closes the outer not-loading group opened before the icon check. Both inner
                // groups were already closed on every path, so the nesting stays balanced.
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when every slot reads unchanged and no run was forced. The composer keeps what
            // this group emitted last time, whether that was the spinner or the icon and text.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the method's own parameters and the caller's $changed, not the
            // computed dirty. A rerun therefore recomputes the comparisons from the same inputs.
            scope.updateScope((innerComposer, innerChanged) -> drawButtonContent$lambda$72(loading, contentColor, text, icon, iconDescription, $changed, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Rerun entry for drawButtonContent. ORing 1 into the caller's flags before updateChangedFlags
     * sets bit 0, which reaches shouldExecute as dirty & 1, so the body can run even when every
     * slot reads unchanged. The force value supplied by the scope is not read.
     */
    private static final Unit drawButtonContent$lambda$72(boolean loading, long contentColor, String text, Painter icon, String iconDescription, int $changed, Composer composer, int force) {
        CdButtons.drawButtonContent(loading, contentColor, text, icon, iconDescription, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Mirrors drawButtonContent step for step: the same slot layout, the loading-first choice, the
     * shared empty-group key and the same icon call. It differs only in its group keys and in
     * sending the text to CDSpecialKt.CDButtonLarge. A layout change made in one renderer must be
     * repeated in the other two.
     */
    private static final void drawLargeButtonContent(boolean loading, long contentColor, String text, Painter icon, String iconDescription, Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1823960132);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(loading) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(contentColor) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changed(text) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changedInstance(icon) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changed(iconDescription) ? 16384 : 8192;
        }
        if ($composer.shouldExecute((9363 & dirty) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1823960132, dirty, -1, "com.example.compose.button.LargeContent (CDButton.kt:445)");
            }
            if (loading) {
                $composer.startReplaceGroup(-1964848589);
                CDProgressKt.CircularProgressIndicator(null, contentColor, ProgressSize.Small, $composer, (dirty & 112) | 384, 1);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1964683917);
                boolean hasText = text != null;
                if (icon != null) {
                    $composer.startReplaceGroup(-1964629636);
                    // The trailing 8 has only bit 3 set. Under the bit-per-argument rule that
                    // marks the fourth value, the 0L color, as defaulted, while the painter,
                    // description and modifier count as supplied.
                    IconKt.a(icon, iconDescription, SizeKt.o(PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, Dp.g(hasText ? (float) 8 : 0), 0.0f, 11, null), Dp.g((float) 24)), 0L, $composer, (dirty >> 9) & 126, 8);
                } else {
                    $composer.startReplaceGroup(-1979524826);
                }
                $composer.endReplaceGroup();
                if (hasText) {
                    $composer.startReplaceGroup(-1964344870);
                    // text is not checked for null here, unlike the small renderer. This branch is
                    // entered only when hasText is true, so it is non-null. The flags carry its
                    // slot, shifted down exactly as in drawButtonContent.
                    CDSpecialKt.CDButtonLarge(text, PaddingKt.p(Modifier.Companion, Dp.g((float) 8), 0.0f, 2, null), null, false, null, null, null, 1, null, null, null, $composer, ((dirty >> 6) & 14) | 12583344, 0, 1912);
                } else {
                    $composer.startReplaceGroup(-1979524826);
                }
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((innerComposer, innerChanged) -> drawLargeButtonContent$lambda$73(loading, contentColor, text, icon, iconDescription, $changed, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Rerun entry for drawLargeButtonContent. It rebuilds the flags the same way as
     * drawButtonContent$lambda$72, forcing bit 0.
     */
    private static final Unit drawLargeButtonContent$lambda$73(boolean loading, long contentColor, String text, Painter icon, String iconDescription, int $changed, Composer composer, int force) {
        CdButtons.drawLargeButtonContent(loading, contentColor, text, icon, iconDescription, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Third copy of the content renderer, sending text to CDSpecialKt.CDButtonSmall. It differs
     * from the other two in how text is handed over, as described below.
     */
    private static final void drawSmallButtonContent(boolean loading, long contentColor, String text, Painter icon, String iconDescription, Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(2083526536);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(loading) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(contentColor) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changed(text) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changedInstance(icon) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changed(iconDescription) ? 16384 : 8192;
        }
        if ($composer.shouldExecute((9363 & dirty) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2083526536, dirty, -1, "com.example.compose.button.SmallContent (CDButton.kt:515)");
            }
            if (loading) {
                $composer.startReplaceGroup(-528145689);
                CDProgressKt.CircularProgressIndicator(null, contentColor, ProgressSize.Small, $composer, (dirty & 112) | 384, 1);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-527980955);
                boolean hasText = text != null;
                if (icon != null) {
                    $composer.startReplaceGroup(-527926736);
                    IconKt.a(icon, iconDescription, SizeKt.o(PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, Dp.g(hasText ? (float) 8 : 0), 0.0f, 11, null), Dp.g((float) 24)), 0L, $composer, (dirty >> 9) & 126, 8);
                } else {
                    $composer.startReplaceGroup(-544601574);
                }
                $composer.endReplaceGroup();
                if (hasText) {
                    $composer.startReplaceGroup(-527641908);
                    // This check can only pass, because the branch is entered only when hasText is
                    // true.
                    Intrinsics.checkNotNull(text);
                    // The flags carry no bits for text, only 12583344, whereas the medium and
                    // large renderers shift text's slot down. Text's slot is left at zero, so
                    // under the slot rule the callee does not get a same-or-different mark for it.
                    // Every other value and default bit matches the other two renderers.
                    CDSpecialKt.CDButtonSmall(text, PaddingKt.p(Modifier.Companion, Dp.g((float) 8), 0.0f, 2, null), null, false, null, null, null, 1, null, null, null, $composer, 12583344, 0, 1912);
                } else {
                    $composer.startReplaceGroup(-544601574);
                }
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((innerComposer, innerChanged) -> drawSmallButtonContent$lambda$74(loading, contentColor, text, icon, iconDescription, $changed, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    private static final Unit drawSmallButtonContent$lambda$74(boolean loading, long contentColor, String text, Painter icon, String iconDescription, int $changed, Composer composer, int force) {
        CdButtons.drawSmallButtonContent(loading, contentColor, text, icon, iconDescription, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry registered at the end of drawPrimaryButton. The draw methods take contentPadding
     * as a parameter and have no $default, so all ten values are replayed explicitly, with bit 0
     * forced.
     */
    private static final Unit drawPrimaryButton$lambda$11(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, int $changed, Composer composer, int force) {
        CdButtons.drawPrimaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content lambda handed to ButtonKt.Button by drawPrimaryButton. Its first five values are
     * captured at that call site; only the row scope, composer and flags arrive when it runs. It
     * passes 0 as flags, so drawButtonContent compares all five values itself.
     */
    private static final Unit drawPrimaryButton$lambda$10(boolean loading, long contentColor, String text, Painter icon, String iconDescription, RowScope $this$Button, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body may be skipped only when bit 0 is clear and bit 4 is set, which makes $changed
        // & 17 equal 16. Example: 16 allows a skip, while 17 or 0 forces a run.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Its trace key matches the key given to rememberComposableLambda in
                // drawPrimaryButton, so the two must change together.
                ComposerKt.traceEventStart(-466119443, $changed, -1, "com.example.compose.button.CDPrimaryButton.<anonymous> (CDButton.kt:317)");
            }
            CdButtons.drawButtonContent(loading, contentColor, text, icon, iconDescription, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the filled variant drawn by drawLargePrimaryButton. $default holds one bit
     * per argument in order, from 2 for modifier up to 256 for onClick. A set bit means the passed
     * value is ignored and replaced by a default below. text has no default bit and must always be
     * given.
     */
    public static final void largePrimaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, Composer composer, int $changed, int $default) {
        int dirty = $changed;
        // The null check runs before startRestartGroup, so a null text throws without leaving a
        // group open.
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer = composer.startRestartGroup(-107695245);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            // An omitted modifier gets 48, both low bits of its slot, at once, because its default
            // (Modifier.Companion) never changes. Every other omitted value except isDarkTheme is
            // marked the same way.
            dirty |= 48;
            // modifier2 starts as the passed value on every branch. The defaults step overwrites
            // it later only when the bit is set and defaults are not being skipped.
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultIcon = $default & 4;
        Painter icon2;
        if (defaultIcon != 0) {
            dirty |= 384;
            icon2 = icon;
        } else if (($changed & 384) == 0) {
            icon2 = icon;
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        } else {
            icon2 = icon;
        }
        int defaultIconDescription = $default & 8;
        String iconDescription2;
        if (defaultIconDescription != 0) {
            dirty |= 3072;
            iconDescription2 = iconDescription;
        } else if (($changed & 3072) == 0) {
            iconDescription2 = iconDescription;
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        } else {
            iconDescription2 = iconDescription;
        }
        int defaultLoading = $default & 16;
        if (defaultLoading != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        int defaultEnabled = $default & 32;
        if (defaultEnabled != 0) {
            dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            // isDarkTheme never gets the both-bits mark. When it is omitted (bit 64), the && stops
            // before comparing and 524288 is written. That mark is cleared once the theme value is
            // read, because the value derived from the theme can differ between passes.
            dirty |= ($default & 64) == 0 && $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        int defaultInteractionSource = $default & 128;
        if (defaultInteractionSource != 0) {
            dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        int defaultOnClick = $default & 256;
        if (defaultOnClick != 0) {
            dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        MutableInteractionSource interactionSource2;
        Function0 onClick2;
        // 38347923 is bit 0 plus the low bit of each of the nine slots. The masked value equals
        // 38347922 only when every slot reads unchanged and no run is forced. Example: a different
        // onClick instance puts 67108864 where 33554432 would be, so the masked value drops below
        // 38347922 and the body runs.
        if ($composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            // startDefaults and endDefaults put default resolution in its own group, so a forced
            // rerun can skip that group as a whole.
            $composer.startDefaults();
            // Taken when bit 0 is set, as the recompose lambda does, and the composer reports
            // defaults still valid. The captured arguments already hold the resolved defaults, so
            // nothing is recomputed and the remembered slots are passed over.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 64) != 0) {
                    // -3670017 is the complement of 3670016, the isDarkTheme slot (bits 19-21).
                    // Clearing it leaves that slot unmarked, so drawLargePrimaryButton compares
                    // the theme value itself instead of relying on a mark set before the value was
                    // known.
                    dirty &= -3670017;
                }
                interactionSource2 = interactionSource;
                onClick2 = onClick;
            } else {
                // Defaults are resolved in argument order: Modifier.Companion, no icon, no icon
                // description, not loading, enabled, a theme-derived isDarkTheme, a stored
                // MutableInteractionSource and a no-op click handler.
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (defaultIcon != 0) {
                    icon2 = null;
                }
                if (defaultIconDescription != 0) {
                    iconDescription2 = null;
                }
                if (defaultLoading != 0) {
                    isLoading = false;
                }
                if (defaultEnabled != 0) {
                    isEnabled = true;
                }
                if (($default & 64) != 0) {
                    isDarkTheme = MaterialTheme.a.a($composer, MaterialTheme.b).o();
                    dirty &= -3670017;
                }
                if (defaultInteractionSource != 0) {
                    // A new MutableInteractionSource is built only when h() returns the Composer.a.a()
                    // value, and it is then handed to N. On other passes the value returned by h()
                    // is used as is.
                    Object it = $composer.rememberedValue();
                    if (it == Composer.Companion.getEmpty()) {
                        it = InteractionSourceKt.MutableInteractionSource();
                        $composer.updateRememberedValue(it);
                    }
                    interactionSource2 = (MutableInteractionSource) it;
                } else {
                    interactionSource2 = interactionSource;
                }
                if (defaultOnClick != 0) {
                    Object it2 = $composer.rememberedValue();
                    if (it2 == Composer.Companion.getEmpty()) {
                        // The default click handler is stored the same way as the
                        // MutableInteractionSource. It only returns Unit.a.
                        it2 = (Function0) () -> noLargeAction();
                        $composer.updateRememberedValue(it2);
                    }
                    onClick2 = (Function0) it2;
                } else {
                    onClick2 = onClick;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-107695245, dirty, -1, "com.example.compose.button.CDPrimaryButtonLarge (CDButton.kt:78)");
            }
            // Locale.ENGLISH fixes the case mapping so the label does not depend on the device
            // language. Under a Turkish default locale, for example, a lowercase i would map to a
            // dotted capital. Example: "sign in" becomes "SIGN IN" on any device.
            String text2 = text.toUpperCase(Locale.ENGLISH);
            Intrinsics.checkNotNullExpressionValue(text2, "toUpperCase(...)");
            // Text's slot (14) is dropped because text2 is a new string the callee must compare
            // itself. Slots 1-7 keep their positions, since the callee's first eight values are in
            // the same order. 100663296 fills the contentPadding slot so the fixed LargePadding is
            // never compared. onClick moves from bits 25-27 to 28-30 because contentPadding sits
            // before it.
            CdButtons.drawLargePrimaryButton(text2, modifier2, icon2, iconDescription2, isLoading, isEnabled, isDarkTheme, interactionSource2, LargePadding, onClick2, $composer, (dirty & 112) | 100663296 | (dirty & 896) | (dirty & 7168) | (dirty & 57344) | (dirty & 458752) | (dirty & 3670016) | (dirty & 29360128) | ((dirty << 3) & 1879048192));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            interactionSource2 = interactionSource;
            onClick2 = onClick;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // These copies exist because a Java lambda can capture only effectively final locals,
            // and the originals were reassigned while defaults were resolved. text is captured
            // directly because it is never reassigned.
            Modifier modifier3 = modifier2;
            Painter icon3 = icon2;
            String iconDescription3 = iconDescription2;
            boolean isLoading3 = isLoading;
            boolean isEnabled3 = isEnabled;
            boolean isDarkTheme3 = isDarkTheme;
            MutableInteractionSource interactionSource3 = interactionSource2;
            Function0 onClick3 = onClick2;
            scope.updateScope((innerComposer, innerChanged) -> largePrimaryButton$lambda$74(text, modifier3, icon3, iconDescription3, isLoading3, isEnabled3, isDarkTheme3, interactionSource3, onClick3, $changed, $default, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Rerun entry for largePrimaryButton. $default is passed back unchanged, so on a rerun the
     * omitted-value bits still apply. Their defaults are recomputed only if the composer reports
     * them invalid.
     */
    private static final Unit largePrimaryButton$lambda$74(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, int $changed, int $default, Composer composer, int force) {
        CdButtons.largePrimaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for drawLargePrimaryButton. It has the same shape as
     * drawPrimaryButton$lambda$10 but routes to drawLargeButtonContent, and through it to
     * CDButtonLarge.
     */
    private static final Unit largePrimaryButton$lambda$1(boolean loading, long contentColor, String text, Painter icon, String iconDescription, RowScope $this$Button, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1292946428, $changed, -1, "com.example.compose.button.CDPrimaryButtonLarge.<anonymous> (CDButton.kt:267)");
            }
            CdButtons.drawLargeButtonContent(loading, contentColor, text, icon, iconDescription, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry registered by drawLargePrimaryButton. It replays all ten values with bit 0
     * forced.
     */
    private static final Unit largePrimaryButton$lambda$2(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, int $changed, Composer composer, int force) {
        CdButtons.drawLargePrimaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered click handler that largePrimaryButton uses when onClick is omitted.
     * It does nothing, so pressing such a button has no effect.
     */
    private static final Unit noLargeAction() {
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry for smallPrimaryButton. It keeps $default so the omitted-value bits survive the
     * restart.
     */
    private static final Unit smallPrimaryButton$lambda$21(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, int $changed, int $default, Composer composer, int force) {
        CdButtons.smallPrimaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry registered by drawSmallPrimaryButton.
     */
    private static final Unit smallPrimaryButton$lambda$37(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, int $changed, Composer composer, int force) {
        CdButtons.drawSmallPrimaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for drawSmallPrimaryButton. It routes to drawSmallButtonContent and passes 0
     * flags, so every value is compared there.
     */
    private static final Unit smallPrimaryButton$lambda$36(boolean loading, long contentColor, String text, Painter icon, String iconDescription, RowScope $this$Button, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the rememberComposableLambda key in
                // drawSmallPrimaryButton.
                ComposerKt.traceEventStart(845749168, $changed, -1, "com.example.compose.button.CDPrimaryButtonSmall.<anonymous> (CDButton.kt:367)");
            }
            CdButtons.drawSmallButtonContent(loading, contentColor, text, icon, iconDescription, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of smallPrimaryButton's default click handler. It has no effect.
     */
    private static final Unit noSmallAction() {
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry for secondaryButton. It replays the resolved arguments with $default unchanged.
     */
    private static final Unit secondaryButton$lambda$48(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, int $changed, int $default, Composer composer, int force) {
        CdButtons.secondaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry registered by drawSecondaryButton.
     */
    private static final Unit secondaryButton$lambda$64(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, int $changed, Composer composer, int force) {
        CdButtons.drawSecondaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for the outlined button. It receives an OutlinedButton row scope but calls
     * the same drawButtonContent as the primary button, so both show identical content for equal
     * inputs.
     */
    private static final Unit secondaryButton$lambda$63(boolean loading, long contentColor, String text, Painter icon, String iconDescription, RowScope $this$OutlinedButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-412131015, $changed, -1, "com.example.compose.button.CDSecondaryButton.<anonymous> (CDButton.kt:403)");
            }
            CdButtons.drawButtonContent(loading, contentColor, text, icon, iconDescription, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of secondaryButton's default click handler. It has no effect.
     */
    private static final Unit noSecondaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry for tertiaryButton.
     */
    private static final Unit tertiaryButton$lambda$87(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, int $changed, int $default, Composer composer, int force) {
        CdButtons.tertiaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry registered by drawTertiaryButton.
     */
    private static final Unit tertiaryButton$lambda$103(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, int $changed, Composer composer, int force) {
        CdButtons.drawTertiaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for the text-only button. Like the outlined one, it shares drawButtonContent
     * with the primary button.
     */
    private static final Unit tertiaryButton$lambda$102(boolean loading, long contentColor, String text, Painter icon, String iconDescription, RowScope $this$TextButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1934661388, $changed, -1, "com.example.compose.button.CDTertiaryButton.<anonymous> (CDButton.kt:434)");
            }
            CdButtons.drawButtonContent(loading, contentColor, text, icon, iconDescription, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of tertiaryButton's default click handler. It has no effect.
     */
    private static final Unit noTertiaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * Draws the filled button for primaryButton from values that are already resolved. There is no
     * $default here, so every value must be supplied. 306783379 in the skip test is bit 0 plus the
     * low bits of all ten slots.
     */
    private static final void drawPrimaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(2067927773);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            dirty |= $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            dirty |= $composer.changed(contentPadding) ? 67108864 : 33554432;
        }
        // onClick's slot is bits 28-30. The entry points fill it by shifting their own onClick
        // bits up by 3.
        if (($changed & 805306368) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        if ($composer.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2067927773, dirty, -1, "com.example.compose.button.CDPrimaryButton (CDButton.kt:283)");
            }
            CDColors colors = CDColors.INSTANCE;
            // contentColor and loadingColor both come from getAccent. contentColor goes into the
            // button colors, while loadingColor is captured by the content lambda and used only
            // for the spinner.
            long contentColor = colors.getAccent($composer, 6);
            long loadingColor = colors.getAccent($composer, 6);
            long disabledContentColor = colors.getDisabledContent($composer, 6);
            long backgroundColor = colors.getButtonBackground($composer, 6);
            long disabledBackgroundColor;
            // The disabled background depends on the theme. Dark theme reuses the enabled
            // background value, and light theme reads getDisabledBackground. Each branch opens its
            // own keyed group, so switching theme replaces that read's slot instead of reusing the
            // other one.
            if (isDarkTheme) {
                $composer.startReplaceGroup(-1291249942);
                disabledBackgroundColor = colors.getButtonBackground($composer, 6);
            } else {
                $composer.startReplaceGroup(-1291249044);
                disabledBackgroundColor = colors.getDisabledBackground($composer, 6);
            }
            $composer.endReplaceGroup();
            // The same RoundedCornerShapeKt.b(50) is used to clip the modifier and as the button
            // shape, so the clip matches the outline. Change both together.
            Modifier clipped = ClipKt.clip(SizeKt.j(modifier, Dp.g((float) 48), 0.0f, 2, null), RoundedCornerShapeKt.b(50));
            RoundedCornerShape customShape = RoundedCornerShapeKt.b(50);
            // Border width is 3 here and in drawLargePrimaryButton; drawSmallPrimaryButton uses 2.
            float width = Dp.g((float) 3);
            Brush.Companion brushCompanion = Brush.Companion;
            // Five stops, with the accent third and getBorderGradient in the other four. The loop
            // and then Brush.Companion.b read them in this order.
            Color[] gradientStops = new Color[5];
            gradientStops[0] = Color.i(colors.getBorderGradient($composer, 6));
            gradientStops[1] = Color.i(colors.getBorderGradient($composer, 6));
            gradientStops[2] = Color.i(colors.getAccent($composer, 6));
            gradientStops[3] = Color.i(colors.getBorderGradient($composer, 6));
            gradientStops[4] = Color.i(colors.getBorderGradient($composer, 6));
            Iterable colorsIterable = CollectionsKt.listOf(gradientStops);
            // collectionSizeOrDefault returns the list's size, 5, because listOf yields a
            // collection. The 10 would apply only to an iterable that is not a collection.
            ArrayList gradientColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorsIterable, 10));
            for (Color color : (Iterable<Color>) colorsIterable) {
                long it = color.w();
                // When the button is disabled, every stop, the accent included, goes through
                // Color.m with 0.5f, so the whole border is treated alike. When enabled, the stops
                // are added as read.
                if (!isEnabled) {
                    it = Color.m(it, 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
                }
                gradientColors.add(Color.i(it));
            }
            Brush border = Brush.Companion.b(brushCompanion, gradientColors, 0.0f, 0.0f, 0, 14, null);
            // onClick shifts down 27 bits into slot 0, isEnabled down 9 from slot 5 to slot 2, and
            // interactionSource down 12 from slot 7 to slot 3. contentPadding stays in slot 8, and
            // the modifier's slot stays empty because clipped is new. 805306368 fills the content
            // slot, and the trailing 16 marks the fifth value, the null, as defaulted.
            ButtonKt.Button(onClick, clipped, isEnabled, interactionSource, null, customShape, new BorderStroke(width, border, null), ButtonDefaults.INSTANCE.a(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, $composer, ButtonDefaults.$stable << 12, 0),
                    contentPadding,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-466119443, true,
                    (Function3) (rowScope, innerComposer, innerChanged) -> drawPrimaryButton$lambda$10(isLoading, loadingColor, text, icon, iconDescription, (RowScope) rowScope, (Composer) innerComposer, (Integer) innerChanged), $composer, 54), $composer,
                    (dirty >> 27 & 14) | 805306368 | (dirty >> 9 & 896) | (dirty >> 12 & 7168) | (dirty & 234881024), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // The draw methods capture their parameters directly, since none is reassigned, and pass
        // the caller's $changed rather than dirty.
        if (scope != null) {
            scope.updateScope((innerComposer, innerChanged) -> drawPrimaryButton$lambda$11(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, $changed, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /** The primary button under the name Java screens call. */
    public static final void CdButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, Composer composer, int $changed, int $default) {
        // Forwards $changed and $default unchanged and opens no group of its own. A restart
        // therefore re-enters primaryButton directly, through its recompose lambda, not through
        // this method.
        primaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, onClick, composer, $changed, $default);
    }

    /**
     * Public entry for the filled button drawn by drawPrimaryButton. It resolves omitted values,
     * uppercases the label and passes LargePadding just as largePrimaryButton does. The two differ
     * only in which draw method and default click handler they use.
     */
    public static final void primaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, Composer composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer = composer.startRestartGroup(1398805508);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultIcon = $default & 4;
        Painter icon2;
        if (defaultIcon != 0) {
            dirty |= 384;
            icon2 = icon;
        } else if (($changed & 384) == 0) {
            icon2 = icon;
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        } else {
            icon2 = icon;
        }
        int defaultIconDescription = $default & 8;
        String iconDescription2;
        if (defaultIconDescription != 0) {
            dirty |= 3072;
            iconDescription2 = iconDescription;
        } else if (($changed & 3072) == 0) {
            iconDescription2 = iconDescription;
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        } else {
            iconDescription2 = iconDescription;
        }
        int defaultLoading = $default & 16;
        if (defaultLoading != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        int defaultEnabled = $default & 32;
        if (defaultEnabled != 0) {
            dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            // With isDarkTheme omitted, the && skips the comparison and writes 524288. That mark
            // is cleared again once the theme value is read.
            dirty |= ($default & 64) == 0 && $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        int defaultInteractionSource = $default & 128;
        if (defaultInteractionSource != 0) {
            dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        int defaultOnClick = $default & 256;
        if (defaultOnClick != 0) {
            dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        MutableInteractionSource interactionSource2;
        Function0 onClick2;
        if ($composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            $composer.startDefaults();
            // $changed & 1 is the forced-run bit that primaryButton$lambda$0 sets. When a caller
            // leaves it clear, the else branch runs and every omitted value is resolved.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 64) != 0) {
                    dirty &= -3670017;
                }
                interactionSource2 = interactionSource;
                onClick2 = onClick;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (defaultIcon != 0) {
                    icon2 = null;
                }
                if (defaultIconDescription != 0) {
                    iconDescription2 = null;
                }
                if (defaultLoading != 0) {
                    isLoading = false;
                }
                if (defaultEnabled != 0) {
                    isEnabled = true;
                }
                if (($default & 64) != 0) {
                    // This value is read from MaterialTheme on every pass that resolves defaults
                    // rather than being remembered, so it can differ between passes. That is why
                    // its slot is cleared on the next line.
                    isDarkTheme = MaterialTheme.a.a($composer, MaterialTheme.b).o();
                    dirty &= -3670017;
                }
                if (defaultInteractionSource != 0) {
                    // With interactionSource omitted, the instance stored here is reused on later
                    // passes. drawPrimaryButton's changed(interactionSource) then reports no
                    // change for it.
                    Object it = $composer.rememberedValue();
                    if (it == Composer.Companion.getEmpty()) {
                        it = InteractionSourceKt.MutableInteractionSource();
                        $composer.updateRememberedValue(it);
                    }
                    interactionSource2 = (MutableInteractionSource) it;
                } else {
                    interactionSource2 = interactionSource;
                }
                if (defaultOnClick != 0) {
                    // rememberedValue reads slots by position, so this slot must stay after the
                    // interaction-source slot. Each is read only when its $default bit is set, and
                    // a call site that changes which arguments it omits also changes which slot
                    // each read lands on.
                    Object it2 = $composer.rememberedValue();
                    if (it2 == Composer.Companion.getEmpty()) {
                        // Storing the handler keeps one Function0 instance across passes, so
                        // drawPrimaryButton's changedInstance(onClick) does not report a change on
                        // every pass.
                        it2 = (Function0) () -> noPrimaryAction();
                        $composer.updateRememberedValue(it2);
                    }
                    onClick2 = (Function0) it2;
                } else {
                    onClick2 = onClick;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1398805508, dirty, -1, "com.example.compose.button.CDPrimaryButton (CDButton.kt:52)");
            }
            String text2 = text.toUpperCase(Locale.ENGLISH);
            Intrinsics.checkNotNullExpressionValue(text2, "toUpperCase(...)");
            // The flags are mapped as in largePrimaryButton. Text's slot is dropped because the
            // uppercased copy is a new string.
            CdButtons.drawPrimaryButton(text2, modifier2, icon2, iconDescription2, isLoading, isEnabled, isDarkTheme, interactionSource2, LargePadding, onClick2, $composer, (dirty & 112) | 100663296 | (dirty & 896) | (dirty & 7168) | (dirty & 57344) | (dirty & 458752) | (dirty & 3670016) | (dirty & 29360128) | ((dirty << 3) & 1879048192));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            interactionSource2 = interactionSource;
            onClick2 = onClick;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            Painter icon3 = icon2;
            String iconDescription3 = iconDescription2;
            boolean isLoading3 = isLoading;
            boolean isEnabled3 = isEnabled;
            boolean isDarkTheme3 = isDarkTheme;
            MutableInteractionSource interactionSource3 = interactionSource2;
            Function0 onClick3 = onClick2;
            scope.updateScope((innerComposer, innerChanged) -> primaryButton$lambda$0(text, modifier3, icon3, iconDescription3, isLoading3, isEnabled3, isDarkTheme3, interactionSource3, onClick3, $changed, $default, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Rerun entry for primaryButton. It forces bit 0 and keeps $default.
     */
    private static final Unit primaryButton$lambda$0(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, int $changed, int $default, Composer composer, int force) {
        CdButtons.primaryButton(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Body of primaryButton's default click handler. It has no effect.
     */
    private static final Unit noPrimaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * Same steps as drawPrimaryButton, but 64 is passed to SizeKt.j instead of 48. Colors,
     * gradient, border width, shape and flag mapping are identical, and the content lambda routes
     * through largePrimaryButton$lambda$1.
     */
    private static final void drawLargePrimaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(1939309580);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            dirty |= $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            dirty |= $composer.changed(contentPadding) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        if ($composer.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1939309580, dirty, -1, "com.example.compose.button.CDPrimaryButtonLarge (CDButton.kt:233)");
            }
            CDColors colors = CDColors.INSTANCE;
            long contentColor = colors.getAccent($composer, 6);
            long loadingColor = colors.getAccent($composer, 6);
            long disabledContentColor = colors.getDisabledContent($composer, 6);
            long backgroundColor = colors.getButtonBackground($composer, 6);
            long disabledBackgroundColor;
            if (isDarkTheme) {
                $composer.startReplaceGroup(-339281671);
                disabledBackgroundColor = colors.getButtonBackground($composer, 6);
            } else {
                $composer.startReplaceGroup(-339280773);
                disabledBackgroundColor = colors.getDisabledBackground($composer, 6);
            }
            $composer.endReplaceGroup();
            // The value passed to SizeKt.j is 64 here, 48 in drawPrimaryButton and 36 in
            // drawSmallPrimaryButton.
            Modifier clipped = ClipKt.clip(SizeKt.j(modifier, Dp.g((float) 64), 0.0f, 2, null), RoundedCornerShapeKt.b(50));
            RoundedCornerShape customShape = RoundedCornerShapeKt.b(50);
            float width = Dp.g((float) 3);
            Brush.Companion brushCompanion = Brush.Companion;
            Color[] gradientStops = new Color[5];
            gradientStops[0] = Color.i(colors.getBorderGradient($composer, 6));
            gradientStops[1] = Color.i(colors.getBorderGradient($composer, 6));
            gradientStops[2] = Color.i(colors.getAccent($composer, 6));
            gradientStops[3] = Color.i(colors.getBorderGradient($composer, 6));
            gradientStops[4] = Color.i(colors.getBorderGradient($composer, 6));
            Iterable colorsIterable = CollectionsKt.listOf(gradientStops);
            ArrayList gradientColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorsIterable, 10));
            for (Color color : (Iterable<Color>) colorsIterable) {
                long it = color.w();
                if (!isEnabled) {
                    it = Color.m(it, 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
                }
                gradientColors.add(Color.i(it));
            }
            Brush border = Brush.Companion.b(brushCompanion, gradientColors, 0.0f, 0.0f, 0, 14, null);
            // The content lambda key matches the trace key in largePrimaryButton$lambda$1. The
            // flags follow the same slot moves as drawPrimaryButton.
            ButtonKt.Button(onClick, clipped, isEnabled, interactionSource, null, customShape, new BorderStroke(width, border, null), ButtonDefaults.INSTANCE.a(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, $composer, ButtonDefaults.$stable << 12, 0),
                    contentPadding,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1292946428, true,
                    (Function3) (rowScope, innerComposer, innerChanged) -> largePrimaryButton$lambda$1(isLoading, loadingColor, text, icon, iconDescription, (RowScope) rowScope, (Composer) innerComposer, (Integer) innerChanged), $composer, 54), $composer,
                    (dirty >> 27 & 14) | 805306368 | (dirty >> 9 & 896) | (dirty >> 12 & 7168) | (dirty & 234881024), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((innerComposer, innerChanged) -> largePrimaryButton$lambda$2(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, $changed, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Public entry for the filled variant drawn by drawSmallPrimaryButton. Argument handling
     * matches primaryButton, with SmallPadding and noSmallAction in place of LargePadding and
     * noPrimaryAction.
     */
    public static final void smallPrimaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, Composer composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer = composer.startRestartGroup(-535048665);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultIcon = $default & 4;
        Painter icon2;
        if (defaultIcon != 0) {
            dirty |= 384;
            icon2 = icon;
        } else if (($changed & 384) == 0) {
            icon2 = icon;
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        } else {
            icon2 = icon;
        }
        int defaultIconDescription = $default & 8;
        String iconDescription2;
        if (defaultIconDescription != 0) {
            dirty |= 3072;
            iconDescription2 = iconDescription;
        } else if (($changed & 3072) == 0) {
            iconDescription2 = iconDescription;
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        } else {
            iconDescription2 = iconDescription;
        }
        int defaultLoading = $default & 16;
        if (defaultLoading != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        int defaultEnabled = $default & 32;
        if (defaultEnabled != 0) {
            dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= ($default & 64) == 0 && $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        int defaultInteractionSource = $default & 128;
        if (defaultInteractionSource != 0) {
            dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        int defaultOnClick = $default & 256;
        if (defaultOnClick != 0) {
            dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        MutableInteractionSource interactionSource2;
        Function0 onClick2;
        if ($composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 64) != 0) {
                    dirty &= -3670017;
                }
                interactionSource2 = interactionSource;
                onClick2 = onClick;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (defaultIcon != 0) {
                    icon2 = null;
                }
                if (defaultIconDescription != 0) {
                    iconDescription2 = null;
                }
                if (defaultLoading != 0) {
                    isLoading = false;
                }
                if (defaultEnabled != 0) {
                    isEnabled = true;
                }
                if (($default & 64) != 0) {
                    isDarkTheme = MaterialTheme.a.a($composer, MaterialTheme.b).o();
                    // Same clearing of the isDarkTheme slot as in the other entries, for the same
                    // reason: the theme value is known only now.
                    dirty &= -3670017;
                }
                if (defaultInteractionSource != 0) {
                    Object it = $composer.rememberedValue();
                    if (it == Composer.Companion.getEmpty()) {
                        it = InteractionSourceKt.MutableInteractionSource();
                        $composer.updateRememberedValue(it);
                    }
                    interactionSource2 = (MutableInteractionSource) it;
                } else {
                    interactionSource2 = interactionSource;
                }
                if (defaultOnClick != 0) {
                    Object it2 = $composer.rememberedValue();
                    if (it2 == Composer.Companion.getEmpty()) {
                        // Default click handler for this entry. It is stored so that one instance
                        // persists across passes.
                        it2 = (Function0) () -> noSmallAction();
                        $composer.updateRememberedValue(it2);
                    }
                    onClick2 = (Function0) it2;
                } else {
                    onClick2 = onClick;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-535048665, dirty, -1, "com.example.compose.button.CDPrimaryButtonSmall (CDButton.kt:104)");
            }
            // Same fixed locale as the other filled entries. Keeping it in a local does not change
            // the result.
            Locale locale = Locale.ENGLISH;
            String text2 = text.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(text2, "toUpperCase(...)");
            // SmallPadding gets the same 100663296 mark LargePadding gets elsewhere, since it is a
            // static final field as well.
            CdButtons.drawSmallPrimaryButton(text2, modifier2, icon2, iconDescription2, isLoading, isEnabled, isDarkTheme, interactionSource2, SmallPadding, onClick2, $composer, (dirty & 112) | 100663296 | (dirty & 896) | (dirty & 7168) | (dirty & 57344) | (dirty & 458752) | (dirty & 3670016) | (dirty & 29360128) | ((dirty << 3) & 1879048192));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            interactionSource2 = interactionSource;
            onClick2 = onClick;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            Painter icon3 = icon2;
            String iconDescription3 = iconDescription2;
            boolean isLoading3 = isLoading;
            boolean isEnabled3 = isEnabled;
            boolean isDarkTheme3 = isDarkTheme;
            MutableInteractionSource interactionSource3 = interactionSource2;
            Function0 onClick3 = onClick2;
            scope.updateScope((innerComposer, innerChanged) -> smallPrimaryButton$lambda$21(text, modifier3, icon3, iconDescription3, isLoading3, isEnabled3, isDarkTheme3, interactionSource3, onClick3, $changed, $default, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Filled variant that passes 36 to SizeKt.j and uses a border width of 2. Color choice, the
     * five-stop gradient and the disabled treatment match drawPrimaryButton.
     */
    private static final void drawSmallPrimaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(1492112320);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            dirty |= $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            dirty |= $composer.changed(contentPadding) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        if ($composer.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1492112320, dirty, -1, "com.example.compose.button.CDPrimaryButtonSmall (CDButton.kt:333)");
            }
            CDColors colors = CDColors.INSTANCE;
            long contentColor = colors.getAccent($composer, 6);
            long loadingColor = colors.getAccent($composer, 6);
            long disabledContentColor = colors.getDisabledContent($composer, 6);
            long backgroundColor = colors.getButtonBackground($composer, 6);
            long disabledBackgroundColor;
            // As in the other filled variants, dark theme reuses the enabled background as the
            // disabled one.
            if (isDarkTheme) {
                $composer.startReplaceGroup(-599118931);
                disabledBackgroundColor = colors.getButtonBackground($composer, 6);
            } else {
                $composer.startReplaceGroup(-599118033);
                disabledBackgroundColor = colors.getDisabledBackground($composer, 6);
            }
            $composer.endReplaceGroup();
            Modifier clipped = ClipKt.clip(SizeKt.j(modifier, Dp.g((float) 36), 0.0f, 2, null), RoundedCornerShapeKt.b(50));
            RoundedCornerShape customShape = RoundedCornerShapeKt.b(50);
            float width = Dp.g((float) 2);
            Brush.Companion brushCompanion = Brush.Companion;
            Color[] gradientStops = new Color[5];
            gradientStops[0] = Color.i(colors.getBorderGradient($composer, 6));
            gradientStops[1] = Color.i(colors.getBorderGradient($composer, 6));
            gradientStops[2] = Color.i(colors.getAccent($composer, 6));
            gradientStops[3] = Color.i(colors.getBorderGradient($composer, 6));
            gradientStops[4] = Color.i(colors.getBorderGradient($composer, 6));
            Iterable colorsIterable = CollectionsKt.listOf(gradientStops);
            ArrayList gradientColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorsIterable, 10));
            for (Color color : (Iterable<Color>) colorsIterable) {
                long it = color.w();
                if (!isEnabled) {
                    it = Color.m(it, 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
                }
                gradientColors.add(Color.i(it));
            }
            Brush border = Brush.Companion.b(brushCompanion, gradientColors, 0.0f, 0.0f, 0, 14, null);
            // The content lambda key matches the trace key in smallPrimaryButton$lambda$36. The
            // flag mapping is the same as in drawPrimaryButton.
            ButtonKt.Button(onClick, clipped, isEnabled, interactionSource, null, customShape, new BorderStroke(width, border, null), ButtonDefaults.INSTANCE.a(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, $composer, ButtonDefaults.$stable << 12, 0),
                    contentPadding,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(845749168, true,
                    (Function3) (rowScope, innerComposer, innerChanged) -> smallPrimaryButton$lambda$36(isLoading, loadingColor, text, icon, iconDescription, (RowScope) rowScope, (Composer) innerComposer, (Integer) innerChanged), $composer, 54), $composer,
                    (dirty >> 27 & 14) | 805306368 | (dirty >> 9 & 896) | (dirty >> 12 & 7168) | (dirty & 234881024), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((innerComposer, innerChanged) -> smallPrimaryButton$lambda$37(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, $changed, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Public entry for the outlined button. Unlike the three filled entries, it passes text as
     * given, not uppercased, so text's slot is forwarded to drawSecondaryButton. Defaults and
     * padding otherwise match primaryButton.
     */
    public static final void secondaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, Composer composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer = composer.startRestartGroup(1578274066);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultIcon = $default & 4;
        Painter icon2;
        if (defaultIcon != 0) {
            dirty |= 384;
            icon2 = icon;
        } else if (($changed & 384) == 0) {
            icon2 = icon;
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        } else {
            icon2 = icon;
        }
        int defaultIconDescription = $default & 8;
        String iconDescription2;
        if (defaultIconDescription != 0) {
            dirty |= 3072;
            iconDescription2 = iconDescription;
        } else if (($changed & 3072) == 0) {
            iconDescription2 = iconDescription;
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        } else {
            iconDescription2 = iconDescription;
        }
        int defaultLoading = $default & 16;
        if (defaultLoading != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        int defaultEnabled = $default & 32;
        if (defaultEnabled != 0) {
            dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= ($default & 64) == 0 && $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        int defaultInteractionSource = $default & 128;
        if (defaultInteractionSource != 0) {
            dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        int defaultOnClick = $default & 256;
        if (defaultOnClick != 0) {
            dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        Function0 onClick2;
        MutableInteractionSource interactionSource2;
        if ($composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                interactionSource2 = interactionSource;
                onClick2 = onClick;
                // Same clearing of the isDarkTheme slot as the other entries, written as a
                // conditional expression.
                dirty = ($default & 64) != 0 ? dirty & -3670017 : dirty;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (defaultIcon != 0) {
                    icon2 = null;
                }
                if (defaultIconDescription != 0) {
                    iconDescription2 = null;
                }
                if (defaultLoading != 0) {
                    isLoading = false;
                }
                if (defaultEnabled != 0) {
                    isEnabled = true;
                }
                if (($default & 64) != 0) {
                    isDarkTheme = MaterialTheme.a.a($composer, MaterialTheme.b).o();
                    dirty &= -3670017;
                }
                if (defaultInteractionSource != 0) {
                    Object it = $composer.rememberedValue();
                    if (it == Composer.Companion.getEmpty()) {
                        it = InteractionSourceKt.MutableInteractionSource();
                        $composer.updateRememberedValue(it);
                    }
                    interactionSource2 = (MutableInteractionSource) it;
                } else {
                    interactionSource2 = interactionSource;
                }
                if (defaultOnClick != 0) {
                    Object it2 = $composer.rememberedValue();
                    if (it2 == Composer.Companion.getEmpty()) {
                        // Default click handler for this entry. It has no effect and is stored so
                        // the instance persists.
                        it2 = (Function0) () -> noSecondaryAction();
                        $composer.updateRememberedValue(it2);
                    }
                    onClick2 = (Function0) it2;
                } else {
                    onClick2 = onClick;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1578274066, dirty, -1, "com.example.compose.button.CDSecondaryButton (CDButton.kt:155)");
            }
            // dirty & 14 is kept here because the same text object reaches drawSecondaryButton, so
            // its same-or-different result still holds. The other slots map as in primaryButton.
            CdButtons.drawSecondaryButton(text, modifier2, icon2, iconDescription2, isLoading, isEnabled, isDarkTheme, interactionSource2, LargePadding, onClick2, $composer, (dirty & 14) | 100663296 | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirty & 57344) | (dirty & 458752) | (dirty & 3670016) | (dirty & 29360128) | ((dirty << 3) & 1879048192));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            onClick2 = onClick;
            interactionSource2 = interactionSource;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            Painter icon3 = icon2;
            String iconDescription3 = iconDescription2;
            boolean isLoading3 = isLoading;
            boolean isEnabled3 = isEnabled;
            boolean isDarkTheme3 = isDarkTheme;
            MutableInteractionSource interactionSource3 = interactionSource2;
            Function0 onClick3 = onClick2;
            scope.updateScope((innerComposer, innerChanged) -> secondaryButton$lambda$48(text, modifier3, icon3, iconDescription3, isLoading3, isEnabled3, isDarkTheme3, interactionSource3, onClick3, $changed, $default, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Draws an outlined button whose content color, border color and background follow isDarkTheme
     * and isEnabled. It uses a plain border colour instead of a gradient brush.
     */
    private static final void drawSecondaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(-2052285589);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            dirty |= $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            dirty |= $composer.changed(contentPadding) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        if ($composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2052285589, dirty, -1, "com.example.compose.button.CDSecondaryButton (CDButton.kt:383)");
            }
            long accent;
            // Dark theme takes getAlternateAccent and light theme takes getAccent. The chosen
            // value is the enabled content color and the spinner color, and also the border color
            // while the button is enabled.
            if (isDarkTheme) {
                $composer.startReplaceGroup(-856450252);
                accent = CDColors.INSTANCE.getAlternateAccent($composer, 6);
            } else {
                $composer.startReplaceGroup(-856449486);
                accent = CDColors.INSTANCE.getAccent($composer, 6);
            }
            $composer.endReplaceGroup();
            long enabledContentColor = accent;
            long disabledContentColor = CDColors.INSTANCE.getDisabledContent($composer, 6);
            // The border switches to the disabled content color when isEnabled is false. The
            // spinner keeps the accent in both states, because the lambda captures
            // enabledContentColor.
            long borderColor = isEnabled ? enabledContentColor : disabledContentColor;
            long backgroundColor;
            // Dark theme reads the background from MaterialTheme inside its group. Light theme
            // closes its group before taking Color.b.f(), since that value needs no composable
            // read.
            if (isDarkTheme) {
                $composer.startReplaceGroup(-856443182);
                backgroundColor = MaterialTheme.a.a($composer, MaterialTheme.b).n();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-856442570);
                $composer.endReplaceGroup();
                backgroundColor = Color.b.f();
            }
            Modifier clipped = ClipKt.clip(SizeKt.j(modifier, Dp.g((float) 48), 0.0f, 2, null), RoundedCornerShapeKt.b(50));
            RoundedCornerShape shape = RoundedCornerShapeKt.b(50);
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.h(backgroundColor, enabledContentColor, disabledContentColor, $composer, ButtonDefaults.$stable << 9, 0);
            // The flags are built as in drawPrimaryButton. The border is BorderStrokeKt.a with
            // width 3 and borderColor, built anew on each pass.
            ButtonKt.OutlinedButton(onClick, clipped, isEnabled, interactionSource, null, shape, BorderStrokeKt.a(Dp.g((float) 3), borderColor), buttonColors, contentPadding,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-412131015, true,
                    (Function3) (rowScope, innerComposer, innerChanged) -> secondaryButton$lambda$63(isLoading, enabledContentColor, text, icon, iconDescription, (RowScope) rowScope, (Composer) innerComposer, (Integer) innerChanged), $composer, 54), $composer,
                    (dirty >> 27 & 14) | 805306368 | (dirty >> 9 & 896) | (dirty >> 12 & 7168) | (dirty & 234881024), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((innerComposer, innerChanged) -> secondaryButton$lambda$64(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, $changed, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Public entry for the text-only button. It follows secondaryButton step for step, including
     * the unchanged text and LargePadding, and differs only in its draw method and default click
     * handler.
     */
    public static final void tertiaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, Function0 onClick, Composer composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer = composer.startRestartGroup(-1371957642);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultIcon = $default & 4;
        Painter icon2;
        if (defaultIcon != 0) {
            dirty |= 384;
            icon2 = icon;
        } else if (($changed & 384) == 0) {
            icon2 = icon;
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        } else {
            icon2 = icon;
        }
        int defaultIconDescription = $default & 8;
        String iconDescription2;
        if (defaultIconDescription != 0) {
            dirty |= 3072;
            iconDescription2 = iconDescription;
        } else if (($changed & 3072) == 0) {
            iconDescription2 = iconDescription;
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        } else {
            iconDescription2 = iconDescription;
        }
        int defaultLoading = $default & 16;
        if (defaultLoading != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        int defaultEnabled = $default & 32;
        if (defaultEnabled != 0) {
            dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= ($default & 64) == 0 && $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        int defaultInteractionSource = $default & 128;
        if (defaultInteractionSource != 0) {
            dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        int defaultOnClick = $default & 256;
        if (defaultOnClick != 0) {
            dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        Function0 onClick2;
        MutableInteractionSource interactionSource2;
        if ($composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                interactionSource2 = interactionSource;
                onClick2 = onClick;
                // Same clearing of the isDarkTheme slot as secondaryButton, in the same
                // conditional form.
                dirty = ($default & 64) != 0 ? dirty & -3670017 : dirty;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (defaultIcon != 0) {
                    icon2 = null;
                }
                if (defaultIconDescription != 0) {
                    iconDescription2 = null;
                }
                if (defaultLoading != 0) {
                    isLoading = false;
                }
                if (defaultEnabled != 0) {
                    isEnabled = true;
                }
                if (($default & 64) != 0) {
                    isDarkTheme = MaterialTheme.a.a($composer, MaterialTheme.b).o();
                    dirty &= -3670017;
                }
                if (defaultInteractionSource != 0) {
                    Object it = $composer.rememberedValue();
                    if (it == Composer.Companion.getEmpty()) {
                        it = InteractionSourceKt.MutableInteractionSource();
                        $composer.updateRememberedValue(it);
                    }
                    interactionSource2 = (MutableInteractionSource) it;
                } else {
                    interactionSource2 = interactionSource;
                }
                if (defaultOnClick != 0) {
                    Object it2 = $composer.rememberedValue();
                    if (it2 == Composer.Companion.getEmpty()) {
                        // Default click handler for this entry. It has no effect and is stored
                        // under the same positional rule as the interaction source.
                        it2 = (Function0) () -> noTertiaryAction();
                        $composer.updateRememberedValue(it2);
                    }
                    onClick2 = (Function0) it2;
                } else {
                    onClick2 = onClick;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1371957642, dirty, -1, "com.example.compose.button.CDTertiaryButton (CDButton.kt:206)");
            }
            // Text is forwarded unchanged, so its slot is kept as in secondaryButton.
            CdButtons.drawTertiaryButton(text, modifier2, icon2, iconDescription2, isLoading, isEnabled, isDarkTheme, interactionSource2, LargePadding, onClick2, $composer, (dirty & 14) | 100663296 | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirty & 57344) | (dirty & 458752) | (dirty & 3670016) | (dirty & 29360128) | ((dirty << 3) & 1879048192));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            onClick2 = onClick;
            interactionSource2 = interactionSource;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            Painter icon3 = icon2;
            String iconDescription3 = iconDescription2;
            boolean isLoading3 = isLoading;
            boolean isEnabled3 = isEnabled;
            boolean isDarkTheme3 = isDarkTheme;
            MutableInteractionSource interactionSource3 = interactionSource2;
            Function0 onClick3 = onClick2;
            scope.updateScope((innerComposer, innerChanged) -> tertiaryButton$lambda$87(text, modifier3, icon3, iconDescription3, isLoading3, isEnabled3, isDarkTheme3, interactionSource3, onClick3, $changed, $default, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Draws a text-only button from resolved values. Only the accent choice depends on
     * isDarkTheme, and isEnabled is passed through to TextButton without changing any color picked
     * here.
     */
    private static final void drawTertiaryButton(String text, Modifier modifier, Painter icon, String iconDescription, boolean isLoading, boolean isEnabled, boolean isDarkTheme, MutableInteractionSource interactionSource, PaddingValues contentPadding, Function0 onClick, Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(-704289329);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changedInstance(icon) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changed(iconDescription) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            dirty |= $composer.changed(isDarkTheme) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            dirty |= $composer.changed(contentPadding) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        if ($composer.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-704289329, dirty, -1, "com.example.compose.button.CDTertiaryButton (CDButton.kt:420)");
            }
            long accent;
            if (isDarkTheme) {
                $composer.startReplaceGroup(1782799480);
                accent = CDColors.INSTANCE.getAlternateAccent($composer, 6);
            } else {
                $composer.startReplaceGroup(1782800246);
                accent = CDColors.INSTANCE.getAccent($composer, 6);
            }
            $composer.endReplaceGroup();
            long disabledContentColor = CDColors.INSTANCE.getDisabledContent($composer, 6);
            // The clip uses the same 48 and RoundedCornerShapeKt.b(50) as the other variants, but
            // no shape is passed to TextButton.
            Modifier clipped = ClipKt.clip(SizeKt.j(modifier, Dp.g((float) 48), 0.0f, 2, null), RoundedCornerShapeKt.b(50));
            // The trailing 1 marks the first value, 0L, as defaulted under the bit-per-argument
            // rule, so only the accent and the disabled content color are supplied.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.i(0L, accent, disabledContentColor, $composer, ButtonDefaults.$stable << 9, 1);
            long enabledContentColor = accent;
            // The trailing 112 sets bits 4-6, marking the three nulls after interactionSource as
            // defaulted. The first flags word is built exactly as in drawPrimaryButton.
            ButtonKt.TextButton(onClick, clipped, isEnabled, interactionSource, null, null, null, buttonColors, contentPadding,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1934661388, true,
                    (Function3) (rowScope, innerComposer, innerChanged) -> tertiaryButton$lambda$102(isLoading, enabledContentColor, text, icon, iconDescription, (RowScope) rowScope, (Composer) innerComposer, (Integer) innerChanged), $composer, 54), $composer,
                    (dirty >> 27 & 14) | 805306368 | (dirty >> 9 & 896) | (dirty >> 12 & 7168) | (dirty & 234881024), 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((innerComposer, innerChanged) -> tertiaryButton$lambda$103(text, modifier, icon, iconDescription, isLoading, isEnabled, isDarkTheme, interactionSource, contentPadding, onClick, $changed, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

}
