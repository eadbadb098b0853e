/*
 * Draws a challenge streak card as a single row: a 96dp-high image, a wider column of streak text
 * and a narrower column with an optional title and a PLAY button. Every field read from
 * ChallengeStreakUiData may be null. The best value falls back to an empty string, a missing body1
 * shows a shimmering placeholder, a missing body2 is replaced by a 24dp spacer, and a missing
 * title or cta is simply left out. Pressing PLAY calls ctaClick with the cta's getCount() value
 * through a lambda remembered across compositions. Each layout node is opened with the same inline
 * sequence, and the endNode calls close them in reverse order of opening.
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

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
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

import ui.StreakCta;
import app.challenge.ui.ChallengeStreakUiData;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import app.button.CdButtons;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import shimmer.ShimmerGradientKt;

import compose.theme.CDColors;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.text.style.TextAlign;

public abstract class ChallengeStreakViewKt {
   /**
    * The data and ctaClick parameters must be non-null. The modifier is optional: when the 4 bit
    * of $default is set, Modifier.Companion is used in its place. Each of the three inputs gets
    * its own change slot in $dirty.
    */
   public static final void ChallengeSteakView(ChallengeStreakUiData data, Function1 ctaClick, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(ctaClick, "ctaClick");
      Composer $composer2 = $composer.startRestartGroup(-2033232098);
      int $dirty = $changed;
      // The data object is compared by equality with changed, while ctaClick is compared by
      // instance with changedInstance.
      if (($changed & 6) == 0) {
         $dirty |= $composer2.changed((Object)data) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.changedInstance(ctaClick) ? 32 : 16;
      }

      Modifier resolvedModifier;
      // A defaulted modifier is not compared, because its slot in $dirty is filled directly. When
      // the caller already supplied a state for the modifier, that state is kept as it was passed.
      if (($default & 4) != 0) {
         $dirty |= 384;
         resolvedModifier = modifier;
      } else if (($changed & 384) == 0) {
         resolvedModifier = modifier;
         $dirty |= $composer2.changed(modifier) ? 256 : 128;
      } else {
         resolvedModifier = modifier;
      }

      // The three parameter slots are tested together. The body runs only if one of them changed
      // or a run is forced, otherwise skipToGroupEnd keeps the old card.
      if (!$composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         $composer2.skipToGroupEnd();
      } else {
         // The default is substituted only inside the executing branch. On a skip,
         // resolvedModifier keeps the passed value, and the restart lambda still carries $default,
         // so the default is applied again on the rerun.
         if (($default & 4) != 0) {
            resolvedModifier = (Modifier)Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2033232098, $dirty, -1, "example.devstudio.countdown.screens.challengelist.view.ChallengeSteakView (ChallengeStreakView.kt:39)");
         }

         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal rowArrangement = arrangement.getStart();
         Alignment.Companion alignment = Alignment.Companion;
         // The row uses start arrangement and top alignment, but each child below sets its own
         // vertical alignment through rowScope.align.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), $composer2, 0);
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materialize($composer2, resolvedModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 rowConstructor = uiNode.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(rowConstructor);
         } else {
            $composer2.useNode();
         }

         Composer rowUpdater = Updater.constructor($composer2);
         Updater.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
         Updater.set(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }

         Updater.set(rowUpdater, rowModifier, uiNode.getSetModifier());
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // The painter is loaded from a fixed resource id, and the image is given no content
         // description.
         Painter painter = PainterResources_androidKt.painterResource(2131165455, $composer2, 6);
         Modifier.Companion companion = Modifier.Companion;
         Modifier imageSize = SizeKt.height(companion, Dp.of(96));
         float padding = 16;
         float imageBottomStart = Dp.of(padding);
         // The image is clipped with 16dp rounding on the top-start and bottom-start corners only,
         // since the shape's two middle arguments are zero. It is centred vertically in the row.
         ImageKt.Image(painter, null, rowScope.align(ClipKt.clip(imageSize, RoundedCornerShapeKt.RoundedCornerShape(Dp.of(padding), 0.0F, 0.0F, imageBottomStart)), alignment.getCenterVertically()), null, null, 0.0F, null, $composer2, 48, 120);
         // The text column has weight 2 and the action column has weight 1, both filling their
         // share. The row splits the width left after the image two to one, so 300dp left over
         // gives 200dp for the text and 100dp for the actions.
         Modifier contentModifier = rowScope.weight(rowScope.align(companion, alignment.getBottom()), 2.0F, true);
         MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
         int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap contentLocals = $composer2.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materialize($composer2, contentModifier);
         Function0 contentConstructor = uiNode.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(contentConstructor);
         } else {
            $composer2.useNode();
         }

         Composer contentUpdater = Updater.constructor($composer2);
         Updater.set(contentUpdater, contentPolicy, uiNode.getSetMeasurePolicy());
         Updater.set(contentUpdater, contentLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 setContentKeyHash = uiNode.getSetCompositeKeyHash();
         if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, setContentKeyHash);
         }

         Updater.set(contentUpdater, contentMaterialized, uiNode.getSetModifier());
         ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         // When best is null it falls back to an empty string, so the success-coloured heading is
         // still emitted and holds the column's first line.
         String best = data.getBest();
         CDColors colors = CDColors.INSTANCE;
         int colorsStable = CDColors.$stable;
         long successColor = colors.getSuccess($composer2, colorsStable);
         Modifier bestAligned = columnScope.align(companion, alignment.getStart());
         float smallPadding = 8;
         float bestTop = Dp.of(smallPadding);
         float startPadding = 32;
         CDHeadingKt.heading3(best != null ? best : "", PaddingKt.padding(bestAligned, Dp.of(startPadding), bestTop, 0.0F, 0.0F), Color.boxImpl(successColor), false, null, null, null, null, null, null, null, $composer2, 0, 0, 2040);
         String body1 = data.getBody1();
         // The body1Shown variable is a Unit used as a flag. It stays null unless body1 is drawn,
         // and it then selects the placeholder branch below.
         Unit body1Shown = null;
         if (body1 == null) {
            // Each branch opens a replaceable group under its own key. The runtime can then tell
            // the present and absent layouts apart when body1 switches between null and non-null.
            $composer2.startReplaceableGroup(-1777588195);
            $composer2.endReplaceableGroup();
         } else {
            $composer2.startReplaceableGroup(-1777588194);
            long primaryColor = colors.getPrimary($composer2, colorsStable);
            Modifier body1Aligned = columnScope.align(companion, alignment.getStart());
            float body1Bottom = Dp.of(smallPadding);
            CDHeadingKt.heading4(body1, PaddingKt.padding(body1Aligned, Dp.of(startPadding), 0.0F, 0.0F, body1Bottom), Color.boxImpl(primaryColor), false, null, null, null, null, null, null, null, $composer2, 0, 0, 2040);
            $composer2.endReplaceableGroup();
            body1Shown = Unit.INSTANCE;
         }

         // Without a first body line, a shimmering placeholder takes its place
         if (body1Shown == null) {
            $composer2.startReplaceableGroup(-1442803623);
            // The placeholder is a box whose children overlap, which lets the text line and the
            // shimmer share the same space.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materialize($composer2, companion);
            Function0 boxConstructor = uiNode.getConstructor();
            if ($composer2.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
               $composer2.createNode(boxConstructor);
            } else {
               $composer2.useNode();
            }

            Composer boxUpdater = Updater.constructor($composer2);
            Updater.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            Updater.set(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
               boxUpdater.updateRememberedValue(boxKeyHash);
               boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }

            Updater.set(boxUpdater, boxMaterialized, uiNode.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            long transparent = Color.Companion.f();
            Modifier placeholderAligned = boxScope.align(companion, alignment.getCenterStart());
            float placeholderBottom = Dp.of(smallPadding);
            // A heading made of spaces gives the box the height of a line of text, while the
            // shimmer is drawn over it.
            CDHeadingKt.heading5("          ", PaddingKt.padding(placeholderAligned, Dp.of(startPadding), 0.0F, 0.0F, placeholderBottom), Color.boxImpl(transparent), false, null, null, null, null, null, null, null, $composer2, 390, 0, 2040);
            // The size is set before the padding, so the 32dp start and 8dp top padding sit inside
            // a 160×40dp area. The background and shimmer are drawn on the remaining 128×32dp.
            Modifier shimmerSize = SizeKt.width(SizeKt.height(companion, Dp.of(40)), Dp.of(160));
            float shimmerTop = Dp.of(smallPadding);
            // The zIndex of 2 places the shimmer above the heading that shares the box. Its
            // background is a shape with 16dp rounded corners.
            ShimmerGradientKt.ShimmerGradient(ZIndexModifierKt.zIndex(BackgroundKt.background(PaddingKt.padding(shimmerSize, Dp.of(startPadding), shimmerTop, 0.0F, 0.0F), Color.m(colors.getPrimary($composer2, colorsStable), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), RoundedCornerShapeKt.RoundedCornerShape(Dp.of(padding))), 2.0F), 1300, $composer2, 48, 0);
            // The endNode call closes the placeholder box, and endReplaceableGroup then closes the
            // branch group around it.
            $composer2.endNode();
            $composer2.endReplaceableGroup();
         } else {
            $composer2.startReplaceableGroup(-1442814411);
            $composer2.endReplaceableGroup();
         }

         String body2 = data.getBody2();
         Unit body2Shown;
         if (body2 == null) {
            $composer2.startReplaceableGroup(-1776405080);
            $composer2.endReplaceableGroup();
            body2Shown = null;
         } else {
            $composer2.startReplaceableGroup(-1776405079);
            long body2Color = colors.getSuccess($composer2, colorsStable);
            // The body2 line is drawn in the success colour at a fixed 24dp height with 32dp start
            // padding. The fallback spacer below uses the same height.
            BodyText.CDBodySmall(body2, PaddingKt.padding(SizeKt.height(companion, Dp.of(24)), Dp.of(startPadding), 0.0F, 0.0F, 0.0F), Color.boxImpl(body2Color), false, false, null, null, null, null, Boolean.FALSE, null, null, $composer2, 805306416, 0, 3576);
            $composer2.endReplaceableGroup();
            body2Shown = Unit.INSTANCE;
         }

         // Without a second body line, an empty spacer keeps the same height
         if (body2Shown == null) {
            $composer2.startReplaceableGroup(-1442766602);
            // The 24dp spacer matches body2's fixed height, so the text column is equally tall
            // whether or not body2 is present.
            SpacerKt.Spacer(SizeKt.height(companion, Dp.of(24)), $composer2, 6);
            $composer2.endReplaceableGroup();
         } else {
            $composer2.startReplaceableGroup(-1442777018);
            $composer2.endReplaceableGroup();
         }

         // This closes the text column, so the action column that follows becomes the row's third
         // child.
         $composer2.endNode();
         // The 8dp end padding is applied after the weight, so it comes out of the action column's
         // one-third share rather than adding to it.
         Modifier actionsModifier = PaddingKt.padding(rowScope.weight(companion, 1.0F, true), 0.0F, 0.0F, Dp.of(smallPadding), 0.0F);
         MeasurePolicy actionsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
         int actionsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap actionsLocals = $composer2.getCurrentCompositionLocalMap();
         Modifier actionsMaterialized = ComposedModifierKt.materialize($composer2, actionsModifier);
         Function0 actionsConstructor = uiNode.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(actionsConstructor);
         } else {
            $composer2.useNode();
         }

         Composer actionsUpdater = Updater.constructor($composer2);
         Updater.set(actionsUpdater, actionsPolicy, uiNode.getSetMeasurePolicy());
         Updater.set(actionsUpdater, actionsLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 setActionsKeyHash = uiNode.getSetCompositeKeyHash();
         if (actionsUpdater.getInserting() || !Intrinsics.areEqual(actionsUpdater.rememberedValue(), actionsKeyHash)) {
            actionsUpdater.updateRememberedValue(actionsKeyHash);
            actionsUpdater.apply(actionsKeyHash, setActionsKeyHash);
         }

         Updater.set(actionsUpdater, actionsMaterialized, uiNode.getSetModifier());
         // The title is placed at the top of the action column, centred horizontally with centred
         // text and 16dp top padding.
         String title = data.getTitle();
         if (title == null) {
            $composer2.startReplaceableGroup(-1869342487);
            $composer2.endReplaceableGroup();
         } else {
            $composer2.startReplaceableGroup(-1869342486);
            long titleColor = colors.getPrimary($composer2, colorsStable);
            int centerAlign = TextAlign.Companion.getCenter();
            BodyText.CDBodySmall(title, PaddingKt.padding(columnScope.align(companion, alignment.getCenterHorizontally()), 0.0F, Dp.of(padding), 0.0F, 0.0F), Color.boxImpl(titleColor), false, false, TextAlign.box(centerAlign), null, null, null, null, null, null, $composer2, 0, 0, 4056);
            $composer2.endReplaceableGroup();
         }

         StreakCta cta = data.getCta();
         if (cta == null) {
            $composer2.startReplaceableGroup(-1869022629);
            $composer2.endReplaceableGroup();
         } else {
            $composer2.startReplaceableGroup(-1869022628);
            // The PLAY button gets 12dp bottom padding and is centred horizontally within the
            // action column.
            Modifier ctaModifier = columnScope.align(PaddingKt.padding(SizeKt.j(companion, Dp.of(120), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, Dp.of(12)), alignment.getCenterHorizontally());
            // The click lambda is rebuilt when ctaClick's slot in $dirty reads as changed or when
            // cta differs from the last composition. Otherwise the remembered lambda is reused, so
            // the button receives the same instance.
            boolean invalid = ($dirty & 112) == 32 | $composer2.changed(cta);
            Object onClick = $composer2.rememberedValue();
            // The Empty marker means nothing has been remembered in this slot yet, which is the
            // case on the first composition of this branch.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
               onClick = (Function0) () -> ChallengeSteakView$lambda$2$lambda$1(ctaClick, cta);
               $composer2.updateRememberedValue(onClick);
            }

            CdButtons.primaryButton("PLAY", ctaModifier, null, null, false, false, false, null, (Function0)onClick, $composer2, 6, 252);
            $composer2.endReplaceableGroup();
         }

         // The two endNode calls close the action column and then the row, matching the order in
         // which those nodes were started.
         $composer2.endNode();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
      if (scopeUpdateScope != null) {
         // The modifier is copied to a final local because a Java lambda can only capture
         // effectively final variables.
         Modifier finalModifier = resolvedModifier;
         scopeUpdateScope.updateScope((composer, changed) -> ChallengeSteakView$lambda$3(data, ctaClick, finalModifier, $changed, $default, (Composer) composer, (Integer) changed));
      }

   }

   /**
    * This runs when PLAY is pressed. It uses the cta captured when the lambda was built, which is
    * why a changed cta forces the lambda to be rebuilt.
    */
   private static final Unit ChallengeSteakView$lambda$2$lambda$1(Function1 $ctaClick, StreakCta $cta) {
      // Only the cta's challenge id is passed on, not the cta itself.
      $ctaClick.invoke($cta.getCount());
      return Unit.INSTANCE;
   }

   /**
    * Re-runs the card with the original $changed plus the force bit and with the original
    * $default. A defaulted modifier is therefore substituted again on the rerun.
    */
   private static final Unit ChallengeSteakView$lambda$3(ChallengeStreakUiData $data, Function1 $ctaClick, Modifier $modifier, int $$changed, int $$default, Composer $composer, int $force) {
      ChallengeSteakView($data, $ctaClick, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }
}
