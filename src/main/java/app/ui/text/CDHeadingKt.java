/*
 * Renders text as a heading at one of six Material typography levels by passing it, with its
 * display options, to CountdownText.Show along with a style built from the theme's H1 to H6 entry
 * and the requested text decoration. Each headingN composable packs which arguments changed into
 * change codes. It skips its body when every code reads unchanged and no rerun is forced;
 * otherwise it fills in defaults for omitted arguments, resolves the colour and calls Show. Before
 * returning it gives the composer a lambda that calls the private headingNRestart, which calls
 * headingN again with the force bit set. CDHeading forwards to heading4 unchanged, and the six
 * headingN bodies differ only in their group and trace keys and in the typography entry they read.
 */
package app.ui.text;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import compose.theme.ThemeColors;

import countdown.CountdownText;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and their restart helpers with no fields, so each heading call
 * depends only on its arguments, the composer and the theme.
 */
public abstract class CDHeadingKt {
    /** The heading under the name Java screens call: the page heading (H4), as the Kotlin CDHeading. */
    public static final void CDHeading(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, Composer composer, int i, int i2, int i3) {
        // Passes all fifteen arguments through untouched, so a caller's change codes in i and i2
        // and its omitted-argument mask i3 must follow heading4's parameter order, which is the
        // same as this method's.
        heading4(str, modifier, color, z, textDefaults, fontFamily, bool, num, bool2, textDecoration, function1, composer, i, i2, i3);
    }

