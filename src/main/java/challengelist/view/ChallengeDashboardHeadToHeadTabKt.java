/*
 * Shows the head-to-head tab as a lazily built vertical list whose content places
 * getHeadToHeadSpacerOne, then one row item per pair of entries, then getHeadToHeadSpacerTwo. The
 * content lambda is cached in the composer and rebuilt when the entry list or the callbacks
 * change. Each row item chunks the full entry list into pairs again and draws the pair at its own
 * index. Card entries call onMatchClicked with their id and challenge state, notice entries call
 * onDismissClicked, and any other subtype throws NoWhenBranchMatchedException. A restart scope
 * re-invokes the tab with the same arguments on recomposition.
 */
package challengelist.view;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.challenge.ui.ChallengeCallbacks;
import app.challenge.ui.HeadToHeadCard;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChallengeDashboardHeadToHeadTabKt {
   /**
    * This uses the same change-flag layout as the challenge tab: a field masked by 6 for viewData
    * and one masked by 48 for callbacks, with 64 requesting an instance check.
    */
   public static final void ChallengeDashboardHeadToHeadTab(List viewData, ChallengeCallbacks callbacks, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(viewData, "viewData");
      Intrinsics.checkNotNullParameter(callbacks, "callbacks");
      Composer $composer2 = $composer.startRestartGroup(1785136263);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty |= $composer2.changedInstance(viewData) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty |= (($changed & 64) == 0 ? $composer2.changed(callbacks) : $composer2.changedInstance(callbacks)) ? 32 : 16;
      }

      // The LazyColumn call is skipped only when both arguments are reported unchanged (2|16 = 18)
      // and the force bit is clear.
      if (!$composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1785136263, $dirty, -1, "uk.co.exampledev.countdown.screens.challengelist.view.ChallengeDashboardHeadToHeadTab (ChallengeDashboardHeadToHeadTab.kt:25)");
         }

         Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.q(Dp.g(2));
         Modifier listModifier = PaddingKt.p(Modifier.Companion, Dp.g(16), 0.0F, 2, null);
         // The content lambda captures both viewData and callbacks, so it is rebuilt if either
         // changed. The | operator makes both checks always run, so their slots stay aligned.
         boolean contentInvalid = $composer2.changedInstance(viewData) | (($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer2.changedInstance(callbacks));
         Object content = $composer2.rememberedValue();
         if (contentInvalid || content == Composer.Companion.getEmpty()) {
            content = (Function1<LazyListScope, Unit>) lazyListScope -> headToHeadTabContent(viewData, callbacks, lazyListScope);
            $composer2.updateRememberedValue(content);
         }

         LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, false, null, (Function1) content, $composer2, 24582, 494);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2<Composer, Integer, Unit>) (composer, force) -> recomposeHeadToHeadTab(viewData, callbacks, $changed, composer, force));
      }

   }

   private static final Unit headToHeadTabContent(List viewData, ChallengeCallbacks callbacks, LazyListScope $this$LazyColumn) {
      Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
      ChallengeDashboardHeadToHeadSingletons singletons = ChallengeDashboardHeadToHeadSingletons.INSTANCE;
      // Row count is ceil(size / 2). Example: 5 entries give ceil(2.5) = 3 rows, 4 give 2, and an
      // empty list gives 0, leaving only the two singleton items.
      LazyListScope.a($this$LazyColumn, null, null, singletons.getHeadToHeadSpacerOne(), 3, null);
      // Two cards per row
      LazyListScope.d($this$LazyColumn, (int) (float) Math.ceil((float) viewData.size() / 2), null, null,
              ComposableLambdaKt.composableLambdaInstance(-1926089815, true,
              (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, composer, changed) -> headToHeadRow(viewData, 2, callbacks, itemScope, index, composer, changed)), 6, null);
      // The second singleton is passed after the rows, so it follows them.
      LazyListScope.a($this$LazyColumn, null, null, singletons.getHeadToHeadSpacerTwo(), 3, null);
      return Unit.INSTANCE;
   }

   /**
    * Draws the row at one lazy index by chunking viewData into groups of perRow (2 from the
    * caller) and taking chunk index. Since the row count is ceil(size / 2), every index passed in
    * has a matching chunk.
    */
   private static final Unit headToHeadRow(List viewData, int perRow, ChallengeCallbacks callbacks, LazyItemScope $this$items, int index, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$items, "$this$items");
      // Only the index field is checked here: 32 marks a new index and 16 the same one.
      if (($changed & 48) == 0) {
         $changed |= $composer.changed(index) ? 32 : 16;
      }

      // The row is skipped only when the flags masked with 145 read exactly 144, which includes
      // the index being reported unchanged and bit 1, the force bit, being clear.
      if (!$composer.shouldExecute(($changed & 145) != 144, $changed & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1926089815, $changed, -1, "uk.co.exampledev.countdown.screens.challengelist.view.ChallengeDashboardHeadToHeadTab.<anonymous>.<anonymous>.<anonymous> (ChallengeDashboardHeadToHeadTab.kt:41)");
         }

         // Example: 5 entries chunked by 2 give [0,1], [2,3] and [4], so index 2 yields a
         // one-entry last row.
         List row = (List) CollectionsKt.chunked(viewData, perRow).get(index);
         Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.q(Dp.g(2));
         Modifier rowModifier = IntrinsicKt.a(SizeKt.g(Modifier.Companion, 0.0F, 1, null), IntrinsicSize.Max);
         MeasurePolicy rowMeasurePolicy = RowKt.b(spacing, Alignment.Companion.l(), $composer, 6);
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.e($composer, rowModifier);
         ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
         Function0 rowFactory = rowNode.a();
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
         } else {
            $composer.useNode();
         }

         Composer rowUpdater = Updater.a($composer);
         Updater.b(rowUpdater, rowMeasurePolicy, rowNode.e());
         Updater.b(rowUpdater, rowLocalMap, rowNode.g());
         Function2 rowSetKeyHash = rowNode.b();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         Updater.b(rowUpdater, rowMaterialized, rowNode.f());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         $composer.startReplaceGroup(752581123);
         // Each entry's branch opens its own replace group, so an entry that switches between Card
         // and Notice replaces its slots instead of reusing the other branch's.
         for (HeadToHeadCard item : (List<HeadToHeadCard>) row) {
            if (item instanceof HeadToHeadCard.Card) {
               $composer.startReplaceGroup(1855320687);
               HeadToHeadCard.Card card = (HeadToHeadCard.Card) item;
               Modifier itemModifier = RowScope.b(rowScope, Modifier.Companion, 1.0F, false, 2, null);
               // This lambda captures callbacks and the item, and | makes both checks run every
               // time.
               boolean clickInvalid = $composer.changedInstance(callbacks) | $composer.changed(item);
               Object onClick = $composer.rememberedValue();
               if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
                  // The handler receives the item as HeadToHeadCard and casts it back to Card.
                  onClick = (Function0<Unit>) () -> onHeadToHeadCardClick(callbacks, item);
                  $composer.updateRememberedValue(onClick);
               }

               HeadToHeadListItemView.headToHeadListItemView(card, ClickableKt.j(itemModifier, false, null, null, null, (Function0) onClick, 15, null), $composer, 0, 0);
               $composer.endReplaceGroup();
               continue;
            }

            // An entry of any other subtype opens and closes an empty group, then throws
            // NoWhenBranchMatchedException, which stops composing this row.
            if (!(item instanceof HeadToHeadCard.Notice)) {
               $composer.startReplaceGroup(752582716);
               $composer.endReplaceGroup();
               throw new NoWhenBranchMatchedException();
            }

            $composer.startReplaceGroup(1856022744);
            HeadToHeadCard.Notice notice = (HeadToHeadCard.Notice) item;
            Modifier itemModifier = RowScope.b(rowScope, Modifier.Companion, 1.0F, false, 2, null);
            // The notice lambda captures only callbacks, so only a callbacks change rebuilds it;
            // the notice itself is not compared.
            boolean clickInvalid = $composer.changedInstance(callbacks);
            Object onClick = $composer.rememberedValue();
            if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
               onClick = (Function0<Unit>) () -> onNoticeClick(callbacks);
               $composer.updateRememberedValue(onClick);
            }

            HeadToHeadNewGameComposables.headToHeadNewGameView(notice, ClickableKt.j(itemModifier, false, null, null, null, (Function0) onClick, 15, null), $composer, 0, 0);
            $composer.endReplaceGroup();
         }

         $composer.endReplaceGroup();
         // Pad a short row so both columns keep the same width
         $composer.startReplaceGroup(752623370);
         // With perRow 2, a last row holding one entry gets one spacer, and full rows get none.
         int emptySlots = perRow - row.size();
         for (int slot = 0; slot < emptySlots; slot++) {
            SpacerKt.a(RowScope.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), $composer, 0);
         }

         $composer.endReplaceGroup();
         // This closes the row node opened by startReusableNode for this index.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * This is only reached from Card branches, so the cast holds. It passes the card's head-to-head
    * id and challenge state.
    */
   private static final Unit onHeadToHeadCardClick(ChallengeCallbacks callbacks, HeadToHeadCard item) {
      HeadToHeadCard.Card card = (HeadToHeadCard.Card) item;
      callbacks.onMatchClicked(card.getHeadToHeadId(), card.getChallengeState());
      return Unit.INSTANCE;
   }

   /**
    * Notice taps only signal a dismiss; no data from the notice is passed on.
    */
   private static final Unit onNoticeClick(ChallengeCallbacks callbacks) {
      callbacks.onDismissClicked();
      return Unit.INSTANCE;
   }

   /**
    * OR-ing 1 sets the force bit, so the restarted tab runs its body even when both arguments
    * compare unchanged.
    */
   private static final Unit recomposeHeadToHeadTab(List viewData, ChallengeCallbacks callbacks, int $changed, Composer composer, int force) {
      ChallengeDashboardHeadToHeadTab(viewData, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
