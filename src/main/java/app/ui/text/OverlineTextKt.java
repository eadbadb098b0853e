/*
 * Renders a text string through CountdownText.Show, with its style built from a MaterialTheme text
 * style, optional bold weight and a decoration, and its color resolved against the theme and the
 * enabled flag. CDOverline follows the Compose restart-group protocol. The defaults bitmask marks
 * omitted arguments, and the changed words carry 3-bit change slots per parameter. The method
 * skips its body when every slot reports unchanged and nothing forces a rerun. It then registers
 * invokeOverlineText as the restart lambda, which calls CDOverline again with the same inputs and
 * the force bit set.
 */
package app.ui.text;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.text.style.TextDecoration;

import countdown.CountdownText;

import compose.theme.ThemeColors;

import androidx.compose.ui.graphics.Color;

public abstract class OverlineTextKt {
    public static final void CDOverline(final String str, Modifier modifier, Color color, boolean enabled, boolean bold, TextAlign textAlign, TextOverflow overflow, Boolean softWrap, Integer maxLines, Boolean singleLine, TextDecoration textDecoration, Function1 onTextLayout, androidx.compose.runtime.Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty;
        Modifier modifier2;
        Color color2;
        TextAlign textAlign2;
        TextOverflow overflow2;
        Boolean softWrap2;
        Integer maxLines2;
        Boolean singleLine2;
        Function1 onTextLayout2;
        Intrinsics.checkNotNullParameter(str, "text");
        // The group key must stay constant across calls so the composer can match this group to
        // its earlier slot data.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1105305037);
        // Parameter n owns bits 3n+1 to 3n+3 of the changed word. For the text (slot 0), mask 6
        // tests whether the caller already knew its state. If not, 4 is recorded for "changed" and
        // 2 for "same".
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A set defaults bit means the argument was omitted, so the slot is marked static (48)
        // rather than compared. Bit 2 belongs to modifier, bit 4 to color, and so on, doubling up
        // to 2048 for onTextLayout.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            color2 = color;
        } else if ((changed & 384) == 0) {
            color2 = color;
            dirty |= restartComposer.changed(color2) ? 256 : 128;
        } else {
            color2 = color;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(bold) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
            textAlign2 = textAlign;
        } else if ((changed & 196608) == 0) {
            textAlign2 = textAlign;
            dirty |= restartComposer.changed(textAlign2) ? 131072 : 65536;
        } else {
            textAlign2 = textAlign;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
            overflow2 = overflow;
        } else if ((changed & 1572864) == 0) {
            overflow2 = overflow;
            dirty |= restartComposer.changed(overflow2) ? 1048576 : 524288;
        } else {
            overflow2 = overflow;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
            softWrap2 = softWrap;
        } else if ((changed & 12582912) == 0) {
            softWrap2 = softWrap;
            dirty |= restartComposer.changed(softWrap2) ? 8388608 : 4194304;
        } else {
            softWrap2 = softWrap;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
            maxLines2 = maxLines;
        } else if ((changed & 100663296) == 0) {
            maxLines2 = maxLines;
            dirty |= restartComposer.changed(maxLines2) ? 67108864 : 33554432;
        } else {
            maxLines2 = maxLines;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
            singleLine2 = singleLine;
        } else if ((changed & 805306368) == 0) {
            singleLine2 = singleLine;
            dirty |= restartComposer.changed(singleLine2) ? 536870912 : 268435456;
        } else {
            singleLine2 = singleLine;
        }
        // Parameters past the tenth continue in changed1. textDecoration uses its slot 0 and
        // onTextLayout its slot 1.
        int dirty1 = (defaults & 1024) != 0 ? changed1 | 6 : (changed1 & 6) == 0 ? changed1 | (restartComposer.changed(textDecoration) ? 4 : 2) : changed1;
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
            onTextLayout2 = onTextLayout;
        } else if ((changed1 & 48) == 0) {
            onTextLayout2 = onTextLayout;
            // changedInstance compares the lambda by identity, where the other slots use changed.
            dirty1 |= restartComposer.changedInstance(onTextLayout2) ? 32 : 16;
        } else {
            onTextLayout2 = onTextLayout;
        }
        Modifier modifier3;
        Color color3;
        boolean enabled3;
        boolean bold3;
        TextAlign textAlign3;
        TextOverflow overflow3;
        Boolean softWrap3;
        Integer maxLines3;
        Boolean singleLine3;
        TextDecoration textDecoration3;
        Function1 onTextLayout3;
        // 306783378 is 0x12492492, the "same" value 2 repeated in each of the ten slots, and the
        // extra low bit in the mask is the force bit. For example, if all ten slots read 2, bit 0
        // is clear and changed1 masked with 19 gives 18, then shouldExecute is asked to skip.
        // Passing dirty & 1 still makes a forced restart run the body.
        if (restartComposer.shouldExecute(((dirty & 306783379) == 306783378 && (dirty1 & 19) == 18) ? false : true, dirty & 1)) {
            // Omitted arguments get their defaults only here, so the skip branch keeps the raw
            // arguments untouched.
            modifier3 = (defaults & 2) != 0 ? Modifier.Companion : modifier2;
            color3 = (defaults & 4) != 0 ? Color.i(Color.b.g()) : color2;
            enabled3 = (defaults & 8) != 0 ? true : enabled;
            bold3 = (defaults & 16) != 0 ? false : bold;
            textAlign3 = (defaults & 32) != 0 ? null : textAlign2;
            overflow3 = (defaults & 64) != 0 ? null : overflow2;
            softWrap3 = (defaults & 128) != 0 ? null : softWrap2;
            maxLines3 = (defaults & 256) != 0 ? null : maxLines2;
            singleLine3 = (defaults & 512) != 0 ? null : singleLine2;
            textDecoration3 = (defaults & 1024) != 0 ? null : textDecoration;
            onTextLayout3 = (defaults & 2048) != 0 ? null : onTextLayout2;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1105305037, dirty, dirty1, "com.example.compose.text.CDOverline (CDOverline.kt:32)");
            }
            Color resolvedColor;
            // Separate replace-group keys for the null and non-null branches keep the slot table
            // consistent when color switches between null and a value.
            if (color3 == null) {
                restartComposer.startReplaceGroup(1372428879);
                restartComposer.endReplaceGroup();
                resolvedColor = null;
            } else {
                restartComposer.startReplaceGroup(1372428880);
                long colorValue = color3.w();
                // 16 is the packed value of an unspecified color: fall back to the theme color
                if (colorValue == 16) {
                    // (dirty >> 6) & 112 moves enabled from slot 3 down to slot 1, the position of
                    // the enabled argument in ThemeColors.disabled.
                    colorValue = ThemeColors.disabled(MaterialTheme.a.a(restartComposer, MaterialTheme.b).i(), enabled3, restartComposer, (dirty >> 6) & 112);
                }
                restartComposer.endReplaceGroup();
                resolvedColor = Color.i(colorValue);
            }
            TextStyle baseStyle = MaterialTheme.a.c(restartComposer, MaterialTheme.b).k();
            TextStyle style;
            // The two copy calls differ only in the third argument and the final mask. 16773115
            // equals 16773119 with bit 2 (value 4) cleared, which matches the FontWeight argument
            // supplied only in the bold branch. Bit 12 is cleared in both masks, matching
            // textDecoration3.
            if (bold3) {
                style = TextStyle.c(baseStyle, 0L, 0L, FontWeight.b.a(), null, null, null, null, 0L, null, null, null, 0L, textDecoration3, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773115, null);
            } else {
                style = TextStyle.c(baseStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, textDecoration3, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
            }
            // The flags passed to Show are rebuilt from this method's slots. 0x1c7e keeps text,
            // modifier and enabled in place and leaves the color slot zero, because Show receives
            // the resolved color rather than the argument. Shifting by 3 drops the bold slot, so
            // textAlign moves from slot 5 to 4, and overflow, softWrap, maxLines and singleLine
            // each move down by one, ending with singleLine in 0xe000000. The style slot stays
            // zero.
            int shiftedDirty = dirty >> 3;
            // The second flags word moves onTextLayout from slot 1 of dirty1 to slot 0, because
            // Show's eleventh parameter starts its second word.
            CountdownText.Show(str, modifier3, resolvedColor, enabled3, textAlign3, overflow3, softWrap3, maxLines3, singleLine3, style, onTextLayout3, restartComposer, shiftedDirty & 0xe000000 | (dirty & 0x1c7e | shiftedDirty & 0xe000 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | shiftedDirty & 0x1c00000), (dirty1 >> 3) & 14);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // The skipped body leaves the previous composition in place. The untouched arguments
            // are captured below so a later restart sees the same inputs.
            restartComposer.skipToGroupEnd();
            modifier3 = modifier2;
            color3 = color2;
            enabled3 = enabled;
            bold3 = bold;
            textAlign3 = textAlign2;
            overflow3 = overflow2;
            softWrap3 = softWrap2;
            maxLines3 = maxLines2;
            singleLine3 = singleLine2;
            textDecoration3 = textDecoration;
            onTextLayout3 = onTextLayout2;
        }
        // endRestartGroup returns null when nothing in the body read state that can invalidate it,
        // and then no restart lambda is stored.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier4 = modifier3;
            final Color color4 = color3;
            final boolean enabled4 = enabled3;
            final boolean bold4 = bold3;
            final TextAlign textAlign4 = textAlign3;
            final TextOverflow overflow4 = overflow3;
            final Boolean softWrap4 = softWrap3;
            final Integer maxLines4 = maxLines3;
            final Boolean singleLine4 = singleLine3;
            final TextDecoration textDecoration4 = textDecoration3;
            final Function1 onTextLayout4 = onTextLayout3;
            // The lambda passes the original changed, changed1 and defaults rather than dirty.
            // Omitted arguments are therefore resolved to their defaults again on each restart.
            scope.updateScope((composerArg, changedArg) -> invokeOverlineText(str, modifier4, color4, enabled4, bold4, textAlign4, overflow4, softWrap4, maxLines4, singleLine4, textDecoration4, onTextLayout4, changed, changed1, defaults, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg));
        }
    }

    private static final Unit invokeOverlineText(String str, Modifier modifier, Color color, boolean enabled, boolean bold, TextAlign textAlign, TextOverflow overflow, Boolean softWrap, Integer maxLines, Boolean singleLine, TextDecoration textDecoration, Function1 onTextLayout, int changed, int changed1, int defaults, androidx.compose.runtime.Composer composer, int force) {
        // OR-ing 1 into changed sets the force bit, so the restarted call runs its body even when
        // every slot reads unchanged. updateChangedFlags then adjusts the recorded slot states
        // before they are checked again.
        CDOverline(str, modifier, color, enabled, bold, textAlign, overflow, softWrap, maxLines, singleLine, textDecoration, onTextLayout, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
