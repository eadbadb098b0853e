/*
 * Three functions draw text through CountdownText.Show and differ only in their group keys and in
 * which CDTypography style they start from: buttonLarge, buttonMedium or buttonSmall. Each one
 * opens a restart group and packs a change state for every argument into the dirty and dirty1
 * words. It then either runs or skips its body, and afterwards registers a lambda that lets the
 * runtime call it again. The body fills in arguments flagged as omitted in defaults, works out the
 * colour handed to Show, and copies the typography style with the textDecoration argument. Each
 * private recompose helper is the target of that lambda and calls its public function again with
 * bit 0 of the change flags set.
 */
package app.ui.text;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;

import countdown.CountdownText;

import androidx.compose.ui.graphics.Color;

import compose.theme.CDTypography;

public abstract class CDSpecialKt {
    /**
     * Draws text in the buttonLarge style. changed and changed1 carry the caller's change state
     * for each argument in 3-bit slots: text in bits 1–3, modifier in bits 4–6, colour in bits 7–9
     * and so on, with callback alone in changed1. defaults has one bit set for each omitted
     * argument, from 2 for modifier up to 0x400 for callback. text has no default bit and must not
     * be null.
     */
    public static final void CDButtonLarge(String text, Modifier modifier, Color color, boolean enabled, TextAlign buttonDefaults,
            TextOverflow shape, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 callback, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // dirty starts as the caller's flags and picks up this call's own comparison result for
        // every slot the caller left at 0.
        int dirty = changed;
        // This null check throws before the restart group is opened.
        Intrinsics.checkNotNullParameter(text, "text");
        // The key -746101471 names this restart group and is reused by traceEventStart. Both the
        // run path and the skip path reach endRestartGroup, so the group is always closed.
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-746101471);
        // text is compared here only when the caller left its slot empty. The result is 4 for
        // changed or 2 for unchanged; for example, an equal string gives dirty = changed | 2.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(text) ? 4 : 2) | changed;
        }
        // A defaulted argument gets both bits of its slot, here 0x30. That includes the bit the
        // skip test checks, so an omitted modifier never forces the body to run on its own.
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        // The colour slot sits in bits 7–9 and uses 256 for changed, 128 for unchanged, or 0x180
        // when defaulted.
        int colorDefault = defaults & 4;
        Color colorValue;
        if (colorDefault != 0) {
            dirty |= 0x180;
            colorValue = color;
        } else if ((changed & 0x180) == 0) {
            colorValue = color;
            dirty |= startedComposer.changed(color) ? 256 : 128;
        } else {
            colorValue = color;
        }
        // enabled needs no separate local because the primitive parameter itself is overwritten
        // when it is defaulted.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changed(enabled) ? 2048 : 1024;
        }
        int buttonDefaultsDefault = defaults & 0x10;
        TextAlign buttonDefaultsValue;
        if (buttonDefaultsDefault != 0) {
            dirty |= 0x6000;
            buttonDefaultsValue = buttonDefaults;
        } else if ((changed & 0x6000) == 0) {
            buttonDefaultsValue = buttonDefaults;
            dirty |= startedComposer.changed(buttonDefaults) ? 16384 : 8192;
        } else {
            buttonDefaultsValue = buttonDefaults;
        }
        int shapeDefault = defaults & 0x20;
        if (shapeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startedComposer.changed(shape) ? 131072 : 65536;
        }
        int boolDefault = defaults & 0x40;
        if (boolDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startedComposer.changed(bool) ? 1048576 : 524288;
        }
        int numDefault = defaults & 0x80;
        if (numDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startedComposer.changed(num) ? 8388608 : 4194304;
        }
        int bool2Default = defaults & 0x100;
        if (bool2Default != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= startedComposer.changed(bool2) ? 67108864 : 33554432;
        }
        int textDecorationDefault = defaults & 0x200;
        if (textDecorationDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= startedComposer.changed(textDecoration) ? 536870912 : 268435456;
        }
        // callback is the eleventh argument, and its slot would start at bit 31. It therefore goes
        // to bits 1–3 of dirty1, since ten 3-bit slots plus bit 0 already fill 31 bits of dirty.
        int callbackDefault = defaults & 0x400;
        int dirty1;
        if (callbackDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            // The function argument is compared with changedInstance instead of changed.
            dirty1 = changed1 | (startedComposer.changedInstance(callback) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // These locals hold the resolved values when the body runs and the raw arguments when it
        // is skipped. Either way, the restart lambda captures them.
        Boolean bool2Value;
        Integer numValue;
        Function1 callbackValue;
        TextDecoration textDecorationValue;
        Boolean boolValue;
        TextOverflow shapeValue;
        // Runs the body unless nothing changed and the composer allows skipping
        if (startedComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults are filled in only on this branch. The skip branch keeps the raw arguments,
            // and defaults itself is passed unchanged to the restart lambda, so the next run
            // applies the defaults again.
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (colorDefault != 0) {
                colorValue = Color.i(Color.b.g());
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The null-then-overwrite steps below give null for each defaulted shape, bool, num or
            // bool2 and the passed value otherwise. buttonDefaults also becomes null when
            // defaulted, and the order of these steps does not matter.
            shapeValue = null;
            if (buttonDefaultsDefault != 0) {
                buttonDefaultsValue = null;
            }
            boolValue = null;
            if (shapeDefault == 0) {
                shapeValue = shape;
            }
            numValue = null;
            if (boolDefault == 0) {
                boolValue = bool;
            }
            bool2Value = null;
            if (numDefault == 0) {
                numValue = num;
            }
            if (bool2Default == 0) {
                bool2Value = bool2;
            }
            // A defaulted textDecoration or callback likewise becomes null.
            if (textDecorationDefault != 0) {
                textDecorationValue = null;
            } else {
                textDecorationValue = textDecoration;
            }
            if (callbackDefault != 0) {
                callbackValue = null;
            } else {
                callbackValue = callback;
            }
            // The trace event is recorded only while tracing is active, using the restart key and
            // both flag words.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-746101471, dirty, dirty1, "com.example.compose.text.CDButtonLarge (CDSpecial.kt:36)");
            }
            Color textColor;
            // The two branches open replace groups with adjacent keys, so switching between a null
            // and a non-null colour across runs swaps groups. A null colour passes a null
            // textColor to Show.
            if (colorValue == null) {
                startedComposer.startReplaceGroup(-652663405);
                startedComposer.endReplaceGroup();
                textColor = null;
            } else {
                startedComposer.startReplaceGroup(-652663404);
                // colorBits comes from w(). If it is anything other than 16L, Color.i wraps it
                // back unchanged.
                long colorBits = colorValue.w();
                // A colour value of 16L is replaced by the theme's colour
                long resolvedColor = colorBits == 16L ? MaterialTheme.a.a(startedComposer, MaterialTheme.b).i() : colorBits;
                startedComposer.endReplaceGroup();
                textColor = Color.i(resolvedColor);
            }
            // The style is CDTypography.buttonLarge of MaterialTheme.a.c(...), copied through
            // TextStyle.c with textDecorationValue as its only real argument apart from the
            // trailing mask. dirty & 0xffffc7e clears bit 0 and bits 7–9, because Show gets the
            // derived textColor in that position. It also clears bit 28 and above, because
            // decoration reaches Show only inside the style. dirty1 & 0xe keeps only callback's
            // slot.
            CountdownText.Show(text, modifierValue, textColor, enabled, buttonDefaultsValue, shapeValue, boolValue,
                    numValue, bool2Value,
                    TextStyle.c(CDTypography.buttonLarge(MaterialTheme.a.c(startedComposer, MaterialTheme.b), startedComposer, 0), 0L, 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, textDecorationValue, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16773119, null), callbackValue, startedComposer,
                    dirty & 0xffffc7e, dirty1 & 0xe);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd moves past the group's existing content. The locals then take the raw
            // arguments so the restart lambda has values to capture.
            startedComposer.skipToGroupEnd();
            boolValue = bool;
            bool2Value = bool2;
            shapeValue = shape;
            numValue = num;
            textDecorationValue = textDecoration;
            callbackValue = callback;
        }
        // A non-null scope stores a lambda that calls this function again with the resolved values
        // and the original changed, changed1 and defaults. A null scope registers nothing.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // These copies exist because a lambda can capture only effectively final locals, and
            // the locals above are assigned on both branches.
            Modifier finalModifier = modifierValue;
            Color finalColor = colorValue;
            boolean finalEnabled = enabled;
            TextAlign finalButtonDefaults = buttonDefaultsValue;
            TextOverflow finalShape = shapeValue;
            Boolean finalBool = boolValue;
            Integer finalNum = numValue;
            Boolean finalBool2 = bool2Value;
            TextDecoration finalTextDecoration = textDecorationValue;
            Function1 finalCallback = callbackValue;
            scope.updateScope((scopeComposer, scopeChanged) -> recomposeCDButtonLarge(text, finalModifier, finalColor,
                    finalEnabled, finalButtonDefaults, finalShape, finalBool, finalNum, finalBool2,
                    finalTextDecoration, finalCallback, changed, changed1, defaults, (androidx.compose.runtime.Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Sets bit 0 in changed, which the next call hands to shouldExecute through dirty & 1. Both
     * flag words go through updateChangedFlags first. Unit is returned because the stored lambda
     * must produce a value.
     */
    private static final Unit recomposeCDButtonLarge(String text, Modifier modifier, Color color, boolean enabled,
            TextAlign buttonDefaults, TextOverflow shape, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration,
            Function1 callback, int changed, int changed1, int defaults, androidx.compose.runtime.Composer composer, int scopeChanged) {
        CDButtonLarge(text, modifier, color, enabled, buttonDefaults, shape, bool, num, bool2, textDecoration, callback,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same contract as CDButtonLarge, but starting from the buttonMedium typography style with its
     * own restart key 1181402173.
     */
    public static final void CDButtonMedium(String text, Modifier modifier, Color color, boolean enabled, TextAlign buttonDefaults,
            TextOverflow shape, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 callback, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(1181402173);
        // text is compared only when the caller's slot is empty. An unchanged string adds 2 and a
        // changed one adds 4.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        // An omitted modifier fills its whole slot with 0x30, so it counts as unchanged in the
        // skip test.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int colorDefault = defaults & 4;
        Color colorValue;
        if (colorDefault != 0) {
            dirty |= 0x180;
            colorValue = color;
        } else if ((changed & 0x180) == 0) {
            colorValue = color;
            dirty |= startedComposer.changed(color) ? 256 : 128;
        } else {
            colorValue = color;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changed(enabled) ? 2048 : 1024;
        }
        int buttonDefaultsDefault = defaults & 0x10;
        TextAlign buttonDefaultsValue;
        if (buttonDefaultsDefault != 0) {
            dirty |= 0x6000;
            buttonDefaultsValue = buttonDefaults;
        } else if ((changed & 0x6000) == 0) {
            buttonDefaultsValue = buttonDefaults;
            dirty |= startedComposer.changed(buttonDefaults) ? 16384 : 8192;
        } else {
            buttonDefaultsValue = buttonDefaults;
        }
        int shapeDefault = defaults & 0x20;
        if (shapeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startedComposer.changed(shape) ? 131072 : 65536;
        }
        int boolDefault = defaults & 0x40;
        if (boolDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startedComposer.changed(bool) ? 1048576 : 524288;
        }
        int numDefault = defaults & 0x80;
        if (numDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startedComposer.changed(num) ? 8388608 : 4194304;
        }
        int bool2Default = defaults & 0x100;
        if (bool2Default != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= startedComposer.changed(bool2) ? 67108864 : 33554432;
        }
        int textDecorationDefault = defaults & 0x200;
        if (textDecorationDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= startedComposer.changed(textDecoration) ? 536870912 : 268435456;
        }
        // callback's defaulted state fills dirty1 bits 1–2 with 6, because its slot does not fit
        // in dirty.
        int callbackDefault = defaults & 0x400;
        int dirty1;
        if (callbackDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startedComposer.changedInstance(callback) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Boolean bool2Value;
        Integer numValue;
        Function1 callbackValue;
        TextDecoration textDecorationValue;
        Boolean boolValue;
        TextOverflow shapeValue;
        // Runs the body unless nothing changed and the composer allows skipping
        if (startedComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Omitted arguments are resolved only when the body runs: Modifier.Companion for
            // modifier, Color.i(Color.b.g()) for colour, true for enabled, and null for the rest.
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (colorDefault != 0) {
                colorValue = Color.i(Color.b.g());
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            shapeValue = null;
            if (buttonDefaultsDefault != 0) {
                buttonDefaultsValue = null;
            }
            boolValue = null;
            if (shapeDefault == 0) {
                shapeValue = shape;
            }
            numValue = null;
            if (boolDefault == 0) {
                boolValue = bool;
            }
            bool2Value = null;
            if (numDefault == 0) {
                numValue = num;
            }
            if (bool2Default == 0) {
                bool2Value = bool2;
            }
            if (textDecorationDefault != 0) {
                textDecorationValue = null;
            } else {
                textDecorationValue = textDecoration;
            }
            if (callbackDefault != 0) {
                callbackValue = null;
            } else {
                callbackValue = callback;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1181402173, dirty, dirty1, "com.example.compose.text.CDButtonMedium (CDSpecial.kt:65)");
            }
            Color textColor;
            // A null colour skips the 16L check and leaves textColor null. The replace keys
            // -2104351529 and -2104351528 keep the two branches apart.
            if (colorValue == null) {
                startedComposer.startReplaceGroup(-2104351529);
                startedComposer.endReplaceGroup();
                textColor = null;
            } else {
                startedComposer.startReplaceGroup(-2104351528);
                long colorBits = colorValue.w();
                // A colour value of 16L is replaced by the theme's colour
                long resolvedColor = colorBits == 16L ? MaterialTheme.a.a(startedComposer, MaterialTheme.b).i() : colorBits;
                startedComposer.endReplaceGroup();
                textColor = Color.i(resolvedColor);
            }
            // The medium style is copied with textDecorationValue. The masks drop bit 0, the
            // colour slot and the textDecoration slot before the flags reach Show.
            CountdownText.Show(text, modifierValue, textColor, enabled, buttonDefaultsValue, shapeValue, boolValue,
                    numValue, bool2Value,
                    TextStyle.c(CDTypography.buttonMedium(MaterialTheme.a.c(startedComposer, MaterialTheme.b), startedComposer, 0), 0L, 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, textDecorationValue, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16773119, null), callbackValue, startedComposer,
                    dirty & 0xffffc7e, dirty1 & 0xe);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the raw arguments are kept so the restart lambda still has values to
            // capture.
            startedComposer.skipToGroupEnd();
            boolValue = bool;
            bool2Value = bool2;
            shapeValue = shape;
            numValue = num;
            textDecorationValue = textDecoration;
            callbackValue = callback;
        }
        // endRestartGroup closes the group opened with key 1181402173. Restart happens only if it
        // returns a scope.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            Color finalColor = colorValue;
            boolean finalEnabled = enabled;
            TextAlign finalButtonDefaults = buttonDefaultsValue;
            TextOverflow finalShape = shapeValue;
            Boolean finalBool = boolValue;
            Integer finalNum = numValue;
            Boolean finalBool2 = bool2Value;
            TextDecoration finalTextDecoration = textDecorationValue;
            Function1 finalCallback = callbackValue;
            scope.updateScope((scopeComposer, scopeChanged) -> recomposeCDButtonMedium(text, finalModifier, finalColor,
                    finalEnabled, finalButtonDefaults, finalShape, finalBool, finalNum, finalBool2,
                    finalTextDecoration, finalCallback, changed, changed1, defaults, (androidx.compose.runtime.Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Calls CDButtonMedium again with bit 0 forced in changed and with defaults unchanged, so
     * omitted arguments are filled in again on the next run.
     */
    private static final Unit recomposeCDButtonMedium(String text, Modifier modifier, Color color, boolean enabled,
            TextAlign buttonDefaults, TextOverflow shape, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration,
            Function1 callback, int changed, int changed1, int defaults, androidx.compose.runtime.Composer composer, int scopeChanged) {
        CDButtonMedium(text, modifier, color, enabled, buttonDefaults, shape, bool, num, bool2, textDecoration, callback,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same contract as CDButtonLarge, but starting from the buttonSmall typography style with
     * restart key -1073571859.
     */
    public static final void CDButtonSmall(String text, Modifier modifier, Color color, boolean enabled, TextAlign buttonDefaults,
            TextOverflow shape, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration, Function1 callback, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-1073571859);
        // text's slot is filled with 4 or 2 only when the caller passed 0 there.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int colorDefault = defaults & 4;
        Color colorValue;
        if (colorDefault != 0) {
            dirty |= 0x180;
            colorValue = color;
        } else if ((changed & 0x180) == 0) {
            colorValue = color;
            dirty |= startedComposer.changed(color) ? 256 : 128;
        } else {
            colorValue = color;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changed(enabled) ? 2048 : 1024;
        }
        int buttonDefaultsDefault = defaults & 0x10;
        TextAlign buttonDefaultsValue;
        if (buttonDefaultsDefault != 0) {
            dirty |= 0x6000;
            buttonDefaultsValue = buttonDefaults;
        } else if ((changed & 0x6000) == 0) {
            buttonDefaultsValue = buttonDefaults;
            dirty |= startedComposer.changed(buttonDefaults) ? 16384 : 8192;
        } else {
            buttonDefaultsValue = buttonDefaults;
        }
        int shapeDefault = defaults & 0x20;
        if (shapeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startedComposer.changed(shape) ? 131072 : 65536;
        }
        int boolDefault = defaults & 0x40;
        if (boolDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startedComposer.changed(bool) ? 1048576 : 524288;
        }
        int numDefault = defaults & 0x80;
        if (numDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startedComposer.changed(num) ? 8388608 : 4194304;
        }
        int bool2Default = defaults & 0x100;
        if (bool2Default != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= startedComposer.changed(bool2) ? 67108864 : 33554432;
        }
        int textDecorationDefault = defaults & 0x200;
        if (textDecorationDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= startedComposer.changed(textDecoration) ? 536870912 : 268435456;
        }
        // Bit 0x400 of defaults marks callback as omitted, and a defaulted callback becomes null
        // when the body runs.
        int callbackDefault = defaults & 0x400;
        int dirty1;
        if (callbackDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startedComposer.changedInstance(callback) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Boolean bool2Value;
        Integer numValue;
        Function1 callbackValue;
        TextDecoration textDecorationValue;
        Boolean boolValue;
        TextOverflow shapeValue;
        // Runs the body unless nothing changed and the composer allows skipping
        if (startedComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (colorDefault != 0) {
                colorValue = Color.i(Color.b.g());
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            shapeValue = null;
            if (buttonDefaultsDefault != 0) {
                buttonDefaultsValue = null;
            }
            boolValue = null;
            if (shapeDefault == 0) {
                shapeValue = shape;
            }
            numValue = null;
            if (boolDefault == 0) {
                boolValue = bool;
            }
            bool2Value = null;
            if (numDefault == 0) {
                numValue = num;
            }
            if (bool2Default == 0) {
                bool2Value = bool2;
            }
            if (textDecorationDefault != 0) {
                textDecorationValue = null;
            } else {
                textDecorationValue = textDecoration;
            }
            if (callbackDefault != 0) {
                callbackValue = null;
            } else {
                callbackValue = callback;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1073571859, dirty, dirty1, "com.example.compose.text.CDButtonSmall (CDSpecial.kt:94)");
            }
            Color textColor;
            // A null colour passes null to Show. Otherwise the 16L check runs inside the group
            // keyed 1842704200.
            if (colorValue == null) {
                startedComposer.startReplaceGroup(1842704199);
                startedComposer.endReplaceGroup();
                textColor = null;
            } else {
                startedComposer.startReplaceGroup(1842704200);
                long colorBits = colorValue.w();
                // A colour value of 16L is replaced by the theme's colour
                long resolvedColor = colorBits == 16L ? MaterialTheme.a.a(startedComposer, MaterialTheme.b).i() : colorBits;
                startedComposer.endReplaceGroup();
                textColor = Color.i(resolvedColor);
            }
            // buttonSmall of MaterialTheme.a.c(...) is copied with the decoration, and dirty &
            // 0xffffc7e and dirty1 & 0xe strip the slots for arguments not passed to Show as they
            // are.
            CountdownText.Show(text, modifierValue, textColor, enabled, buttonDefaultsValue, shapeValue, boolValue,
                    numValue, bool2Value,
                    TextStyle.c(CDTypography.buttonSmall(MaterialTheme.a.c(startedComposer, MaterialTheme.b), startedComposer, 0), 0L, 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, textDecorationValue, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16773119, null), callbackValue, startedComposer,
                    dirty & 0xffffc7e, dirty1 & 0xe);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the raw arguments in the locals that the restart lambda captures.
            startedComposer.skipToGroupEnd();
            boolValue = bool;
            bool2Value = bool2;
            shapeValue = shape;
            numValue = num;
            textDecorationValue = textDecoration;
            callbackValue = callback;
        }
        // A returned scope gets a lambda that reruns CDButtonSmall with the resolved values.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            Color finalColor = colorValue;
            boolean finalEnabled = enabled;
            TextAlign finalButtonDefaults = buttonDefaultsValue;
            TextOverflow finalShape = shapeValue;
            Boolean finalBool = boolValue;
            Integer finalNum = numValue;
            Boolean finalBool2 = bool2Value;
            TextDecoration finalTextDecoration = textDecorationValue;
            Function1 finalCallback = callbackValue;
            scope.updateScope((scopeComposer, scopeChanged) -> recomposeCDButtonSmall(text, finalModifier, finalColor,
                    finalEnabled, finalButtonDefaults, finalShape, finalBool, finalNum, finalBool2,
                    finalTextDecoration, finalCallback, changed, changed1, defaults, (androidx.compose.runtime.Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Forces bit 0 through changed | 1, runs both flag words through updateChangedFlags, and
     * returns Unit for the stored lambda.
     */
    private static final Unit recomposeCDButtonSmall(String text, Modifier modifier, Color color, boolean enabled,
            TextAlign buttonDefaults, TextOverflow shape, Boolean bool, Integer num, Boolean bool2, TextDecoration textDecoration,
            Function1 callback, int changed, int changed1, int defaults, androidx.compose.runtime.Composer composer, int scopeChanged) {
        CDButtonSmall(text, modifier, color, enabled, buttonDefaults, shape, bool, num, bool2, textDecoration, callback,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
