/*
 * Renders one head-to-head challenge card as a Compose UI tree by calling the Composer directly.
 * headToHeadListItemView wraps the card in a box node and picks a background colour by card
 * variant. It then hands the card's date, text, label and optional score label to incompleteView
 * or completedView. Both of those wrap a padded inner box around baseView, which builds the
 * columns, texts and optional chip row, and completedView also layers an image over it. Every
 * method records which arguments changed in a dirty bit mask so unchanged calls can skip, and
 * registers a restart lambda that re-enters the same method with bit 0 set.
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

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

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

import app.challenge.ui.HeadToHeadCard;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static composables and one width constant; it is abstract and has no instance
 * members, so it is used through its static entry point.
 */
public abstract class HeadToHeadListItemView {

    /**
     * Width passed with the caller's modifier to SizeKt.j at the top of baseView, so every card
     * variant shares it; it is built once from 104 through Dp.g when the class loads.
     */
    private static final float ITEM_WIDTH = Dp.g(104);

    /**
     * Public entry: draws viewData inside a box and delegates by its concrete card type. changed
     * carries the caller's per-parameter flags, three bits per parameter starting at bit 1.
     * defaults bit 1 (value 2) makes modifier fall back to Modifier.Companion. A null viewData
     * makes checkNotNullParameter throw before any group is opened.
     */
    public static final void headToHeadListItemView(final HeadToHeadCard.Card viewData, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        // The restart group opened here is closed by endRestartGroup on both the executing path
        // and the skipping path; that call is what yields the scope used for recomposition.
        Composer current = composer.startRestartGroup(-391011939);
        int dirty;
        // When the caller left viewData's slot (mask 6) empty, the composer is asked: 4 marks it
        // changed and 2 marks it the same as last time. A nonzero slot means the caller already
        // knew, so its flags are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (current.changed(viewData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = 2 & defaults;
        // A defaulted modifier is marked 48, both bits of its slot, so the skip test below treats
        // it as static; otherwise its slot (mask 48) gets 32 for changed or 16 for same.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        // Skip test, worked through: mask 19 is bit 0 plus the 'same' bits 2 and 16. If viewData
        // reported 2 and modifier reported 16 with no force bit, dirty & 19 is 18 and the body may
        // be skipped. A changed viewData (4) leaves bit 2 clear, which gives 16, so the body runs.
        // dirty & 1 forwards the force bit set by a restart.
        if (current.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The default is resolved only inside the executing branch; on the skip path modifier
            // keeps the value it was passed.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // traceEventStart is paired with the traceEventEnd below, and both run only while a
            // trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-391011939, dirty, -1, "com.example.countdown.screens.challengelist.view.HeadToHeadListItemView (HeadToHeadListItemView.kt:42)");
            }
            Modifier boxModifier = SizeKt.e(modifier, 0.0f, 1, null);
            MeasurePolicy boxPolicy = BoxKt.i(Alignment.Companion.o(), false);
            // The composite key hash is read before the node starts so that it can be stored on
            // the node below.
            int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.e(current, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.a();
            // A missing applier aborts through invalidApplier before any node is started.
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Each startReusableNode in this class is matched by an endNode; this one is closed
            // after the variant branches have emitted their children.
            current.startReusableNode();
            // On first composition a fresh node is created from the factory; on recomposition the
            // existing node is reused.
            if (current.getInserting()) {
                current.createNode(boxFactory);
            } else {
                current.useNode();
            }
            Composer boxUpdater = Updater.a(current);
            Updater.b(boxUpdater, boxPolicy, node.e());
            Updater.b(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            // The hash is written only when inserting or when the remembered value differs, so an
            // unchanged hash causes no re-apply on recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxHash));
                boxUpdater.apply(Integer.valueOf(boxHash), boxSetHash);
            }
            Updater.b(boxUpdater, boxMaterialized, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Variant dispatch: Available, Future and Missed go to incompleteView, and
            // CompletedLive and CompletedPast go to completedView. Each branch sits in its own
            // replace group with a distinct key, so switching variant swaps the whole subtree.
            if (viewData instanceof HeadToHeadCard.Card.Available) {
                current.startReplaceGroup(-1060735466);
                HeadToHeadCard.Card.Available available = (HeadToHeadCard.Card.Available) viewData;
                String challengeDate = available.getChallengeDate();
                String challengeText = available.getChallengeText();
                // listOfNotNull turns a null score label into an empty list, which later makes
                // baseView omit its chip row, and turns a present label X into the one-element
                // list [X].
                List<String> scoreLabels = CollectionsKt.listOfNotNull(available.getScoreLabel());
                String label = available.getLabel();
                // Available and CompletedLive take getPrimaryDark80, while CompletedPast, Future
                // and Missed take getPrimaryDark30.
                Modifier background = BackgroundKt.c(Modifier.Companion, CDColors.INSTANCE.getPrimaryDark80(current, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(8)));
                // Passing 0 for changed makes incompleteView query the composer for every argument
                // itself; passing 0 for defaults means no argument falls back.
                incompleteView(challengeDate, challengeText, label, scoreLabels, background, current, 0, 0);
                current.endReplaceGroup();
            } else if (viewData instanceof HeadToHeadCard.Card.CompletedLive) {
                current.startReplaceGroup(-1060187913);
                HeadToHeadCard.Card.CompletedLive completedLive = (HeadToHeadCard.Card.CompletedLive) viewData;
                String challengeDate2 = completedLive.getChallengeDate();
                String challengeText2 = completedLive.getChallengeText();
                List<String> scoreLabels2 = CollectionsKt.listOfNotNull(completedLive.getScoreLabel());
                String label2 = completedLive.getLabel();
                Modifier background2 = BackgroundKt.c(Modifier.Companion, CDColors.INSTANCE.getPrimaryDark80(current, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(8)));
                // completedView takes the background before the score labels, which is the reverse
                // of incompleteView's order.
                completedView(challengeDate2, challengeText2, label2, background2, scoreLabels2, current, 0, 0);
                current.endReplaceGroup();
            } else if (viewData instanceof HeadToHeadCard.Card.CompletedPast) {
                current.startReplaceGroup(-1059641321);
                HeadToHeadCard.Card.CompletedPast completedPast = (HeadToHeadCard.Card.CompletedPast) viewData;
                String challengeDate3 = completedPast.getChallengeDate();
                String challengeText3 = completedPast.getChallengeText();
                List<String> scoreLabels3 = CollectionsKt.listOfNotNull(completedPast.getScoreLabel());
                String label3 = completedPast.getLabel();
                Modifier background3 = BackgroundKt.c(Modifier.Companion, CDColors.INSTANCE.getPrimaryDark30(current, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(8)));
                completedView(challengeDate3, challengeText3, label3, background3, scoreLabels3, current, 0, 0);
                current.endReplaceGroup();
            } else if (viewData instanceof HeadToHeadCard.Card.Future) {
                current.startReplaceGroup(-1059101642);
                HeadToHeadCard.Card.Future future = (HeadToHeadCard.Card.Future) viewData;
                String challengeDate4 = future.getChallengeDate();
                String challengeText4 = future.getChallengeText();
                List<String> scoreLabels4 = CollectionsKt.listOfNotNull(future.getScoreLabel());
                String label4 = future.getLabel();
                Modifier background4 = BackgroundKt.c(Modifier.Companion, CDColors.INSTANCE.getPrimaryDark30(current, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(8)));
                incompleteView(challengeDate4, challengeText4, label4, scoreLabels4, background4, current, 0, 0);
                current.endReplaceGroup();
            } else if (viewData instanceof HeadToHeadCard.Card.Missed) {
                current.startReplaceGroup(-1058561002);
                HeadToHeadCard.Card.Missed missed = (HeadToHeadCard.Card.Missed) viewData;
                String challengeDate5 = missed.getChallengeDate();
                String challengeText5 = missed.getChallengeText();
                List<String> scoreLabels5 = CollectionsKt.listOfNotNull(missed.getScoreLabel());
                String label5 = missed.getLabel();
                Modifier background5 = BackgroundKt.c(Modifier.Companion, CDColors.INSTANCE.getPrimaryDark30(current, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(8)));
                incompleteView(challengeDate5, challengeText5, label5, scoreLabels5, background5, current, 0, 0);
                current.endReplaceGroup();
            } else {
                // Any other Card subtype reaches this branch; the empty replace group is opened
                // and closed to keep the group structure balanced before
                // NoWhenBranchMatchedException is thrown.
                current.startReplaceGroup(1212708593);
                current.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            // Closes the box node started above, after the chosen variant's children were emitted
            // into it.
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted subtree, and the restart group is still closed
            // below.
            current.skipToGroupEnd();
        }
        // The scope may be null, and in that case no restart lambda is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Captures modifier as it stands now, which is Modifier.Companion when the body ran
            // with the default bit set.
            final Modifier restartModifier = modifier;
            // The int handed to the lambda is ignored; the first call's changed and defaults are
            // replayed instead.
            scope.updateScope((compose, n) -> {
                return HeadToHeadListItemView.headToHeadListItemViewUnit(viewData, restartModifier, changed, defaults, (Composer) compose, ((Integer) n).intValue());
            });
        }
    }

    /**
     * Restart trampoline: re-runs the composable with changed | 1, so bit 0 is set, and passes the
     * result through updateChangedFlags before shouldExecute sees it. It returns Unit to fit the
     * Function2 lambda.
     */
    private static final Unit headToHeadListItemViewUnit(HeadToHeadCard.Card viewData, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        headToHeadListItemView(viewData, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Incomplete card: an outer box holding a padded inner box that contains baseView, with no
     * overlay. The arguments come in baseView's order, so the flags pass straight through.
     * defaults value 8 falls back scoreLabels to an empty list and value 16 falls back modifier;
     * the callers in this file always pass 0.
     */
    private static final void incompleteView(final String challengeDate, final String challengeText, final String label, List<String> scoreLabels, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-759291163);
        // Slot masks per parameter are 6 for challengeDate, 48 for challengeText, 384 for label,
        // 3072 for scoreLabels and 24576 for modifier. Within each slot the lower bit means same
        // and the higher bit means changed.
        if ((changed & 6) == 0) {
            dirty = (current.changed(challengeDate) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.changed(challengeText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.changed(label) ? 256 : 128;
        }
        int listDefault = defaults & 8;
        List<String> labels;
        if (listDefault != 0) {
            dirty |= 3072;
            labels = scoreLabels;
        } else if ((changed & 3072) == 0) {
            labels = scoreLabels;
            dirty |= current.changedInstance(scoreLabels) ? 2048 : 1024;
        } else {
            labels = scoreLabels;
        }
        int modifierDefault = defaults & 16;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
            itemModifier = modifier;
        } else if ((changed & 24576) == 0) {
            itemModifier = modifier;
            dirty |= current.changed(modifier) ? 16384 : 8192;
        } else {
            itemModifier = modifier;
        }
        // 9363 is bit 0 plus the 'same' bit of all five slots (1+2+16+128+1024+8192). The result
        // equals 9362 only when every argument reported same and no force bit is set, and only
        // then may the body skip.
        if (current.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (listDefault != 0) {
                labels = CollectionsKt.emptyList();
            }
            if (modifierDefault != 0) {
                itemModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-759291163, dirty, -1, "com.example.countdown.screens.challengelist.view.HeadToHeadListItemIncompleteView (HeadToHeadListItemView.kt:234)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer box's chain starts from Modifier.Companion, not from itemModifier; the
            // caller's modifier, which carries the background, is applied only inside baseView.
            Modifier outerModifier = SizeKt.y(companion, null, false, 3, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy outerPolicy = BoxKt.i(alignment.o(), false);
            int outerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap outerLocals = current.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.e(current, outerModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.a();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(outerFactory);
            } else {
                current.useNode();
            }
            Composer outerUpdater = Updater.a(current);
            Updater.b(outerUpdater, outerPolicy, node.e());
            Updater.b(outerUpdater, outerLocals, node.g());
            Function2 outerSetHash = node.b();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(outerHash));
                outerUpdater.apply(Integer.valueOf(outerHash), outerSetHash);
            }
            Updater.b(outerUpdater, outerMaterialized, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The inner box builds its own chain from Modifier.Companion, with 4 passed to
            // PaddingKt.n. completedView builds the identical chain, so both card kinds share this
            // spacing.
            Modifier innerModifier = PaddingKt.n(SizeKt.e(companion, 0.0f, 1, null), Dp.g(4));
            MeasurePolicy innerPolicy = BoxKt.i(alignment.o(), false);
            int innerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap innerLocals = current.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.e(current, innerModifier);
            Function0 innerFactory = node.a();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(innerFactory);
            } else {
                current.useNode();
            }
            Composer innerUpdater = Updater.a(current);
            Updater.b(innerUpdater, innerPolicy, node.e());
            Updater.b(innerUpdater, innerLocals, node.g());
            Function2 innerSetHash = node.b();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerHash))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(innerHash));
                innerUpdater.apply(Integer.valueOf(innerHash), innerSetHash);
            }
            Updater.b(innerUpdater, innerMaterialized, node.f());
            // Masking with 65534 clears only bit 0, so a forced restart here does not force
            // baseView, while all fifteen argument bits pass unchanged.
            baseView(challengeDate, challengeText, label, labels, itemModifier, current, dirty & 65534, 0);
            // Closes the inner box, then the outer box, in reverse order of their starts.
            current.endNode();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        // The resolved list and modifier are captured for the restart lambda; defaults is still
        // replayed, so any set default bit would reset them again.
        final List<String> restartLabels = labels;
        final Modifier restartModifier = itemModifier;
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((compose, n) -> {
                return HeadToHeadListItemView.incompleteViewUnit(challengeDate, challengeText, label, restartLabels, restartModifier, changed, defaults, (Composer) compose, ((Integer) n).intValue());
            });
        }
    }

    /**
     * Restart trampoline for incompleteView, with the same changed | 1 handling as the entry
     * point's trampoline.
     */
    private static final Unit incompleteViewUnit(String challengeDate, String challengeText, String label, List<String> scoreLabels, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        incompleteView(challengeDate, challengeText, label, scoreLabels, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shared card body: a clipped column with a date header above a bordered column. The bordered
     * column holds the challenge text, the label and, when scoreLabels is non-empty, one row of
     * chips. Its flag and default layout matches incompleteView. It consumes the modifier handed
     * down by incompleteView or completedView.
     */
    private static final void baseView(final String challengeDate, final String challengeText, final String label, List<String> scoreLabels, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(1876972120);
        if ((changed & 6) == 0) {
            dirty = (current.changed(challengeDate) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.changed(challengeText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.changed(label) ? 256 : 128;
        }
        int listDefault = defaults & 8;
        List<String> labels;
        if (listDefault != 0) {
            dirty |= 3072;
            labels = scoreLabels;
        } else if ((changed & 3072) == 0) {
            labels = scoreLabels;
            dirty |= current.changedInstance(scoreLabels) ? 2048 : 1024;
        } else {
            labels = scoreLabels;
        }
        int modifierDefault = defaults & 16;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
            itemModifier = modifier;
        } else if ((changed & 24576) == 0) {
            itemModifier = modifier;
            dirty |= current.changed(modifier) ? 16384 : 8192;
        } else {
            itemModifier = modifier;
        }
        if (current.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (listDefault != 0) {
                labels = CollectionsKt.emptyList();
            }
            if (modifierDefault != 0) {
                itemModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1876972120, dirty, -1, "com.example.countdown.screens.challengelist.view.HeadToHeadListItemBaseView (HeadToHeadListItemView.kt:120)");
            }
            // The caller's modifier, carrying the card background, comes first in the chain,
            // followed by ITEM_WIDTH through SizeKt.j and then SizeKt.c.
            Modifier sized = SizeKt.c(SizeKt.j(itemModifier, ITEM_WIDTH, 0.0f, 2, null), 0.0f, 1, null);
            // spacing (8) is reused for the clip shape, both corner pairs, the text padding and
            // the chip padding, so changing it changes all of them together.
            float spacing = 8;
            Modifier clipped = ClipKt.clip(sized, RoundedCornerShapeKt.d(Dp.g(spacing)));
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.j();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy outerPolicy = ColumnKt.a(verticalArrangement, alignment.k(), current, 0);
            int outerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap outerLocals = current.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.e(current, clipped);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.a();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(outerFactory);
            } else {
                current.useNode();
            }
            Composer outerUpdater = Updater.a(current);
            Updater.b(outerUpdater, outerPolicy, node.e());
            Updater.b(outerUpdater, outerLocals, node.g());
            Function2 outerSetHash = node.b();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(outerHash));
                outerUpdater.apply(Integer.valueOf(outerHash), outerSetHash);
            }
            Updater.b(outerUpdater, outerMaterialized, node.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            TextAlign.Companion textAlign = TextAlign.Companion;
            int headerAlign = textAlign.a();
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerWidth = SizeKt.g(companion, 0.0f, 1, null);
            CDColors colors = CDColors.INSTANCE;
            int colorIndex = CDColors.defaultIndex;
            // The header background uses getSuccess and passes spacing only to the first two
            // corner arguments of RoundedCornerShapeKt.f, with zeros for the last two; the
            // bordered section below uses the opposite positions.
            Modifier headerBackground = BackgroundKt.c(headerWidth, colors.getSuccess(current, colorIndex), RoundedCornerShapeKt.f(Dp.g(spacing), Dp.g(spacing), 0.0f, 0.0f, 12, null));
            float thin = 2;
            float headerPadding = 6;
            // dirty & 14 forwards challengeDate's own slot (bits 1-3) as heading6's
            // first-parameter flags, so the heading can skip when the date is unchanged.
            CDHeadingKt.heading6(challengeDate, columnScope.c(PaddingKt.q(headerBackground, Dp.g(thin), Dp.g(headerPadding), Dp.g(thin), Dp.g(headerPadding)), alignment.g()), null, false, TextAlign.h(headerAlign), null, null, null, null, null, null, current, dirty & 14, 0, 2028);
            // The border uses thin (2) as its width and getWhite as its colour; its shape passes
            // spacing to the last two corner arguments, the mirror of the header's.
            Modifier bordered = BorderKt.border(SizeKt.c(companion, 0.0f, 1, null), Dp.g(thin), colors.getWhite(current, colorIndex), RoundedCornerShapeKt.f(0.0f, 0.0f, Dp.g(spacing), Dp.g(spacing), 3, null));
            MeasurePolicy innerPolicy = ColumnKt.a(arrangement.j(), alignment.k(), current, 0);
            int innerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap innerLocals = current.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.e(current, bordered);
            Function0 innerFactory = node.a();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(innerFactory);
            } else {
                current.useNode();
            }
            Composer innerUpdater = Updater.a(current);
            Updater.b(innerUpdater, innerPolicy, node.e());
            Updater.b(innerUpdater, innerLocals, node.g());
            Function2 innerSetHash = node.b();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerHash))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(innerHash));
                innerUpdater.apply(Integer.valueOf(innerHash), innerSetHash);
            }
            Updater.b(innerUpdater, innerMaterialized, node.f());
            // Two spacers built with identical arguments (ColumnScope.b with 1.0f) sit on either
            // side of the body text.
            SpacerKt.a(ColumnScope.b(columnScope, companion, 1.0f, false, 2, null), current, 0);
            int bodyAlign = textAlign.a();
            // (dirty >> 3) & 14 moves challengeText's slot (bits 4-6) down to the first slot for
            // CDBody; for example, a changed text sets 32, which becomes 4.
            BodyText.CDBody(challengeText, columnScope.c(PaddingKt.o(SizeKt.g(companion, 0.0f, 1, null), Dp.g(spacing), Dp.g(spacing)), alignment.g()), null, false, false, TextAlign.h(bodyAlign), null, null, null, null, null, null, current, (dirty >> 3) & 14, 0, 4060);
            SpacerKt.a(ColumnScope.b(columnScope, companion, 1.0f, false, 2, null), current, 0);
            int labelAlign = textAlign.a();
            // (dirty >> 6) & 14 does the same for label; for example, 128 (same) becomes 2.
            CDHeadingKt.heading6(label, columnScope.c(PaddingKt.o(SizeKt.g(companion, 0.0f, 1, null), Dp.g(spacing), Dp.g(spacing)), alignment.g()), null, false, TextAlign.h(labelAlign), null, null, null, null, null, null, current, (dirty >> 6) & 14, 0, 2028);
            // Both branches open a replace group with a distinct key. The single endReplaceGroup
            // after the if closes whichever one was opened, and only the non-empty branch emits
            // and closes a row node.
            if (!labels.isEmpty()) {
                current.startReplaceGroup(-1336980558);
                Arrangement.HorizontalOrVertical rowArrangement = arrangement.q(Dp.g(4));
                // The chip background uses getSuccess24 with RoundedCornerShapeKt.b(35), and
                // spacing and thin reappear as its padding.
                Modifier chipBackground = BackgroundKt.c(PaddingKt.r(companion, 0.0f, 0.0f, 0.0f, Dp.g(spacing), 7, null), colors.getSuccess24(current, colorIndex), RoundedCornerShapeKt.b(35));
                Modifier chipModifier = columnScope.c(PaddingKt.q(chipBackground, Dp.g(spacing), Dp.g(thin), Dp.g(spacing), Dp.g(thin)), alignment.g());
                MeasurePolicy rowPolicy = RowKt.b(rowArrangement, alignment.l(), current, 6);
                int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
                CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.e(current, chipModifier);
                Function0 rowFactory = node.a();
                if (current.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(rowFactory);
                } else {
                    current.useNode();
                }
                Composer rowUpdater = Updater.a(current);
                Updater.b(rowUpdater, rowPolicy, node.e());
                Updater.b(rowUpdater, rowLocals, node.g());
                Function2 rowSetHash = node.b();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                    rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
                }
                Updater.b(rowUpdater, rowMaterialized, node.f());
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // This replace group wraps the loop, whose number of children follows the list
                // size; each label becomes one CDBody with changed flags 0, so the composer
                // compares each one itself.
                current.startReplaceGroup(-1784438983);
                Iterator<String> it = labels.iterator();
                while (it.hasNext()) {
                    BodyText.CDBody(it.next(), rowScope.c(Modifier.Companion, Alignment.Companion.i()), null, false, false, null, null, null, null, null, null, null, current, 0, 0, 4092);
                }
                current.endReplaceGroup();
                // Closes the row node; the two column nodes are closed after the replace group
                // ends.
                current.endNode();
            } else {
                current.startReplaceGroup(-1343443562);
            }
            current.endReplaceGroup();
            // Closes the bordered inner column, then the clipped outer column.
            current.endNode();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final List<String> restartLabels = labels;
            final Modifier restartModifier = itemModifier;
            scope.updateScope((compose, n) -> {
                return HeadToHeadListItemView.baseViewUnit(challengeDate, challengeText, label, restartLabels, restartModifier, changed, defaults, (Composer) compose, ((Integer) n).intValue());
            });
        }
    }

    /**
     * Restart trampoline for baseView, replaying its captured arguments with changed | 1.
     */
    private static final Unit baseViewUnit(String challengeDate, String challengeText, String label, List<String> scoreLabels, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        baseView(challengeDate, challengeText, label, scoreLabels, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Completed card: the same two boxes as incompleteView plus an image overlay, followed by
     * baseView. modifier comes before scoreLabels, so modifier uses slot mask 3072 and defaults
     * value 8, and scoreLabels uses mask 24576 and defaults value 16.
     */
    private static final void completedView(final String challengeDate, final String challengeText, final String label, Modifier modifier, List<String> scoreLabels, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(117432624);
        if ((changed & 6) == 0) {
            dirty = (current.changed(challengeDate) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.changed(challengeText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.changed(label) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            itemModifier = modifier;
        } else if ((changed & 3072) == 0) {
            itemModifier = modifier;
            dirty |= current.changed(modifier) ? 2048 : 1024;
        } else {
            itemModifier = modifier;
        }
        int listDefault = defaults & 16;
        List<String> labels;
        if (listDefault != 0) {
            dirty |= 24576;
            labels = scoreLabels;
        } else if ((changed & 24576) == 0) {
            labels = scoreLabels;
            dirty |= current.changedInstance(scoreLabels) ? 16384 : 8192;
        } else {
            labels = scoreLabels;
        }
        if (current.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Both defaults are resolved by the same rules as in incompleteView, written inline.
            itemModifier = modifierDefault != 0 ? Modifier.Companion : itemModifier;
            labels = listDefault != 0 ? CollectionsKt.emptyList() : labels;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(117432624, dirty, -1, "com.example.countdown.screens.challengelist.view.HeadToHeadListItemCompletedView (HeadToHeadListItemView.kt:197)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier outerModifier = SizeKt.y(companion, null, false, 3, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy outerPolicy = BoxKt.i(alignment.o(), false);
            int outerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap outerLocals = current.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.e(current, outerModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.a();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(outerFactory);
            } else {
                current.useNode();
            }
            Composer outerUpdater = Updater.a(current);
            Updater.b(outerUpdater, outerPolicy, node.e());
            Updater.b(outerUpdater, outerLocals, node.g());
            Function2 outerSetHash = node.b();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(outerHash));
                outerUpdater.apply(Integer.valueOf(outerHash), outerSetHash);
            }
            Updater.b(outerUpdater, outerMaterialized, node.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The image takes its painter from a resource id, has content description "Complete",
            // gets its size from 24 through SizeKt.o and has zIndex 1.0. The zIndex draws it above
            // the padded inner box that is emitted after it in the same outer box.
            ImageKt.Image(PainterResources_androidKt.c(2131165444, current, 6), "Complete", SizeKt.o(ZIndexModifierKt.zIndex(boxScope.b(companion, alignment.n()), 1.0f), Dp.g(24)), null, null, 0.0f, null, current, 48, 120);
            Modifier innerModifier = PaddingKt.n(SizeKt.e(companion, 0.0f, 1, null), Dp.g(4));
            MeasurePolicy innerPolicy = BoxKt.i(alignment.o(), false);
            int innerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap innerLocals = current.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.e(current, innerModifier);
            Function0 innerFactory = node.a();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(innerFactory);
            } else {
                current.useNode();
            }
            Composer innerUpdater = Updater.a(current);
            Updater.b(innerUpdater, innerPolicy, node.e());
            Updater.b(innerUpdater, innerLocals, node.g());
            Function2 innerSetHash = node.b();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerHash))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(innerHash));
                innerUpdater.apply(Integer.valueOf(innerHash), innerSetHash);
            }
            // The baseView call that follows rebuilds dirty in baseView's parameter order. dirty &
            // 1022 keeps the three string slots, (dirty >> 3) & 7168 moves scoreLabels from bits
            // 13-15 to 10-12, and (dirty << 3) & 57344 moves modifier from 10-12 to 13-15; bit 0
            // is dropped. For example, modifier same (1024) and list changed (16384) become
            // modifier 8192 and list 2048.
            Updater.b(innerUpdater, innerMaterialized, node.f());
            // baseView takes the list before the modifier, so their changed flags swap places
            baseView(challengeDate, challengeText, label, labels, itemModifier, current, (dirty & 1022) | ((dirty >> 3) & 7168) | (57344 & (dirty << 3)), 0);
            current.endNode();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        // Captured before endRestartGroup so the lambda sees the resolved list; the lambda passes
        // modifier and labels in completedView's own order.
        final List<String> restartLabels = labels;
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = itemModifier;
            scope.updateScope((compose, n) -> {
                return HeadToHeadListItemView.completedViewUnit(challengeDate, challengeText, label, restartModifier, restartLabels, changed, defaults, (Composer) compose, ((Integer) n).intValue());
            });
        }
    }

    /**
     * Restart trampoline for completedView, keeping its modifier-before-list argument order.
     */
    private static final Unit completedViewUnit(String challengeDate, String challengeText, String label, Modifier modifier, List<String> scoreLabels, int changed, int defaults, Composer composer, int ignored) {
        completedView(challengeDate, challengeText, label, modifier, scoreLabels, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
