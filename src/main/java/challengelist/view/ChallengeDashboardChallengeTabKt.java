/*
 * Builds the challenge tab of the dashboard as one vertically scrolling column: a streak card,
 * then present, upcoming and past challenges, each section under its heading and laid out in grid
 * rows of four. All content is read from the ChallengeDashboardViewData argument. Taps on a streak
 * day, a present challenge or a past challenge reach ChallengeCallbacks.onChallengeClicked through
 * small private handlers, while upcoming items get no click handler. Click lambdas are cached in
 * the composer's remembered slots and rebuilt only when the callbacks or the item they capture
 * change. The restart scope re-invokes the tab with the same arguments when Compose recomposes it.
 */
package challengelist.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.challenge.ui.ChallengeCallbacks;
import app.challenge.ui.ChallengeDashboardViewData;
import app.challenge.ui.ChallengeStreakUiData;
import app.challenge.ui.PastChallenge;
import app.challenge.ui.PresentChallenge;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.text.BodyText;
import app.challenge.ui.ChallengeListItem;
import app.ui.text.CDHeadingKt;
import compose.theme.CDColors;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public abstract class ChallengeDashboardChallengeTabKt {
   /**
    * The low bits of $changed carry the caller's knowledge about each argument: one three-bit
    * field for viewData, the next for callbacks, and bit 1 as a force flag. Where the caller
    * leaves a field at zero, the method asks the composer and records the answer in $dirty.
    */
   public static final void ChallengeDashboardChallengeTab(ChallengeDashboardViewData viewData, ChallengeCallbacks callbacks, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(viewData, "viewData");
      Intrinsics.checkNotNullParameter(callbacks, "callbacks");
      Composer $composer2 = $composer.startRestartGroup(-47556740);
      int $dirty = $changed;
      // 4 records that viewData differs from the last composition and 2 that it is the same; the
      // comparison is by instance.
      if (($changed & 6) == 0) {
         $dirty |= $composer2.changedInstance(viewData) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         // Bit 64 from the caller selects an instance comparison instead of changed(); the outcome
         // sets 32 for changed or 16 for unchanged.
         $dirty |= (($changed & 64) == 0 ? $composer2.changed(callbacks) : $composer2.changedInstance(callbacks)) ? 32 : 16;
      }

      // 18 is the both-unchanged pattern 2|16. Example: viewData same (2), callbacks same (16) and
      // no force bit give 18 & 19 = 18, so the body is skipped and the previously emitted UI is
      // kept.
      if (!$composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-47556740, $dirty, -1, "uk.co.exampledev.countdown.screens.challengelist.view.ChallengeDashboardChallengeTab (ChallengeDashboardChallengeTab.kt:32)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         // The scroll state is remembered, so the scroll position survives recomposition of this
         // tab.
         Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.e(modifier, 0.0F, 1, null), ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false);
         MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.j(), Alignment.Companion.k(), $composer2, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.e($composer2, columnModifier);
         ComposeUiNode.Companion columnNode = ComposeUiNode.Companion;
         Function0 columnFactory = columnNode.a();
         // Node work needs an applier; without one, invalidApplier is called before any node is
         // touched.
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first insertion a new node is created from the factory, and on later passes the
         // existing node is reused. This startReusableNode is balanced by the final endNode of the
         // method, after all three sections.
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(columnFactory);
         } else {
            $composer2.useNode();
         }

         Composer columnUpdater = Updater.a($composer2);
         Updater.b(columnUpdater, columnMeasurePolicy, columnNode.e());
         Updater.b(columnUpdater, columnLocalMap, columnNode.g());
         Function2 columnSetKeyHash = columnNode.b();
         // The composite key hash is pushed to the node only on insertion or when it differs from
         // the remembered copy, so an unchanged key is not re-applied on every pass.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         Updater.b(columnUpdater, columnMaterialized, columnNode.f());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         ChallengeStreakUiData streak = viewData.getStreak();
         // horizontalPadding, smallPadding and tinyPadding are reused by every section below, so
         // changing one value shifts all sections together.
         float horizontalPadding = 32;
         Modifier streakModifier = BackgroundKt.c(SizeKt.g(PaddingKt.o(modifier, Dp.g(horizontalPadding), Dp.g(24)), 0.0F, 1, null), CDColors.INSTANCE.getWhite($composer2, CDColors.$stable), RoundedCornerShapeKt.d(Dp.g(16)));
         // callbacksDirty keeps only the callbacks field of $dirty; 32 means a new callbacks
         // object was seen, either by the caller or by the check above.
         int callbacksDirty = $dirty & 112;
         // The streak lambda captures only callbacks. It is rebuilt when callbacks changed, or
         // when bit 64 asked for an instance comparison and the composer reports a new instance;
         // otherwise the lambda remembered on the previous pass is reused.
         boolean streakClickInvalid = callbacksDirty == 32 || ($dirty & 64) != 0 && $composer2.changedInstance(callbacks);
         Object streakClick = $composer2.rememberedValue();
         // Empty marks a slot that has never been written, so the first composition always creates
         // the lambda.
         if (streakClickInvalid || streakClick == Composer.Companion.getEmpty()) {
            streakClick = (Function1<Integer, Unit>) challengeId -> onStreakDayClick(callbacks, challengeId);
            $composer2.updateRememberedValue(streakClick);
         }

         // The streak view hands back a challenge id, and onStreakDayClick forwards it with a
         // fixed state.
         ChallengeStreakViewKt.ChallengeSteakView(streak, (Function1) streakClick, streakModifier, $composer2, 0, 0);
         float smallPadding = 8;
         CDHeadingKt.heading4(viewData.getPresentHeading(), PaddingKt.q(modifier, Dp.g(horizontalPadding), Dp.g(0), Dp.g(horizontalPadding), Dp.g(smallPadding)), null, false, null, null, null, null, null, null, null, $composer2, 0, 0, 2044);
         float tinyPadding = 4;
         BodyText.CDBody(viewData.getPresentBody(), PaddingKt.o(modifier, Dp.g(horizontalPadding), Dp.g(tinyPadding)), null, false, false, null, null, null, null, null, null, null, $composer2, 48, 0, 4092);

         // Rows of four; short rows are padded with spacers so every item keeps the same width
         $composer2.startReplaceGroup(876516413);
         // chunked keeps list order and caps each row at four. Example: 10 present challenges give
         // rows of 4, 4 and 2, while an empty list gives no rows, leaving only the heading and
         // body.
         for (List row : (List<List>) (List) CollectionsKt.chunked(viewData.getPresentChallenges(), 4)) {
            Modifier rowModifier = PaddingKt.o(SizeKt.g(Modifier.Companion, 0.0F, 1, null), Dp.g(horizontalPadding), Dp.g(smallPadding));
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.INSTANCE.q(Dp.g(smallPadding)), Alignment.Companion.l(), $composer2, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e($composer2, rowModifier);
            ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
            Function0 rowFactory = rowNode.a();
            if ($composer2.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
               $composer2.createNode(rowFactory);
            } else {
               $composer2.useNode();
            }

            Composer rowUpdater = Updater.a($composer2);
            Updater.b(rowUpdater, rowMeasurePolicy, rowNode.e());
            Updater.b(rowUpdater, rowLocalMap, rowNode.g());
            Function2 rowSetKeyHash = rowNode.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
               rowUpdater.updateRememberedValue(rowKeyHash);
               rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            Updater.b(rowUpdater, rowMaterialized, rowNode.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each inner loop sits in its own replace group, so a change in how many items a row
            // holds replaces that group's slots instead of shifting the groups after it.
            $composer2.startReplaceGroup(-814133419);
            for (PresentChallenge challenge : (List<PresentChallenge>) row) {
               Modifier itemModifier = SizeKt.h(RowScope.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), Dp.g(128));
               // This repeats the streak test for each item. Combined with changed(challenge), it
               // decides whether the cached lambda, which captures both callbacks and the
               // challenge, must be rebuilt.
               boolean callbacksChanged = callbacksDirty == 32 || ($dirty & 64) != 0 && $composer2.changedInstance(callbacks);
               // The non-short-circuit | makes changed(challenge) run every time, which keeps the
               // composer's comparison slots in step even when callbacks already changed.
               boolean clickInvalid = $composer2.changed(challenge) | callbacksChanged;
               Object onClick = $composer2.rememberedValue();
               if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
                  // The handler forwards the challenge's own id and state rather than a fixed
                  // state.
                  onClick = (Function0<Unit>) () -> onPresentChallengeClick(callbacks, challenge);
                  $composer2.updateRememberedValue(onClick);
               }

               PresentChallengeViewKt.presentChallengeView(challenge, ClickableKt.j(itemModifier, false, null, null, null, (Function0) onClick, 15, null), $composer2, 0, 0);
            }

            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-814119443);
            // Example: a row of 2 adds 2 spacers, and a full row of 4 adds none.
            int emptySlots = 4 - row.size();
            for (int slot = 0; slot < emptySlots; slot++) {
               SpacerKt.a(RowScope.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), $composer2, 0);
            }

            $composer2.endReplaceGroup();
            // This closes the row node opened by startReusableNode, before the next chunk opens
            // its own node.
            $composer2.endNode();
         }

         $composer2.endReplaceGroup();
         CDHeadingKt.heading4(viewData.getUpcomingHeading(), PaddingKt.o(Modifier.Companion, Dp.g(horizontalPadding), Dp.g(smallPadding)), null, false, null, null, null, null, null, null, null, $composer2, 48, 0, 2044);
         $composer2.startReplaceGroup(876551479);
         // Upcoming rows use the same four-per-row layout, but items are drawn without a click
         // handler, so no lambdas are remembered for them.
         for (List row : (List<List>) (List) CollectionsKt.chunked(viewData.getUpcomingChallenges(), 4)) {
            Modifier rowModifier = PaddingKt.o(SizeKt.g(Modifier.Companion, 0.0F, 1, null), Dp.g(horizontalPadding), Dp.g(smallPadding));
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.INSTANCE.q(Dp.g(smallPadding)), Alignment.Companion.l(), $composer2, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e($composer2, rowModifier);
            ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
            Function0 rowFactory = rowNode.a();
            if ($composer2.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
               $composer2.createNode(rowFactory);
            } else {
               $composer2.useNode();
            }

            Composer rowUpdater = Updater.a($composer2);
            Updater.b(rowUpdater, rowMeasurePolicy, rowNode.e());
            Updater.b(rowUpdater, rowLocalMap, rowNode.g());
            Function2 rowSetKeyHash = rowNode.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
               rowUpdater.updateRememberedValue(rowKeyHash);
               rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            Updater.b(rowUpdater, rowMaterialized, rowNode.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(982532134);
            Iterator iterator = row.iterator();
            while (iterator.hasNext()) {
               UpcomingChallengeViewKt.upcomingChallengeView((ChallengeListItem) iterator.next(), SizeKt.h(RowScope.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), Dp.g(128)), $composer2, 0, 0);
            }

            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(982542948);
            // As with present rows, a row of 3 upcoming items gets 1 spacer.
            int emptySlots = 4 - row.size();
            for (int slot = 0; slot < emptySlots; slot++) {
               SpacerKt.a(RowScope.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), $composer2, 0);
            }

            $composer2.endReplaceGroup();
            $composer2.endNode();
         }

         $composer2.endReplaceGroup();
         CDHeadingKt.heading4(viewData.getPastHeading(), PaddingKt.o(modifier, Dp.g(horizontalPadding), Dp.g(smallPadding)), null, false, null, null, null, null, null, null, null, $composer2, 48, 0, 2044);
         BodyText.CDBody(viewData.getPastBody(), PaddingKt.q(modifier, Dp.g(horizontalPadding), Dp.g(tinyPadding), Dp.g(horizontalPadding), Dp.g(smallPadding)), null, false, false, null, null, null, null, null, null, null, $composer2, 0, 0, 4092);

         // Highest challenge id first
         $composer2.startReplaceGroup(876590238);
         // Sorting runs on every composition, before chunking. Passing second before first
         // reverses the natural order. Example: ids 3, 7, 5 become 7, 5, 3 and fill the first row
         // left to right.
         for (List row : (List<List>) (List) CollectionsKt.chunked(CollectionsKt.sortedWith(viewData.getPastChallenges(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
               return ComparisonsKt.compareValues(((PastChallenge) second).getChallengeId(), ((PastChallenge) first).getChallengeId());
            }
         }), 4)) {
            Modifier rowModifier = PaddingKt.o(SizeKt.g(Modifier.Companion, 0.0F, 1, null), Dp.g(horizontalPadding), Dp.g(smallPadding));
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.INSTANCE.q(Dp.g(smallPadding)), Alignment.Companion.l(), $composer2, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e($composer2, rowModifier);
            ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
            Function0 rowFactory = rowNode.a();
            if ($composer2.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
               $composer2.createNode(rowFactory);
            } else {
               $composer2.useNode();
            }

            Composer rowUpdater = Updater.a($composer2);
            Updater.b(rowUpdater, rowMeasurePolicy, rowNode.e());
            Updater.b(rowUpdater, rowLocalMap, rowNode.g());
            Function2 rowSetKeyHash = rowNode.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
               rowUpdater.updateRememberedValue(rowKeyHash);
               rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            Updater.b(rowUpdater, rowMaterialized, rowNode.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(-1496947570);
            for (PastChallenge challenge : (List<PastChallenge>) row) {
               Modifier itemModifier = SizeKt.h(RowScope.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), Dp.g(128));
               // Here the callbacks test comes first, and changed(challenge) still always runs
               // because | does not short-circuit.
               boolean clickInvalid = (callbacksDirty == 32 || ($dirty & 64) != 0 && $composer2.changedInstance(callbacks)) | $composer2.changed(challenge);
               Object onClick = $composer2.rememberedValue();
               if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
                  // Like present items, past items pass their own id and stored state.
                  onClick = (Function0<Unit>) () -> onPastChallengeClick(callbacks, challenge);
                  $composer2.updateRememberedValue(onClick);
               }

               PreviousChallengeViewKt.previousChallengeView(challenge, ClickableKt.j(itemModifier, false, null, null, null, (Function0) onClick, 15, null), $composer2, 0, 0);
            }

            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-1496933563);
            int emptySlots = 4 - row.size();
            for (int slot = 0; slot < emptySlots; slot++) {
               SpacerKt.a(RowScope.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), $composer2, 0);
            }

            $composer2.endReplaceGroup();
            $composer2.endNode();
         }

         $composer2.endReplaceGroup();
         // This closes the outer column node; every row node was closed inside its own loop, so
         // the nesting stays balanced.
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When a restart scope is returned, it receives a lambda that calls the tab again with the
      // same viewData, callbacks and flags.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2<Composer, Integer, Unit>) (composer, force) -> recomposeChallengeTab(viewData, callbacks, $changed, composer, force));
      }

   }

   /**
    * Streak taps always pass ChallengeState.Present.Available; only the id comes from the streak
    * view.
    */
   private static final Unit onStreakDayClick(ChallengeCallbacks callbacks, int challengeId) {
      callbacks.onChallengeClicked(challengeId, ChallengeState.Present.Available.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Unlike the streak handler, this passes the item's own id and state.
    */
   private static final Unit onPastChallengeClick(ChallengeCallbacks callbacks, PastChallenge challenge) {
      callbacks.onChallengeClicked(challenge.getChallengeId(), challenge.getState());
      return Unit.INSTANCE;
   }

   private static final Unit onPresentChallengeClick(ChallengeCallbacks callbacks, PresentChallenge challenge) {
      callbacks.onChallengeClicked(challenge.getChallengeId(), challenge.getState());
      return Unit.INSTANCE;
   }

   /**
    * OR-ing 1 into the saved flags sets the force bit, so the restarted call runs its body even if
    * both arguments compare unchanged.
    */
   private static final Unit recomposeChallengeTab(ChallengeDashboardViewData viewData, ChallengeCallbacks callbacks, int $changed, Composer composer, int force) {
      ChallengeDashboardChallengeTab(viewData, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
