/*
 * Builds a Compose screen that shows a heading above a row with one preview panel per ThemeChoice,
 * each panel drawn inside that theme, and reports the picked theme's name through onThemeSet.
 * SetThemeScreen lays out the heading and the row and creates one click lambda per theme.
 * ThemeSelectorView wraps each panel in CDTheme, and ThemeSelectorContent draws the panel's sample
 * letters and Choose button. Each of the two restartable functions registers a restart lambda so
 * the runtime can run it again through the public invoke helpers, which forward to the private
 * functions. Pressing Choose runs selectTheme, which passes the enum constant's name, such as
 * "Classic", to onThemeSet.
 */
package settheme;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.ui.ZIndexModifierKt;

import app.button.CdButtons;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import app.letters4.LetterRow;

import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;
import compose.theme.CDTheme;
import compose.theme.DarkColors;
import compose.theme.LightColors;

/**
 * Holds only static functions; being abstract, it is never instantiated.
 */
public abstract class SetThemeScreenKt {
    /**
     * Restart entry registered by SetThemeScreen's scope; the force argument is ignored and the
     * original changed flags are passed on.
     */
    public static Unit invokeSetThemeScreenRestart(Function1 onThemeSet, int changed, androidx.compose.runtime.Composer composer, int force) {
        return recomposeSetThemeScreen(onThemeSet, changed, composer, force);
    }

    /**
     * Target of the remembered letter-click lambda in ThemeSelectorContent; the tapped index is
     * discarded.
     */
    public static Unit invokeLetterClick(int index) {
        return ignoreLetterClick(index);
    }

    /**
     * Restart entry for ThemeSelectorView; defaults is forwarded unchanged, so a modifier that was
     * defaulted is defaulted again on the rerun.
     */
    public static Unit invokeThemeSelectorViewRestart(Function0 onClick, ThemeChoice theme, Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        return recomposeThemeSelectorView(onClick, theme, modifier, changed, defaults, composer, force);
    }

    /**
     * Body of the composable lambda handed to CDTheme, receiving the modifier and onClick captured
     * when ThemeSelectorView last ran.
     */
    public static Unit invokeThemeSelectorContent(Modifier modifier, Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        return ThemeSelectorContent(modifier, onClick, composer, changed);
    }

