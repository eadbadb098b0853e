/*
 * Draws the card for the present challenge and picks one of four looks from the kind of
 * PresentChallenge passed in. presentChallengeView dispatches to placeHolderView, or to the open,
 * paused or completed content. Each of those three stacks a type-specific background image under a
 * column that holds a top row and a bottom strip. The open and paused cards are built the same way
 * and differ only in the button label. The completed card swaps the dotted marker for an icon and
 * the button for a result row. Every composable here follows the same restart-group protocol:
 * compute dirty flags, skip when inputs are unchanged, and register a lambda that calls itself
 * again.
 */
package challengelist.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

import app.challenge.Difficulty;

import androidx.compose.material.IconKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.challenge.ui.PresentChallenge;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.PathEffect;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.ui.text.BodyText;
import app.ui.text.CDSpecialKt;

import compose.theme.CDColors;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;

/**
 * Static holder for the composables. It keeps no state of its own, so every value reaches the
 * functions through their parameters or the Composer.
 */
public abstract class PresentChallengeViewKt {
    /**
     * changed packs three bits per parameter after a force bit in bit 0: data uses bits 1-3 and
     * modifier uses bits 4-6. In changed2, the value 2 means the caller left modifier out, and the
     * function then falls back to Modifier.Companion.
     */
    public static final void presentChallengeView(final PresentChallenge data, Modifier modifier, Composer composer, final int changed, final int changed2) {
        Modifier modifier2;

        Composer composer2;

        Intrinsics.checkNotNullParameter(data, "data");
        // The fixed key identifies this group in the slot table. Every path, including the skip
        // path, reaches endRestartGroup below, which keeps the group balanced.
        Composer $composer = composer.startRestartGroup(182648929);
        int dirty;
        // When the caller reports nothing about data (bits 1-2 are zero), the Composer compares it
        // with the last value. The result is 4 when data differs and 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When modifier was defaulted, its slot is set to 48, so it never counts as changed. With
        // data the same, dirty & 19 is (48 | 2) & 19 = 18, and the body may be skipped.
        int i = changed2 & 2;
        if (i != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // The body may be skipped only when both slots read "same" and the force bit is clear. For
        // example, data 2 plus modifier 16 gives 18 & 19 = 18, so it is skipped; data 4 plus
        // modifier 16 gives 20 & 19 = 16, so it runs.
        if (!$composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            $composer.skipToGroupEnd();
            // On the skip path no new node is emitted, so the raw argument is kept only for the
            // restart lambda.
            modifier2 = modifier;
            composer2 = $composer;
        } else {
            // The default is resolved only in the branch that composes, which is where the value
            // is actually used.
            modifier2 = i != 0 ? Modifier.Companion : modifier;
            // Tracing is bracketed by the matching traceEventEnd further down and costs nothing
            // when no trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(182648929, dirty, -1, "uk.co.example.countdown.screens.challengelist.view.PresentChallengeView (PresentChallengeView.kt:52)");
            }
            // Each kind gets its own replace group with a distinct key. A change from one kind to
            // another therefore replaces the subtree instead of reusing slots laid out for a
            // different shape.
            if (data instanceof PresentChallenge.Available) {
                $composer.startReplaceGroup(-429082638);
                // Masking with 112 forwards only modifier's bits, since the child has modifier in
                // the same second slot. Its data slot arrives as 0, so the child checks the cast
                // value itself.
                openChallengeContent((PresentChallenge.Available) data, modifier2, $composer, (dirty & 112));
                $composer.endReplaceGroup();
            } else {
                if (Intrinsics.areEqual(data, PresentChallenge.PlaceHolder.INSTANCE)) {
                    $composer.startReplaceGroup(-568025680);
                    // placeHolderView takes modifier as its first parameter, so modifier's bits
                    // move down one slot. For example, dirty 32 (modifier changed) >> 3 = 4, and 4
                    // & 14 = 4, which is "changed" in slot 0. The trailing 0 means no defaults.
                    UpcomingChallengeViewKt.placeHolderView(modifier2, $composer, (dirty >> 3) & 14, 0);
                    $composer.endReplaceGroup();
                } else {
                    if (data instanceof PresentChallenge.Paused) {
                        $composer.startReplaceGroup(-428802863);
                        pausedChallengeContent((PresentChallenge.Paused) data, modifier2, $composer, (dirty & 112));
                        $composer.endReplaceGroup();
                    } else {
                        if (data instanceof PresentChallenge.Completed) {
                            $composer.startReplaceGroup(-428644050);
                            completedChallengeContent((PresentChallenge.Completed) data, modifier2, $composer, (dirty & 112));
                            $composer.endReplaceGroup();
                        } else {
                            // No branch matched. An empty group is opened and closed, then
                            // NoWhenBranchMatchedException is thrown, so any further
                            // PresentChallenge kind needs its own branch above.
                            $composer.startReplaceGroup(-568033104);
                            $composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            }
            composer2 = $composer;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup yields null when the runtime keeps no restart scope. Otherwise the
        // lambda registered here is what reruns this function on invalidation.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // modifier3 is the value after the default was resolved. changed2 is passed through
            // unchanged, so a restart resolves the default the same way.
            endRestartGroup.updateScope((composer3, i3) -> presentChallengeViewLambda(data, modifier3, changed, changed2, (Composer) composer3, (Integer) i3));
        }
    }

    /**
     * The Composer's changedInt argument is ignored. ORing 1 into changed sets the force bit, so
     * the restarted call always runs its body, and updateChangedFlags converts the caller's slot
     * states for reuse.
     */
    private static final Unit presentChallengeViewLambda(PresentChallenge data, Modifier modifier, int changed, int changed2, Composer composer, int changedInt) {
        presentChallengeView(data, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
        return Unit.INSTANCE;
    }

    /**
     * Builds four nested nodes: a clipped outer box, a column drawn above the background, a top
     * row with the marker and type tag, and a bottom strip with the PLAY button. No changed2 is
     * taken because neither parameter has a default here.
     */
    private static final void openChallengeContent(final PresentChallenge.Available data, final Modifier modifier, Composer composer, final int changed) {
        Composer $composer = composer.startRestartGroup(-486139862);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= $composer.changed(data) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // This is the same skip test as in presentChallengeView: 19 keeps the force bit plus the
        // "same" bit of both slots.
        if (!$composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-486139862, dirty, -1, "uk.co.example.countdown.screens.challengelist.view.OpenChallengeContent (PresentChallengeView.kt:77)");
            }
            // The 16 dp radius is reused for the outer clip and for the bottom strip's corners, so
            // the strip follows the card's curve.
            float cornerRadius = 16;
            Modifier modifierCard = ClipKt.clip(modifier, RoundedCornerShapeKt.d(Dp.g(cornerRadius)));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            // The key hash is read before the node starts, so it reflects this position in the
            // composition. The Long hash is folded into an int for the node setter.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifierCard);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // The composition fails here unless an applier exists to receive nodes.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the node is created from the constructor. On later passes the
            // existing node is reused, and only the setters below push new values into it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The measure policy and the resolved composition locals are written through the
            // updater before the modifier. Each setter only touches the node when its value
            // differs from the stored one.
            Composer $this$Updater_u24set_u2dimpl$iv = Updater.a($composer);
            Updater.b($this$Updater_u24set_u2dimpl$iv, boxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b($this$Updater_u24set_u2dimpl$iv, localMap, companion.getSetResolvedCompositionLocals());

            // The key hash is only written when inserting or when it changed.
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if ($this$Updater_u24set_u2dimpl$iv.getInserting() || !Intrinsics.areEqual($this$Updater_u24set_u2dimpl$iv.rememberedValue(), compositeKeyHash)) {
                $this$Updater_u24set_u2dimpl$iv.updateRememberedValue(compositeKeyHash);
                $this$Updater_u24set_u2dimpl$iv.apply(compositeKeyHash, setCompositeKeyHash);
            }

            // The modifier setter runs after the key hash, so modifier elements that read the hash
            // see the current value.
            Updater.b($this$Updater_u24set_u2dimpl$iv, materializedModifier, companion.getSetModifier());

            BoxScope boxScope = BoxScopeInstance.INSTANCE;

            // The background is the first child of the outer box and sits at zIndex 0 inside
            // challengeTypeBackground.
            challengeTypeBackground(data.getType(), $composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // zIndex 2 keeps the column above the background image regardless of child order.
            Modifier modifier1$iv = ZIndexModifierKt.zIndex(SizeKt.e(modifierCompanion, 0.0f, 1, null), 2.0f);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column arranges the top row, a weighted spacer and the bottom strip.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.j(), alignment.k(), $composer, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer, modifier1$iv);
            Function0 constructor2 = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer $this$Updater_u24set_u2dimpl$iv2 = Updater.a($composer);
            Updater.b($this$Updater_u24set_u2dimpl$iv2, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b($this$Updater_u24set_u2dimpl$iv2, localMap2, companion.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if ($this$Updater_u24set_u2dimpl$iv2.getInserting() || !Intrinsics.areEqual($this$Updater_u24set_u2dimpl$iv2.rememberedValue(), compositeKeyHash2)) {
                $this$Updater_u24set_u2dimpl$iv2.updateRememberedValue(compositeKeyHash2);
                $this$Updater_u24set_u2dimpl$iv2.apply(compositeKeyHash2, setCompositeKeyHash2);
            }

            Updater.b($this$Updater_u24set_u2dimpl$iv2, materializedModifier2, companion.getSetModifier());

            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier filledModifier = SizeKt.g(columnScope.align(modifierCompanion, alignment.g()), 0.0f, 1, null);
            float rowPadding = 8;
            float top = Dp.g(rowPadding);
            float end = Dp.g(rowPadding);
            // rowPadding is applied to the first three values. The trailing mask 8 marks the
            // fourth as defaulted, so the 0.0f in that position is not used.
            Modifier rowModifier = PaddingKt.r(filledModifier, Dp.g(rowPadding), top, end, 0.0f, 8, null);

            // The row's children are the dotted box, a weighted spacer and the type tag.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.i(), alignment.l(), $composer, 0);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0 constructor3 = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor3);
            } else {
                $composer.useNode();
            }
            Composer $this$Updater_u24set_u2dimpl$iv3 = Updater.a($composer);
            Updater.b($this$Updater_u24set_u2dimpl$iv3, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b($this$Updater_u24set_u2dimpl$iv3, localMap3, companion.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
            if ($this$Updater_u24set_u2dimpl$iv3.getInserting() || !Intrinsics.areEqual($this$Updater_u24set_u2dimpl$iv3.rememberedValue(), compositeKeyHash3)) {
                $this$Updater_u24set_u2dimpl$iv3.updateRememberedValue(compositeKeyHash3);
                $this$Updater_u24set_u2dimpl$iv3.apply(compositeKeyHash3, setCompositeKeyHash3);
            }

            Updater.b($this$Updater_u24set_u2dimpl$iv3, materializedModifier3, companion.getSetModifier());

            RowScope rowScope = RowScopeInstance.INSTANCE;

            // The 24 dp dotted marker sits at the row's start. The spacer with weight 1 and fill
            // true takes all leftover width and pushes the type tag to the far end.
            dottedBorderBox(rowScope.align(SizeKt.o(modifierCompanion, Dp.g(24)), alignment.l()), $composer, 0);
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), $composer, 0);
            UpcomingChallengeViewKt.challengeTypeTag(data.getType(), rowScope.align(modifierCompanion, alignment.l()), $composer, 0, 0);

            // Closes the row node, so the next Spacer and strip become children of the column.
            $composer.endNode();
            // The weighted column spacer absorbs the free height and pins the button strip to the
            // bottom of the card.
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, 1.0f, true), $composer, 0);
            Modifier buttonModifier2 = SizeKt.j(modifierCompanion, Dp.g(32), 0.0f, 2, null);
            // The accent colour is passed through Color.m with 0.9f as the only value it supplies;
            // mask 14 defaults the other three.
            long buttonBackground = Color.m(CDColors.INSTANCE.getAccent($composer, CDColors.defaultIndex), 0.9f, 0.0f, 0.0f, 0.0f, 14, null);
            float bottomRadius = Dp.g(cornerRadius);
            // Mask 3 defaults the first two corner values. The last two are set to cornerRadius,
            // so only one pair of corners is rounded, matching the card's outer clip.
            Modifier buttonModifier3 = SizeKt.g(BackgroundKt.c(buttonModifier2, buttonBackground, RoundedCornerShapeKt.f(0.0f, 0.0f, Dp.g(cornerRadius), bottomRadius, 3, null)), 0.0f, 1, null);
            MeasurePolicy buttonMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = ComposedModifierKt.materializeModifier($composer, buttonModifier3);
            Function0 constructor4 = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor4);
            } else {
                $composer.useNode();
            }
            Composer $this$Updater_u24set_u2dimpl$iv4 = Updater.a($composer);
            Updater.b($this$Updater_u24set_u2dimpl$iv4, buttonMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b($this$Updater_u24set_u2dimpl$iv4, localMap4, companion.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
            if ($this$Updater_u24set_u2dimpl$iv4.getInserting() || !Intrinsics.areEqual($this$Updater_u24set_u2dimpl$iv4.rememberedValue(), compositeKeyHash4)) {
                $this$Updater_u24set_u2dimpl$iv4.updateRememberedValue(compositeKeyHash4);
                $this$Updater_u24set_u2dimpl$iv4.apply(compositeKeyHash4, setCompositeKeyHash4);
            }

            Updater.b($this$Updater_u24set_u2dimpl$iv4, materializedModifier4, companion.getSetModifier());

            int textAlign = TextAlign.Companion.a();
            // The 6 in the changed argument marks the literal "PLAY" as static, so the button
            // never treats its label as changed.
            CDSpecialKt.CDButtonMedium("PLAY", PaddingKt.p(boxScope.align(SizeKt.g(modifierCompanion, 0.0f, 1, null), alignment.e()), 0.0f, Dp.g(3), 1, null), null, false, TextAlign.h(textAlign), null, null, null, null, null, null, $composer, 6, 0, 2028);
            // The nodes close in the reverse order they opened: button box, column, then outer
            // box. One endNode too few or too many would unbalance the node tree.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The registered lambda captures the original changed value. The force bit is added
            // only when the restart actually runs.
            endRestartGroup.updateScope((composer2, changedInt) -> openChallengeContentLambda(data, modifier, changed, (Composer) composer2, (Integer) changedInt));
        }
    }

    /**
     * Calls openChallengeContent again for a restart, with the force bit set so the body is not
     * skipped.
     */
    private static final Unit openChallengeContentLambda(PresentChallenge.Available data, Modifier modifier, int changed, Composer composer, int changedInt) {
        openChallengeContent(data, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Produces the same card as openChallengeContent but labels the button "RESUME". Here the
     * execute branch comes first and the skip branch is in the else.
     */
    private static final void pausedChallengeContent(final PresentChallenge.Paused data, final Modifier modifier, Composer composer, final int changed) {
        Composer $composer3 = composer.startRestartGroup(-1938312673);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= $composer3.changed(data) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= $composer3.changed(modifier) ? 32 : 16;
        }
        // The body runs unless both parameters read "same" and the force bit is clear, as in the
        // other content functions.
        if ($composer3.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1938312673, dirty, -1, "uk.co.example.countdown.screens.challengelist.view.PausedChallengeContent (PresentChallengeView.kt:132)");
            }
            float cornerRadius = 16;
            // The incoming modifier is clipped, so every child is cut to the 16 dp rounded shape.
            Modifier modifier2 = ClipKt.clip(modifier, RoundedCornerShapeKt.d(Dp.g(cornerRadius)));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
            CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
            Modifier compose = ComposedModifierKt.materializeModifier($composer3, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            Composer $this$Updater_u24set_u2dimpl$iv = Updater.a($composer3);
            Updater.b($this$Updater_u24set_u2dimpl$iv, boxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b($this$Updater_u24set_u2dimpl$iv, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if ($this$Updater_u24set_u2dimpl$iv.getInserting() || !Intrinsics.areEqual($this$Updater_u24set_u2dimpl$iv.rememberedValue(), compositeKeyHash)) {
                $this$Updater_u24set_u2dimpl$iv.updateRememberedValue(compositeKeyHash);
                $this$Updater_u24set_u2dimpl$iv.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b($this$Updater_u24set_u2dimpl$iv, compose, companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;

            // The background image is composed first and stays behind the zIndex 2 column.
            challengeTypeBackground(data.getType(), $composer3, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier1$iv = ZIndexModifierKt.zIndex(SizeKt.e(modifierCompanion, 0.0f, 1, null), 2.0f);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.j(), alignment.k(), $composer3, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
            CompositionLocalMap localMap2 = $composer3.getCurrentCompositionLocalMap();
            Modifier compose2 = ComposedModifierKt.materializeModifier($composer3, modifier1$iv);
            Function0 constructor2 = companion.getConstructor();
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor2);
            } else {
                $composer3.useNode();
            }
            Composer $this$Updater_u24set_u2dimpl$iv2 = Updater.a($composer3);
            Updater.b($this$Updater_u24set_u2dimpl$iv2, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b($this$Updater_u24set_u2dimpl$iv2, localMap2, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if ($this$Updater_u24set_u2dimpl$iv2.getInserting() || !Intrinsics.areEqual($this$Updater_u24set_u2dimpl$iv2.rememberedValue(), compositeKeyHash2)) {
                $this$Updater_u24set_u2dimpl$iv2.updateRememberedValue(compositeKeyHash2);
                $this$Updater_u24set_u2dimpl$iv2.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            // The column's modifier goes in last, after the measure policy, the locals and the key
            // hash.
            Updater.b($this$Updater_u24set_u2dimpl$iv2, compose2, companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

            Modifier filledModifier = SizeKt.g(columnScope.align(modifierCompanion, alignment.g()), 0.0f, 1, null);
            float rowPadding = 8;
            float top = Dp.g(rowPadding);
            float end = Dp.g(rowPadding);
            // This is the same three-sided padding as the open card: mask 8 leaves the fourth
            // value at its default.
            Modifier rowModifier = PaddingKt.r(filledModifier, Dp.g(rowPadding), top, end, 0.0f, 8, null);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.i(), alignment.l(), $composer3, 0);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
            CompositionLocalMap localMap3 = $composer3.getCurrentCompositionLocalMap();
            Modifier compose3 = ComposedModifierKt.materializeModifier($composer3, rowModifier);
            Function0 constructor3 = companion.getConstructor();
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor3);
            } else {
                $composer3.useNode();
            }
            Composer $this$Updater_u24set_u2dimpl$iv3 = Updater.a($composer3);
            Updater.b($this$Updater_u24set_u2dimpl$iv3, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b($this$Updater_u24set_u2dimpl$iv3, localMap3, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
            if ($this$Updater_u24set_u2dimpl$iv3.getInserting() || !Intrinsics.areEqual($this$Updater_u24set_u2dimpl$iv3.rememberedValue(), compositeKeyHash3)) {
                $this$Updater_u24set_u2dimpl$iv3.updateRememberedValue(compositeKeyHash3);
                $this$Updater_u24set_u2dimpl$iv3.apply(compositeKeyHash3, setCompositeKeyHash3);
            }
            Updater.b($this$Updater_u24set_u2dimpl$iv3, compose3, companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;

            // The dotted marker and the type tag mirror the open card's top row.
            dottedBorderBox(rowScope.align(SizeKt.o(modifierCompanion, Dp.g(24)), alignment.l()), $composer3, 0);
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), $composer3, 0);
            UpcomingChallengeViewKt.challengeTypeTag(data.getType(), rowScope.align(modifierCompanion, alignment.l()), $composer3, 0, 0);

            // Ends the row so that the spacer and strip that follow belong to the column.
            $composer3.endNode();
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, 1.0f, true), $composer3, 0);
            Modifier buttonModifier2 = SizeKt.j(modifierCompanion, Dp.g(32), 0.0f, 2, null);

            // The strip colour is derived from the accent in the same way as the open card's, with
            // 0.9f as the single supplied value.
            long d = Color.m(CDColors.INSTANCE.getAccent($composer3, CDColors.defaultIndex), 0.9f, 0.0f, 0.0f, 0.0f, 14, null);
            float bottomRadius = Dp.g(cornerRadius);
            Modifier buttonModifier3 = SizeKt.g(BackgroundKt.c(buttonModifier2, d, RoundedCornerShapeKt.f(0.0f, 0.0f, Dp.g(cornerRadius), bottomRadius, 3, null)), 0.0f, 1, null);
            MeasurePolicy buttonMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
            CompositionLocalMap localMap4 = $composer3.getCurrentCompositionLocalMap();
            Modifier compose4 = ComposedModifierKt.materializeModifier($composer3, buttonModifier3);
            Function0 constructor4 = companion.getConstructor();
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor4);
            } else {
                $composer3.useNode();
            }
            Composer $this$Updater_u24set_u2dimpl$iv4 = Updater.a($composer3);
            Updater.b($this$Updater_u24set_u2dimpl$iv4, buttonMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b($this$Updater_u24set_u2dimpl$iv4, localMap4, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
            if ($this$Updater_u24set_u2dimpl$iv4.getInserting() || !Intrinsics.areEqual($this$Updater_u24set_u2dimpl$iv4.rememberedValue(), compositeKeyHash4)) {
                $this$Updater_u24set_u2dimpl$iv4.updateRememberedValue(compositeKeyHash4);
                $this$Updater_u24set_u2dimpl$iv4.apply(compositeKeyHash4, setCompositeKeyHash4);
            }
            Updater.b($this$Updater_u24set_u2dimpl$iv4, compose4, companion.getSetModifier());

            int textAlign = TextAlign.Companion.a();
            String str = "RESUME";
            // The label "RESUME" is the only visible difference from the open card. The 6 flag
            // marks it as static.
            CDSpecialKt.CDButtonMedium(str, PaddingKt.p(boxScope.align(SizeKt.g(modifierCompanion, 0.0f, 1, null), alignment.e()), 0.0f, Dp.g(3), 1, null), null, false, TextAlign.h(textAlign), null, null, null, null, null, null, $composer3, 6, 0, 2028);
            // Closes the button box, then the column, then the outer box.
            $composer3.endNode();
            $composer3.endNode();
            $composer3.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the Paused data and modifier it was created with.
            endRestartGroup.updateScope((composer2, changedInt) -> pausedChallengeContentUpdate(data, modifier, changed, (Composer) composer2, (Integer) changedInt));
        }
    }

    /**
     * Reruns pausedChallengeContent with the force bit ORed into changed.
     */
    private static final Unit pausedChallengeContentUpdate(PresentChallenge.Paused data, Modifier modifier, int changed, Composer composer, int changedInt) {
        pausedChallengeContent(data, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds a completed card: the same background and column as the other cards, an icon in place
     * of the dotted marker, and a bottom row showing a result icon and the result label instead of
     * a button.
     */
    private static final void completedChallengeContent(final PresentChallenge.Completed data, final Modifier modifier, Composer composer, final int changed) {
        Composer $composer = composer.startRestartGroup(1351044433);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= $composer.changed(data) ? 4 : 2;
        }
        // When the caller already reported modifier's state, this term adds 0 and the caller's
        // bits carried in dirty stand. Otherwise it adds 32 for changed or 16 for same.
        int dirty2 = ((changed & 48) == 0 ? $composer.changed(modifier) ? 32 : 16 : 0) | dirty;
        // The skip test is the same as in the other content functions, applied to the combined
        // dirty2.
        if ($composer.shouldExecute((dirty2 & 19) != 18, dirty2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1351044433, dirty2, -1, "uk.co.example.countdown.screens.challengelist.view.CompletedChallengeContent (PresentChallengeView.kt:187)");
            }

            float cornerRadius = 16;
            // Clipping the incoming modifier to the 16 dp shape confines the background image and
            // the result row to the rounded card.
            Modifier modifierCard = ClipKt.clip(modifier, RoundedCornerShapeKt.d(Dp.g(cornerRadius)));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifierCard);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, boxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hashCode)) {
                updater.updateRememberedValue(hashCode);
                updater.apply(hashCode, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // The type background is composed first and sits behind the column, whose zIndex is 2.
            challengeTypeBackground(data.getType(), $composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the card and is lifted to zIndex 2, as on the other cards.
            Modifier columnModifier = ZIndexModifierKt.zIndex(SizeKt.e(modifierCompanion, 0.0f, 1, null), 2.0f);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.j(), alignment.k(), $composer, 0);
            int hashCode1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier1 = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0 constructor1 = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor1);
            } else {
                $composer.useNode();
            }
            Composer updater1 = Updater.a($composer);
            Updater.b(updater1, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(updater1, localMap1, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash1 = companion.getSetCompositeKeyHash();
            if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), hashCode1)) {
                updater1.updateRememberedValue(hashCode1);
                updater1.apply(hashCode1, setCompositeKeyHash1);
            }
            Updater.b(updater1, materializedModifier1, companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

            Modifier filledModifier = SizeKt.g(columnScope.align(modifierCompanion, alignment.g()), 0.0f, 1, null);
            float rowPadding = 8;
            float top = Dp.g(rowPadding);
            float end = Dp.g(rowPadding);
            // The top row gets the same padding as the other cards, with mask 8 defaulting the
            // fourth value.
            Modifier rowModifier = PaddingKt.r(filledModifier, Dp.g(rowPadding), top, end, 0.0f, 8, null);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.i(), alignment.l(), $composer, 0);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0 constructor2 = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.a($composer);
            Updater.b(updater2, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(updater2, localMap2, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hashCode2)) {
                updater2.updateRememberedValue(hashCode2);
                updater2.apply(hashCode2, setCompositeKeyHash2);
            }
            Updater.b(updater2, materializedModifier2, companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;

            // The marker is an icon vector taken from Icons.Filled through W.c_2.
            ImageVector completedIcon = W.c_2.a(Icons.Filled.INSTANCE);
            CDColors colors = CDColors.INSTANCE;
            int colorsIndex = CDColors.defaultIndex;
            // White is read once here as the marker's tint; the result icon reads it again further
            // down.
            long iconTint = colors.getWhite($composer, colorsIndex);
            // The icon's modifier combines a 24 dp value, an accent background clipped to the
            // circle shape and a 4 dp value, then aligns the icon in the row. The 48 flag marks
            // the empty content description as static.
            IconKt.b(completedIcon, "", rowScope.align(PaddingKt.n(BackgroundKt.c(SizeKt.o(modifierCompanion, Dp.g(24)), colors.getAccent($composer, colorsIndex), RoundedCornerShapeKt.getCircleShape()), Dp.g(4)), alignment.l()), iconTint,
                    $composer, 48, 0);
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), $composer, 0);
            // The type tag is pushed to the row's end by the weighted spacer before it, as on the
            // other cards.
            UpcomingChallengeViewKt.challengeTypeTag(data.getType(), rowScope.align(modifierCompanion, alignment.l()), $composer, 0, 0);
            $composer.endNode();
            // The column spacer pushes the result row to the bottom of the card.
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, 1.0f, true), $composer, 0);
            // The result strip is a row rather than a box, so the icon, the gap and the label sit
            // side by side under arrangement.d().
            Arrangement.HorizontalOrVertical resultArrangement = arrangement.d();
            // The accent background here is built with 0.8f through Color.m and uses the same
            // bottom-corner shape as the other cards' strips. The final two values, 6 dp and 3 dp,
            // set the row's inner spacing.
            Modifier resultModifier = PaddingKt.o(BackgroundKt.c(SizeKt.j(columnScope.align(SizeKt.g(modifierCompanion, 0.0f, 1, null), alignment.g()), Dp.g(32), 0.0f,
                    2, null), Color.m(colors.getAccent($composer, colorsIndex), 0.8f, 0.0f, 0.0f, 0.0f, 14, null),
                    RoundedCornerShapeKt.f(0.0f, 0.0f, Dp.g(cornerRadius), Dp.g(cornerRadius), 3, null)), Dp.g(6), Dp.g(3));
            // The 6 flag marks the arrangement argument as static for the row's measure policy.
            MeasurePolicy resultMeasurePolicy = RowKt.rowMeasurePolicy(resultArrangement, alignment.l(), $composer, 6);
            int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier($composer, resultModifier);
            Function0 constructor3 = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor3);
            } else {
                $composer.useNode();
            }
            Composer updater3 = Updater.a($composer);
            Updater.b(updater3, resultMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(updater3, localMap3, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hashCode3)) {
                updater3.updateRememberedValue(hashCode3);
                updater3.apply(hashCode3, setCompositeKeyHash3);
            }
            Updater.b(updater3, materializedModifier3, companion.getSetModifier());
            // The result icon is loaded by a fixed resource id. The 6 flag marks that id as
            // static.
            Painter resultIcon = PainterResources_androidKt.painterResource(2131165441, $composer, 6);
            long resultTint = colors.getWhite($composer, colorsIndex);
            // The icon and the label share alignment.i(), so they line up on the same cross-axis
            // position in the row.
            IconKt.a(resultIcon, "", rowScope.align(modifierCompanion, alignment.i()), resultTint, $composer, 48, 0);
            // A 2 dp spacer separates the icon from the label.
            SpacerKt.Spacer(SizeKt.s(modifierCompanion, Dp.g(2)), $composer, 6);
            // The label text comes straight from the Completed data. It is the only value on this
            // card that changes with the result.
            BodyText.CDBody(data.getResultLabel(), rowScope.align(modifierCompanion, alignment.i()), null, false, false, null, null, null, null, null, null, null, $composer, 0, 0,
                    4092);
            // Closes the result row, the column and the outer box, in the reverse order they were
            // opened.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns completedChallengeContent with the original data and modifier on restart.
            endRestartGroup.updateScope((composer2, changedInt) -> completedChallengeContentLambda(data, modifier, changed, (Composer) composer2, (Integer) changedInt));
        }
    }

    private static final Unit completedChallengeContentLambda(PresentChallenge.Completed data, Modifier modifier, int changed, Composer composer, int changedInt) {
        completedChallengeContent(data, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public composable with a single parameter, so only slot bits 1-3 and the force bit matter.
     * The caller's modifier sets the size; both callers here pass 24 dp.
     */
    public static final void dottedBorderBox(final Modifier modifier, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer = composer.startRestartGroup(439373446);
        if ((changed & 6) == 0) {
             dirty = changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With one slot, the value 2 alone means unchanged. For example, changed 0 with the same
        // modifier gives dirty 2, and 2 & 3 = 2, so it is skipped; a changed modifier gives 4 & 3
        // = 0, so it runs.
        if (!$composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(439373446, dirty, -1, "uk.co.example.countdown.screens.challengelist.view.DottedBorderBox (PresentChallengeView.kt:251)");
            }
            // The box uses Alignment.Companion.e() and has the canvas as its only child.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.e(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer $this$Updater = Updater.a($composer);
            Updater.b($this$Updater, boxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b($this$Updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if ($this$Updater.getInserting() || !Intrinsics.areEqual($this$Updater.rememberedValue(), compositeKeyHash)) {
                $this$Updater.updateRememberedValue(compositeKeyHash);
                $this$Updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b($this$Updater, modifier$iv, companion.getSetModifier());

            // matchParentSize gives the canvas the box's size without making it affect how big the
            // box measures.
            Modifier fillModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);

            // The draw lambda is remembered so the canvas does not get a new one on each recomposition.
            Object value = $composer.rememberedValue();
            // Composer.Companion.getEmpty() is the marker for a slot that was never written. The
            // lambda captures nothing, so one instance serves every later pass.
            if (value == Composer.Companion.getEmpty()) {
                value = (Function1) drawScope -> drawDottedBorder((DrawScope) drawScope);
                $composer.updateRememberedValue(value);
            }
            // The 48 flag marks the draw lambda as static, so the canvas never sees it as changed.
            CanvasKt.Canvas(fillModifier, (Function1) value, $composer, 48);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i) -> dottedBorderBoxLambda(modifier, changed, (Composer) composer2, (Integer) i));
        }
    }

    /**
     * Draws the dashed outline with drawScope as its target. It is called for each draw pass of
     * the canvas, not at each recomposition.
     */
    private static final Unit drawDottedBorder(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // minDimension comes from Size.h applied to the same packed value that supplies the halves
        // below. Half of it is passed to the draw call.
        float minDimension = Size.h(drawScope.f());
        float half = 2;
        long dottedBorderColor = Color.Companion.h();
        // drawScope.f() packs two floats into one long: the high 32 bits and the low 32 bits are
        // read separately and each is halved. For example, a 48f high half and a 24f low half give
        // x2 = 24 and y2 = 12.
        float x2 = Float.intBitsToFloat((int) (drawScope.f() >> 32)) / half;
        float y2 = Float.intBitsToFloat((int) (drawScope.f() & 0xFFFFFFFFL)) / half;
        // x2 and y2 are repacked the same way, x in the high 32 bits and y in the low 32, to build
        // the Offset. The mask keeps y's sign bit from spilling into x's half.
        long xBits = Float.floatToRawIntBits(x2);
        // The stroke is 1 dp wide, converted to pixels by k1, with a dash pattern of 8 on and 4
        // off starting at phase 0. The colour comes from Color.Companion.h().
        DrawScope.y0(drawScope, dottedBorderColor, minDimension / half, Offset.e(Float.floatToRawIntBits(y2) & 0xFFFFFFFFL | xBits << 32), 0.0f,
                new Stroke(drawScope.k1(Dp.g(1)), 0.0f, 0, 0, PathEffect.Companion.dashPathEffect(new float[]{8.0f, 4.0f}, 0.0f), 14, null),
                null, 0, 104, null);
        return Unit.INSTANCE;
    }

    /**
     * Reruns dottedBorderBox with the force bit set, passing the modifier it captured.
     */
    private static final Unit dottedBorderBoxLambda(Modifier modifier, int changed, Composer composer, int changedInt) {
        dottedBorderBox(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the background image for a Difficulty. The image fills the parent and sits at zIndex
     * 0, beneath each card's column.
     */
    private static final void challengeTypeBackground(final Difficulty type, Composer composer, final int changed) {
        Composer $composer = composer.startRestartGroup(630882732);
        int dirty;
        if ((changed & 6) == 0) {
            // Change detection compares the enum's ordinal as an int, so two calls with the same
            // Difficulty constant count as unchanged.
            dirty = ($composer.changed(type.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(630882732, dirty, -1, "uk.co.example.countdown.screens.challengelist.view.ChallengeTypeBackground (PresentChallengeView.kt:273)");
            }
            // Background drawable for each challenge type.
            int drawableId;
            // Each of the five Difficulty constants maps to its own drawable id. Any other value
            // throws NoWhenBranchMatchedException, so a new constant needs a case here.
            switch (type) {
                case Medium:
                    drawableId = 2131165449;
                    break;
                case Easy:
                    drawableId = 2131165447;
                    break;
                case Hard:
                    drawableId = 2131165448;
                    break;
                case Numbers:
                    drawableId = 2131165451;
                    break;
                case Mystery:
                    drawableId = 2131165450;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The image has an empty content description and zIndex 0. The card's column, at
            // zIndex 2, is always drawn on top of it.
            ImageKt.Image(PainterResources_androidKt.painterResource(drawableId, $composer, 0), "", ZIndexModifierKt.zIndex(SizeKt.e(Modifier.Companion, 0.0f, 1, null), 0.0f), null,
                    ContentScale.Companion.a(), 0.0f, null, $composer, 25008, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changedInt) -> challengeTypeBackgroundLambda(type, changed, (Composer) composer2, (Integer) changedInt));
        }
    }

    /**
     * Reruns challengeTypeBackground for the same Difficulty with the force bit ORed into changed.
     */
    private static final Unit challengeTypeBackgroundLambda(Difficulty type, int changed, Composer composer, int changedInt) {
        challengeTypeBackground(type, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

}
