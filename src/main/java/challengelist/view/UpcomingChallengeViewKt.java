/*
 * Draws one card of an upcoming-challenges list in Jetpack Compose. A card is either a real
 * challenge or a loading placeholder. upcomingChallengeView is the entry point: for a
 * ChallengeListItem.Challenge it stacks a difficulty image, a dark overlay and a column holding
 * the challengeTypeTag pill and a time label; for ChallengeListItem.PlaceHolder it delegates to
 * placeHolderView, which draws a shimmering card of the same shape. Every composable follows the
 * same restart-group protocol: it merges the caller's change flags with its own comparisons, skips
 * its body when nothing changed, and registers a restart lambda that re-enters it with a forced
 * flag.
 */
package challengelist.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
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
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.challenge.Difficulty;
import app.challenge.ui.ChallengeListItem;
import app.ui.text.BodyText;
import app.ui.text.CDSpecialKt;
import app.ui.text.OverlineTextKt;

import shimmer.ShimmerGradientKt;
import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only static composable functions live here; nothing in this class holds state.
 */
public abstract class UpcomingChallengeViewKt {

    /**
     * Draws the difficulty name as a pill whose colour depends on the Difficulty constant. Bit 2
     * of defaults marks the modifier as omitted, and the bits of changed carry the caller's
     * knowledge of whether each argument changed.
     */
    public static final void challengeTypeTag(Difficulty type, Modifier modifier, Composer composer, int changed, int defaults) {
        // dirty begins as the caller's flags and gains this function's own comparisons, one 3-bit
        // slot per parameter above bit 0.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(type, "type");
        Composer composerStartRestartGroup = composer.startRestartGroup(1478373786);
        // The slot for type is bits 1-2 (mask 6). When the caller left it undecided, the ordinal
        // is compared against the slot table: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(type.ordinal()) ? 4 : 2) | changed;
        }
        // A non-zero value means the caller omitted the modifier, so its real value is substituted
        // later.
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // 0x30 marks the modifier slot as settled without a comparison, because the default is
            // always the same object.
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 0x13 keeps the force bit and the low bit of each slot. The body is skipped only when
        // both arguments are unchanged and nothing forces a run. Example: type same (2) plus
        // modifier same (16) gives 18, and 18 & 0x13 == 18, so it skips. If type changed (4), 20 &
        // 0x13 == 16, so it runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The default is applied only on the executing path. The restart lambda captures
            // modifier2 but also passes defaults, so a restart substitutes the default again.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1478373786, dirty, -1,
                        "example.countdown.screens.challengelist.view.ChallengeTypeTag (UpcomingChallengeView.kt:122)");
            }
            // The visible label is the enum constant's name exactly as declared, with no
            // formatting.
            String strName = type.name();
            long color;
            // Each branch reads its colour inside its own replace group with a distinct key, so a
            // change of type swaps groups cleanly in the slot table. Numbers and Mystery both use
            // deep purple.
            switch (type) {
                case Medium:
                    composerStartRestartGroup.startReplaceGroup(-916953721);
                    color = CDColors.INSTANCE.getUltramarine(composerStartRestartGroup, CDColors.$stable);
                    composerStartRestartGroup.endReplaceGroup();
                    break;
                case Easy:
                    composerStartRestartGroup.startReplaceGroup(-916955935);
                    color = CDColors.INSTANCE.getTopaz(composerStartRestartGroup, CDColors.$stable);
                    composerStartRestartGroup.endReplaceGroup();
                    break;
                case Hard:
                    composerStartRestartGroup.startReplaceGroup(-916951390);
                    color = CDColors.INSTANCE.getIndigo(composerStartRestartGroup, CDColors.$stable);
                    composerStartRestartGroup.endReplaceGroup();
                    break;
                case Numbers:
                    composerStartRestartGroup.startReplaceGroup(-916949114);
                    color = CDColors.INSTANCE.getDeepPurple(composerStartRestartGroup, CDColors.$stable);
                    composerStartRestartGroup.endReplaceGroup();
                    break;
                case Mystery:
                    composerStartRestartGroup.startReplaceGroup(-916946714);
                    color = CDColors.INSTANCE.getDeepPurple(composerStartRestartGroup, CDColors.$stable);
                    composerStartRestartGroup.endReplaceGroup();
                    break;
                // This is reached only by a Difficulty constant that no case handles. The group is
                // closed before the throw so that start and end stay balanced.
                default:
                    composerStartRestartGroup.startReplaceGroup(-916957879);
                    composerStartRestartGroup.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // The background with a 50-percent RoundedCornerShape (a pill, since each end is half
            // the height) is layered on the caller's modifier before the 6 and 3 values are
            // applied.
            OverlineTextKt.CDOverline(strName, PaddingKt.o(BackgroundKt.c(modifier2, color, RoundedCornerShapeKt.RoundedCornerShape(50)), Dp.g(6), Dp.g(3)), null, false, false, null, null, null,
                    null, null, null, null, composerStartRestartGroup, 0, 0, 4092);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the composer reuses everything recorded for this group last time.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state, and then no restart
        // lambda is needed.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // A final copy is needed because modifier2 is reassigned above and the lambda can only
            // capture an effectively final local.
            final Modifier finalModifier = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, force) -> challengeTypeTagRestart(type, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Re-runs the tag composable when its scope is invalidated.
    private static final Unit challengeTypeTagRestart(Difficulty type, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // OR-ing 1 sets the force bit, so the body runs even when every argument compares as
        // unchanged.
        challengeTypeTag(type, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a loading card shaped like a real challenge card. It clips to the shared corner
     * radius, swallows clicks, and stacks a shimmer (zIndex 2) over an ultramarine column (zIndex
     * 1) containing a blank tag pill, flexible space and a footer bar. Its only parameter, the
     * modifier, sits in the first flag slot.
     */
    public static final void placeHolderView(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(2075825644);
        // Here the modifier is the first parameter, so its omission is signalled by bit 1 of
        // defaults and its flags occupy mask 6.
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // With a single slot, 2 means unchanged and not forced. Example: dirty == 2 gives 2 & 3 ==
        // 2, so the body is skipped; dirty == 4 gives 0 and the body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2075825644, dirty, -1,
                        "example.countdown.screens.challengelist.view.PlaceHolderView (UpcomingChallengeView.kt:143)");
            }
            // One value serves both the outer clip and the footer's bottom corners, so the
            // footer's rounding lines up with the card's edge.
            float cornerRadius = 16;
            Modifier modifierClip = ClipKt.clip(modifier2, RoundedCornerShapeKt.d(Dp.g(cornerRadius)));
            // The no-op handler is created only on first composition and stored in the slot table.
            // Later recompositions get the same Function0 instance, so noRippleClickable sees a
            // stable argument.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> ignoreClick();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Modifier clickableModifier = ModifierExtKt.noRippleClickable(modifierClip, null, null, false, null, null, (Function0) objRememberedValue, composerStartRestartGroup, 1572864, 31);
            Alignment.Companion alignment = Alignment.Companion;
            // This block emits a Box node by hand: measure policy, composition locals, key hash
            // and modifier are pushed onto the node, and the box's children follow until its
            // endNode.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap boxLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, clickableModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 boxConstructor = uiNode.getConstructor();
            // A missing applier is reported through invalidApplier before any node is started.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is built with the constructor; on later
            // passes the existing node at this position is reused.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(boxConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer boxUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the hash differs
            // from the remembered one, which avoids a redundant setter call on each pass.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxMaterialized, uiNode.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Shimmer is drawn above the card content
            ShimmerGradientKt.ShimmerGradient(ZIndexModifierKt.zIndex(companion, 2.0F), 1750, composerStartRestartGroup, 54, 0);
            CDColors colors = CDColors.INSTANCE;
            int stable = CDColors.$stable;
            // The card's ultramarine fill sits on the column at zIndex 1, under the shimmer's
            // zIndex 2.
            Modifier columnModifier = ZIndexModifierKt.zIndex(BackgroundKt.d(companion, colors.getUltramarine(composerStartRestartGroup, stable), null, 2, null), 1.0F);
            // The column's children follow until the matching endNode. The same node-emission
            // steps as for the outer box are repeated here.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.j(), alignment.k(), composerStartRestartGroup, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap columnLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, columnModifier);
            Function0 columnConstructor = uiNode.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(columnConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            Updater.b(columnUpdater, columnMaterialized, uiNode.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            float tagPadding = 8;
            // The pill copies the real tag's look: deep purple, 50-percent rounding, and the same
            // 8 values used before the tag in upcomingChallengeView.
            Modifier tagModifier = columnScope.align(BackgroundKt.c(PaddingKt.r(companion, 0.0F, Dp.g(tagPadding), Dp.g(tagPadding), 0.0F, 9, null),
                    colors.getDeepPurple(composerStartRestartGroup, stable), RoundedCornerShapeKt.RoundedCornerShape(50)), alignment.j());
            float horizontalPadding = Dp.g(6);
            float verticalPadding = 3;
            // A whitespace-only label gives the pill a text line's height and width without any
            // visible characters.
            OverlineTextKt.CDOverline("      ", PaddingKt.o(tagModifier, horizontalPadding, Dp.g(verticalPadding)), null, false, false, null, null, null, null, null, null, null,
                    composerStartRestartGroup, 6, 0, 4092);
            // A weight of 1 with fill true takes all the column's free height, pushing the footer
            // to the bottom edge.
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), composerStartRestartGroup, 0);
            Modifier footerSizeModifier = SizeKt.j(companion, Dp.g(32), 0.0F, 2, null);
            long footerColor = colors.getDeepPurple(composerStartRestartGroup, stable);
            float bottomStartRadius = Dp.g(cornerRadius);
            // Only the last two radii receive cornerRadius, which matches the bottom edge rounded
            // by the outer clip.
            Modifier footerModifier = SizeKt.g(BackgroundKt.c(footerSizeModifier, footerColor,
                    RoundedCornerShapeKt.f(0.0F, 0.0F, Dp.g(cornerRadius), bottomStartRadius, 3, null)), 0.0F, 1, null);
            // The footer is a third hand-emitted Box node, nested inside the column.
            MeasurePolicy footerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            int footerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap footerLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, footerModifier);
            Function0 footerConstructor = uiNode.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(footerConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer footerUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(footerUpdater, footerMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(footerUpdater, footerLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setFooterKeyHash = uiNode.getSetCompositeKeyHash();
            if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), footerKeyHash)) {
                footerUpdater.updateRememberedValue(footerKeyHash);
                footerUpdater.apply(footerKeyHash, setFooterKeyHash);
            }
            Updater.b(footerUpdater, footerMaterialized, uiNode.getSetModifier());
            int textAlign = TextAlign.Companion.a();
            // A single-space label centred in the footer reserves a text line's height while
            // showing nothing.
            CDSpecialKt.CDButtonMedium(" ",
                    PaddingKt.p(SizeKt.g(companion, 0.0F, 1, null), 0.0F, Dp.g(verticalPadding), 1, null),
                    null, false, TextAlign.h(textAlign), null, null, null, null, null, null, composerStartRestartGroup, 54, 0, 2028);
            // The three endNode calls close the footer, the column and the outer box, in the
            // reverse of their start order. The count must match the three startReusableNode
            // calls.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier finalModifier = modifier2;
            // This re-enters placeHolderView with the original flags and defaults. Restart then
            // resolves the default modifier the same way the first call did.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, force) -> placeHolderViewRestart(finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Re-runs the placeholder composable when its scope is invalidated.
    private static final Unit placeHolderViewRestart(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // The force bit is set so the restarted body runs regardless of comparisons.
        placeHolderView(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Clicks on the placeholder are swallowed.
    private static final Unit ignoreClick() {
        return Unit.INSTANCE;
    }

    /**
     * Renders one list item. A Challenge becomes an image card with a difficulty tag and a time
     * label; the PlaceHolder singleton becomes placeHolderView; any other ChallengeListItem raises
     * NoWhenBranchMatchedException. data is the first flag slot and modifier the second.
     */
    public static final void upcomingChallengeView(ChallengeListItem data, Modifier modifier, Composer composer, int changed, int defaults) {
        // A null data argument throws here, before any group is started.
        Intrinsics.checkNotNullParameter(data, "data");
        Composer composerStartRestartGroup = composer.startRestartGroup(987642355);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the caller's flags selects changedInstance, an identity comparison, instead
            // of the equality-based changed.
            dirty = changed | (((changed & 8) == 0 ? composerStartRestartGroup.changed(data) : composerStartRestartGroup.changedInstance(data)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // This uses the same skip rule as challengeTypeTag. Both slots unchanged (2 + 16 = 18)
        // with no force bit skips the whole card.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(987642355, dirty, -1,
                        "example.countdown.screens.challengelist.view.UpcomingChallengeView (UpcomingChallengeView.kt:44)");
            }
            // Each kind of item is composed inside its own replace group with a distinct key.
            // Switching an item between challenge and placeholder therefore replaces the subtree
            // instead of trying to reuse mismatched nodes.
            if (data instanceof ChallengeListItem.Challenge) {
                composerStartRestartGroup.startReplaceGroup(-1967221558);
                // The card is clipped with radius 16, the same value placeHolderView uses, so the
                // two kinds of card share a shape.
                Modifier modifierClip = ClipKt.clip(modifier2, RoundedCornerShapeKt.d(Dp.g(16)));
                Alignment.Companion alignment = Alignment.Companion;
                // The outer Box is emitted by hand. Its three children are stacked by zIndex
                // rather than by emission order.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
                int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap boxLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierClip);
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0 boxConstructor = uiNode.getConstructor();
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(boxConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer boxUpdater = Updater.a(composerStartRestartGroup);
                Updater.b(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
                Updater.b(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                }
                Updater.b(boxUpdater, boxMaterialized, uiNode.getSetModifier());
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                // The instanceof check above makes this cast valid.
                ChallengeListItem.Challenge challenge = (ChallengeListItem.Challenge) data;
                Difficulty type = challenge.getType();
                // Drawable resource of the background image for each difficulty
                int imageRes;
                switch (type) {
                    case Medium:
                        imageRes = 2131165449;
                        break;
                    case Easy:
                        imageRes = 2131165447;
                        break;
                    case Hard:
                        imageRes = 2131165448;
                        break;
                    case Numbers:
                        imageRes = 2131165451;
                        break;
                    case Mystery:
                        imageRes = 2131165450;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // painterResource loads whichever drawable id the switch picked. Adding a
                // Difficulty constant requires a case in this switch and in challengeTypeTag.
                Painter painterPainterResource = PainterResources_androidKt.painterResource(imageRes, composerStartRestartGroup, 0);
                Modifier.Companion companion = Modifier.Companion;
                // Background image, dimming overlay and content column are stacked by zIndex
                ImageKt.Image(painterPainterResource, "", ZIndexModifierKt.zIndex(SizeKt.e(companion, 0.0F, 1, null), 0.0F), null,
                        ContentScale.Companion.a(), 0.0F, null, composerStartRestartGroup, 25008, 104);
                // The overlay has no content; its only job is to lay the Black64 colour over the
                // whole image at zIndex 1, so light text stays readable.
                Modifier overlayModifier = ZIndexModifierKt.zIndex(SizeKt.e(companion, 0.0F, 1, null), 1.0F);
                CDColors colors = CDColors.INSTANCE;
                int stable = CDColors.$stable;
                BoxKt.Box(BackgroundKt.d(overlayModifier, colors.getBlack64(composerStartRestartGroup, stable), null, 2, null), composerStartRestartGroup, 0);
                // At zIndex 2, the content column is drawn above both the image and the overlay.
                Modifier columnModifier = ZIndexModifierKt.zIndex(SizeKt.e(companion, 0.0F, 1, null), 2.0F);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.j(), alignment.k(), composerStartRestartGroup, 0);
                int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap columnLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, columnModifier);
                Function0 columnConstructor = uiNode.getConstructor();
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(columnConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer columnUpdater = Updater.a(composerStartRestartGroup);
                Updater.b(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                Updater.b(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                }
                Updater.b(columnUpdater, columnMaterialized, uiNode.getSetModifier());
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                // The tag is passed changed == 0, so challengeTypeTag makes its own comparison of
                // type and modifier.
                Difficulty tagType = challenge.getType();
                Modifier tagAligned = columnScope.align(companion, alignment.j());
                float padding = 8;
                // The two 8 values equal the ones used for the placeholder's blank pill, so the
                // tag sits at the same spot on both kinds of card.
                challengeTypeTag(tagType, PaddingKt.r(tagAligned, 0.0F, Dp.g(padding), Dp.g(padding), 0.0F, 9, null), composerStartRestartGroup, 0, 0);
                // This spacer (weight 1) and the one after the date row (weight 1.5) split the
                // column's free height 1 : 1.5. Example: 100 dp free gives 40 dp above the row and
                // 60 dp below it.
                SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), composerStartRestartGroup, 0);
                // The date pill is centred in the column by its own alignment and uses the
                // midnight colour with a 50-percent RoundedCornerShape.
                Modifier dateModifier = PaddingKt.o(BackgroundKt.c(columnScope.align(companion, alignment.g()),
                        Color.m(colors.getMidnight(composerStartRestartGroup, stable), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), RoundedCornerShapeKt.RoundedCornerShape(50)), Dp.g(padding),
                        Dp.g(3));
                // The Row node holds an icon, a small spacer and the time label, which are
                // vertically aligned with each other through RowScope.align.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.i(), alignment.l(), composerStartRestartGroup, 0);
                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap rowLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, dateModifier);
                Function0 rowConstructor = uiNode.getConstructor();
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(rowConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer rowUpdater = Updater.a(composerStartRestartGroup);
                Updater.b(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                Updater.b(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, setRowKeyHash);
                }
                Updater.b(rowUpdater, rowMaterialized, uiNode.getSetModifier());
                RowScope rowScope = RowScopeInstance.INSTANCE;
                ImageKt.Image(PainterResources_androidKt.painterResource(2131165422, composerStartRestartGroup, 6), "", rowScope.align(companion, alignment.i()), null, null, 0.0F, null, composerStartRestartGroup, 48, 120);
                SpacerKt.Spacer(SizeKt.s(companion, Dp.g(2)), composerStartRestartGroup, 6);
                // The text is getTimeLabel's output exactly as returned; nothing here formats it.
                BodyText.CDBodySmall(challenge.getTimeLabel(), rowScope.align(companion, alignment.i()), null, false, false, null, null, null, null, null, null, null, composerStartRestartGroup, 0,
                        0, 4092);
                // This first endNode closes only the row, so the following spacer becomes a child
                // of the column.
                composerStartRestartGroup.endNode();
                SpacerKt.Spacer(columnScope.weight(companion, 1.5F, true), composerStartRestartGroup, 0);
                // These two endNode calls close the column and then the outer box, before the
                // replace group ends.
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceGroup();
            } else {
                // The placeholder is matched by equals against the singleton instance. Any other
                // subtype throws, after its empty group is closed.
                if (!Intrinsics.areEqual(data, ChallengeListItem.PlaceHolder.INSTANCE)) {
                    composerStartRestartGroup.startReplaceGroup(-63461472);
                    composerStartRestartGroup.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerStartRestartGroup.startReplaceGroup(-63365812);
                // Shifting by 3 moves the modifier's flags from the second slot into the first,
                // where placeHolderView expects them. Example: 0x30 >> 3 = 6, 32 >> 3 = 4
                // (changed) and 16 >> 3 = 2 (unchanged). Defaults of 0 passes modifier2, which is
                // already resolved, as given.
                placeHolderView(modifier2, composerStartRestartGroup, dirty >> 3 & 0xe, 0);
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, neither branch runs, so the previously recorded card stays as it was.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier finalModifier = modifier2;
            // The restart lambda holds on to the item and the resolved modifier so that only this
            // card recomposes when its scope is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, force) -> upcomingChallengeViewRestart(data, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Re-runs the challenge view when its scope is invalidated.
    private static final Unit upcomingChallengeViewRestart(ChallengeListItem challengeListItem, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // OR-ing 1 into the stored flags forces this restart to run the body without re-checking
        // equality.
        upcomingChallengeView(challengeListItem, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