    /**
     * onThemeSet receives the chosen theme's name and must not be null, since the Kotlin parameter
     * check throws a NullPointerException otherwise.
     */
    public static final void SetThemeScreen(Function1 onThemeSet, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onThemeSet, "onThemeSet");
        // Opens a restart group under a fixed key so this function can be recomposed on its own;
        // endRestartGroup must close it on both the execute and the skip branch.
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(1348663473);
        int dirty;
        // Bits 1-2 of changed (mask 6) describe onThemeSet; when the caller left them zero, the
        // instance is compared here and 4 (changed) or 2 (same) is OR-ed in.
        if ((changed & 6) == 0) {
            dirty = changed | (startedComposer.changedInstance(onThemeSet) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The first argument is false only when the low two bits equal 2, that is, the callback
        // was found unchanged and the force bit is clear; e.g. changed = 0 with the same callback
        // gives dirty = 2 and allows a skip.
        if (startedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Trace start and end are both guarded by the same check, so they always pair up.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1348663473, dirty, -1,
                        "com.example.countdown.screens.settheme.SetThemeScreen (SetThemeScreen.kt:36)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = SizeKt.e(modifierCompanion, 0.0F, 1, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
            // The composite key hash for this position, narrowed from long to int, is written to
            // the node further down only when it differs from the remembered copy.
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap boxLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.e(startedComposer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 boxConstructor = nodeCompanion.a();
            // A node can be emitted only when an applier is present; invalidApplier fails the
            // composition otherwise.
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The box node is created while inserting on first composition; on later passes, the
            // existing node is reused in place.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(boxConstructor);
            } else {
                startedComposer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = Updater.a(startedComposer);
            Updater.b(boxUpdater, boxPolicy, nodeCompanion.e());
            Updater.b(boxUpdater, boxLocalMap, nodeCompanion.g());
            Function2 boxSetKeyHash = nodeCompanion.b();
            // The key hash setter runs only on insertion or when the hash changed, so unchanged
            // recompositions skip it.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            Updater.b(boxUpdater, boxMaterialized, nodeCompanion.f());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The same 16 (as dp) is passed to both padding calls around the heading.
            float spacing = 16;
            Modifier headingPadding = PaddingKt.r(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.g(spacing), 0.0F, 0.0F, 13, null);
            // The heading's brush runs from the dark theme's accent to the light theme's accent
            // whatever theme is active, and zIndex 1 draws it above its sibling row inside the
            // same box.
            androidx.compose.foundation.shape.RoundedCornerShape headingShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(androidx.compose.ui.unit.Dp.g(8));
            // Heading on a rounded gradient background
            CDHeadingKt.CDHeading("Pick a theme",
                    ZIndexModifierKt.zIndex(boxScope.b(PaddingKt.o(androidx.compose.foundation.BackgroundKt.b(headingPadding,
                    Brush.Companion.b(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.i(DarkColors.INSTANCE.getAccent()), Color.i(LightColors.INSTANCE.getAccent())}), 0.0F, 0.0F, 0, 14,
                    null), headingShape, 0.0F, 4, null), androidx.compose.ui.unit.Dp.g(24), androidx.compose.ui.unit.Dp.g(spacing)), alignment.m()), 1.0F), null, false, null, null,
                    null, null, null, null, null, startedComposer, 6, 0, 2044);
            // The row is the box's second child, emitted after the heading; its node stays open
            // until the first endNode below.
            Modifier rowModifier = SizeKt.e(modifierCompanion, 0.0F, 1, null);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.b(androidx.compose.foundation.layout.Arrangement.a.i(), alignment.l(), startedComposer, 0);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap rowLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e(startedComposer, rowModifier);
            Function0 rowConstructor = nodeCompanion.a();
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowConstructor);
            } else {
                startedComposer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = Updater.a(startedComposer);
            Updater.b(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Updater.b(rowUpdater, rowMaterialized, nodeCompanion.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A replace group wraps the loop so each theme's remembered lambda takes its own slot
            // in iteration order; the group ends before the row and box nodes are closed.
            startedComposer.startReplaceGroup(1297282964);
            // One selector per theme, sharing the row width equally
            for (ThemeChoice theme : (Iterable<ThemeChoice>) ThemeChoice.getEntries()) {
                // True only when the callback was compared and found to differ (value 4 in the
                // onThemeSet bits).
                boolean callbackChanged = (dirty & 0xe) == 4;
                // The non-short-circuit | makes changed() run on every iteration, keeping slot
                // reads in step. A new lambda is built when the theme ordinal or the callback
                // changed, or on first composition.
                boolean invalid = startedComposer.changed(theme.ordinal()) | callbackChanged;
                Object remembered = startedComposer.rememberedValue();
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Captures onThemeSet and this theme, so pressing Choose on the Dark panel
                    // calls onThemeSet("Dark").
                    remembered = (Function0) () -> selectTheme(onThemeSet, theme);
                    startedComposer.updateRememberedValue(remembered);
                }
                // Passes 0 for changed and defaults, so ThemeSelectorView compares every argument
                // itself and uses the supplied modifier.
                ThemeSelectorView((Function0) remembered, theme, RowScope.b(rowScope, SizeKt.c(Modifier.Companion, 0.0F, 1, null), 1.0F, false, 2, null), startedComposer, 0, 0);
            }
            startedComposer.endReplaceGroup();
            // The first endNode closes the row and the second closes the box, the reverse of their
            // start order.
            startedComposer.endNode();
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and not forced, so the whole group, nodes included, is kept as it
            // is.
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed. The registered
        // lambda reruns the screen with the original changed flags.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, force) -> invokeSetThemeScreenRestart(onThemeSet, changed, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Click action for one panel; it reports the enum constant's name, e.g. "Classic", not its
     * ordinal.
     */
    private static final Unit selectTheme(Function1 onThemeSet, ThemeChoice theme) {
        onThemeSet.invoke(theme.name());
        return Unit.INSTANCE;
    }

    /**
     * OR-ing 1 sets the force bit, and updateChangedFlags adjusts the remaining bits before
     * SetThemeScreen runs again.
     */
    private static final Unit recomposeSetThemeScreen(Function1 onThemeSet, int changed, androidx.compose.runtime.Composer composer, int force) {
        SetThemeScreen(onThemeSet, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders one selectable panel for theme inside CDTheme; value 4 in defaults means no modifier
     * was supplied.
     */
    private static final void ThemeSelectorView(Function0 onClick, ThemeChoice theme, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(1924202119);
        int dirty;
        // Dirty layout: bits 1-2 for onClick (2 same, 4 changed), bits 4-5 for theme (16 same, 32
        // changed, compared by ordinal), bits 7-8 for modifier (128 same, 256 changed).
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changed(theme.ordinal()) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        // A defaulted modifier gets both of its bits set (0x180) instead of being compared, and is
        // replaced by Modifier.Companion inside the body.
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changed(modifier) ? 256 : 128;
        }
        int noChange = 0;
        // 0x93 keeps the force bit and the low bit of each parameter pair; 146 (2+16+128) means
        // all three parameters were found unchanged, the only case in which the group may skip.
        if (startedComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1924202119, dirty, -1,
                        "com.example.countdown.screens.settheme.ThemeSelectorView (SetThemeScreen.kt:78)");
            }
            // 1 only when the theme bits read 32 (changed); otherwise noChange, 0.
            int themeChanged = (dirty & 0x70) == 32 ? 1 : noChange;
            Object remembered = startedComposer.rememberedValue();
            // The name lambda is rebuilt on first composition or when the theme changed, so
            // CDTheme sees a new instance only then; for Dark it yields "Dark".
            if (themeChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> themeName(theme);
                startedComposer.updateRememberedValue(remembered);
            }
            // Final copy of modifier, taken after the default substitution, so the content lambda
            // can capture it.
            Modifier contentModifier = modifier;
            // Preview the content inside the theme being offered
            CDTheme.CDTheme((Function0) remembered,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(520044683, true,
                    (Function2) (nextComposer, force) -> invokeThemeSelectorContent(contentModifier, onClick, (androidx.compose.runtime.Composer) nextComposer, (Integer) force), startedComposer, 54), startedComposer,
                    48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // Copy for the restart lambda. It may already hold Modifier.Companion, and defaults is
        // passed along too, so the next run substitutes the default again.
        Modifier restartModifier = modifier;
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, force) -> invokeThemeSelectorViewRestart(onClick, theme, restartModifier, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Panel content: a column with a gradient background, three sample letters, a spacer and a
     * Choose button wired to onClick. It has no restart group of its own, and skipping depends
     * only on changed & 3.
     */
    private static final Unit ThemeSelectorContent(Modifier modifier, Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(520044683, changed, -1,
                        "com.example.countdown.screens.settheme.ThemeSelectorView.<anonymous> (SetThemeScreen.kt:80)");
            }
            Brush.Companion brushCompanion = Brush.Companion;
            // Three-stop gradient: the start colour, then the end colour twice. All three are
            // composable reads of CDColors, made inside the enclosing CDTheme.
            Color[] gradientColors = new Color[3];
            CDColors colors = CDColors.INSTANCE;
            int stable = CDColors.$stable;
            gradientColors[0] = Color.i(colors.getGradientStart(composer, stable));
            gradientColors[1] = Color.i(colors.getGradientEnd(composer, stable));
            gradientColors[2] = Color.i(colors.getGradientEnd(composer, stable));
            // The gradient background is added to the modifier passed down from the row.
            Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.b(modifier, Brush.Companion.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null),
                    null, 0.0F, 6, null);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.a.d();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The column node is set up the same way as the box and the row in SetThemeScreen:
            // created while inserting, reused otherwise, with the key hash written only when it
            // changes.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), composer, 6);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnConstructor = nodeCompanion.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, nodeCompanion.e());
            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.b(columnUpdater, columnMaterialized, nodeCompanion.f());
            androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // "ABC" becomes the char list [A, B, C], shown as a fixed sample in every panel.
            List sampleLetters = kotlin.text.StringsKt.toList("ABC");
            Object remembered = composer.rememberedValue();
            // Remembered with no keys, because the lambda captures nothing; one instance per panel
            // lasts for the whole composition.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = (Function1) index -> invokeLetterClick((Integer) index);
                composer.updateRememberedValue(remembered);
            }
            Function1 onLetterClick = (Function1) remembered;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            LetterRow.letterRow(sampleLetters, onLetterClick, false, 0L, columnScope.c(modifierCompanion, alignment.g()), composer, 48, 12);
            SpacerKt.a(SizeKt.h(modifierCompanion, androidx.compose.ui.unit.Dp.g(24)), composer, 6);
            // The Choose button is the panel's only path to onClick, which leads to selectTheme
            // for this panel's theme.
            CdButtons.CdButton("Choose", columnScope.c(modifierCompanion, alignment.g()), null, null, false, false, false, null, onClick, composer, 6, 252);
            // Closes the column node started above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Taps on the sample letters have no effect; returning Unit satisfies the Function1 contract.
     */
    private static final Unit ignoreLetterClick(int index) {
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern as SetThemeScreen: the force bit is set via changed | 1, and defaults
     * is kept.
     */
    private static final Unit recomposeThemeSelectorView(Function0 onClick, ThemeChoice theme, Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int force) {
        ThemeSelectorView(onClick, theme, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Supplies CDTheme with the theme's enum name, e.g. "Classic".
     */
    private static final String themeName(ThemeChoice theme) {
        return theme.name();
    }
}
