/*
 * Draws the numbers game's settings panel in Jetpack Compose: a full-screen gradient column
 * holding a close button and one chain-mode toggle row. numbersSettingScreen reads the chain-mode
 * flag from GameState.Settings and sends input to the GameListener: the button calls onReveal and
 * the switch calls onChainModeChanged, each through a function reference remembered in the
 * composition. settingsToggleItemView lays out heading and body text beside a switch. Both
 * functions use Compose's changed-flag bits to skip work when their inputs are unchanged, and both
 * register a restart lambda so the runtime can rerun them on their own.
 */
package numbers.view;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.SwitchDefaults;
import androidx.compose.material.SwitchKt;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.button.CdButtons;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;
import compose.theme.CDColors;

import countdown.R;
import countdown.ui.GameListener;
import countdown.ui.GameState;

import androidx.compose.ui.graphics.Brush;

public abstract class NumbersSettingsScreenKt {
    /**
     * $changed packs what the caller knows about each argument into 3-bit slots above a low force
     * bit: viewData uses bits 1-3 and callbacks uses bits 4-6.
     */
    public static final void numbersSettingScreen(final GameState.Settings viewData, final GameListener callbacks, androidx.compose.runtime.Composer $composer, final int $changed) {
        int $dirty = $changed;
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(2135161358);
        // Bits 1-2 clear means the caller gave no information about viewData, so it is compared
        // with the stored value: 4 marks it changed, 2 unchanged.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(viewData) ? 4 : 2) | $changed;
        }
        // Bit 0x40 chooses the comparison for callbacks: changed (equality) when clear,
        // changedInstance (identity) when set; 32 then marks it changed and 16 unchanged.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 32 : 16;
        }
        // Example: the caller passes 0 and neither argument changed, so $dirty = 2 | 16 = 18 and
        // 18 & 0x13 = 18, which lets the body be skipped; if viewData changed, $dirty = 4 | 16 =
        // 20 and 20 & 0x13 = 16, so the body runs. The force bit is inside 0x13, so setting it
        // always makes the body run.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2135161358, $dirty, -1,
                        "example.countdown.screens.numbers.view.NumbersSettingScreen (NumbersSettingsScreen.kt:30)");
            }
            Modifier modifierFillMaxSize = SizeKt.e(Modifier.Companion, 0.0F, 1, null);
            Brush.Companion brushCompanion = Brush.Companion;
            // Three colours with the end colour repeated; the list is spread evenly, so start
            // fades to end over the first half and the second half stays the end colour.
            androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[3];
            CDColors colors = CDColors.INSTANCE;
            int colorsStable = CDColors.$stable;
            gradientColors[0] = androidx.compose.ui.graphics.Color.i(colors.getGradientStart(composer, colorsStable));
            gradientColors[1] = androidx.compose.ui.graphics.Color.i(colors.getGradientEnd(composer, colorsStable));
            gradientColors[2] = androidx.compose.ui.graphics.Color.i(colors.getGradientEnd(composer, colorsStable));
            // The background comes before the system-bar and keyboard insets, so the gradient
            // fills the whole screen while the children sit inside those insets. Mask 6 leaves the
            // background's last two parameters at their defaults, and mask 14 does the same for
            // the gradient's last three.
            Modifier modifierBackground = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.b(modifierFillMaxSize,
                    Brush.Companion.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null)));
            androidx.compose.ui.layout.MeasurePolicy measurePolicyColumn = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.j(), androidx.compose.ui.Alignment.Companion.k(), composer, 0);
            int group = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.e(composer, modifierBackground);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = companion.a();
            // invalidApplier is reached only when the composer has no applier to attach the new
            // node to.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the Column node; it is paired with composer.endNode below, and everything
            // emitted in between becomes a child of the column.
            composer.startReusableNode();
            // A first composition builds the node from the factory; a recomposition reuses the
            // node that already exists.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer $composer2 = Updater.a(composer);
            Updater.b($composer2, measurePolicyColumn, companion.e());
            Updater.b($composer2, currentCompositionLocalMap, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            // The composite key hash is written only on insert or when it differs from the
            // remembered value, so unchanged recompositions skip the apply call.
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), group)) {
                $composer2.updateRememberedValue(group);
                $composer2.apply(group, setCompositeKeyHash);
            }
            Updater.b($composer2, modifierMaterialized, companion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String strStringResource = androidx.compose.ui.res.StringResources_androidKt.a(R.string.back_button__content_description, composer, 6);
            androidx.compose.ui.graphics.painter.Painter painterPainterResource = androidx.compose.ui.res.PainterResources_androidKt.c(R.drawable.ic_baseline_close_24, composer, 6);
            // Keeps only the callbacks slot (bits 4-6) of $dirty; a value of 32 there means
            // callbacks was found changed.
            int callbacksDirty = $dirty & 0x70;
            // A new reference is needed when callbacks changed, or when identity flag 0x40 is set
            // and changedInstance reports a different instance.
            int callbacksChanged = callbacksDirty != 32 && (($dirty & 0x40) == 0 || !composer.changedInstance(callbacks)) ? 0 : 1;
            Object value = composer.rememberedValue();
            // getEmpty() is the marker for a slot that was never filled, so the first composition
            // always builds the reference.
            if (callbacksChanged != 0 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Reference to callbacks::onHideSettings
                final class HideSettingsReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
                    HideSettingsReference(Object receiver) {
                        // The owner class, name and JVM descriptor describe the target method and
                        // must agree with the call made in hideSettings.
                        super(0, receiver, GameListener.class, "onReveal", "onReveal()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        hideSettings();
                        return Unit.INSTANCE;
                    }

                    public final void hideSettings() {
                        ((GameListener) this.receiver).onReveal();
                    }
                }
                // Remembering the reference keeps the same instance across recompositions, so the
                // button receives an unchanged lambda until callbacks is replaced.
                value = new HideSettingsReference(callbacks);
                composer.updateRememberedValue(value);
            }
            // Mask 250 (0b11111010) leaves arguments 1 and 3-7, the nulls and falses, at their
            // defaults; only the text, the icon and the remembered Function0 are supplied.
            CdButtons.tertiaryButton(strStringResource, null, painterPainterResource, null, false, false, false, null, (kotlin.jvm.functions.Function0) value, composer, 0, 250);
            boolean zChainModeEnabled = viewData.getChainModeEnabled();
            // This repeats the test above for a second remembered slot: each rememberedValue call
            // reads the next slot, so the two references are stored independently.
            int callbacksChanged2 = callbacksDirty != 32 && (($dirty & 0x40) == 0 || !composer.changedInstance(callbacks)) ? 0 : 1;
            Object value2 = composer.rememberedValue();
            if (callbacksChanged2 != 0 || value2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Reference to callbacks::onSetChainMode
                final class SetChainModeReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
                    SetChainModeReference(Object receiver) {
                        super(1, receiver, GameListener.class, "onChainModeChanged", "onChainModeChanged(Z)V", 0);
                    }

                    @Override
                    public Object invoke(Object enabled) {
                        setChainMode((Boolean) enabled);
                        return Unit.INSTANCE;
                    }

                    public final void setChainMode(boolean enabled) {
                        ((GameListener) this.receiver).onChainModeChanged(enabled);
                    }
                }
                value2 = new SetChainModeReference(callbacks);
                composer.updateRememberedValue(value2);
            }
            // 54 = 6 | 48 fills the flag slots of the two literal strings, so
            // settingsToggleItemView never compares title or body and counts both as unchanged in
            // its skip test.
            settingsToggleItemView("Chain mode", "The numbers you create stay selected until you tap them again", zChainModeEnabled, (Function1) value2, composer,
                    54);
            // Closes the Column node; without it, the nodes that follow would stay nested inside
            // the column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so this group keeps its previous output.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the lambda stored in it reruns this function with
        // the same arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> numbersSettingScreenRestart(viewData, callbacks, $changed, (androidx.compose.runtime.Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit numbersSettingScreenRestart(GameState.Settings viewData, GameListener callbacks, int $changed, androidx.compose.runtime.Composer composer, int i) {
        // Setting the low bit forces the rerun: with bit 0 set, $dirty & 0x13 can never equal 18,
        // so the body always executes.
        int $force = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        numbersSettingScreen(viewData, callbacks, composer, $force);
        return Unit.INSTANCE;
    }

    /**
     * Its four arguments use flag slots at bits 1-3, 4-6, 7-9 and 10-12; the row holds a text
     * column and then a switch.
     */
    public static final void settingsToggleItemView(final String title, final String body, final boolean checked, final Function1 onChanged, androidx.compose.runtime.Composer $composer, final int $changed) {
        int $dirty = $changed;
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1671056075);
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(body) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(checked) ? 256 : 128;
        }
        // onChanged is always compared by identity; across the four tests, each slot gets its
        // changed flag (4, 32, 256, 2048) or its unchanged flag (2, 16, 128, 1024).
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onChanged) ? 2048 : 1024;
        }
        // 0x493 selects the force bit and the low flag bit of each slot, and 1170 = 2 + 16 + 128 +
        // 1024 means all four are unchanged with no force. When called with 54, title and body
        // already supply 2 and 16, so only checked and onChanged decide whether the body runs.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1671056075, $dirty, -1,
                        "example.countdown.screens.numbers.view.SettingsToggleItemView (NumbersSettingsScreen.kt:66)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierFillMaxWidth = PaddingKt.n(SizeKt.g(modifierCompanion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.g(32));
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.foundation.layout.Arrangement.Horizontal spaceBetween = arrangement.i();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy measurePolicyRow = RowKt.b(spaceBetween, alignment.l(), composer, 0);
            int group = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.e(composer, modifierFillMaxWidth);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = companion.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer $composer2 = Updater.a(composer);
            Updater.b($composer2, measurePolicyRow, companion.e());
            Updater.b($composer2, currentCompositionLocalMap, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), group)) {
                $composer2.updateRememberedValue(group);
                $composer2.apply(group, setCompositeKeyHash);
            }
            Updater.b($composer2, modifierMaterialized, companion.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Mask 11 (0b1011) leaves the first, second and fourth padding values at their
            // defaults, so only the third, 16 dp, is passed explicitly.
            Modifier modifierPadding = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(16), 0.0F, 11, null);
            // The text column is a second node nested inside the row and is built with the same
            // node sequence as the row.
            androidx.compose.ui.layout.MeasurePolicy measurePolicyColumn = ColumnKt.a(arrangement.j(), alignment.k(), composer, 0);
            int group2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized2 = ComposedModifierKt.e(composer, modifierPadding);
            kotlin.jvm.functions.Function0 constructor2 = companion.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer $composer3 = Updater.a(composer);
            Updater.b($composer3, measurePolicyColumn, companion.e());
            Updater.b($composer3, currentCompositionLocalMap2, companion.g());
            Function2 setCompositeKeyHash2 = companion.b();
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), group2)) {
                $composer3.updateRememberedValue(group2);
                $composer3.apply(group2, setCompositeKeyHash2);
            }
            Updater.b($composer3, modifierMaterialized2, companion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // $dirty & 0xe passes title's flag slot through as heading5's first slot; mask 2046
            // leaves its ten trailing arguments at their defaults.
            CDHeadingKt.heading5(title, null, null, false, null, null, null, null, null, null, null, composer, $dirty & 0xe, 0, 2046);
            // Shifting right by 3 moves body's slot (bits 4-6) down to bits 1-3 for CDBody's first
            // argument; 4094 leaves its eleven trailing arguments at their defaults.
            BodyText.CDBody(body, null, null, false, false, null, null, null, null, null, null, null, composer, $dirty >> 3 & 0xe, 0, 4094);
            // Ends the text column first, so the switch that follows is the row's second child and
            // not a third item in the column.
            composer.endNode();
            SwitchDefaults switchDefaults = SwitchDefaults.a;
            CDColors colors = CDColors.INSTANCE;
            int colorsStable = CDColors.$stable;
            // Shifting right by 6 moves checked and onChanged (bits 7-12) to bits 1-6, the first
            // two slots of the switch call, and 28 leaves its third to fifth arguments at their
            // defaults. The colours call passes the tile-selected colour twice and leaves the
            // other eight at their defaults with mask 1020.
            SwitchKt.a(checked, onChanged, null, false, null,
                    switchDefaults.a(colors.getTileSelected(composer, colorsStable), colors.getTileSelected(composer, colorsStable), 0.0F, 0L, 0L, 0.0F, 0L, 0L, 0L, 0L, composer, 0, SwitchDefaults.b, 1020), composer,
                    $dirty >> 6 & 0x7e, 28);
            // Closes the Row node opened before the text column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> settingsToggleItemViewRestart(title, body, checked, onChanged, $changed, (androidx.compose.runtime.Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit settingsToggleItemViewRestart(String title, String body, boolean checked, Function1 onChanged, int $changed, androidx.compose.runtime.Composer $composer, int $force) {
        androidx.compose.runtime.Composer $composer2 = $composer;
        // The low bit forces the rerun: with bit 0 set, $dirty & 0x493 can never equal 1170.
        int $force2 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        settingsToggleItemView(title, body, checked, onChanged, $composer2, $force2);
        return Unit.INSTANCE;
    }
}
