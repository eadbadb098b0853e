/*
 * Renders the stats upsell screen as a composable: a full-screen box holding a dismiss button and,
 * aligned inside it, a row with an image and a column of title, message and continue button. Text
 * comes from viewData, and the two callbacks are handed to the buttons. Change flags from the
 * caller decide whether the body runs or the group is skipped. A restart scope lets the runtime
 * call render again with the same arguments. Layout nodes open in the order box, row, column and
 * are closed by three endNode calls in reverse.
 */
package upgradeview;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.paywall.PaywallState;

import app.button.CdButtons;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import resources.Drawables;
import resources.Strings;

import compose.theme.CDColors;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import kotlin.collections.CollectionsKt;

public abstract class UpsellContentKt {
    public static final void render(PaywallState.StatsUpsell viewData, Function0 onContinueClick, Function0 onDismissClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(onContinueClick, "onContinueClick");
        Intrinsics.checkNotNullParameter(onDismissClick, "onDismissClick");
        Composer composer = $composer.startRestartGroup(-853847151);
        // $changed holds one slot per parameter, selected by masks 6, 0x30 and 0x180. A zero slot
        // means the caller gave no change state, so the composer is asked instead: 4 changed or 2
        // unchanged for viewData, 32 or 16 for onContinueClick, 256 or 128 for onDismissClick.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(viewData) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(onContinueClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(onDismissClick) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the unchanged bits of all three slots, and 146 is 2|16|128. With
        // all three unchanged and no force, the masked value is 146, so skipToGroupEnd runs. If
        // viewData changed, the value is 4|16|128 = 148, masked to 144, so the body executes.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-853847151, $dirty, -1,
                        "com.example.premium.feature.view.UgradeScreenStatsUpsellContent (UpgradeScreenStatsUpsellContent.kt:41)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = SizeKt.e(modifier, 0.0F, 1, null);
            Brush.Companion brush = Brush.Companion;
            // Three colors come from the theme: the start color, then the end color in both slots
            // 1 and 2.
            Color[] colors = new Color[3];
            CDColors themeColors = CDColors.INSTANCE;
            int stable = CDColors.$stable;
            colors[0] = Color.boxImpl(themeColors.getGradientStart(composer, stable));
            colors[1] = Color.boxImpl(themeColors.getGradientEnd(composer, stable));
            colors[2] = Color.boxImpl(themeColors.getGradientEnd(composer, stable));
            Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.b(boxModifier, Brush.Companion.g(brush, CollectionsKt.listOf(colors), 0.0F, 0.0F, 0, 14, null),
                    null, 0.0F, 6, null);

            // Box filling the screen with the gradient background
            Alignment.Companion alignment = Alignment.Companion;
            // Each of the three layouts repeats one emit sequence. It captures a measure policy,
            // the composite key hash, the current composition locals and the materialized
            // modifier. It then creates a node when inserting, or reuses the existing one, and
            // sets the node's fields through the updater.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.e(composer, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 boxFactory = node.a();
            // Emitting nodes needs an applier, so invalidApplier is called when there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.wrap(composer);
            Updater.set(boxUpdater, boxPolicy, node.e());
            Updater.set(boxUpdater, boxLocals, node.g());
            Function2 boxSetKeyHash = node.b();
            // The key hash is written only on insert or when it differs from the remembered value,
            // so an unchanged node skips the setter.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            Updater.set(boxUpdater, boxMaterialized, node.f());
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The dismiss button is the box's first child, emitted before the row. The shift moves
            // onDismissClick's slot (0x380) up 18 bits to 0xE000000, the slot of the button's
            // ninth argument, where onDismissClick is passed.
            CdButtons.tertiaryButton(StringResources_androidKt.stringResource(Strings.dismissLabel, composer, 0), null, PainterResources_androidKt.painterResource(Drawables.dismissIcon, composer, 0), null, false, false, false, null, onDismissClick,
                    composer, $dirty << 18 & 0xe000000, 250);

            // Row holding the image and the text column
            Modifier rowAligned = boxScope.align(modifier, alignment.e());
            // 16 is reused as the dp value for the row, title and button padding and for both
            // rounded shapes on the image.
            float padding = 16;
            Modifier rowModifier = PaddingKt.n(rowAligned, Dp.of(padding));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.i(), alignment.l(), composer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
            Function0 rowFactory = node.a();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.wrap(composer);
            Updater.set(rowUpdater, rowPolicy, node.e());
            Updater.set(rowUpdater, rowLocals, node.g());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Updater.set(rowUpdater, rowMaterialized, node.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The image uses a 192 dp value and is clipped and bordered with the same 16 dp
            // rounded shape, plus a 3 dp theme border brush.
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.statsImage, composer, 0), "",
                    rowScope.align(BorderKt.border(ClipKt.clip(SizeKt.o(modifier, Dp.of(192)), RoundedCornerShapeKt.RoundedCornerShape(Dp.of(padding))), Dp.of(3), themeColors.getBorderGradient(composer, stable),
                    RoundedCornerShapeKt.RoundedCornerShape(Dp.of(padding))), alignment.i()), null, null, 0.0F, null, composer, 48, 120);

