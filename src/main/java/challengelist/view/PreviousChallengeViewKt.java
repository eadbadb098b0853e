/*
 * Draws one card for a past challenge in a Compose UI. previousChallengeView checks the
 * PastChallenge subtype and, for Missed, whether its state is Available, then hands the card to
 * one of four private builders or to the shared placeholder view. Each builder clips its modifier
 * to a rounded shape and stacks, by z-index, a full-size type-specific background image under a
 * full-size column. The locked-missed and abandoned builders add a Black64 overlay between the two
 * layers. The column holds a header row (icon, flexible gap, type tag), a middle pill in all but
 * the unlocked-missed card, and a bottom bar. Every function follows one composer protocol: open a
 * restart group, build a dirty mask of changed parameters, emit nested nodes in strict start/end
 * order or skip, then register a lambda that reruns it with the same arguments.
 */
package challengelist.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.challenge.ui.PastChallenge;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.challenge.Difficulty;

import app.ui.text.BodyText;
import app.ui.text.CDSpecialKt;

import compose.theme.CDColors;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

/**
 * Holds only static composable functions and no fields, so nothing is shared between cards except
 * the CDColors singleton read during composition.
 */
public abstract class PreviousChallengeViewKt {

    /**
     * Picks one drawable per Difficulty and draws it as a full-size image at zIndex 0, so any
     * sibling with a higher zIndex in the same Box is drawn over it. Only the enum's ordinal is
     * compared to decide whether the parameter changed, so two equal ordinals count as unchanged.
     */
    private static final void challengeTypeBackground(final Difficulty type, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(703492452);
        int $dirty;
        // Bits 1 and 2 of $changed describe the single parameter; when the caller left them 0 the
        // composer compares the ordinal itself and records 4 for changed or 2 for the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(type.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // With type unchanged and no forced rerun, $dirty & 3 is exactly 2 and the body is
        // skipped; a changed ordinal gives 4 & 3 = 0, which is not 2, so the image is redrawn.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(703492452, $dirty, -1, "example.sampledev.countdown.screens.challengelist.view.ChallengeTypeBackground (PreviousChallengeView.kt:373)");
            }
            // Drawable resource shown behind the card for each challenge type
            int background;
            // Every Difficulty constant maps to its own resource id; a new constant added to the
            // enum without a case here falls through to the default and throws during composition.
            switch (type) {
                case Medium:
                    background = 2131165449;
                    break;
                case Easy:
                    background = 2131165447;
                    break;
                case Hard:
                    background = 2131165448;
                    break;
                case Numbers:
                    background = 2131165451;
                    break;
                case Mystery:
                    background = 2131165450;
                    break;
                // Reached only for a Difficulty value with no case above, and it aborts the whole
                // composition rather than drawing an empty card.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // An empty content description is passed, so the image adds no text for accessibility;
            // fillMaxSize makes it take the whole parent Box regardless of the drawable's own
            // size.
            ImageKt.Image(PainterResources_androidKt.painterResource(background, $composer2, 0), "", ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F), null, ContentScale.Companion.a(), 0.0F, null, $composer2, 25008, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the image drawn in the previous composition in place, so nothing is
            // re-emitted.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition;
        // otherwise the lambda below lets the runtime rerun just this function later.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer $composer, Integer $force) {
                    // Or-ing in bit 0 marks the rerun as forced: $dirty & 3 then becomes odd and
                    // can never equal 2, so the body is not skipped.
                    PreviousChallengeViewKt.challengeTypeBackground(type, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * Builds the card for a completed challenge: background at zIndex 0, column at zIndex 2 with
     * no overlay between them, a header row whose leading icon has a deep-purple circle behind it,
     * an "Ended" date pill centred by two weighted spacers, and a bottom bar with an icon and the
     * result label.
     */
    private static final void completedChallengeContent(final PastChallenge.Completed data, final Modifier modifier, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1553668703);
        int $dirty = $changed;
        // data uses bits 1 and 2 of the mask and modifier bits 4 and 5; each pair is filled in
        // only if the caller left it 0, with 4 or 32 meaning changed and 2 or 16 meaning the same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(data) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // 19 combines the two "same" bits (2 and 16) with the force bit 1. Example: both
        // parameters the same gives 2 | 16 = 18, so the body is skipped; a new data object gives 4
        // | 16 = 20, and 20 & 19 = 16 differs from 18, so the card is rebuilt.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1553668703, $dirty, -1, "example.sampledev.countdown.screens.challengelist.view.CompletedChallengeContent (PreviousChallengeView.kt:294)");
            }
            // The same 16 is used to clip the whole card and for the lower corners of the result
            // bar, so the two rounded shapes line up at the bottom edge.
            float cornerRadius = 16;
            // Clipping the caller's modifier keeps the full-size background image and the bar
            // inside the rounded outline instead of overflowing the corners.
            Modifier body = ClipKt.clip(modifier, RoundedCornerShapeKt.d(Dp.g(cornerRadius)));
            Alignment.Companion alignment = Alignment.Companion;
            // The outer container is a Box aligned to top-start; its children overlap and their
            // order on screen is decided by their zIndex values, not by emission order.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // The position of this node in the composition is hashed and later stored on the node
            // so saved state can be matched back to it.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            // Resolves composed modifier elements in the current composition before the modifier
            // is assigned to the node.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer2, body);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // The node emission that follows needs an applier that can attach UI nodes; without
            // one the library call reports an invalid applier.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new layout node is created from the constructor; on later
            // ones the existing node in the slot table is reused. Every start here must be matched
            // by one endNode in reverse order further down.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The hash is written on insertion and otherwise only when it differs from the
            // remembered value, which avoids touching the node on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(updater, materializeModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Emitted first inside the Box as the bottom layer; it receives $changed 0, so it
            // compares the type itself.
            challengeTypeBackground(data.getType(), $composer2, 0);
            Modifier.Companion companion = Modifier.Companion;
            // zIndex 2 keeps the text column above the background at zIndex 0; the value 2 matches
            // the other builders, where an overlay sits at 1.
            Modifier columnModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(companion, 1.0F), 2.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks its children from the top and aligns them to the start unless a
            // child overrides its own alignment.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0 constructor2 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, measurePolicy2, node.getSetMeasurePolicy());
            Updater.b(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.b(updater2, materializeModifier2, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The header row spans the full column width so the weighted spacer inside it can push
            // the type tag to the far end.
            Modifier rowModifier = SizeKt.fillMaxWidth(columnScope.align(companion, alignment.g()), 1.0F);
            float rowPadding = 8;
            float top = Dp.g(rowPadding);
            float end = Dp.g(rowPadding);
            // The three 8 values go to the first three slots and the fourth slot gets 0, matching
            // the variables named top and end.
            Modifier paddedRowModifier = PaddingKt.r(rowModifier, Dp.g(rowPadding), top, end, 0.0F, 8, null);
            // The header row, like the rows below, is built with the same create-or-reuse,
            // configure, end pattern as the outer Box.
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier($composer2, paddedRowModifier);
            Function0 constructor3 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor3);
            } else {
                $composer2.useNode();
            }
            Composer updater3 = Updater.a($composer2);
            Updater.b(updater3, measurePolicy3, node.getSetMeasurePolicy());
            Updater.b(updater3, localMap3, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = node.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.b(updater3, materializeModifier3, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The header icon is a Material Filled icon; it is tinted white, and 24 and 4 are
            // passed as dp values for its backing circle, which uses the deep-purple theme colour.
            ImageVector iconVector = W.c_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            CDColors colors = CDColors.INSTANCE;
            int colorsStable = CDColors.$stable;
            long iconTint = colors.getWhite($composer2, colorsStable);
            IconKt.b(iconVector, "", rowScope.align(PaddingKt.n(BackgroundKt.c(SizeKt.o(companion, Dp.g(24)), colors.getDeepPurple($composer2, colorsStable), RoundedCornerShapeKt.getCircleShape()), Dp.g(4)), alignment.getTop()), iconTint, $composer2, 48, 0);
            // The weight-1 spacer absorbs all leftover row width, so the icon stays at the start
            // and the tag sits at the end whatever the tag's length.
            SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), $composer2, 0);
            // The tag is drawn by the shared helper used for upcoming challenges, so both lists
            // show the same type label.
            UpcomingChallengeViewKt.challengeTypeTag(data.getType(), rowScope.align(companion, alignment.getTop()), $composer2, 0, 0);
            // Closes the header row; the next children belong to the column again.
            $composer2.endNode();
            // This spacer and the one after the pill both have weight 1, so leftover column height
            // is split evenly and the pill sits midway between the header row and the result bar.
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), $composer2, 0);
            // The pill background uses the primary-dark theme colour with 0.5 passed alongside it,
            // and RoundedCornerShape(50) gives fully rounded ends.
            Modifier dateBackground = BackgroundKt.c(columnScope.align(companion, alignment.g()), Color.m(colors.getPrimaryDark($composer2, colorsStable), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), RoundedCornerShapeKt.RoundedCornerShape(50));
            float horizontalPadding = 12;
            float horizontal = Dp.g(horizontalPadding);
            float verticalPadding = 3;
            // 12 and 3 are reused later for the result bar, so the pill and the bar share their
            // spacing values.
            Modifier dateModifier = PaddingKt.o(dateBackground, horizontal, Dp.g(verticalPadding));
            MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
            int currentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier($composer2, dateModifier);
            Function0 constructor4 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor4);
            } else {
                $composer2.useNode();
            }
            Composer updater4 = Updater.a($composer2);
            Updater.b(updater4, measurePolicy4, node.getSetMeasurePolicy());
            Updater.b(updater4, localMap4, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = node.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                updater4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.b(updater4, materializeModifier4, node.getSetModifier());
            // The text is "Ended " followed by the challenge's own date label; only the label
            // comes from data.
            BodyText.CDBodySmall("Ended " + data.getDateLabel(), rowScope.align(companion, alignment.i()), null, false, false, null, null, null, null, null, null, null, $composer2, 0, 0, 4092);
            // Closes the pill row before the second weighted spacer is added to the column.
            $composer2.endNode();
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), $composer2, 0);
            Arrangement.HorizontalOrVertical resultArrangement = arrangement.d();
            // The result bar spans the full width, receives 32 as a dp value, takes the
            // deep-purple colour with 0.8 passed alongside it, and rounds two corners with
            // cornerRadius so they follow the clipped card.
            Modifier resultModifier = PaddingKt.o(BackgroundKt.c(SizeKt.j(columnScope.align(SizeKt.fillMaxWidth(companion, 1.0F), alignment.g()), Dp.g(32), 0.0F, 2, null), Color.m(colors.getDeepPurple($composer2, colorsStable), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), RoundedCornerShapeKt.f(0.0F, 0.0F, Dp.g(cornerRadius), Dp.g(cornerRadius), 3, null)), Dp.g(horizontalPadding), Dp.g(verticalPadding));
            // The row arrangement here comes from Arrangement rather than getStart, unlike the
            // header and pill rows.
            MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(resultArrangement, alignment.getTop(), $composer2, 6);
            int currentCompositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier5 = ComposedModifierKt.materializeModifier($composer2, resultModifier);
            Function0 constructor5 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor5);
            } else {
                $composer2.useNode();
            }
            Composer updater5 = Updater.a($composer2);
            Updater.b(updater5, measurePolicy5, node.getSetMeasurePolicy());
            Updater.b(updater5, localMap5, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash5 = node.getSetCompositeKeyHash();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash5))) {
                updater5.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash5));
                updater5.apply(Integer.valueOf(currentCompositeKeyHash5), setCompositeKeyHash5);
            }
            Updater.b(updater5, materializeModifier5, node.getSetModifier());
            // The completed icon is loaded from a fixed drawable resource and tinted white like
            // the header icon.
            Painter completedIcon = PainterResources_androidKt.painterResource(2131165441, $composer2, 6);
            long completedTint = colors.getWhite($composer2, colorsStable);
            IconKt.a(completedIcon, "", rowScope.align(companion, alignment.i()), completedTint, $composer2, 48, 0);
            // A fixed 2 dp gap separates the icon from the result text.
            SpacerKt.Spacer(SizeKt.s(companion, Dp.g(2)), $composer2, 6);
            // The result label text comes straight from data; this builder adds no prefix.
            BodyText.CDBodySmall(data.getResultLabel(), rowScope.align(companion, alignment.i()), null, false, false, null, null, null, null, null, null, null, $composer2, 0, 0, 4092);
            // These three calls close, in order, the result row, the column and the outer Box;
            // removing or reordering any one of them breaks the node nesting of every sibling
            // composed afterwards.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // The rerun lambda captures data and modifier, so a later recomposition of this scope
        // reuses exactly the arguments of this call.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer $composer, Integer $force) {
                    PreviousChallengeViewKt.completedChallengeContent(data, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * Builds the card for a missed challenge whose state is not Available: a Black64 overlay sits
     * between background and content, and the bottom bar shows a word derived from the challenge
     * state. The middle pill shows an image before the "Ended" date.
     */
    private static final void missedLockedChallengeContent(final PastChallenge.Missed data, final Modifier modifier, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1760182437);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(data) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1760182437, $dirty, -1, "example.sampledev.countdown.screens.challengelist.view.MissedLockedChallengeContent (PreviousChallengeView.kt:76)");
            }
            float cornerRadius = 16;
            Modifier body = ClipKt.clip(modifier, RoundedCornerShapeKt.d(Dp.g(cornerRadius)));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer2, body);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(updater, materializeModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Background at zIndex 0, overlay at 1 and content column at 2 give a fixed
            // three-layer stack regardless of emission order.
            challengeTypeBackground(data.getType(), $composer2, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier overlayModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(companion, 1.0F), 1.0F);
            CDColors colors = CDColors.INSTANCE;
            int colorsStable = CDColors.$stable;
            // The overlay is an empty Box filling the card, used only for its Black64 background,
            // which dims the picture under the text.
            BoxKt.Box(BackgroundKt.d(overlayModifier, colors.getBlack64($composer2, colorsStable), null, 2, null), $composer2, 0);
            Modifier columnModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(companion, 1.0F), 2.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0 constructor2 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, measurePolicy2, node.getSetMeasurePolicy());
            Updater.b(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.b(updater2, materializeModifier2, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(columnScope.align(companion, alignment.g()), 1.0F);
            float rowPadding = 8;
            float top = Dp.g(rowPadding);
            float end = Dp.g(rowPadding);
            Modifier paddedRowModifier = PaddingKt.r(rowModifier, Dp.g(rowPadding), top, end, 0.0F, 8, null);
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier($composer2, paddedRowModifier);
            Function0 constructor3 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor3);
            } else {
                $composer2.useNode();
            }
            Composer updater3 = Updater.a($composer2);
            Updater.b(updater3, measurePolicy3, node.getSetMeasurePolicy());
            Updater.b(updater3, localMap3, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = node.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.b(updater3, materializeModifier3, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Unlike the completed card, the header uses the shared challengeIcon composable with
            // 24 passed as a dp value.
            ChallengeIconKt.challengeIcon(rowScope.align(SizeKt.o(companion, Dp.g(24)), alignment.getTop()), $composer2, 0);
            SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), $composer2, 0);
            UpcomingChallengeViewKt.challengeTypeTag(data.getType(), rowScope.align(companion, alignment.getTop()), $composer2, 0, 0);
            $composer2.endNode();
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), $composer2, 0);
            Modifier dateBackground = BackgroundKt.c(columnScope.align(companion, alignment.g()), Color.m(colors.getPrimaryDark($composer2, colorsStable), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), RoundedCornerShapeKt.RoundedCornerShape(50));
            float horizontal = Dp.g(12);
            float verticalPadding = 3;
            Modifier dateModifier = PaddingKt.o(dateBackground, horizontal, Dp.g(verticalPadding));
            MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
            int currentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier($composer2, dateModifier);
            Function0 constructor4 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor4);
            } else {
                $composer2.useNode();
            }
            Composer updater4 = Updater.a($composer2);
            Updater.b(updater4, measurePolicy4, node.getSetMeasurePolicy());
            Updater.b(updater4, localMap4, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = node.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                updater4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.b(updater4, materializeModifier4, node.getSetModifier());
            // An image from a fixed drawable resource precedes the date text inside the pill,
            // separated from it by a 2 dp spacer.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131165422, $composer2, 6), "", rowScope.align(companion, alignment.i()), null, null, 0.0F, null, $composer2, 48, 120);
            SpacerKt.Spacer(SizeKt.s(companion, Dp.g(2)), $composer2, 6);
            BodyText.CDBodySmall("Ended " + data.getDateLabel(), rowScope.align(companion, alignment.i()), null, false, false, null, null, null, null, null, null, null, $composer2, 0, 0, 4092);
            $composer2.endNode();
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), $composer2, 0);
            // The bar is sized from a fresh Modifier rather than from the column scope, and
            // fillMaxWidth is applied last so the bar spans the card's full width.
            Modifier barModifier = SizeKt.j(companion, Dp.g(32), 0.0F, 2, null);
            long barColor = Color.m(colors.getDeepPurple($composer2, colorsStable), 0.8F, 0.0F, 0.0F, 0.0F, 14, null);
            float bottomStart = Dp.g(cornerRadius);
            Modifier barBackground = SizeKt.fillMaxWidth(BackgroundKt.c(barModifier, barColor, RoundedCornerShapeKt.f(0.0F, 0.0F, Dp.g(cornerRadius), bottomStart, 3, null)), 1.0F);
            // The bar is a Box, so its single child button is positioned with boxScope.align
            // rather than by row arrangement.
            MeasurePolicy measurePolicy5 = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier5 = ComposedModifierKt.materializeModifier($composer2, barBackground);
            Function0 constructor5 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor5);
            } else {
                $composer2.useNode();
            }
            Composer updater5 = Updater.a($composer2);
            Updater.b(updater5, measurePolicy5, node.getSetMeasurePolicy());
            Updater.b(updater5, localMap5, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash5 = node.getSetCompositeKeyHash();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash5))) {
                updater5.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash5));
                updater5.apply(Integer.valueOf(currentCompositeKeyHash5), setCompositeKeyHash5);
            }
            Updater.b(updater5, materializeModifier5, node.getSetModifier());
            // The bar label depends on the past state: Abandoned gives "ABANDONED", Available
            // "PLAY", Locked "UNLOCK" and Paused "RESUME".
            ChallengeState.Past past = data.getState();
            String str;
            if (Intrinsics.areEqual(past, ChallengeState.Past.Abandoned.INSTANCE)) {
                str = "ABANDONED";
            } else if (Intrinsics.areEqual(past, ChallengeState.Past.Available.INSTANCE)) {
                str = "PLAY";
            } else {
                // A Missed challenge carrying the Completed state is rejected with an
                // IllegalStateException during composition instead of being drawn.
                if (Intrinsics.areEqual(past, ChallengeState.Past.Completed.INSTANCE)) {
                    throw new IllegalStateException("Impossible");
                }
                if (Intrinsics.areEqual(past, ChallengeState.Past.Locked.INSTANCE)) {
                    str = "UNLOCK";
                } else {
                    // Any state outside the five checked here throws NoWhenBranchMatchedException.
                    if (!Intrinsics.areEqual(past, ChallengeState.Past.Paused.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = "RESUME";
                }
            }
            int textAlign = androidx.compose.ui.text.style.TextAlign.Companion.a();
            // The button text is centred and spans the bar's full width; only the vertical 3 is
            // passed as padding.
            CDSpecialKt.CDButtonMedium(str, PaddingKt.p(boxScope.align(SizeKt.fillMaxWidth(companion, 1.0F), alignment.e()), 0.0F, Dp.g(verticalPadding), 1, null), null, false, androidx.compose.ui.text.style.TextAlign.h(textAlign), null, null, null, null, null, null, $composer2, 0, 0, 2028);
            // Closes the bar Box, the column and the outer Box in that order.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer $composer, Integer $force) {
                    // The rerun passes the same Missed instance, so the state-to-label mapping is
                    // evaluated again against whatever state it reports at that time.
                    PreviousChallengeViewKt.missedLockedChallengeContent(data, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * Builds the card for a missed challenge whose state is Available: there is no overlay and no
     * date pill, and the bottom bar always reads "PLAY".
     */
    private static final void missedUnlockedChallengeContent(final PastChallenge.Missed data, final Modifier modifier, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1846900084);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(data) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1846900084, $dirty, -1, "example.sampledev.countdown.screens.challengelist.view.MissedUnlockedChallengeContent (PreviousChallengeView.kt:164)");
            }
            float cornerRadius = 16;
            Modifier body = ClipKt.clip(modifier, RoundedCornerShapeKt.d(Dp.g(cornerRadius)));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer2, body);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(updater, materializeModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The background is the only layer below the column here, so the picture shows through
            // without the Black64 overlay used by the locked variant.
            challengeTypeBackground(data.getType(), $composer2, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(companion, 1.0F), 2.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0 constructor2 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, measurePolicy2, node.getSetMeasurePolicy());
            Updater.b(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.b(updater2, materializeModifier2, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(columnScope.align(companion, alignment.g()), 1.0F);
            float rowPadding = 8;
            float top = Dp.g(rowPadding);
            float end = Dp.g(rowPadding);
            Modifier paddedRowModifier = PaddingKt.r(rowModifier, Dp.g(rowPadding), top, end, 0.0F, 8, null);
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier($composer2, paddedRowModifier);
            Function0 constructor3 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor3);
            } else {
                $composer2.useNode();
            }
            Composer updater3 = Updater.a($composer2);
            Updater.b(updater3, measurePolicy3, node.getSetMeasurePolicy());
            Updater.b(updater3, localMap3, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = node.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.b(updater3, materializeModifier3, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The header matches the locked card: challengeIcon at the start, weighted gap, type
            // tag at the end.
            ChallengeIconKt.challengeIcon(rowScope.align(SizeKt.o(companion, Dp.g(24)), alignment.getTop()), $composer2, 0);
            SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), $composer2, 0);
            UpcomingChallengeViewKt.challengeTypeTag(data.getType(), rowScope.align(companion, alignment.getTop()), $composer2, 0, 0);
            $composer2.endNode();
            // With no pill, this single weight-1 spacer takes all leftover height and pushes the
            // bar to the bottom of the card.
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), $composer2, 0);
            Modifier barModifier = SizeKt.j(companion, Dp.g(32), 0.0F, 2, null);
            // This bar passes 0.9 with the deep-purple colour where the other deep-purple bars
            // pass 0.8.
            long barColor = Color.m(CDColors.INSTANCE.getDeepPurple($composer2, CDColors.$stable), 0.9F, 0.0F, 0.0F, 0.0F, 14, null);
            float bottomStart = Dp.g(cornerRadius);
            Modifier barBackground = SizeKt.fillMaxWidth(BackgroundKt.c(barModifier, barColor, RoundedCornerShapeKt.f(0.0F, 0.0F, Dp.g(cornerRadius), bottomStart, 3, null)), 1.0F);
            MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier($composer2, barBackground);
            Function0 constructor4 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor4);
            } else {
                $composer2.useNode();
            }
            Composer updater4 = Updater.a($composer2);
            Updater.b(updater4, measurePolicy4, node.getSetMeasurePolicy());
            Updater.b(updater4, localMap4, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = node.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                updater4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.b(updater4, materializeModifier4, node.getSetModifier());
            int textAlign = androidx.compose.ui.text.style.TextAlign.Companion.a();
            // The label is fixed, so this builder never reads the challenge state; the choice of
            // this builder was already made by previousChallengeView.
            CDSpecialKt.CDButtonMedium("PLAY", PaddingKt.p(boxScope.align(SizeKt.fillMaxWidth(companion, 1.0F), alignment.e()), 0.0F, Dp.g(3), 1, null), null, false, androidx.compose.ui.text.style.TextAlign.h(textAlign), null, null, null, null, null, null, $composer2, 6, 0, 2028);
            // Closes the bar Box, the column and the outer Box in that order.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer $composer, Integer $force) {
                    PreviousChallengeViewKt.missedUnlockedChallengeContent(data, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * Builds the card for an Abandoned challenge: the same layered layout as the locked missed
     * card, with a Black64 overlay, challengeIcon header and "Ended" date pill without a leading
     * image, but a bottom bar that always reads "ABANDONED".
     */
    private static final void pausedChallengeContent(final PastChallenge.Abandoned data, final Modifier modifier, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(969317015);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(data) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(969317015, $dirty, -1, "example.sampledev.countdown.screens.challengelist.view.PausedChallengeContent (PreviousChallengeView.kt:219)");
            }
            float cornerRadius = 16;
            Modifier body = ClipKt.clip(modifier, RoundedCornerShapeKt.d(Dp.g(cornerRadius)));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer2, body);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(updater, materializeModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            challengeTypeBackground(data.getType(), $composer2, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier overlayModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(companion, 1.0F), 1.0F);
            CDColors colors = CDColors.INSTANCE;
            int colorsStable = CDColors.$stable;
            // Dims the background with Black64 at zIndex 1, between the picture at 0 and the
            // column at 2.
            BoxKt.Box(BackgroundKt.d(overlayModifier, colors.getBlack64($composer2, colorsStable), null, 2, null), $composer2, 0);
            Modifier columnModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(companion, 1.0F), 2.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0 constructor2 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, measurePolicy2, node.getSetMeasurePolicy());
            Updater.b(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.b(updater2, materializeModifier2, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(columnScope.align(companion, alignment.g()), 1.0F);
            float rowPadding = 8;
            float top = Dp.g(rowPadding);
            float end = Dp.g(rowPadding);
            Modifier paddedRowModifier = PaddingKt.r(rowModifier, Dp.g(rowPadding), top, end, 0.0F, 8, null);
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier($composer2, paddedRowModifier);
            Function0 constructor3 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor3);
            } else {
                $composer2.useNode();
            }
            Composer updater3 = Updater.a($composer2);
            Updater.b(updater3, measurePolicy3, node.getSetMeasurePolicy());
            Updater.b(updater3, localMap3, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = node.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.b(updater3, materializeModifier3, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            ChallengeIconKt.challengeIcon(rowScope.align(SizeKt.o(companion, Dp.g(24)), alignment.getTop()), $composer2, 0);
            SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), $composer2, 0);
            UpcomingChallengeViewKt.challengeTypeTag(data.getType(), rowScope.align(companion, alignment.getTop()), $composer2, 0, 0);
            $composer2.endNode();
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), $composer2, 0);
            Modifier dateBackground = BackgroundKt.c(columnScope.align(companion, alignment.g()), Color.m(colors.getPrimaryDark($composer2, colorsStable), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), RoundedCornerShapeKt.RoundedCornerShape(50));
            float horizontal = Dp.g(12);
            float verticalPadding = 3;
            Modifier dateModifier = PaddingKt.o(dateBackground, horizontal, Dp.g(verticalPadding));
            MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
            int currentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier($composer2, dateModifier);
            Function0 constructor4 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor4);
            } else {
                $composer2.useNode();
            }
            Composer updater4 = Updater.a($composer2);
            Updater.b(updater4, measurePolicy4, node.getSetMeasurePolicy());
            Updater.b(updater4, localMap4, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = node.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                updater4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.b(updater4, materializeModifier4, node.getSetModifier());
            // The date pill contains only the text; there is no leading image as in the locked
            // missed card.
            BodyText.CDBodySmall("Ended " + data.getDateLabel(), rowScope.align(companion, alignment.i()), null, false, false, null, null, null, null, null, null, null, $composer2, 0, 0, 4092);
            $composer2.endNode();
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), $composer2, 0);
            Modifier barModifier = SizeKt.j(companion, Dp.g(32), 0.0F, 2, null);
            // The bar takes the lighter-grey theme colour with 0.8 passed alongside it, unlike the
            // deep-purple bars of the completed and missed cards.
            long barColor = Color.m(colors.getLighterGrey($composer2, colorsStable), 0.8F, 0.0F, 0.0F, 0.0F, 14, null);
            float bottomStart = Dp.g(cornerRadius);
            Modifier barBackground = SizeKt.fillMaxWidth(BackgroundKt.c(barModifier, barColor, RoundedCornerShapeKt.f(0.0F, 0.0F, Dp.g(cornerRadius), bottomStart, 3, null)), 1.0F);
            MeasurePolicy measurePolicy5 = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier5 = ComposedModifierKt.materializeModifier($composer2, barBackground);
            Function0 constructor5 = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor5);
            } else {
                $composer2.useNode();
            }
            Composer updater5 = Updater.a($composer2);
            Updater.b(updater5, measurePolicy5, node.getSetMeasurePolicy());
            Updater.b(updater5, localMap5, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash5 = node.getSetCompositeKeyHash();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash5))) {
                updater5.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash5));
                updater5.apply(Integer.valueOf(currentCompositeKeyHash5), setCompositeKeyHash5);
            }
            Updater.b(updater5, materializeModifier5, node.getSetModifier());
            int textAlign = androidx.compose.ui.text.style.TextAlign.Companion.a();
            // The label is fixed; unlike the locked missed card no state is read to choose it.
            CDSpecialKt.CDButtonMedium("ABANDONED", PaddingKt.p(boxScope.align(SizeKt.fillMaxWidth(companion, 1.0F), alignment.e()), 0.0F, Dp.g(verticalPadding), 1, null), null, false, androidx.compose.ui.text.style.TextAlign.h(textAlign), null, null, null, null, null, null, $composer2, 6, 0, 2028);
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer $composer, Integer $force) {
                    // The rerun captures the same Abandoned instance and modifier as this call.
                    PreviousChallengeViewKt.pausedChallengeContent(data, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * Public entry point for one past-challenge card. data is required; the modifier slot may be
     * omitted via bit 2 of $default, in which case the empty Modifier is used. The result is drawn
     * by exactly one of the private builders or by placeHolderView, picked by subtype.
     */
    public static final void previousChallengeView(final PastChallenge data, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        // A null data is rejected here before any group is opened, so no composer state is left
        // half-built.
        Intrinsics.checkNotNullParameter(data, "data");
        Composer $composer2 = $composer.startRestartGroup(-417668323);
        int $dirty;
        // Bits 1 and 2 record whether data changed, filled in only if the caller left them 0, as
        // in the builders.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(data) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // When the modifier argument was omitted, 48 marks it as static so it never forces a
        // rebuild; 48 & 19 = 16, the same result as an unchanged value.
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // Example: unchanged data and an omitted modifier give 2 | 48 = 50, and 50 & 19 = 18, so
        // the card is skipped; new data gives 4 | 48 = 52, 52 & 19 = 16, so it is rebuilt.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The default is applied only after the skip check, so a skipped call never needs it.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-417668323, $dirty, -1, "example.sampledev.countdown.screens.challengelist.view.PreviousChallengeView (PreviousChallengeView.kt:47)");
            }
            // Each branch runs inside its own replace group with a distinct key, so switching a
            // card from one kind to another discards the old subtree instead of reusing its slots.
            if (data instanceof PastChallenge.Missed) {
                $composer2.startReplaceGroup(-236510505);
                PastChallenge.Missed missed = (PastChallenge.Missed) data;
                // Only the Available state selects the unlocked builder; every other state,
                // including Completed, goes to the locked builder, which throws for Completed.
                if (Intrinsics.areEqual(missed.getState(), ChallengeState.Past.Available.INSTANCE)) {
                    $composer2.startReplaceGroup(-236453403);
                    // $dirty & 112 forwards just the modifier bits (4 to 6) because the builders
                    // take modifier in the same second position; the data bits are dropped, so
                    // each builder compares its cast data itself.
                    missedUnlockedChallengeContent(missed, modifier, $composer2, $dirty & 112);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.startReplaceGroup(-236352281);
                    missedLockedChallengeContent(missed, modifier, $composer2, $dirty & 112);
                    $composer2.endReplaceGroup();
                }
                $composer2.endReplaceGroup();
            } else if (Intrinsics.areEqual(data, PastChallenge.PlaceHolder.INSTANCE)) {
                $composer2.startReplaceGroup(-1947281044);
                // placeHolderView takes the modifier as its first parameter, so its bits are
                // shifted down by 3. Example: an omitted modifier gives 48, 48 >> 3 = 6, and 6 &
                // 14 = 6, still meaning static in the first slot.
                UpcomingChallengeViewKt.placeHolderView(modifier, $composer2, ($dirty >> 3) & 14, 0);
                $composer2.endReplaceGroup();
            } else if (data instanceof PastChallenge.Abandoned) {
                $composer2.startReplaceGroup(-236042219);
                pausedChallengeContent((PastChallenge.Abandoned) data, modifier, $composer2, $dirty & 112);
                $composer2.endReplaceGroup();
            } else if (data instanceof PastChallenge.Completed) {
                $composer2.startReplaceGroup(-235882414);
                completedChallengeContent((PastChallenge.Completed) data, modifier, $composer2, $dirty & 112);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1947294353);
                $composer2.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The possibly defaulted modifier is copied into a final local so the lambda captures
            // the value actually used in this composition.
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope((Function2) (new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer $composer, Integer $force) {
                    // $default is passed unchanged, so on a rerun an omitted modifier is again
                    // treated as static even though the captured value is already the empty
                    // Modifier.
                    PreviousChallengeViewKt.previousChallengeView(data, modifier2, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            }));
        }
    }
}
