/*
 * Renders a head-to-head notice card for a new online game through three nested composables that
 * follow the Compose restart-group protocol. headToHeadNewGameView accepts only the NewOnlineGame
 * notice, opens a box node and passes its title, body and a one-item detail list to newGameView.
 * newGameView wraps two box nodes around newGameBaseView, which emits a column holding a heading
 * above a bordered column of body text. Each function records changed parameters in $dirty, lets
 * shouldExecute decide whether to run, and registers a restart lambda that calls it again with the
 * same arguments.
 */
package challengelist.view;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;

import app.challenge.ui.HeadToHeadCard;

import compose.theme.CDColors;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

public abstract class HeadToHeadNewGameComposables {
  /**
   * Computed once from 104 and read only in newGameBaseView's sizing chain, so every card shares
   * the same value.
   */
  private static final float cardWidth = Dp.g(104);

  public static final void headToHeadNewGameView(HeadToHeadCard.Notice viewData, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed, int $default) {
    Intrinsics.checkNotNullParameter(viewData, "viewData");
    // Must be matched by the endRestartGroup at the end on both the run and skip paths; -529928302
    // is also the key given to traceEventStart.
    Composer $composer2 = $composer.startRestartGroup(-529928302);
    int $dirty;
    // Changed flags use three bits per parameter above bit 0: viewData in mask 6, modifier in mask
    // 0x30. When the caller left viewData's bits at 0, the composer is asked, giving 4 if it
    // differs from last time and 2 if not.
    if (($changed & 6) == 0) {
      $dirty = ($composer2.changed(viewData) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    // A 2 in $default means modifier was omitted; marking its slot 0x30 makes the skip test treat
    // it as unchanged. Modifier.Companion is substituted only inside the run branch.
    int useDefaultModifier = 2 & $default;
    if (useDefaultModifier != 0) {
      $dirty |= 0x30;
    } else if (($changed & 0x30) == 0) {
      $dirty |= $composer2.changed(modifier) ? 32 : 16;
    }
    // The first argument is false only when viewData reads as unchanged (2), modifier as unchanged
    // (16) and bit 0 is clear. For example, $dirty 0x32 masks to 0x12 = 18. Bit 0 is passed
    // separately; when shouldExecute returns false, skipToGroupEnd steps over the group.
    if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      if (useDefaultModifier != 0) {
        modifier = androidx.compose.ui.Modifier.Companion;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-529928302, $dirty, -1, "uk.co.example.countdown.screens.challengelist.view.HeadToHeadNewGameView (HeadToHeadNewGameView.kt:37)");
      }
      androidx.compose.ui.Modifier fillModifier = SizeKt.e(modifier, 0.0F, 1, null);
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.i(androidx.compose.ui.Alignment.Companion.o(), false);
      // Emit the layout node for the outer box
      int compoundKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
      CompositionLocalMap map = $composer2.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materialized = ComposedModifierKt.e($composer2, fillModifier);
      androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
      Function0 factory = companion.a();
      // With no applier, invalidApplier is called before any node is touched.
      if ($composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      // Must be matched by endNode after the children. On first composition getInserting is true
      // and createNode builds the node from factory; otherwise useNode moves onto the existing
      // node.
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory);
      } else {
        $composer2.useNode();
      }
      Composer helper = Updater.a($composer2);
      Updater.b(helper, measurePolicy, companion.e());
      Updater.b(helper, map, companion.g());
      Function2 setCompositeKeyHash = companion.b();
      // The composite key hash is stored and applied only when inserting or when it differs from
      // the remembered value, so an unchanged key is not re-applied on every recomposition.
      if (helper.getInserting() || !Intrinsics.areEqual(helper.rememberedValue(), compoundKeyHash)) {
        helper.updateRememberedValue(compoundKeyHash);
        helper.apply(compoundKeyHash, setCompositeKeyHash);
      }
      Updater.b(helper, materialized, companion.f());
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      // Any Notice other than NewOnlineGame opens and closes replace group 391644230, keeping the
      // group stack balanced, and then throws NoWhenBranchMatchedException.
      if (!(viewData instanceof HeadToHeadCard.Notice.NewOnlineGame)) {
        $composer2.startReplaceGroup(391644230);
        $composer2.endReplaceGroup();
        throw new NoWhenBranchMatchedException();
      }
      $composer2.startReplaceGroup(391647630);
      HeadToHeadCard.Notice.NewOnlineGame data = (HeadToHeadCard.Notice.NewOnlineGame) viewData;
      // The flags 384 (0x180) set both bits of newGameView's detail-list slot, so it reads as
      // unchanged, while the title and subtitle slots stay 0 for newGameView to compare itself.
      // $default 0 means the given list and modifier are used. This function's own modifier shapes
      // only the outer box and is not passed here.
      newGameView(data.getTitle(), data.getBody(), kotlin.collections.CollectionsKt.listOfNotNull("PUBLIC"), BackgroundKt.c(androidx.compose.ui.Modifier.Companion, CDColors.INSTANCE.getPrimary($composer2, CDColors.$stable), androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(8))), $composer2, 384, 0);
      $composer2.endReplaceGroup();
      $composer2.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    // On a null result no restart lambda is registered; otherwise the lambda captures viewData,
    // the resolved modifier and the original $changed and $default.
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      // modifier is reassigned above, and a Java lambda may capture only effectively final locals,
      // hence the copy.
      androidx.compose.ui.Modifier modifier2 = modifier;
      endRestartGroup.updateScope((composer, force) -> restartHeadToHeadNewGameView(viewData, modifier2, $changed, $default, (Composer) composer, (Integer) force));
    }
  }

  private static final kotlin.Unit restartHeadToHeadNewGameView(HeadToHeadCard.Notice viewData, androidx.compose.ui.Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
    // Bit 0 of $changed is set and passed through updateChangedFlags. $default is reused, so an
    // omitted modifier stays default on every restart.
    headToHeadNewGameView(viewData, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Draws the card: a clipped column holding a heading on a primaryDark background above a
   * bordered inner column with the subtitle between two spacers. The slots are title (6), subtitle
   * (0x30), detailList (0x180) and modifier (0xc00); in $default, 4 selects the empty list and 8
   * the default modifier.
   */
  private static final void newGameBaseView(String title, String subtitle, List detailList, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed, int $default) {
    int $dirty = $changed;
    Composer $composer2 = $composer.startRestartGroup(287609918);
    if (($changed & 6) == 0) {
      $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= $composer2.changed(subtitle) ? 32 : 16;
    }
    int useDefaultModifier = $default & 8;
    androidx.compose.ui.Modifier modifier2;
    if (useDefaultModifier != 0) {
      $dirty |= 0xc00;
      modifier2 = modifier;
    } else if (($changed & 0xc00) == 0) {
      modifier2 = modifier;
      $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
    } else {
      modifier2 = modifier;
    }
    List list;
    // The mask 0x413 covers bit 0 and the title, subtitle and modifier slots; 1042 = 1024 + 16 + 2
    // is the all-unchanged pattern. The detailList slot is not in the mask.
    if ($composer2.shouldExecute(($dirty & 0x413) != 1042, $dirty & 1)) {
      // On the skip path the caller's detailList is kept as is; whichever list results is what the
      // restart lambda captures.
      list = ($default & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : detailList;
      if (useDefaultModifier != 0) {
        modifier2 = androidx.compose.ui.Modifier.Companion;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(287609918, $dirty, -1, "uk.co.example.countdown.screens.challengelist.view.NewGameBaseView (HeadToHeadNewGameView.kt:59)");
      }
      androidx.compose.ui.Modifier sizedModifier = SizeKt.c(SizeKt.j(modifier2, cardWidth, 0.0F, 2, null), 0.0F, 1, null);
      // Spacing values: 8 for corner shapes and body padding, 2 for the heading's start and end
      // padding and the border, and 6 for the heading's other two paddings.
      float largeSpacing = 8;
      androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(sizedModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(largeSpacing)));
      androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
      androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.j();
      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
      androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.a(vertical, alignment.k(), $composer2, 0);
      // Emit the layout node for the card column
      int compoundKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
      CompositionLocalMap map = $composer2.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materialized = ComposedModifierKt.e($composer2, clippedModifier);
      androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
      Function0 factory = companion.a();
      if ($composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory);
      } else {
        $composer2.useNode();
      }
      Composer rowComposer = Updater.a($composer2);
      Updater.b(rowComposer, columnMeasurePolicy, companion.e());
      Updater.b(rowComposer, map, companion.g());
      Function2 setCompositeKeyHash = companion.b();
      if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), compoundKeyHash)) {
        rowComposer.updateRememberedValue(compoundKeyHash);
        rowComposer.apply(compoundKeyHash, setCompositeKeyHash);
      }
      Updater.b(rowComposer, materialized, companion.f());
      androidx.compose.foundation.layout.ColumnScope scope = ColumnScopeInstance.INSTANCE;
      androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
      int headingAlign = textAlign.a();
      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier headingWidth = SizeKt.g(modifierCompanion, 0.0F, 1, null);
      CDColors colors = CDColors.INSTANCE;
      int colorsStable = CDColors.$stable;
      androidx.compose.ui.Modifier headingBackground = BackgroundKt.c(headingWidth, colors.getPrimaryDark($composer2, colorsStable), androidx.compose.foundation.shape.RoundedCornerShapeKt.f(Dp.g(largeSpacing), Dp.g(largeSpacing), 0.0F, 0.0F, 12, null));
      float smallSpacing = 2;
      float paddingStart = Dp.g(smallSpacing);
      float paddingEnd = Dp.g(smallSpacing);
      float mediumSpacing = 6;
      // $dirty & 0xe hands title's own slot bits to the heading as its first-parameter flags.
      CDHeadingKt.heading6(title, scope.c(PaddingKt.q(headingBackground, paddingStart, Dp.g(mediumSpacing), paddingEnd, Dp.g(mediumSpacing)), alignment.g()), null, false, androidx.compose.ui.text.style.TextAlign.h(headingAlign), null, null, null, null, null, null, $composer2, $dirty & 0xe, 0, 2028);
      androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.BorderKt.border(SizeKt.c(modifierCompanion, 0.0F, 1, null), Dp.g(smallSpacing), colors.getWhite($composer2, colorsStable), androidx.compose.foundation.shape.RoundedCornerShapeKt.f(0.0F, 0.0F, Dp.g(largeSpacing), Dp.g(largeSpacing), 3, null));
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.a(arrangement.j(), alignment.k(), $composer2, 0);
      // Emit the layout node for the bordered body column
      int compoundKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
      CompositionLocalMap map2 = $composer2.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.e($composer2, boxModifier);
      Function0 factory2 = companion.a();
      if ($composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory2);
      } else {
        $composer2.useNode();
      }
      Composer boxComposer = Updater.a($composer2);
      Updater.b(boxComposer, measurePolicy, companion.e());
      Updater.b(boxComposer, map2, companion.g());
      Function2 setCompositeKeyHash2 = companion.b();
      if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), compoundKeyHash2)) {
        boxComposer.updateRememberedValue(compoundKeyHash2);
        boxComposer.apply(compoundKeyHash2, setCompositeKeyHash2);
      }
      Updater.b(boxComposer, materialized2, companion.f());
      // Two spacers built the same way sit before and after the body text.
      SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(scope, modifierCompanion, 1.0F, false, 2, null), $composer2, 0);
      int bodyAlign = textAlign.a();
      androidx.compose.ui.Modifier bodyWidth = SizeKt.g(modifierCompanion, 0.0F, 1, null);
      float bodyVerticalPadding = Dp.g(largeSpacing);
      // ($dirty >> 3) & 0xe moves subtitle's flags from slot 1 to slot 0. For example, unchanged
      // 16 becomes 2, so CDBody reads them as its first parameter's flags.
      BodyText.CDBody(subtitle, scope.c(PaddingKt.o(bodyWidth, Dp.g(largeSpacing), bodyVerticalPadding), alignment.g()), null, false, false, androidx.compose.ui.text.style.TextAlign.h(bodyAlign), null, null, null, null, null, null, $composer2, $dirty >> 3 & 0xe, 0, 4060);
      SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(scope, modifierCompanion, 1.0F, false, 2, null), $composer2, 0);
      // The first endNode closes the bordered body column and the second the card column, matching
      // the two startReusableNode calls in reverse order.
      $composer2.endNode();
      $composer2.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
      list = detailList;
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      List list2 = list;
      androidx.compose.ui.Modifier modifier3 = modifier2;
      endRestartGroup.updateScope((composer, force) -> restartNewGameBaseView(title, subtitle, list2, modifier3, $changed, $default, (Composer) composer, (Integer) force));
    }
  }

  private static final kotlin.Unit restartNewGameBaseView(String title, String subtitle, List detailList, androidx.compose.ui.Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
    newGameBaseView(title, subtitle, detailList, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Wraps newGameBaseView in an outer box and a padded inner box. The caller's modifier goes to
   * newGameBaseView, not to either box.
   */
  private static final void newGameView(String title, String subtitle, List detailList, androidx.compose.ui.Modifier modifier, Composer $composer, int $changed, int $default) {
    int $dirty = $changed;
    Composer $composer2 = $composer.startRestartGroup(2139376333);
    if (($changed & 6) == 0) {
      $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= $composer2.changed(subtitle) ? 32 : 16;
    }
    // Unlike newGameBaseView, this function tracks detailList: when its slot is 0, changedInstance
    // gives 256 if the list differs and 128 if not.
    int useDefaultList = $default & 4;
    List list;
    if (useDefaultList != 0) {
      $dirty |= 0x180;
      list = detailList;
    } else if (($changed & 0x180) == 0) {
      list = detailList;
      $dirty |= $composer2.changedInstance(detailList) ? 256 : 128;
    } else {
      list = detailList;
    }
    int useDefaultModifier = $default & 8;
    androidx.compose.ui.Modifier modifier2;
    if (useDefaultModifier != 0) {
      $dirty |= 0xc00;
      modifier2 = modifier;
    } else if (($changed & 0xc00) == 0) {
      modifier2 = modifier;
      $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
    } else {
      modifier2 = modifier;
    }
    // 0x493 adds the list slot's 0x80 to the mask, so 1170 = 1024 + 128 + 16 + 2 means all four
    // parameters are unchanged.
    if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
      // Defaults are applied only when the body runs; on the skip path list and modifier2 keep the
      // caller's values for the restart lambda.
      if (useDefaultList != 0) {
        list = kotlin.collections.CollectionsKt.emptyList();
      }
      if (useDefaultModifier != 0) {
        modifier2 = androidx.compose.ui.Modifier.Companion;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2139376333, $dirty, -1, "uk.co.example.countdown.screens.challengelist.view.NewGameView (HeadToHeadNewGameView.kt:108)");
      }
      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier outerModifier = SizeKt.y(modifierCompanion, null, false, 3, null);
      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
      androidx.compose.ui.layout.MeasurePolicy top = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
      // Emit the layout node for the outer box
      int compoundKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
      CompositionLocalMap map = $composer2.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materialized = ComposedModifierKt.e($composer2, outerModifier);
      androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
      Function0 factory = companion.a();
      if ($composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory);
      } else {
        $composer2.useNode();
      }
      Composer boxComposer = Updater.a($composer2);
      Updater.b(boxComposer, top, companion.e());
      Updater.b(boxComposer, map, companion.g());
      Function2 setCompositeKeyHash = companion.b();
      if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), compoundKeyHash)) {
        boxComposer.updateRememberedValue(compoundKeyHash);
        boxComposer.apply(compoundKeyHash, setCompositeKeyHash);
      }
      Updater.b(boxComposer, materialized, companion.f());
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      androidx.compose.ui.Modifier innerModifier = PaddingKt.n(SizeKt.e(modifierCompanion, 0.0F, 1, null), Dp.g(4));
      androidx.compose.ui.layout.MeasurePolicy measurePolicyBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
      // Emit the layout node for the padded inner box
      int compoundKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
      CompositionLocalMap map2 = $composer2.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.e($composer2, innerModifier);
      Function0 factory2 = companion.a();
      if ($composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory2);
      } else {
        $composer2.useNode();
      }
      Composer newGameBoxComposer = Updater.a($composer2);
      Updater.b(newGameBoxComposer, measurePolicyBoxMeasurePolicy, companion.e());
      Updater.b(newGameBoxComposer, map2, companion.g());
      Function2 setCompositeKeyHash2 = companion.b();
      if (newGameBoxComposer.getInserting() || !Intrinsics.areEqual(newGameBoxComposer.rememberedValue(), compoundKeyHash2)) {
        newGameBoxComposer.updateRememberedValue(compoundKeyHash2);
        newGameBoxComposer.apply(compoundKeyHash2, setCompositeKeyHash2);
      }
      Updater.b(newGameBoxComposer, materialized2, companion.f());
      // $dirty & 0x1ffe forwards bits 1 to 12, the four slots, since newGameBaseView uses the same
      // slot order. Bit 0 is dropped, and $default 0 makes it use the list and modifier resolved
      // here.
      newGameBaseView(title, subtitle, list, modifier2, $composer2, $dirty & 0x1ffe, 0);
      // Closes the inner box, then the outer box.
      $composer2.endNode();
      $composer2.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    List list2 = list;
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      androidx.compose.ui.Modifier modifier3 = modifier2;
      endRestartGroup.updateScope((composer, force) -> restartNewGameView(title, subtitle, list2, modifier3, $changed, $default, (Composer) composer, (Integer) force));
    }
  }

  /**
   * Same restart pattern: bit 0 of $changed is set and $default is reused.
   */
  private static final kotlin.Unit restartNewGameView(String title, String subtitle, List detailList, androidx.compose.ui.Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
    newGameView(title, subtitle, detailList, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return kotlin.Unit.INSTANCE;
  }
}