            // Column with the title, the message and the continue button
            Modifier columnModifier = SizeKt.u(PaddingKt.p(modifier, Dp.of(padding), 0.0F, 2, null), 0.0F, Dp.of(384), 1, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.j(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            Function0 columnFactory = node.a();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.wrap(composer);
            Updater.set(columnUpdater, columnPolicy, node.e());
            Updater.set(columnUpdater, columnLocals, node.g());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.set(columnUpdater, columnMaterialized, node.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Title, message and call-to-action text are read from viewData on every run of the
            // body.
            String title = viewData.getTitle();
            Modifier titleModifier = PaddingKt.n(columnScope.align(modifier, alignment.g()), Dp.of(padding));
            TextAlign.Companion textAlign = TextAlign.Companion;
            CDHeadingKt.CDHeading(title, titleModifier, null, false, TextAlign.box(textAlign.a()), null, null, 1, null, null, null, composer, 12582912, 0, 1900);
            String message = viewData.getMessage();
            Modifier messageModifier = columnScope.align(modifier, alignment.g());
            // 32 dp goes on the start, end and bottom of the message, and 0 on top.
            float messagePadding = 32;
            float start = Dp.of(messagePadding);
            float end = Dp.of(messagePadding);
            BodyText.CDBody(message, PaddingKt.q(messageModifier, start, Dp.of(0), end, Dp.of(messagePadding)), null, false, false, TextAlign.box(textAlign.a()), null, null,
                    null, null, null, null, composer, 0, 0, 4060);
            // A shift of 21 moves onContinueClick's slot (0x70) to 0xE000000, the slot of the
            // ninth argument, where the button receives onContinueClick.
            CdButtons.primaryButton(viewData.getCta(), SizeKt.u(PaddingKt.n(columnScope.align(modifier, alignment.g()), Dp.of(padding)), Dp.of(180), 0.0F, 2, null), null, null, false,
                    false, false, null, onContinueClick, composer, $dirty << 21 & 0xe000000, 252);
            // Closes the column, then the row, then the box, matching the three startReusableNode
            // calls.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this group; otherwise it registers
        // a lambda that calls render again with this call's viewData and callbacks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, force) -> render$lambda$0(viewData, onContinueClick, onDismissClick, $changed, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * Calls render with the captured arguments and $changed | 1; bit 0 forces the body to run
     * rather than skip.
     */
    private static final Unit render$lambda$0(PaywallState.StatsUpsell viewData, Function0 onContinueClick, Function0 onDismissClick, int $changed, Composer $composer, int $force) {
        render(viewData, onContinueClick, onDismissClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
