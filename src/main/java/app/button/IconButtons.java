/*
 * Draws a round icon button in two variants: PainterIconButton takes a Painter and
 * VectorIconButton takes an ImageVector, and their bodies match apart from the icon call. Each
 * builds a modifier chain of a dark-primary circular background, a 2dp circular border painted
 * with a five-colour gradient, and a 48dp size from SizeKt.o. It then emits one layout node with a
 * top-start box measure policy, whose child is a white icon aligned to the center. Change bits in
 * i decide whether the body runs or is skipped, and endRestartGroup registers a lambda that
 * recomposes the button with the same arguments.
 */
package app.button;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.graphics.vector.ImageVector;

import compose.theme.CDColors;

public abstract class IconButtons {
    /**
     * i carries Compose change bits. Bits 1-2 describe painter (4 changed, 2 unchanged, 0
     * unknown), bits 4-5 describe modifier (32 changed, 16 unchanged), and bit 0 forces the body
     * to run.
     */
    public static final void PainterIconButton(final Painter painter, final Modifier modifier, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(painter, "painter");
        Intrinsics.checkNotNullParameter(modifier, "modifier");

        // Every path below reaches endRestartGroup, which keeps this group balanced whether the
        // body runs or is skipped.
        Composer s = composer.startRestartGroup(568453057);
        // Only a slot the caller left at 0 is compared here; a slot already holding 2 or 4 is
        // copied unchanged. changedInstance compares the painter by identity, so a new Painter
        // object counts as a change.
        if ((i & 6) == 0) {
            i2 = (s.changedInstance(painter) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= s.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of each slot, and 18 means both slots are unchanged
        // with no forced run. For example, painter and modifier both unchanged gives 2 | 16 = 18,
        // which may skip; a changed painter gives 4 | 16 = 20, which runs.
        if (s.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(568453057, i2, -1, "example.developer.compose.button.CDIconButton (CDIconButton.kt:60)");
            }
            CDColors cDColors = CDColors.INSTANCE;
            // The CDColors getters take the composer, so they are read here inside the restart
            // group.
            Modifier BackgroundModifier = BackgroundKt.c(modifier, cDColors.getPrimaryDark(s, 6), RoundedCornerShapeKt.getCircleShape());
            float g = Dp.g(2);
            Brush.Companion companion = Brush.Companion;
            // The order silver, silver, white, silver, silver puts the single white stop in the
            // middle of the border gradient.
            Color[] brushBuffer = new Color[5];
            brushBuffer[0] = Color.i(cDColors.getSilver(s, 6));
            brushBuffer[1] = Color.i(cDColors.getSilver(s, 6));
            brushBuffer[2] = Color.i(cDColors.getWhite(s, 6));
            brushBuffer[3] = Color.i(cDColors.getSilver(s, 6));
            brushBuffer[4] = Color.i(cDColors.getSilver(s, 6));

            // Mask 14 (bits 1 to 3) marks the three arguments after the colour list as defaulted,
            // so the zeros passed in those positions are not used.
            Brush border = Brush.Companion.b(companion, CollectionsKt.listOf(brushBuffer), 0.0f, 0.0f, 0, 14, null);
            // The chain order is background, then the border drawn with the same circle shape,
            // then the 48dp size.
            Modifier defaultMinSize = SizeKt.o(BorderKt.border(BackgroundModifier, new BorderStroke(g, border, null), RoundedCornerShapeKt.getCircleShape()), Dp.g(48));

            Alignment.Companion androidx_compose_ui_Alignment__androidx_compose_ui_Alignment_Companion = Alignment.Companion;
            // TopStart is only the box's default child position; the icon overrides it with
            // align(Center).
            MeasurePolicy h = BoxKt.i(androidx_compose_ui_Alignment__androidx_compose_ui_Alignment_Companion.getTopStart(), false);
            // The key hash, the current locals and the modifier are captured before
            // startReusableNode, so they are read at this call's position in the composition.
            int a = ComposablesKt.getCurrentCompositeKeyHash(s, 0);
            CompositionLocalMap compositionContext = s.getCurrentCompositionLocalMap();
            Modifier then = ComposedModifierKt.e(s, defaultMinSize);

            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 androidx_compose_runtime_Composer__androidx_compose_runtime_Composer_o = companion2.getConstructor();
            // A node can only be emitted when the composer has an applier; otherwise
            // invalidApplier stops with an error.
            if (s.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            s.startReusableNode();
            // The factory from companion2.getConstructor() is used only on the branch where s.o() is true;
            // otherwise s.L() is called.
            if (s.getInserting()) {
                s.createNode(androidx_compose_runtime_Composer__androidx_compose_runtime_Composer_o);
            } else {
                s.useNode();
            }
            Composer androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a = Updater.a(s);
            Updater.b(androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a, h, companion2.getSetMeasurePolicy());
            Updater.b(androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a, compositionContext, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the remembered hash
            // differs, so a reused node with the same hash is not updated again.
            if (androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a.getInserting() || !Intrinsics.areEqual(androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a.rememberedValue(), a)) {
                androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a.updateRememberedValue(a);
                androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a.apply(a, setCompositeKeyHash);
            }

            Updater.b(androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a, then, companion2.getSetModifier());


            // (i2 & 14) forwards the painter's change bits into the icon's first slot, and 48
            // marks the constant content description as static.
            IconKt.a(painter, "", BoxScopeInstance.INSTANCE.align(Modifier.Companion, androidx_compose_ui_Alignment__androidx_compose_ui_Alignment_Companion.getCenter()), cDColors.getWhite(s, 6), s, (i2 & 14) | 48, 0);
            // This closes the node opened by startReusableNode; the icon is emitted between the
            // two calls so it becomes this node's child.
            s.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd keeps the slots from the previous composition, so the button is left
            // exactly as it was.
            s.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and then no lambda is
        // registered.
        ScopeUpdateScope z = s.endRestartGroup();
        if (z != null) {
            // The lambda captures the caller's original i rather than i2; the helper then sets bit
            // 0 so that the rerun executes instead of skipping.
            z.updateScope((scopeComposer, changed) -> callPainterIconButton(painter, modifier, i, (Composer) scopeComposer, (Integer) changed));
        }
    }

    /**
     * This builds the same button from an ImageVector, which is compared with changed (equality)
     * rather than with changedInstance.
     */
    public static final void VectorIconButton(final ImageVector imageVector, final Modifier modifier, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(imageVector, "imageVector");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer s2 = composer.startRestartGroup(-229075596);
        if ((i & 6) == 0) {
            i2 = (s2.changed(imageVector) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= s2.changed(modifier) ? 32 : 16;
        }
        if (s2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-229075596, i2, -1, "example.developer.compose.button.CDIconButton (CDIconButton.kt:23)");
            }
            CDColors cDColors = CDColors.INSTANCE;
            Modifier Background = BackgroundKt.c(modifier, cDColors.getPrimaryDark(s2, 6), RoundedCornerShapeKt.getCircleShape());
            float g = Dp.g(2);
            Brush.Companion companion = Brush.Companion;
            Color[] brushBuffer = new Color[5];
            brushBuffer[0] = Color.i(cDColors.getSilver(s2, 6));
            brushBuffer[1] = Color.i(cDColors.getSilver(s2, 6));
            brushBuffer[2] = Color.i(cDColors.getWhite(s2, 6));
            brushBuffer[3] = Color.i(cDColors.getSilver(s2, 6));
            brushBuffer[4] = Color.i(cDColors.getSilver(s2, 6));
            Brush border = Brush.Companion.b(companion, CollectionsKt.listOf(brushBuffer), 0.0f, 0.0f, 0, 14, null);
            Modifier defaultMinSize = SizeKt.o(BorderKt.border(Background, new BorderStroke(g, border, null), RoundedCornerShapeKt.getCircleShape()), Dp.g(48));

            Alignment.Companion androidx_compose_ui_Alignment__androidx_compose_ui_Alignment_Companion = Alignment.Companion;
            MeasurePolicy h = BoxKt.i(androidx_compose_ui_Alignment__androidx_compose_ui_Alignment_Companion.getTopStart(), false);
            int a = ComposablesKt.getCurrentCompositeKeyHash(s2, 0);
            CompositionLocalMap compositionContext = s2.getCurrentCompositionLocalMap();
            Modifier then = ComposedModifierKt.e(s2, defaultMinSize);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 androidx_compose_runtime_Composer__androidx_compose_runtime_Composer_o = companion2.getConstructor();
            if (s2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            s2.startReusableNode();
            if (s2.getInserting()) {
                s2.createNode(androidx_compose_runtime_Composer__androidx_compose_runtime_Composer_o);
            } else {
                s2.useNode();
            }
            Composer androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a = Updater.a(s2);
            Updater.b(androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a, h, companion2.getSetMeasurePolicy());
            Updater.b(androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a, compositionContext, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a.getInserting() || !Intrinsics.areEqual(androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a.rememberedValue(), a)) {
                androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a.updateRememberedValue(a);
                androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a.apply(a, setCompositeKeyHash);
            }

            Updater.b(androidx_compose_runtime_ComposerKt__androidx_compose_runtime_ComposerKt_a, then, companion2.getSetModifier());

            // The flag layout matches the painter icon call: the image's change bits are forwarded
            // and the content description is marked static.
            IconKt.b(imageVector, "", BoxScopeInstance.INSTANCE.align(Modifier.Companion, androidx_compose_ui_Alignment__androidx_compose_ui_Alignment_Companion.getCenter()), cDColors.getWhite(s2, 6), s2, (i2 & 14) | 48, 0);
            s2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            s2.skipToGroupEnd();
        }
        ScopeUpdateScope z = s2.endRestartGroup();
        if (z != null) {
            z.updateScope((scopeComposer, changed) -> callVectorIconButton(imageVector, modifier, i, (Composer) scopeComposer, (Integer) changed));
        }
    }

    /**
     * updateChangedFlags(changed | 1) keeps the caller's known slot states and adds the force bit
     * before re-entering VectorIconButton.
     */
    private static final Unit callVectorIconButton(ImageVector imageVector, Modifier modifier, int changed, Composer composer, int changed1) {
        VectorIconButton(imageVector, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unit.INSTANCE is returned because the restart callback has a Kotlin function type.
     */
    private static final Unit callPainterIconButton(Painter painter, Modifier modifier, int i, Composer composer, int changed1) {
        PainterIconButton(painter, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }


}