    /**
     * Draws str in the theme's H1 style. The caller's change codes arrive in i, as ten 3-bit slots
     * from bit 1 up for text through textDecoration with bit 0 as the force flag, and in bits 1 to
     * 3 of i2 for function1. Bit k of i3, for k from 1 to 10, marks parameter k as omitted so its
     * default applies; for example i3 = 6 sets bits 1 and 2, so modifier and color take their
     * defaults. Text has no default, and bit 0 of i3 is not read.
     */
    public static final void heading1(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, Composer composer, int i, int i2, int i3) {
        // Each check below either marks an omitted argument or fills a slot the caller left at
        // zero; a nonzero caller code for a present argument is kept as it is.
        int dirty = i;
        // Kotlin's null check throws here when text is null, before the restart group opens, so no
        // group is left open by that failure.
        Intrinsics.checkNotNullParameter(str, "text");
        // Opens the restart group for this call; endRestartGroup further down closes it on both
        // the executing and the skipping path.
        Composer restartGroup = composer.startRestartGroup(-690929412);
        // With no code from the caller, the composer compares text with the value it stored last
        // time: 4 means changed and 2 means the same, both in slot bits 1 to 3.
        if ((i & 6) == 0) {
            dirty = (restartGroup.changed(str) ? 4 : 2) | i;
        }
        // companion and solidColor start as the arguments and are replaced by defaults only on the
        // executing path.
        Modifier companion = modifier;
        // Slot bits 4 to 6 hold modifier: an omitted modifier writes 48, both codes at once, while
        // a present one gets 32 when changed and 16 when the same. The skip test reads the 16 bit,
        // so an omitted argument counts as unchanged.
        if ((i3 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        Color solidColor = color;
        // The same pattern moves up three bits per parameter: color uses 384, 256 and 128; z uses
        // 3072, 2048 and 1024; and so on up to textDecoration at 805306368, 536870912 and
        // 268435456 in bits 28 to 30.
        if ((i3 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= restartGroup.changed(color) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= restartGroup.changed(z) ? 2048 : 1024;
        }
        TextAlign textDefaults2 = textDefaults;
        if ((i3 & 16) != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= restartGroup.changed(textDefaults) ? 16384 : 8192;
        }
        if ((i3 & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & i) == 0) {
            dirty |= restartGroup.changed(fontFamily) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= restartGroup.changed(bool) ? 1048576 : 524288;
        }
        if ((i3 & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & i) == 0) {
            dirty |= restartGroup.changed(num) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & i) == 0) {
            dirty |= restartGroup.changed(bool2) ? 67108864 : 33554432;
        }
        if ((i3 & 512) != 0) {
            dirty |= 805306368;
        } else if ((805306368 & i) == 0) {
            dirty |= restartGroup.changed(textDecoration) ? 536870912 : 268435456;
        }
        // function1 gets its own word: 6 when omitted; otherwise, when the caller gave no code, 4
        // or 2 depending on whether changedInstance reports a different instance; otherwise i2 as
        // passed.
        int dirty3 = (i3 & 1024) != 0 ? i2 | 6 : (i2 & 6) == 0 ? i2 | (restartGroup.changedInstance(function1) ? 4 : 2) : i2;
        TextOverflow fontFamily2;
        Boolean bool3;
        Integer num2;
        Boolean bool4;
        TextDecoration resolvedTextDecoration;
        Function1 function12;
        // 306783378 is the sum of the ten same codes, 2 + 16 + 128 + ... + 268435456, and the mask
        // adds bit 0. The first argument is true when some slot lacks its same bit, as a changed
        // code such as 4 or 32 does, when bit 0 is set, or when function1's low two bits are not
        // 2. Example: only text changed puts 4 in slot one, the masked value lacks 2, and the body
        // runs. dirty & 1 is handed over as the force flag.
        if (restartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty3 & 3) != 2, dirty & 1)) {
            // Defaults are applied only here; the skip branch keeps every argument exactly as
            // passed.
            if ((i3 & 2) != 0) {
                companion = Modifier.Companion;
            }
            if ((i3 & 4) != 0) {
                // An omitted color is replaced with a non-null Color, so only an explicit null
                // reaches the null branch below.
                solidColor = Color.i(Color.Companion.g());
            }
            if ((i3 & 8) != 0) {
                // z defaults to true when omitted; it goes both to Show and to the fallback colour
                // call.
                z = true;
            }
            if ((i3 & 16) != 0) {
                textDefaults2 = null;
            }
            // The remaining options, including the callback, default to null when omitted, so Show
            // receives null rather than a value picked here.
            fontFamily2 = (i3 & 32) != 0 ? null : fontFamily;
            bool3 = (i3 & 64) != 0 ? null : bool;
            num2 = (i3 & 128) != 0 ? null : num;
            bool4 = (i3 & 256) != 0 ? null : bool2;
            resolvedTextDecoration = (i3 & 512) != 0 ? null : textDecoration;
            function12 = (i3 & 1024) != 0 ? null : function1;
            // Trace events are emitted only while a trace is being recorded, and the matching end
            // call sits inside this same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-690929412, dirty, dirty3, "com.example.compose.text.CDHeading1 (CDHeading.kt:34)");
            }
            // textColor stays null when color is null, and Show then receives a null colour.
            Color textColor = null;
            // The two branches open replace groups whose keys differ by one, so the composer keeps
            // separate slots for a null and a non-null colour and can switch between them when the
            // argument changes.
            if (solidColor == null) {
                restartGroup.startReplaceGroup(-1994330522);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-1994330521);
                // In the fallback on the next line, (dirty >> 6) & 112 moves z's code from bits 10
                // to 12 down to bits 4 to 6, the slot of ThemeColors.disabled's second argument,
                // which is z; a changed z, 2048, becomes 32, and an omitted one, 3072, becomes 48.
                long value = solidColor.w();
                // 16 is the packed value of an unspecified colour; fall back to a theme colour
                long resolved = value == 16L ? ThemeColors.disabled(MaterialTheme.INSTANCE.getColors(restartGroup, MaterialTheme.$stable).i(), z, restartGroup, (dirty >> 6) & 112) : value;
                // The replace group closes before Show is called, so Show's own groups sit after
                // it rather than inside it.
                restartGroup.endReplaceGroup();
                // textColor is set from resolved whenever color is non-null, so an explicit colour
                // reaches Show only through this value.
                textColor = Color.i(resolved);
            }
            // TextStyle.c builds the style argument from the H1 typography entry and
            // resolvedTextDecoration. dirty & 268434558 keeps bits 1 to 6 and 10 to 27, the codes
            // for text, modifier and z through bool2, and clears bit 0 and the slots of color and
            // textDecoration, because Show gets a derived colour and style in those places; dirty3
            // & 14 keeps only function1's slot.
            CountdownText.Show(str, companion, textColor, z, textDefaults2, fontFamily2, bool3, num2, bool4, TextStyle.c(MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getH1(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, resolvedTextDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null), function12, restartGroup, dirty & 268434558, dirty3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer keeps its previous output for this group; the
            // locals take the raw arguments so the restart lambda below has values to capture.
            restartGroup.skipToGroupEnd();
            fontFamily2 = fontFamily;
            bool3 = bool;
            num2 = num;
            bool4 = bool2;
            resolvedTextDecoration = textDecoration;
            function12 = function1;
        }
        // Ending the group returns the scope that can rerun it; when that is null, no lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Java lambdas can capture only effectively final locals, and companion, solidColor, z
            // and textDefaults2 are reassigned above, so each value is first copied into a fresh
            // local.
            Modifier modifier2 = companion;
            Color color2 = solidColor;
            boolean z2 = z;
            TextAlign textDefaults3 = textDefaults2;
            TextOverflow fontFamily3 = fontFamily2;
            Boolean bool5 = bool3;
            Integer num3 = num2;
            Boolean bool6 = bool4;
            TextDecoration textDecoration2 = resolvedTextDecoration;
            Function1 function13 = function12;
            // The lambda captures the resolved values but the original i, i2 and i3, so a rerun
            // applies the same defaults again and starts from the caller's codes, not from dirty.
            endRestartGroup.updateScope((composer2, i5) -> heading1Restart(str, modifier2, color2, z2, textDefaults3, fontFamily3, bool5, num3, bool6, textDecoration2, function13, i, i2, i3, composer2, i5));
        }
    }

    // Re-invoked by the recompose scope
    private static final Unit heading1Restart(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, int i, int i2, int i3, Composer composer, int i4) {
        // i | 1 sets bit 0, so the rerun gets past the skip test in heading1 even when every
        // argument is the same; both code words go through updateChangedFlags first, and i3 is
        // passed as captured.
        heading1(str, modifier, color, z, textDefaults, fontFamily, bool, num, bool2, textDecoration, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
        return Unit.INSTANCE;
    }

    /**
     * Follows heading1 step for step with its own group keys and draws str in the theme's H2
     * style; argument order, defaults and code layout match, so the same i3 bits and change codes
     * apply.
     */
    public static final void heading2(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, Composer composer, int i, int i2, int i3) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(str, "text");
        Composer restartGroup = composer.startRestartGroup(-1575665219);
        // As in heading1, a text code supplied by the caller is trusted and the composer's
        // comparison runs only for a zero slot.
        if ((i & 6) == 0) {
            dirty = (restartGroup.changed(str) ? 4 : 2) | i;
        }
        Modifier companion = modifier;
        if ((i3 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        Color solidColor = color;
        if ((i3 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= restartGroup.changed(color) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= restartGroup.changed(z) ? 2048 : 1024;
        }
        TextAlign textDefaults2 = textDefaults;
        if ((i3 & 16) != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= restartGroup.changed(textDefaults) ? 16384 : 8192;
        }
        if ((i3 & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & i) == 0) {
            dirty |= restartGroup.changed(fontFamily) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= restartGroup.changed(bool) ? 1048576 : 524288;
        }
        if ((i3 & 128) != 0) {
            dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            dirty |= restartGroup.changed(num) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & i) == 0) {
            dirty |= restartGroup.changed(bool2) ? 67108864 : 33554432;
        }
        if ((i3 & 512) != 0) {
            dirty |= 805306368;
        } else if ((805306368 & i) == 0) {
            dirty |= restartGroup.changed(textDecoration) ? 536870912 : 268435456;
        }
        // Example: a lambda passed with i2 = 0 and bit 10 of i3 clear gets 4 when changedInstance
        // sees a new instance and 2 otherwise; with bit 10 set it gets 6 and the passed lambda is
        // replaced by null below.
        int dirty3 = (i3 & 1024) != 0 ? i2 | 6 : (i2 & 6) == 0 ? i2 | (restartGroup.changedInstance(function1) ? 4 : 2) : i2;
        TextOverflow fontFamily2;
        Boolean bool3;
        Integer num2;
        Boolean bool4;
        TextDecoration resolvedTextDecoration;
        Function1 function12;
        // With every argument the same and no force bit, dirty masks to exactly 306783378 and
        // dirty3 & 3 is 2, so the first argument is false and the composer may take the skip
        // branch.
        if (restartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty3 & 3) != 2, dirty & 1)) {
            if ((i3 & 2) != 0) {
                companion = Modifier.Companion;
            }
            if ((i3 & 4) != 0) {
                solidColor = Color.i(Color.Companion.g());
            }
            if ((i3 & 8) != 0) {
                z = true;
            }
            if ((i3 & 16) != 0) {
                textDefaults2 = null;
            }
            fontFamily2 = (i3 & 32) != 0 ? null : fontFamily;
            bool3 = (i3 & 64) != 0 ? null : bool;
            num2 = (i3 & 128) != 0 ? null : num;
            bool4 = (i3 & 256) != 0 ? null : bool2;
            resolvedTextDecoration = (i3 & 512) != 0 ? null : textDecoration;
            function12 = (i3 & 1024) != 0 ? null : function1;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1575665219, dirty, dirty3, "com.example.compose.text.CDHeading2 (CDHeading.kt:63)");
            }
            Color textColor = null;
            // Null and non-null colours again use neighbouring replace group keys that belong to
            // heading2 only.
            if (solidColor == null) {
                restartGroup.startReplaceGroup(-944461307);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-944461306);
                long value = solidColor.w();
                // 16 is the packed value of an unspecified colour; fall back to a theme colour
                long resolved = value == 16L ? ThemeColors.disabled(MaterialTheme.INSTANCE.getColors(restartGroup, MaterialTheme.$stable).i(), z, restartGroup, (dirty >> 6) & 112) : value;
                restartGroup.endReplaceGroup();
                textColor = Color.i(resolved);
            }
            // Only the typography entry, H2, differs from heading1's call; the two masks select
            // the same slots for Show.
            CountdownText.Show(str, companion, textColor, z, textDefaults2, fontFamily2, bool3, num2, bool4, TextStyle.c(MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getH2(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, resolvedTextDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null), function12, restartGroup, dirty & 268434558, dirty3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the earlier Show output; the skip branch does not call
            // ThemeColors.disabled and does not apply defaults.
            restartGroup.skipToGroupEnd();
            fontFamily2 = fontFamily;
            bool3 = bool;
            num2 = num;
            bool4 = bool2;
            resolvedTextDecoration = textDecoration;
            function12 = function1;
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = companion;
            Color color2 = solidColor;
            boolean z2 = z;
            TextAlign textDefaults3 = textDefaults2;
            TextOverflow fontFamily3 = fontFamily2;
            Boolean bool5 = bool3;
            Integer num3 = num2;
            Boolean bool6 = bool4;
            TextDecoration textDecoration2 = resolvedTextDecoration;
            Function1 function13 = function12;
            // Captures the same resolved locals as heading1's lambda and reruns heading2 through
            // its helper.
            endRestartGroup.updateScope((composer2, i5) -> {
                return heading2Restart(str, modifier2, color2, z2, textDefaults3, fontFamily3, bool5, num3, bool6, textDecoration2, function13, i, i2, i3, composer2, i5);
            });
        }
    }

    // Re-invoked by the recompose scope
    private static final Unit heading2Restart(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, int i, int i2, int i3, Composer composer, int i4) {
        // Forces the rerun with bit 0, as heading1Restart does, and returns Unit.INSTANCE because
        // the scope expects a Kotlin function result.
        heading2(str, modifier, color, z, textDefaults, fontFamily, bool, num, bool2, textDecoration, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
        return Unit.INSTANCE;
    }

    /**
     * Same flow as heading1 with heading3's own group keys, drawing str in the theme's H3 style
     * with identical defaults and code layout.
     */
    public static final void heading3(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, Composer composer, int i, int i2, int i3) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(str, "text");
        Composer restartGroup = composer.startRestartGroup(1834566270);
        if ((i & 6) == 0) {
            dirty = (restartGroup.changed(str) ? 4 : 2) | i;
        }
        Modifier companion = modifier;
        if ((i3 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        Color solidColor = color;
        if ((i3 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= restartGroup.changed(color) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= restartGroup.changed(z) ? 2048 : 1024;
        }
        TextAlign textDefaults2 = textDefaults;
        if ((i3 & 16) != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= restartGroup.changed(textDefaults) ? 16384 : 8192;
        }
        if ((i3 & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & i) == 0) {
            dirty |= restartGroup.changed(fontFamily) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= restartGroup.changed(bool) ? 1048576 : 524288;
        }
        if ((i3 & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & i) == 0) {
            dirty |= restartGroup.changed(num) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & i) == 0) {
            dirty |= restartGroup.changed(bool2) ? 67108864 : 33554432;
        }
        if ((i3 & 512) != 0) {
            dirty |= 805306368;
        } else if ((805306368 & i) == 0) {
            dirty |= restartGroup.changed(textDecoration) ? 536870912 : 268435456;
        }
        // function1's code lives apart from dirty because all ten slots of dirty, bits 1 to 30,
        // are already taken by text through textDecoration.
        int dirty3 = (i3 & 1024) != 0 ? i2 | 6 : (i2 & 6) == 0 ? i2 | (restartGroup.changedInstance(function1) ? 4 : 2) : i2;
        TextOverflow fontFamily2;
        Boolean bool3;
        Integer num2;
        Boolean bool4;
        TextDecoration resolvedTextDecoration;
        Function1 function12;
        // The same skip rule as heading1: any changed slot, a set bit 0 or a changed callback code
        // makes the first argument true.
        if (restartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty3 & 3) != 2, dirty & 1)) {
            if ((i3 & 2) != 0) {
                companion = Modifier.Companion;
            }
            if ((i3 & 4) != 0) {
                solidColor = Color.i(Color.Companion.g());
            }
            if ((i3 & 8) != 0) {
                z = true;
            }
            if ((i3 & 16) != 0) {
                textDefaults2 = null;
            }
            fontFamily2 = (i3 & 32) != 0 ? null : fontFamily;
            bool3 = (i3 & 64) != 0 ? null : bool;
            num2 = (i3 & 128) != 0 ? null : num;
            bool4 = (i3 & 256) != 0 ? null : bool2;
            resolvedTextDecoration = (i3 & 512) != 0 ? null : textDecoration;
            function12 = (i3 & 1024) != 0 ? null : function1;
            if (ComposerKt.isTraceInProgress()) {
                // The trace call receives this composable's key and both code words; it does not
                // affect what is drawn.
                ComposerKt.traceEventStart(1834566270, dirty, dirty3, "com.example.compose.text.CDHeading3 (CDHeading.kt:92)");
            }
            Color textColor = null;
            // A null colour opens and closes an empty replace group and leaves textColor null.
            if (solidColor == null) {
                restartGroup.startReplaceGroup(105407908);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(105407909);
                long value = solidColor.w();
                // 16 is the packed value of an unspecified colour; fall back to a theme colour
                long resolved = value == 16L ? ThemeColors.disabled(MaterialTheme.INSTANCE.getColors(restartGroup, MaterialTheme.$stable).i(), z, restartGroup, (dirty >> 6) & 112) : value;
                restartGroup.endReplaceGroup();
                textColor = Color.i(resolved);
            }
            // Differs from heading1's call only in reading the H3 entry; the text decoration is
            // applied through TextStyle.c in the same way.
            CountdownText.Show(str, companion, textColor, z, textDefaults2, fontFamily2, bool3, num2, bool4, TextStyle.c(MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getH3(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, resolvedTextDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null), function12, restartGroup, dirty & 268434558, dirty3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Locals take the raw arguments so that the restart lambda keeps what the caller
            // passed when the body is skipped.
            restartGroup.skipToGroupEnd();
            fontFamily2 = fontFamily;
            bool3 = bool;
            num2 = num;
            bool4 = bool2;
            resolvedTextDecoration = textDecoration;
            function12 = function1;
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = companion;
            Color color2 = solidColor;
            boolean z2 = z;
            TextAlign textDefaults3 = textDefaults2;
            TextOverflow fontFamily3 = fontFamily2;
            Boolean bool5 = bool3;
            Integer num3 = num2;
            Boolean bool6 = bool4;
            TextDecoration textDecoration2 = resolvedTextDecoration;
            Function1 function13 = function12;
            // Reruns pass the original i, i2 and i3 back into heading3 through its helper.
            endRestartGroup.updateScope((composer2, i5) -> {
                return heading3Restart(str, modifier2, color2, z2, textDefaults3, fontFamily3, bool5, num3, bool6, textDecoration2, function13, i, i2, i3, composer2, i5);
            });
        }
    }

    // Re-invoked by the recompose scope
    private static final Unit heading3Restart(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, int i, int i2, int i3, Composer composer, int i4) {
        // Bit 0 set here forces heading3's body to run on the rerun; i3 keeps the same defaults in
        // force.
        heading3(str, modifier, color, z, textDefaults, fontFamily, bool, num, bool2, textDecoration, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
        return Unit.INSTANCE;
    }

    /**
     * Same flow as heading1 with heading4's own group keys, drawing str in the theme's H4 style;
     * this method also serves every call made through CDHeading.
     */
    public static final void heading4(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, Composer composer, int i, int i2, int i3) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(str, "text");
        // The restart group key is distinct from the keys of the other five headings, so the
        // composer keeps their groups apart.
        Composer restartGroup = composer.startRestartGroup(949830463);
        if ((i & 6) == 0) {
            dirty = (restartGroup.changed(str) ? 4 : 2) | i;
        }
        Modifier companion = modifier;
        if ((i3 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        Color solidColor = color;
        if ((i3 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= restartGroup.changed(color) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= restartGroup.changed(z) ? 2048 : 1024;
        }
        TextAlign textDefaults2 = textDefaults;
        if ((i3 & 16) != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= restartGroup.changed(textDefaults) ? 16384 : 8192;
        }
        if ((i3 & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & i) == 0) {
            dirty |= restartGroup.changed(fontFamily) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= restartGroup.changed(bool) ? 1048576 : 524288;
        }
        if ((i3 & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & i) == 0) {
            dirty |= restartGroup.changed(num) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            dirty |= 100663296;
        } else if ((i & 100663296) == 0) {
            dirty |= restartGroup.changed(bool2) ? 67108864 : 33554432;
        }
        if ((i3 & 512) != 0) {
            dirty |= 805306368;
        } else if ((805306368 & i) == 0) {
            dirty |= restartGroup.changed(textDecoration) ? 536870912 : 268435456;
        }
        int dirty3 = (i3 & 1024) != 0 ? i2 | 6 : (i2 & 6) == 0 ? i2 | (restartGroup.changedInstance(function1) ? 4 : 2) : i2;
        TextOverflow fontFamily2;
        Boolean bool3;
        Integer num2;
        Boolean bool4;
        TextDecoration resolvedTextDecoration;
        Function1 function12;
        // Skip test identical to the other headings; an omitted argument writes both of its codes
        // and so never forces the body on its own.
        if (restartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty3 & 3) != 2, dirty & 1)) {
            if ((i3 & 2) != 0) {
                companion = Modifier.Companion;
            }
            if ((i3 & 4) != 0) {
                solidColor = Color.i(Color.Companion.g());
            }
            // An omitted z becomes true here, after its slot was already marked as omitted with
            // 3072.
            if ((i3 & 8) != 0) {
                z = true;
            }
            if ((i3 & 16) != 0) {
                textDefaults2 = null;
            }
            fontFamily2 = (i3 & 32) != 0 ? null : fontFamily;
            bool3 = (i3 & 64) != 0 ? null : bool;
            num2 = (i3 & 128) != 0 ? null : num;
            bool4 = (i3 & 256) != 0 ? null : bool2;
            resolvedTextDecoration = (i3 & 512) != 0 ? null : textDecoration;
            function12 = (i3 & 1024) != 0 ? null : function1;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(949830463, dirty, dirty3, "com.example.compose.text.CDHeading4 (CDHeading.kt:121)");
            }
            Color textColor = null;
            if (solidColor == null) {
                restartGroup.startReplaceGroup(1155277123);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(1155277124);
                // The fallback below again shifts z's code into the second slot of
                // ThemeColors.disabled, as worked through in heading1.
                long value = solidColor.w();
                // 16 is the packed value of an unspecified colour; fall back to a theme colour
                long resolved = value == 16L ? ThemeColors.disabled(MaterialTheme.INSTANCE.getColors(restartGroup, MaterialTheme.$stable).i(), z, restartGroup, (dirty >> 6) & 112) : value;
                restartGroup.endReplaceGroup();
                textColor = Color.i(resolved);
            }
            // Reads the H4 entry; the masks drop the color and textDecoration slots and bit 0
            // before the codes reach Show.
            CountdownText.Show(str, companion, textColor, z, textDefaults2, fontFamily2, bool3, num2, bool4, TextStyle.c(MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getH4(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, resolvedTextDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null), function12, restartGroup, dirty & 268434558, dirty3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the earlier output in place, including any colour resolved on an
            // earlier executing pass.
            restartGroup.skipToGroupEnd();
            fontFamily2 = fontFamily;
            bool3 = bool;
            num2 = num;
            bool4 = bool2;
            resolvedTextDecoration = textDecoration;
            function12 = function1;
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = companion;
            Color color2 = solidColor;
            boolean z2 = z;
            TextAlign textDefaults3 = textDefaults2;
            TextOverflow fontFamily3 = fontFamily2;
            Boolean bool5 = bool3;
            Integer num3 = num2;
            Boolean bool6 = bool4;
            TextDecoration textDecoration2 = resolvedTextDecoration;
            Function1 function13 = function12;
            // The lambda reruns heading4 directly, not CDHeading, through heading4Restart.
            endRestartGroup.updateScope((composer2, i5) -> {
                return heading4Restart(str, modifier2, color2, z2, textDefaults3, fontFamily3, bool5, num3, bool6, textDecoration2, function13, i, i2, i3, composer2, i5);
            });
        }
    }

    // Re-invoked by the recompose scope
    private static final Unit heading4Restart(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, int i, int i2, int i3, Composer composer, int i4) {
        // Sets bit 0 so heading4's body runs again on recomposition, with the captured arguments
        // and the original i3.
        heading4(str, modifier, color, z, textDefaults, fontFamily, bool, num, bool2, textDecoration, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
        return Unit.INSTANCE;
    }

    /**
     * Same flow as heading1 with heading5's own group keys, drawing str in the theme's H5 style;
     * defaults and code layout are unchanged.
     */
    public static final void heading5(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, Composer composer, int i, int i2, int i3) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(str, "text");
        Composer restartGroup = composer.startRestartGroup(65094656);
        if ((i & 6) == 0) {
            dirty = (restartGroup.changed(str) ? 4 : 2) | i;
        }
        Modifier companion = modifier;
        if ((i3 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        Color solidColor = color;
        if ((i3 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= restartGroup.changed(color) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= restartGroup.changed(z) ? 2048 : 1024;
        }
        TextAlign textDefaults2 = textDefaults;
        if ((i3 & 16) != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= restartGroup.changed(textDefaults) ? 16384 : 8192;
        }
        if ((i3 & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & i) == 0) {
            dirty |= restartGroup.changed(fontFamily) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= restartGroup.changed(bool) ? 1048576 : 524288;
        }
        if ((i3 & 128) != 0) {
            dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            dirty |= restartGroup.changed(num) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            dirty |= 100663296;
        } else if ((i & 100663296) == 0) {
            dirty |= restartGroup.changed(bool2) ? 67108864 : 33554432;
        }
        // textDecoration's codes sit in bits 28 to 30, the highest slot used in dirty.
        if ((i3 & 512) != 0) {
            dirty |= 805306368;
        } else if ((i & 805306368) == 0) {
            dirty |= restartGroup.changed(textDecoration) ? 536870912 : 268435456;
        }
        int dirty3 = (i3 & 1024) != 0 ? i2 | 6 : (i2 & 6) == 0 ? i2 | (restartGroup.changedInstance(function1) ? 4 : 2) : i2;
        TextOverflow fontFamily2;
        Boolean bool3;
        Integer num2;
        Boolean bool4;
        TextDecoration resolvedTextDecoration;
        Function1 function12;
        // Runs the body under the same rule as heading1; on a skip every default is left
        // unapplied.
        if (restartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty3 & 3) != 2, dirty & 1)) {
            if ((i3 & 2) != 0) {
                companion = Modifier.Companion;
            }
            if ((i3 & 4) != 0) {
                solidColor = Color.i(Color.Companion.g());
            }
            if ((i3 & 8) != 0) {
                z = true;
            }
            if ((i3 & 16) != 0) {
                textDefaults2 = null;
            }
            fontFamily2 = (i3 & 32) != 0 ? null : fontFamily;
            bool3 = (i3 & 64) != 0 ? null : bool;
            num2 = (i3 & 128) != 0 ? null : num;
            bool4 = (i3 & 256) != 0 ? null : bool2;
            // An omitted decoration stays null and is passed to TextStyle.c as null along with the
            // H5 entry.
            resolvedTextDecoration = (i3 & 512) != 0 ? null : textDecoration;
            function12 = (i3 & 1024) != 0 ? null : function1;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(65094656, dirty, dirty3, "com.example.compose.text.CDHeading5 (CDHeading.kt:150)");
            }
            Color textColor = null;
            if (solidColor == null) {
                restartGroup.startReplaceGroup(-2089820958);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-2089820957);
                long value = solidColor.w();
                // 16 is the packed value of an unspecified colour; fall back to a theme colour
                long resolved = value == 16L ? ThemeColors.disabled(MaterialTheme.INSTANCE.getColors(restartGroup, MaterialTheme.$stable).i(), z, restartGroup, (dirty >> 6) & 112) : value;
                restartGroup.endReplaceGroup();
                textColor = Color.i(resolved);
            }
            // Same call as heading1 apart from the H5 entry, with the same masks on both code
            // words.
            CountdownText.Show(str, companion, textColor, z, textDefaults2, fontFamily2, bool3, num2, bool4, TextStyle.c(MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getH5(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, resolvedTextDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null), function12, restartGroup, dirty & 268434558, dirty3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip the composer keeps the previous group contents, and the raw arguments flow
            // into the restart lambda.
            restartGroup.skipToGroupEnd();
            fontFamily2 = fontFamily;
            bool3 = bool;
            num2 = num;
            bool4 = bool2;
            resolvedTextDecoration = textDecoration;
            function12 = function1;
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = companion;
            Color color2 = solidColor;
            boolean z2 = z;
            TextAlign textDefaults3 = textDefaults2;
            TextOverflow fontFamily3 = fontFamily2;
            Boolean bool5 = bool3;
            Integer num3 = num2;
            Boolean bool6 = bool4;
            TextDecoration textDecoration2 = resolvedTextDecoration;
            Function1 function13 = function12;
            // Captures resolved values and the original flags so that a rerun repeats the same
            // defaulting.
            endRestartGroup.updateScope((composer2, i5) -> {
                return heading5Restart(str, modifier2, color2, z2, textDefaults3, fontFamily3, bool5, num3, bool6, textDecoration2, function13, i, i2, i3, composer2, i5);
            });
        }
    }

    // Re-invoked by the recompose scope
    private static final Unit heading5Restart(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, int i, int i2, int i3, Composer composer, int i4) {
        // Forces heading5's body on the rerun by setting bit 0 before updateChangedFlags.
        heading5(str, modifier, color, z, textDefaults, fontFamily, bool, num, bool2, textDecoration, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
        return Unit.INSTANCE;
    }

    /**
     * Same flow as heading1 with heading6's own group keys, drawing str in the theme's H6 style
     * with the same defaults and code layout.
     */
    public static final void heading6(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, Composer composer, int i, int i2, int i3) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(str, "text");
        Composer restartGroup = composer.startRestartGroup(-819641151);
        if ((i & 6) == 0) {
            dirty = (restartGroup.changed(str) ? 4 : 2) | i;
        }
        Modifier companion = modifier;
        if ((i3 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        Color solidColor = color;
        if ((i3 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= restartGroup.changed(color) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= restartGroup.changed(z) ? 2048 : 1024;
        }
        TextAlign textDefaults2 = textDefaults;
        if ((i3 & 16) != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= restartGroup.changed(textDefaults) ? 16384 : 8192;
        }
        if ((i3 & 32) != 0) {
            dirty |= 196608;
        } else if ((i & 196608) == 0) {
            dirty |= restartGroup.changed(fontFamily) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= restartGroup.changed(bool) ? 1048576 : 524288;
        }
        if ((i3 & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & i) == 0) {
            dirty |= restartGroup.changed(num) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & i) == 0) {
            dirty |= restartGroup.changed(bool2) ? 67108864 : 33554432;
        }
        if ((i3 & 512) != 0) {
            dirty |= 805306368;
        } else if ((805306368 & i) == 0) {
            dirty |= restartGroup.changed(textDecoration) ? 536870912 : 268435456;
        }
        int dirty3 = (i3 & 1024) != 0 ? i2 | 6 : (i2 & 6) == 0 ? i2 | (restartGroup.changedInstance(function1) ? 4 : 2) : i2;
        TextOverflow fontFamily2;
        Boolean bool3;
        Integer num2;
        Boolean bool4;
        TextDecoration resolvedTextDecoration;
        Function1 function12;
        // Same skip rule as the other headings; a callback omitted with bit 10 of i3 gives dirty3
        // & 3 = 2 and so counts as unchanged.
        if (restartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty3 & 3) != 2, dirty & 1)) {
            if ((i3 & 2) != 0) {
                companion = Modifier.Companion;
            }
            if ((i3 & 4) != 0) {
                solidColor = Color.i(Color.Companion.g());
            }
            if ((i3 & 8) != 0) {
                z = true;
            }
            if ((i3 & 16) != 0) {
                textDefaults2 = null;
            }
            fontFamily2 = (i3 & 32) != 0 ? null : fontFamily;
            bool3 = (i3 & 64) != 0 ? null : bool;
            num2 = (i3 & 128) != 0 ? null : num;
            bool4 = (i3 & 256) != 0 ? null : bool2;
            resolvedTextDecoration = (i3 & 512) != 0 ? null : textDecoration;
            function12 = (i3 & 1024) != 0 ? null : function1;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-819641151, dirty, dirty3, "com.example.compose.text.CDHeading6 (CDHeading.kt:179)");
            }
            Color textColor = null;
            // Null colour handling matches heading1: an empty replace group, then a null colour
            // for Show.
            if (solidColor == null) {
                restartGroup.startReplaceGroup(-1039951743);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-1039951742);
                long value = solidColor.w();
                // 16 is the packed value of an unspecified colour; fall back to a theme colour
                long resolved = value == 16L ? ThemeColors.disabled(MaterialTheme.INSTANCE.getColors(restartGroup, MaterialTheme.$stable).i(), z, restartGroup, (dirty >> 6) & 112) : value;
                restartGroup.endReplaceGroup();
                textColor = Color.i(resolved);
            }
            // Reads the H6 entry; otherwise identical to heading1's call, with the same masked
            // codes.
            CountdownText.Show(str, companion, textColor, z, textDefaults2, fontFamily2, bool3, num2, bool4, TextStyle.c(MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getH6(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, resolvedTextDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null), function12, restartGroup, dirty & 268434558, dirty3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the prior output; the locals below carry the raw arguments into the
            // lambda.
            restartGroup.skipToGroupEnd();
            fontFamily2 = fontFamily;
            bool3 = bool;
            num2 = num;
            bool4 = bool2;
            resolvedTextDecoration = textDecoration;
            function12 = function1;
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = companion;
            Color color2 = solidColor;
            boolean z2 = z;
            TextAlign textDefaults3 = textDefaults2;
            TextOverflow fontFamily3 = fontFamily2;
            Boolean bool5 = bool3;
            Integer num3 = num2;
            Boolean bool6 = bool4;
            TextDecoration textDecoration2 = resolvedTextDecoration;
            Function1 function13 = function12;
            // The lambda reruns heading6 through heading6Restart with the original flags.
            endRestartGroup.updateScope((composer2, i5) -> {
                return heading6Restart(str, modifier2, color2, z2, textDefaults3, fontFamily3, bool5, num3, bool6, textDecoration2, function13, i, i2, i3, composer2, i5);
            });
        }
    }

    // Re-invoked by the recompose scope
    private static final Unit heading6Restart(String str, Modifier modifier, Color color, boolean z, TextAlign textDefaults, TextOverflow fontFamily, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 function1, int i, int i2, int i3, Composer composer, int i4) {
        // Sets bit 0 so heading6's body runs on the rerun even when nothing changed, and passes i3
        // through unchanged.
        heading6(str, modifier, color, z, textDefaults, fontFamily, bool, num, bool2, textDecoration, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
        return Unit.INSTANCE;
    }
}
