/*
 * Three body-text composables take a colour and a text style from the current MaterialTheme and
 * pass everything else to CountdownText.Show. Each public method first builds dirty bitmasks. For
 * each parameter they record whether its value changed since the last composition or was left at
 * its default, and the method uses them either to run its body or to skip to the end of its
 * restart group. When the body runs, omitted parameters are filled in, the colour is resolved
 * against the theme, a bold weight is copied into the style (plus textDecoration in two of the
 * three), and the remaining change bits are shifted into the callee's slots. After the group
 * closes, each method registers its private call helper as the restart lambda, so recomposition
 * re-enters the same method with the captured arguments and bit 0 of the changed flags set.
 */
package app.ui.text;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import compose.theme.ThemeColors;
import compose.theme.CDTypography;

import countdown.CountdownText;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.TextStyle;

/**
 * Abstract holder for static composables with no fields, so nothing is shared between calls except
 * what passes through the Composer.
 */
public abstract class BodyText {
    /**
     * Renders text in the theme's body style. $changed packs three-bit slots starting at bit 1:
     * text at bits 1-3, modifier at 4-6, textColor at 7-9, and so on up to ellipsize at 28-30. The
     * last two parameters use $changed1, and each $default bit from 2 upwards marks a parameter
     * the caller omitted. Within a slot this code writes 4 for changed and 2 for unchanged.
     */
    public static final void CDBody(final String text, final Modifier modifier, final Color textColor, final boolean textEnabled, final boolean bold, final TextAlign textDefaults, final TextOverflow textLayout, final Boolean softWrap, final Integer maxLines, final Boolean ellipsize, final TextDecoration textDecoration, final Function1 onTextLayout, Composer $composer, final int $changed, final int $changed1, final int $default) {
        int $dirty = $changed;
        // text has no default bit, so a null value fails here, before any composer group has been
        // opened.
        Intrinsics.checkNotNullParameter(text, "text");
        // The key opened here is closed by endRestartGroup further down; the method has no early
        // return, so the groups stay balanced.
        Composer $composer2 = $composer.startRestartGroup(598103423);
        // The composer is asked only when the caller left the slot bits clear; a caller that
        // already knows the state passes it in and the comparison is skipped.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(text) ? 4 : 2);
        }
        Modifier modifier1 = modifier;
        // An omitted modifier gets both slot bits (16|32 = 48). That includes the unchanged bit
        // 16, so a defaulted argument never forces the body to run on its own.
        if (($default & 2) != 0) {
            $dirty |= 48;
        }
        else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        Color textColor1 = textColor;
        if (($default & 4) != 0) {
            $dirty |= 384;
        }
        else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(textColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        }
        else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(textEnabled) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        }
        else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(bold) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        }
        else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(textDefaults) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        }
        else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(textLayout) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        }
        else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changed(softWrap) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        }
        else if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changed(maxLines) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        }
        else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changed(ellipsize) ? 536870912 : 268435456;
        }
        // textDecoration and onTextLayout go into $dirty1 because the ten slots of $changed end at
        // bit 30; here they take bits 1-3 and 4-6.
        int $dirty1 = $changed1;
        if (($default & 1024) != 0) {
            $dirty1 |= 6;
        }
        else if (($changed1 & 6) == 0) {
            $dirty1 |= $composer2.changed(textDecoration) ? 4 : 2;
        }
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        }
        else if (($changed1 & 48) == 0) {
            // The callback is compared with changedInstance rather than changed, so a fresh lambda
            // instance counts as a change.
            $dirty1 |= $composer2.changedInstance(onTextLayout) ? 32 : 16;
        }
        boolean textEnabled1 = textEnabled;
        boolean bold1 = bold;
        TextAlign textDefaults1 = textDefaults;
        TextOverflow textLayout1;
        Boolean softWrap1;
        Integer maxLines1;
        Boolean ellipsize1;
        TextDecoration textDecoration1;
        Function1 onTextLayout1;
        // 306783378 is the sum of every slot's unchanged value (2+16+128+...+268435456), and the
        // mask adds bit 0 to it. The body runs if bit 0 is set or if any of the ten slots lacks
        // its unchanged bit; 19 against 18 does the same for the two $dirty1 slots. Example: a new
        // text writes 4 instead of 2 in slot 1, the masked value falls by 2, and the body runs.
        if ($composer2.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 19) != 18, $dirty & 1)) {
            // Defaults are applied only in the running branch. The restart lambda passes the
            // original $default back, so each run fills the same parameters again.
            if (($default & 2) != 0) {
                modifier1 = Modifier.Companion;
            }
            if (($default & 4) != 0) {
                textColor1 = Color.box(Color.Companion.defaultColor());
            }
            if (($default & 8) != 0) {
                textEnabled1 = true;
            }
            if (($default & 16) != 0) {
                bold1 = false;
            }
            if (($default & 32) != 0) {
                textDefaults1 = null;
            }
            // The six trailing options become null when omitted and reach Show as null.
            textLayout1 = ($default & 64) != 0 ? null : textLayout;
            softWrap1 = ($default & 128) != 0 ? null : softWrap;
            maxLines1 = ($default & 256) != 0 ? null : maxLines;
            ellipsize1 = ($default & 512) != 0 ? null : ellipsize;
            textDecoration1 = ($default & 1024) != 0 ? null : textDecoration;
            onTextLayout1 = ($default & 2048) != 0 ? null : onTextLayout;
            // Tracing costs nothing unless a trace is active; traceEventEnd after the Show call
            // closes this event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(598103423, $dirty, $dirty1, "com.example.compose.text.CDBody (CDBody.kt:33)");
            }
            // resolvedColor stays null when textColor1 is null. Both branches open a replaceable
            // group with a distinct key, so the composer can tell which branch ran on the previous
            // pass.
            Color resolvedColor = null;
            if (textColor1 == null) {
                $composer2.startReplaceableGroup(-1719713757);
                $composer2.endReplaceableGroup();
            }
            else {
                $composer2.startReplaceableGroup(-1719713756);
                // Unboxes the colour to a long through w() for the comparison below.
                var color = textColor1.w();
                // Colour value 16L: take the theme's text colour, adjusted for textEnabled
                if (color == 16L) {
                    // textEnabled's slot sits at bits 10-12. Shifting right by 6 moves it to bits
                    // 4-6, and & 112 keeps only that slot, which is the second parameter's slot
                    // for ThemeColors.disabled.
                    color = ThemeColors.disabled(MaterialTheme.current.colors($composer2, MaterialTheme.stable).text(), textEnabled1, $composer2, $dirty >> 6 & 112);
                }
                $composer2.endReplaceableGroup();
                // Re-boxes the value, whether or not it was replaced; any other colour passes
                // through as given.
                resolvedColor = Color.box(color);
            }
            // Typography is read from the theme on each run rather than taken as a parameter, so
            // it plays no part in the skip check above.
            var typography = MaterialTheme.current.typography($composer2, MaterialTheme.stable);
            var style = typography.body();
            // The trailing mask marks which copy arguments keep the style's own values. The bold
            // mask is 4 smaller than the plain one, which clears the bit of the font-weight
            // argument, so only the bold case overrides the weight.
            if (bold1) {
                style = TextStyle.copy$default(style, 0L, 0L, FontWeight.Companion.bold(), null, null, null, null, 0L, null, null, null, 0L, textDecoration1, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773115, null);
            }
            else {
                // Both masks lack the 4096 bit, so textDecoration1 is written into the style even
                // when it is null.
                style = TextStyle.copy$default(style, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, textDecoration1, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
            }
            // Pass the changed flags on, moved to the callee's parameter slots
            int $dirty3 = $dirty >> 3;
            // Shifting by 3 lines the slots up because Show has no bold parameter: caller slots
            // 6-10 (textDefaults to ellipsize) land in Show's slots 5-9. $dirty & 7294 keeps text,
            // modifier and textEnabled in place but drops textColor's slot, since Show receives
            // resolvedColor instead. The style slot at bits 28-30 is left zero. onTextLayout moves
            // from bits 4-6 of $dirty1 to bits 1-3 of Show's second flag word.
            CountdownText.Show(text, modifier1, resolvedColor, textEnabled1, textDefaults1, textLayout1, softWrap1, maxLines1, ellipsize1, style, onTextLayout1, $composer2, $dirty3 & 234881024 | ($dirty & 7294 | $dirty3 & 57344 | $dirty3 & 458752 | $dirty3 & 3670016 | $dirty3 & 29360128), $dirty1 >> 3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // Nothing changed, so the previous output is reused. The raw parameters are copied so
            // that the restart lambda has values whichever branch ran.
            $composer2.skipToGroupEnd();
            textLayout1 = textLayout;
            softWrap1 = softWrap;
            maxLines1 = maxLines;
            ellipsize1 = ellipsize;
            textDecoration1 = textDecoration;
            onTextLayout1 = onTextLayout;
        }
        // endRestartGroup returns null when nothing read inside this group can invalidate it; in
        // that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Final copies are needed for the lambda capture, because the locals above are
            // reassigned in one branch or the other.
            final Modifier modifier2 = modifier1;
            final Color textColor2 = textColor1;
            final boolean textEnabled2 = textEnabled1;
            final boolean bold2 = bold1;
            final TextAlign textDefaults2 = textDefaults1;
            final TextOverflow textLayout2 = textLayout1;
            final Boolean softWrap2 = softWrap1;
            final Integer maxLines2 = maxLines1;
            final Boolean ellipsize2 = ellipsize1;
            final TextDecoration textDecoration2 = textDecoration1;
            final Function1 onTextLayout2 = onTextLayout1;
            // On recomposition the lambda passes the original $changed, $changed1 and $default
            // rather than the computed dirty masks, so the slot checks and the defaults are worked
            // out again from the caller's values.
            endRestartGroup.updateScope((arg0, arg1) -> callCDBody(text, modifier2, textColor2, textEnabled2, bold2, textDefaults2, textLayout2, softWrap2, maxLines2, ellipsize2, textDecoration2, onTextLayout2, $changed, $changed1, $default, (Composer) arg0, (Integer) arg1));
        }
    }
    /**
     * Same flow as CDBody with its own group keys, but the style starts from
     * typography.bodySmall(). The bit layout and default handling are duplicated, so a change to
     * either must be matched in all three composables.
     */
    public static final void CDBodySmall(final String text, final Modifier modifier, final Color textColor, final boolean textEnabled, final boolean bold, final TextAlign textDefaults, final TextOverflow textLayout, final Boolean softWrap, final Integer maxLines, final Boolean ellipsize, final TextDecoration textDecoration, final Function1 onTextLayout, Composer $composer, final int $changed, final int $changed1, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer2 = $composer.startRestartGroup(-415592262);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(text) ? 4 : 2);
        }
        Modifier modifier1 = modifier;
        if (($default & 2) != 0) {
            $dirty |= 48;
        }
        else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        Color textColor1 = textColor;
        if (($default & 4) != 0) {
            $dirty |= 384;
        }
        else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(textColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        }
        else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(textEnabled) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        }
        else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(bold) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        }
        else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(textDefaults) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        }
        else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(textLayout) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        }
        else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changed(softWrap) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        }
        else if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changed(maxLines) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        }
        else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changed(ellipsize) ? 536870912 : 268435456;
        }
        int $dirty1 = $changed1;
        if (($default & 1024) != 0) {
            $dirty1 |= 6;
        }
        else if (($changed1 & 6) == 0) {
            $dirty1 |= $composer2.changed(textDecoration) ? 4 : 2;
        }
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        }
        else if (($changed1 & 48) == 0) {
            $dirty1 |= $composer2.changedInstance(onTextLayout) ? 32 : 16;
        }
        boolean textEnabled1 = textEnabled;
        boolean bold1 = bold;
        TextAlign textDefaults1 = textDefaults;
        TextOverflow textLayout1;
        Boolean softWrap1;
        Integer maxLines1;
        Boolean ellipsize1;
        TextDecoration textDecoration1;
        Function1 onTextLayout1;
        if ($composer2.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 19) != 18, $dirty & 1)) {
            if (($default & 2) != 0) {
                modifier1 = Modifier.Companion;
            }
            if (($default & 4) != 0) {
                textColor1 = Color.box(Color.Companion.defaultColor());
            }
            if (($default & 8) != 0) {
                textEnabled1 = true;
            }
            if (($default & 16) != 0) {
                bold1 = false;
            }
            if (($default & 32) != 0) {
                textDefaults1 = null;
            }
            textLayout1 = ($default & 64) != 0 ? null : textLayout;
            softWrap1 = ($default & 128) != 0 ? null : softWrap;
            maxLines1 = ($default & 256) != 0 ? null : maxLines;
            ellipsize1 = ($default & 512) != 0 ? null : ellipsize;
            textDecoration1 = ($default & 1024) != 0 ? null : textDecoration;
            onTextLayout1 = ($default & 2048) != 0 ? null : onTextLayout;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-415592262, $dirty, $dirty1, "com.example.compose.text.CDBodySmall (CDBody.kt:69)");
            }
            Color resolvedColor = null;
            if (textColor1 == null) {
                $composer2.startReplaceableGroup(1482164840);
                $composer2.endReplaceableGroup();
            }
            else {
                $composer2.startReplaceableGroup(1482164841);
                var color = textColor1.w();
                // Colour value 16L: take the theme's text colour, adjusted for textEnabled
                if (color == 16L) {
                    color = ThemeColors.disabled(MaterialTheme.current.colors($composer2, MaterialTheme.stable).text(), textEnabled1, $composer2, $dirty >> 6 & 112);
                }
                $composer2.endReplaceableGroup();
                resolvedColor = Color.box(color);
            }
            var typography = MaterialTheme.current.typography($composer2, MaterialTheme.stable);
            // Apart from the keys, this line is the only difference from CDBody; bold and
            // textDecoration are applied to bodySmall exactly as they are there.
            var style = typography.bodySmall();
            if (bold1) {
                style = TextStyle.copy$default(style, 0L, 0L, FontWeight.Companion.bold(), null, null, null, null, 0L, null, null, null, 0L, textDecoration1, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773115, null);
            }
            else {
                style = TextStyle.copy$default(style, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, textDecoration1, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
            }
            // Pass the changed flags on, moved to the callee's parameter slots
            int $dirty3 = $dirty >> 3;
            CountdownText.Show(text, modifier1, resolvedColor, textEnabled1, textDefaults1, textLayout1, softWrap1, maxLines1, ellipsize1, style, onTextLayout1, $composer2, $dirty3 & 234881024 | ($dirty & 7294 | $dirty3 & 57344 | $dirty3 & 458752 | $dirty3 & 3670016 | $dirty3 & 29360128), $dirty1 >> 3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer2.skipToGroupEnd();
            textLayout1 = textLayout;
            softWrap1 = softWrap;
            maxLines1 = maxLines;
            ellipsize1 = ellipsize;
            textDecoration1 = textDecoration;
            onTextLayout1 = onTextLayout;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier1;
            final Color textColor2 = textColor1;
            final boolean textEnabled2 = textEnabled1;
            final boolean bold2 = bold1;
            final TextAlign textDefaults2 = textDefaults1;
            final TextOverflow textLayout2 = textLayout1;
            final Boolean softWrap2 = softWrap1;
            final Integer maxLines2 = maxLines1;
            final Boolean ellipsize2 = ellipsize1;
            final TextDecoration textDecoration2 = textDecoration1;
            final Function1 onTextLayout2 = onTextLayout1;
            // Captures the resolved locals, so a restart sees the same defaults that were filled
            // in on this pass.
            endRestartGroup.updateScope((arg0, arg1) -> callCDBodySmall(text, modifier2, textColor2, textEnabled2, bold2, textDefaults2, textLayout2, softWrap2, maxLines2, ellipsize2, textDecoration2, onTextLayout2, $changed, $changed1, $default, (Composer) arg0, (Integer) arg1));
        }
    }

    /**
     * Restart entry for CDBodySmall. It sets bit 0 of $changed so that the skip check runs the
     * body, and passes both flag words through updateChangedFlags before re-entering. It returns
     * Unit.INSTANCE to match the lambda shape that updateScope takes.
     */
    private static final Unit callCDBodySmall(String $text, Modifier $modifier, Color $textColor, boolean $textEnabled, boolean $bold, TextAlign $textDefaults, TextOverflow $textLayout, Boolean $softWrap, Integer $maxLines, Boolean $ellipsize, TextDecoration $textDecoration, Function1 $onTextLayout, int $changed, int $changed1, int $default, Composer $composer, int $force) {
        CDBodySmall($text, $modifier, $textColor, $textEnabled, $bold, $textDefaults, $textLayout, $softWrap, $maxLines, $ellipsize, $textDecoration, $onTextLayout, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Body text in CDTypography's tiny style. textDecoration is accepted and carried through
     * restarts, but it never reaches the style.
     */
    public static final void CDBodyTiny(final String text, final Modifier modifier, final Color textColor, final boolean textEnabled, final boolean bold, final TextAlign textDefaults, final TextOverflow textLayout, final Boolean softWrap, final Integer maxLines, final Boolean ellipsize, final TextDecoration textDecoration, final Function1 onTextLayout, Composer $composer, final int $changed, final int $changed1, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer2 = $composer.startRestartGroup(-1575486753);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(text) ? 4 : 2);
        }
        Modifier modifier1 = modifier;
        if (($default & 2) != 0) {
            $dirty |= 48;
        }
        else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        Color textColor1 = textColor;
        if (($default & 4) != 0) {
            $dirty |= 384;
        }
        else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(textColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        }
        else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(textEnabled) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        }
        else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(bold) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        }
        else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(textDefaults) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        }
        else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(textLayout) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        }
        else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changed(softWrap) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        }
        else if (($changed & 100663296) == 0) {
            $dirty |= $composer2.changed(maxLines) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        }
        else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.changed(ellipsize) ? 536870912 : 268435456;
        }
        // textDecoration is not used for the tiny style, so its changes are not tracked
        int $dirty1 = $changed1;
        // onTextLayout still occupies bits 4-6 of $dirty1, so the shift into Show's flags matches
        // the other two variants.
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        }
        else if (($changed1 & 48) == 0) {
            $dirty1 |= $composer2.changedInstance(onTextLayout) ? 32 : 16;
        }
        boolean textEnabled1 = textEnabled;
        boolean bold1 = bold;
        TextAlign textDefaults1;
        TextOverflow textLayout1;
        Boolean softWrap1;
        Integer maxLines1;
        Boolean ellipsize1;
        TextDecoration textDecoration1;
        Function1 onTextLayout1;
        // 17 against 16 covers only bit 0 and onTextLayout's unchanged bit, so a new decoration on
        // its own never makes this body run.
        if ($composer2.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 17) != 16, $dirty & 1)) {
            if (($default & 2) != 0) {
                modifier1 = Modifier.Companion;
            }
            if (($default & 4) != 0) {
                textColor1 = Color.box(Color.Companion.defaultColor());
            }
            if (($default & 8) != 0) {
                textEnabled1 = true;
            }
            if (($default & 16) != 0) {
                bold1 = false;
            }
            // textDefaults1 has no value at its declaration, so both branches assign it. An
            // omitted value becomes null here but keeps the raw argument in the skipping branch.
            textDefaults1 = ($default & 32) != 0 ? null : textDefaults;
            textLayout1 = ($default & 64) != 0 ? null : textLayout;
            softWrap1 = ($default & 128) != 0 ? null : softWrap;
            maxLines1 = ($default & 256) != 0 ? null : maxLines;
            ellipsize1 = ($default & 512) != 0 ? null : ellipsize;
            textDecoration1 = ($default & 1024) != 0 ? null : textDecoration;
            onTextLayout1 = ($default & 2048) != 0 ? null : onTextLayout;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1575486753, $dirty, $dirty1, "com.example.compose.text.CDBodyTiny (CDBody.kt:106)");
            }
            Color resolvedColor = null;
            if (textColor1 == null) {
                $composer2.startReplaceableGroup(77279779);
                $composer2.endReplaceableGroup();
            }
            else {
                $composer2.startReplaceableGroup(77279780);
                var color = textColor1.w();
                // Colour value 16L: take the theme's text colour, adjusted for textEnabled
                if (color == 16L) {
                    color = ThemeColors.disabled(MaterialTheme.current.colors($composer2, MaterialTheme.stable).text(), textEnabled1, $composer2, $dirty >> 6 & 112);
                }
                $composer2.endReplaceableGroup();
                resolvedColor = Color.box(color);
            }
            // getBodyTiny receives the theme typography and the composer with 0 as its changed
            // flags, so no change information is passed to it.
            var bodyTiny = CDTypography.getBodyTiny(MaterialTheme.current.typography($composer2, MaterialTheme.stable), $composer2, 0);
            if (bold1) {
                // 16777211 is 16773115 plus 4096: the textDecoration argument keeps the style's
                // own value and only the weight changes. When bold is false, the tiny style is
                // used unchanged.
                bodyTiny = TextStyle.copy$default(bodyTiny, 0L, 0L, FontWeight.Companion.bold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            }
            // Pass the changed flags on, moved to the callee's parameter slots
            int $dirty3 = $dirty >> 3;
            // Same slot mapping as CDBody; the terms appear in a different order but the masks are
            // identical.
            CountdownText.Show(text, modifier1, resolvedColor, textEnabled1, textDefaults1, textLayout1, softWrap1, maxLines1, ellipsize1, bodyTiny, onTextLayout1, $composer2, $dirty & 7294 | 57344 & $dirty3 | 458752 & $dirty3 | 3670016 & $dirty3 | 29360128 & $dirty3 | $dirty3 & 234881024, $dirty1 >> 3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // The skip path mirrors CDBody, with textDefaults also copied because it was left
            // unassigned above.
            $composer2.skipToGroupEnd();
            textDefaults1 = textDefaults;
            textLayout1 = textLayout;
            softWrap1 = softWrap;
            maxLines1 = maxLines;
            ellipsize1 = ellipsize;
            textDecoration1 = textDecoration;
            onTextLayout1 = onTextLayout;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier1;
            final Color textColor2 = textColor1;
            final boolean textEnabled2 = textEnabled1;
            final boolean bold2 = bold1;
            final TextAlign textDefaults2 = textDefaults1;
            final TextOverflow textLayout2 = textLayout1;
            final Boolean softWrap2 = softWrap1;
            final Integer maxLines2 = maxLines1;
            final Boolean ellipsize2 = ellipsize1;
            final TextDecoration textDecoration2 = textDecoration1;
            final Function1 onTextLayout2 = onTextLayout1;
            // The restart lambda re-enters through callCDBodyTiny with the caller's original flag
            // words.
            endRestartGroup.updateScope((arg0, arg1) -> callCDBodyTiny(text, modifier2, textColor2, textEnabled2, bold2, textDefaults2, textLayout2, softWrap2, maxLines2, ellipsize2, textDecoration2, onTextLayout2, $changed, $changed1, $default, (Composer) arg0, (Integer) arg1));
        }
    }

    /**
     * Restart entry for CDBodyTiny. It works like callCDBodySmall: bit 0 is forced so that the
     * body runs, and the flag words are refreshed through updateChangedFlags.
     */
    private static final Unit callCDBodyTiny(String $text, Modifier $modifier, Color $textColor, boolean $textEnabled, boolean $bold, TextAlign $textDefaults, TextOverflow $textLayout, Boolean $softWrap, Integer $maxLines, Boolean $ellipsize, TextDecoration $textDecoration, Function1 $onTextLayout, int $changed, int $changed1, int $default, Composer $composer, int $force) {
        CDBodyTiny($text, $modifier, $textColor, $textEnabled, $bold, $textDefaults, $textLayout, $softWrap, $maxLines, $ellipsize, $textDecoration, $onTextLayout, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CDBody, registered at the end of CDBody. Forcing bit 0 of $changed makes
     * the skip check fail, so the body runs even when no argument changed.
     */
    private static final Unit callCDBody(String $text, Modifier $modifier, Color $textColor, boolean $textEnabled, boolean $bold, TextAlign $textDefaults, TextOverflow $textLayout, Boolean $softWrap, Integer $maxLines, Boolean $ellipsize, TextDecoration $textDecoration, Function1 $onTextLayout, int $changed, int $changed1, int $default, Composer $composer, int $force) {
        CDBody($text, $modifier, $textColor, $textEnabled, $bold, $textDefaults, $textLayout, $softWrap, $maxLines, $ellipsize, $textDecoration, $onTextLayout, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }
}
