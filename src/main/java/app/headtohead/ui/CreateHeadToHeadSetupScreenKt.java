/*
 * Renders the head-to-head game setup screen from a GameSetupState.Setup snapshot and sends every
 * user choice to a GameSetupView. createHeadToHeadSetupScreen builds a row with two weighted
 * children. The first is a bordered card whose scrolling list draws one gameFormatView per entry
 * of data.getGameFormats(). The second is a column of three radio options and a Create button. The
 * only state the screen keeps is a remembered scroll position, shared by the list and its
 * scrollbar; selection flags come from data, and each click goes through a small static helper
 * into callbacks. Both composable functions follow the same pattern: build a dirty mask from the
 * caller's change flags, skip when nothing changed, and register a restart lambda that reruns them
 * with forced execution.
 */
package app.headtohead.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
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
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import java.util.Iterator;

import app.button.CdButtons;
import app.ui.text.CDHeadingKt;
import app.ui.text.BodyText;
import app.game.setup.GameFormat;
import app.game.setup.GameSetupState;
import app.game.setup.GameSetupView;
import app.ui.scroll.VerticalScrollbarKt;
import app.gamesetup.view.NordaVikScreenKt;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the screen's static composable functions and click helpers; it declares no fields, so
 * all state lives in the arguments and the composer.
 */
public abstract class CreateHeadToHeadSetupScreenKt {
   /**
    * Draws the whole setup screen into composer and returns nothing. data supplies the format
    * list, the three option flags and their description texts, and callbacks receives every click.
    * $changed carries the caller's per-parameter change bits, with a force bit in bit 0.
    */
   public static final void createHeadToHeadSetupScreen(final GameSetupState.Setup data, final GameSetupView callbacks, Composer $composer, final int $changed) {
      // Kotlin's null checks throw at once when data or callbacks is null, before any group is
      // opened on the composer.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(callbacks, "callbacks");
      Composer composer = $composer.startRestartGroup(-1041358960);
      int $dirty = $changed;
      // The data bits (mask 6) are filled in only when the caller left them zero; the composer is
      // then asked, and 4 (changed) or 2 (same) is recorded.
      if (($changed & 6) == 0) {
         $dirty = (composer.changedInstance(data) ? 4 : 2) | $changed;
      }

      // The callbacks bits work the same way, with 32 meaning changed and 16 meaning same; when
      // bit 0x40 is set, the check is by instance instead of by equality.
      if (($changed & 0x30) == 0) {
         $dirty |= (($changed & 0x40) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 32 : 16;
      }

      // 0x13 keeps the force bit and the two "same" bits, and the body is skipped only when they
      // equal 18. For example, data 2 | callbacks 16 | force 0 gives 18 and skips, data 4 |
      // callbacks 16 gives 16 and runs, and a restart with bit 0 set always runs.
      if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1041358960, $dirty, -1, "com.example.countdown.screens.createheadtohead.view.CreateHeadToHeadSetupScreen (CreateHeadToHeadSetupScreen.kt:42)");
         }

         // Root row: the game format card on the left, the options column on the right.
         Modifier.Companion modifier = Modifier.Companion;
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
         Alignment.Companion alignment = Alignment.Companion;
         // The root row's measure policy is computed before its node exists, so it can be attached
         // right after the node is created or reused.
         MeasurePolicy rootPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, 0);
         // The composite key hash identifies this position in the composition and is stored on the
         // node further down.
         int rootHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
         Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rootFactory = node.getConstructor();
         // A null applier means the composer cannot emit UI nodes, so invalidApplier is reached
         // before any node is started.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On first composition a new node is built from the constructor factory; on later passes
         // the node already in this slot is reused.
         if (composer.getInserting()) {
            composer.createNode(rootFactory);
         } else {
            composer.useNode();
         }

         Composer rootUpdater = Updater.a(composer);
         Updater.b(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
         Updater.b(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
         Function2 rootSetHash = node.getSetCompositeKeyHash();
         // The key hash is pushed to the node only when the node is new or the remembered hash
         // differs, so a recomposition with an unchanged hash skips the setter. Every node below
         // repeats this same sequence.
         if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootHash)) {
            rootUpdater.updateRememberedValue(rootHash);
            rootUpdater.apply(rootHash, rootSetHash);
         }

         Updater.b(rootUpdater, rootModifier, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Weight 2 against the options column's weight 3 gives the card 2/5 of the row width (for
         // example 400 of 1000 px), and fill = true makes it take that whole share.
         Modifier weightedModifier = rowScope.weight(SizeKt.c(modifier, 0.0F, 1, null), 2.0F, true);
         // padding holds 16 and is reused across the card's modifier chain, its rounded-corner
         // shape, the heading modifier and the last spacer, so changing it changes all of them.
         float padding = 16;
         Modifier paddedModifier = PaddingKt.r(weightedModifier, Dp.g(padding), Dp.g(padding), 0.0F, Dp.g(padding), 4, null);
         Brush.Companion brush = Brush.Companion;
         Color[] gradientColors = new Color[2];
         AppColors colors = AppColors.INSTANCE;
         int colorsStable = AppColors.$stable;
         // The two gradient stops come from AppColors' start and end colors, both read through the
         // composer with the same 0.4 argument, and they are listed in that order.
         gradientColors[0] = Color.i(Color.m(colors.gradientStartColor(composer, colorsStable), 0.4F, 0.0F, 0.0F, 0.0F, 14, null));
         gradientColors[1] = Color.i(Color.m(colors.gradientEndColor(composer, colorsStable), 0.4F, 0.0F, 0.0F, 0.0F, 14, null));
         // The card modifier wraps the weighted modifier with a BackgroundKt call on the gradient
         // brush and then BorderKt.border in the theme border color. Both receive a rounded shape
         // built from padding.
         Modifier cardModifier = BorderKt.border(BackgroundKt.b(paddedModifier, Brush.Companion.g(brush, CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 0, 14, null), RoundedCornerShapeKt.d(Dp.g(padding)), 0.0F, 4, null), Dp.g(2), colors.borderColor(composer, colorsStable), RoundedCornerShapeKt.d(Dp.g(padding)));
         // The card is itself a row: first the title-and-list column, then a weighted spacer, then
         // the scrollbar.
         MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
         int cardHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
         Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
         Function0 cardFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(cardFactory);
         } else {
            composer.useNode();
         }

         Composer cardUpdater = Updater.a(composer);
         Updater.b(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
         Updater.b(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
         Function2 cardSetHash = node.getSetCompositeKeyHash();
         if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardHash)) {
            cardUpdater.updateRememberedValue(cardHash);
            cardUpdater.apply(cardHash, cardSetHash);
         }

         Updater.b(cardUpdater, cardMaterialized, node.getSetModifier());
         // The scroll position is remembered here, outside the list, because the list's
         // verticalScroll and the VerticalScrollbar below must use the same state. The starting
         // value 0 opens the list at the top.
         ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
         // This column stacks the heading above the scrolling list; its own modifier is plain, so
         // only the inner list scrolls and the heading stays put.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 columnFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = Updater.a(composer);
         Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Function2 columnSetHash = node.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
         }

         Updater.b(columnUpdater, columnModifier, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The title text is looked up from a string resource through the composer, unlike the
         // literal button label further down.
         String title = StringResources_androidKt.stringResource(2131886277, composer, 6);
         float titleTop = Dp.g(padding);
         float largePadding = 32;
         CDHeadingKt.CDHeading(title, PaddingKt.r(modifier, Dp.g(largePadding), titleTop, Dp.g(padding), 0.0F, 8, null), null, false, null, null, null, null, null, null, null, composer, 0, 0, 2044);
         // verticalScroll with enabled = true binds the inner column to scrollState, and
         // reverseScrolling = false keeps the content reading from top to bottom.
         Modifier listModifier = ScrollKt.verticalScroll(modifier, scrollState, true, null, false);
         MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         int listHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
         Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
         Function0 listFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(listFactory);
         } else {
            composer.useNode();
         }

         Composer listUpdater = Updater.a(composer);
         Updater.b(listUpdater, listPolicy, node.getSetMeasurePolicy());
         Updater.b(listUpdater, listLocals, node.getSetResolvedCompositionLocals());
         Function2 listSetHash = node.getSetCompositeKeyHash();
         if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), listHash)) {
            listUpdater.updateRememberedValue(listHash);
            listUpdater.apply(listHash, listSetHash);
         }

         Updater.b(listUpdater, listMaterialized, node.getSetModifier());
         // The loop sits in a replace group so the number of format rows can change between
         // compositions. Rows are matched by position, not by format id, because no key is given.
         composer.startReplaceGroup(-1148669532);
         // An empty format list leaves the scrolling column with no children while the heading
         // still shows.
         Iterator iterator = data.getGameFormats().iterator();
         while (iterator.hasNext()) {
            // Only the callbacks bits (0x70) are forwarded. The format bits are zero, so
            // gameFormatView asks the composer itself whether each format changed.
            gameFormatView((GameFormat) iterator.next(), callbacks, composer, $dirty & 0x70);
         }

         composer.endReplaceGroup();
         // These two endNode calls close the list column and then the title column, in reverse
         // start order; the card row stays open for the spacer and scrollbar.
         composer.endNode();
         composer.endNode();
         Modifier.Companion baseModifier = Modifier.Companion;
         // Weight 1 makes this spacer take the card row's leftover width, which pushes the
         // scrollbar to the card's far edge.
         SpacerKt.Spacer(rowScope.weight(baseModifier, 1.0F, true), composer, 0);
         Modifier scrollbarModifier = SizeKt.c(baseModifier, 0.0F, 1, null);
         float smallPadding = 8;
         float scrollbarStart = Dp.g(smallPadding);
         float scrollbarEnd = Dp.g(smallPadding);
         // The scrollbar receives the same scrollState as the list, which is the only link between
         // the two.
         VerticalScrollbarKt.VerticalScrollbar(scrollState, SizeKt.s(PaddingKt.q(scrollbarModifier, scrollbarStart, Dp.g(64), scrollbarEnd, Dp.g(largePadding)), Dp.g(4)), composer, 0);
         // Closes the card row; the next node becomes the root row's second child.
         composer.endNode();

         // Options column: three radio options and the create button.
         Modifier optionsModifier = rowScope.weight(SizeKt.c(baseModifier, 0.0F, 1, null), 3.0F, true);
         Arrangement optionsArrangement = Arrangement.INSTANCE;
         Arrangement.HorizontalOrVertical verticalArrangement = optionsArrangement.d();
         Alignment.Companion optionsAlignment = Alignment.Companion;
         MeasurePolicy optionsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, optionsAlignment.getStart(), composer, 6);
         int optionsHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
         Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(composer, optionsModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 optionsFactory = uiNode.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(optionsFactory);
         } else {
            composer.useNode();
         }

         Composer optionsUpdater = Updater.a(composer);
         Updater.b(optionsUpdater, optionsPolicy, uiNode.getSetMeasurePolicy());
         Updater.b(optionsUpdater, optionsLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 optionsSetHash = uiNode.getSetCompositeKeyHash();
         if (optionsUpdater.getInserting() || !Intrinsics.areEqual(optionsUpdater.rememberedValue(), optionsHash)) {
            optionsUpdater.updateRememberedValue(optionsHash);
            optionsUpdater.apply(optionsHash, optionsSetHash);
         }

         Updater.b(optionsUpdater, optionsMaterialized, uiNode.getSetModifier());
         ColumnScope optionsScope = ColumnScopeInstance.INSTANCE;
         // This weight-1 spacer and the one after the third row split the column's spare height
         // evenly, so the three option rows sit midway above the button.
         SpacerKt.Spacer(optionsScope.weight(baseModifier, 1.0F, true), composer, 0);
         Alignment.Vertical firstAlignment = optionsAlignment.i();
         Modifier firstModifier = PaddingKt.p(SizeKt.g(baseModifier, 0.0F, 1, null), Dp.g(smallPadding), 0.0F, 2, null);
         MeasurePolicy firstPolicy = RowKt.rowMeasurePolicy(optionsArrangement.getStart(), firstAlignment, composer, 48);
         int firstHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap firstLocals = composer.getCurrentCompositionLocalMap();
         Modifier firstMaterialized = ComposedModifierKt.materializeModifier(composer, firstModifier);
         Function0 firstFactory = uiNode.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(firstFactory);
         } else {
            composer.useNode();
         }

         Composer firstUpdater = Updater.a(composer);
         Updater.b(firstUpdater, firstPolicy, uiNode.getSetMeasurePolicy());
         Updater.b(firstUpdater, firstLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 firstSetHash = uiNode.getSetCompositeKeyHash();
         if (firstUpdater.getInserting() || !Intrinsics.areEqual(firstUpdater.rememberedValue(), firstHash)) {
            firstUpdater.updateRememberedValue(firstHash);
            firstUpdater.apply(firstHash, firstSetHash);
         }

         Updater.b(firstUpdater, firstMaterialized, uiNode.getSetModifier());
         RowScopeInstance optionRowScope = RowScopeInstance.INSTANCE;
         // The first option reflects data.getPrivateGame() directly.
         boolean firstSelected = data.getPrivateGame();
         RadioButtonColors firstColors = NordaVikScreenKt.radioButtonColors(composer, 0);
         // callbacksChanged holds the callbacks bits. A value of 32 means the caller reported a
         // new callbacks object, and that is when the remembered click lambdas must be rebuilt.
         int callbacksChanged = $dirty & 0x70;
         // The lambda is rebuilt when callbacks are flagged changed (32), or when bit 0x40 is set
         // and an instance check finds a new object. Otherwise the remembered lambda is reused, so
         // RadioButton receives the same function.
         int firstInvalid = callbacksChanged != 32 && (($dirty & 0x40) == 0 || !composer.changedInstance(callbacks)) ? 0 : 1;
         // rememberedValue reads slots in call order, so the four remember blocks in this column
         // must keep their order and run on every pass.
         Object onFirstOption = composer.rememberedValue();
         // Composer.Companion.getEmpty() marks a slot that has never been written, so the lambda
         // is built on first composition even when nothing changed.
         if (firstInvalid != 0 || onFirstOption == Composer.Companion.getEmpty()) {
            // The lambda captures callbacks but not data, which is why only the callbacks bits
            // decide whether it is stale.
            onFirstOption = (Function0) () -> invokeOnFirstOptionSelected(callbacks);
            composer.updateRememberedValue(onFirstOption);
         }

         // The checked state comes straight from data, and a click only calls back. The dot
         // therefore moves only when the caller passes a new data snapshot.
         RadioButtonKt.RadioButton(firstSelected, (Function0) onFirstOption, null, false, null, firstColors, composer, 0, 28);
         // The label is the private-game description from data, so its text is set by whoever
         // builds the state.
         BodyText.CDBody(data.getPrivateGameDescription(), PaddingKt.n(baseModifier, Dp.g(smallPadding)), null, false, false, null, null, null, null, null, null, null, composer, 48, 0, 4092);
         composer.endNode();
         Alignment.Vertical secondAlignment = optionsAlignment.i();
         Modifier secondModifier = PaddingKt.p(SizeKt.g(baseModifier, 0.0F, 1, null), Dp.g(smallPadding), 0.0F, 2, null);
         MeasurePolicy secondPolicy = RowKt.rowMeasurePolicy(optionsArrangement.getStart(), secondAlignment, composer, 48);
         int secondHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap secondLocals = composer.getCurrentCompositionLocalMap();
         Modifier secondMaterialized = ComposedModifierKt.materializeModifier(composer, secondModifier);
         Function0 secondFactory = uiNode.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(secondFactory);
         } else {
            composer.useNode();
         }

         Composer secondUpdater = Updater.a(composer);
         Updater.b(secondUpdater, secondPolicy, uiNode.getSetMeasurePolicy());
         Updater.b(secondUpdater, secondLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 secondSetHash = uiNode.getSetCompositeKeyHash();
         if (secondUpdater.getInserting() || !Intrinsics.areEqual(secondUpdater.rememberedValue(), secondHash)) {
            secondUpdater.updateRememberedValue(secondHash);
            secondUpdater.apply(secondHash, secondSetHash);
         }

         Updater.b(secondUpdater, secondMaterialized, uiNode.getSetModifier());
         // The second option is selected when neither of the others is.
         boolean secondSelected = !data.getPrivateGame() && !data.getBotGame();
         RadioButtonColors secondColors = NordaVikScreenKt.radioButtonColors(composer, 0);
         // Same staleness test as the first option, repeated because each remember block makes its
         // own decision.
         int secondInvalid = callbacksChanged != 32 && (($dirty & 0x40) == 0 || !composer.changedInstance(callbacks)) ? 0 : 1;
         Object onSecondOption = composer.rememberedValue();
         if (secondInvalid != 0 || onSecondOption == Composer.Companion.getEmpty()) {
            onSecondOption = (Function0) () -> invokeOnSecondOptionSelected(callbacks);
            composer.updateRememberedValue(onSecondOption);
         }

         // If privateGame and botGame were both true, the first and third buttons would both show
         // selected and this one would not; the screen itself does not reconcile the flags.
         RadioButtonKt.RadioButton(secondSelected, (Function0) onSecondOption, null, false, null, secondColors, composer, 0, 28);
         BodyText.CDBody(data.getPublicGameDescription(), PaddingKt.n(baseModifier, Dp.g(smallPadding)), null, false, false, null, null, null, null, null, null, null, composer, 48, 0, 4092);
         composer.endNode();
         Alignment.Vertical thirdAlignment = optionsAlignment.i();
         Modifier thirdModifier = PaddingKt.p(SizeKt.g(baseModifier, 0.0F, 1, null), Dp.g(smallPadding), 0.0F, 2, null);
         MeasurePolicy thirdPolicy = RowKt.rowMeasurePolicy(optionsArrangement.getStart(), thirdAlignment, composer, 48);
         int thirdHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap thirdLocals = composer.getCurrentCompositionLocalMap();
         Modifier thirdMaterialized = ComposedModifierKt.materializeModifier(composer, thirdModifier);
         Function0 thirdFactory = uiNode.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(thirdFactory);
         } else {
            composer.useNode();
         }

         Composer thirdUpdater = Updater.a(composer);
         Updater.b(thirdUpdater, thirdPolicy, uiNode.getSetMeasurePolicy());
         Updater.b(thirdUpdater, thirdLocals, uiNode.getSetResolvedCompositionLocals());
         Function2 thirdSetHash = uiNode.getSetCompositeKeyHash();
         if (thirdUpdater.getInserting() || !Intrinsics.areEqual(thirdUpdater.rememberedValue(), thirdHash)) {
            thirdUpdater.updateRememberedValue(thirdHash);
            thirdUpdater.apply(thirdHash, thirdSetHash);
         }

         Updater.b(thirdUpdater, thirdMaterialized, uiNode.getSetModifier());
         // The third option mirrors data.getBotGame().
         boolean thirdSelected = data.getBotGame();
         RadioButtonColors thirdColors = NordaVikScreenKt.radioButtonColors(composer, 0);
         int thirdInvalid = callbacksChanged != 32 && (($dirty & 0x40) == 0 || !composer.changedInstance(callbacks)) ? 0 : 1;
         Object onThirdOption = composer.rememberedValue();
         if (thirdInvalid != 0 || onThirdOption == Composer.Companion.getEmpty()) {
            onThirdOption = (Function0) () -> invokeOnThirdOptionSelected(callbacks);
            composer.updateRememberedValue(onThirdOption);
         }

         RadioButtonKt.RadioButton(thirdSelected, (Function0) onThirdOption, null, false, null, thirdColors, composer, 0, 28);
         BodyText.CDBody(data.getBotGameDescription(), PaddingKt.n(baseModifier, Dp.g(smallPadding)), null, false, false, null, null, null, null, null, null, null, composer, 48, 0, 4092);
         composer.endNode();
         // Pairs with the first weight-1 spacer, so leftover height is shared equally above and
         // below the option rows.
         SpacerKt.Spacer(optionsScope.weight(baseModifier, 1.0F, true), composer, 0);
         // optionsScope.align places the button within the column on its own terms, independent of
         // the column's start alignment.
         Modifier buttonModifier = optionsScope.align(PaddingKt.r(SizeKt.u(baseModifier, Dp.g(150), 0.0F, 2, null), 0.0F, 0.0F, Dp.g(largePadding), 0.0F, 11, null), optionsAlignment.j());
         // The Create lambda uses the same callbacks test as the radio lambdas, so all four are
         // rebuilt together when callbacks change.
         int createInvalid = callbacksChanged != 32 && (($dirty & 0x40) == 0 || !composer.changedInstance(callbacks)) ? 0 : 1;
         Object onCreate = composer.rememberedValue();
         if (createInvalid != 0 || onCreate == Composer.Companion.getEmpty()) {
            onCreate = (Function0) () -> invokeOnCreateClicked(callbacks);
            composer.updateRememberedValue(onCreate);
         }

         // The label is the literal "Create", while the title comes from a string resource.
         CdButtons.primaryButton("Create", buttonModifier, null, null, false, false, false, null, (Function0) onCreate, composer, 6, 252);
         SpacerKt.Spacer(SizeKt.h(baseModifier, Dp.g(padding)), composer, 6);
         // Closes the options column and then the root row, which ends every node opened in this
         // function.
         composer.endNode();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipping, the composer jumps past this group and leaves the nodes emitted earlier
         // untouched.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when this function can be recomposed on its own; the
      // lambda stored there reruns it with the same data and callbacks.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda's changed argument is ignored. $changed | 1 sets the force bit, so the rerun
         // never skips, and updateChangedFlags adapts the other flags for a restart.
         scope.updateScope((recomposer, changed) -> recomposeCreateHeadToHeadSetupScreen(data, callbacks, $changed, (Composer) recomposer, (Integer) changed));
      }

   }

   /**
    * Click target of the third radio button, the one tied to data.getBotGame(). It returns Unit so
    * it fits Function0.
    */
   private static final Unit invokeOnThirdOptionSelected(GameSetupView $callbacks) {
      $callbacks.onThirdOptionSelected();
      return Unit.INSTANCE;
   }

   /**
    * Click target of the Create button; the screen takes no other action, so what happens next
    * depends entirely on callbacks.
    */
   private static final Unit invokeOnCreateClicked(GameSetupView $callbacks) {
      $callbacks.onCreateClicked();
      return Unit.INSTANCE;
   }

   /**
    * Click target of the first radio button, the one tied to data.getPrivateGame().
    */
   private static final Unit invokeOnFirstOptionSelected(GameSetupView $callbacks) {
      $callbacks.onFirstOptionSelected();
      return Unit.INSTANCE;
   }

   /**
    * Click target of the second radio button, shown selected when neither flag is set.
    */
   private static final Unit invokeOnSecondOptionSelected(GameSetupView $callbacks) {
      $callbacks.onSecondOptionSelected();
      return Unit.INSTANCE;
   }

   /**
    * Restart entry registered at the end of createHeadToHeadSetupScreen. Its changed argument is
    * unused, and the saved $$changed with the force bit added is passed instead.
    */
   private static final Unit recomposeCreateHeadToHeadSetupScreen(GameSetupState.Setup $data, GameSetupView $callbacks, int $$changed, Composer composer, int changed) {
      createHeadToHeadSetupScreen($data, $callbacks, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Draws one format as a radio button beside its label. Selection comes from
    * format.getSelected(), and a click reports the format's id.
    */
   private static final void gameFormatView(final GameFormat format, final GameSetupView callbacks, Composer $composer, final int $changed) {
      // Opens its own restart group, so one format row can recompose or skip without rerunning the
      // whole screen.
      Composer composer = $composer.startRestartGroup(-1189913036);
      int $dirty = $changed;
      // The format is compared with changed (equality), unlike data in the screen function, so a
      // format equal to the previous one counts as unchanged.
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(format) ? 4 : 2) | $changed;
      }

      // The screen already forwards its callbacks bits, so this branch runs only when a caller
      // passes zero in that slot.
      if (($changed & 0x30) == 0) {
         $dirty |= (($changed & 0x40) == 0 ? composer.changed(callbacks) : composer.changedInstance(callbacks)) ? 32 : 16;
      }

      // Same skip rule as the screen: format 2 with callbacks 16 gives 18 and skips, so an equal
      // format with the same callbacks emits nothing new.
      if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1189913036, $dirty, -1, "com.example.countdown.screens.createheadtohead.view.GameFormatView (CreateHeadToHeadSetupScreen.kt:162)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         Modifier rowModifier = PaddingKt.p(modifier, Dp.g(16), 0.0F, 2, null);
         Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, 0);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setHash);
         }

         Updater.b(updater, materialized, node.getSetModifier());
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // The radio state reads format.getSelected(); which format counts as selected is decided
         // by whoever builds the list.
         boolean selected = format.getSelected();
         // This lambda also captures format. It is rebuilt when callbacks are flagged changed or
         // when the format bits equal 4 (changed); for example, callbacks 16 with format 2 reuses
         // the old lambda.
         int invalid = (($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !composer.changedInstance(callbacks)) ? 0 : 1) | (($dirty & 0xe) == 4 ? 1 : 0);
         Object onSelect = composer.rememberedValue();
         if (invalid != 0 || onSelect == Composer.Companion.getEmpty()) {
            // Because format is captured, a click reports the id of the format this row held when
            // the lambda was built.
            onSelect = (Function0) () -> invokeOnGameFormatSelected(callbacks, format);
            composer.updateRememberedValue(onSelect);
         }

         RadioButtonKt.RadioButton(selected, (Function0) onSelect, null, false, null, NordaVikScreenKt.radioButtonColors(composer, 0), composer, 0, 28);
         // A spacer built from the value 8 separates the radio button from the label.
         SpacerKt.Spacer(SizeKt.s(modifier, Dp.g(8)), composer, 6);
         // rowScope.align lets the label set its own vertical placement, overriding the row's top
         // alignment.
         BodyText.CDBody(format.getLabel(), rowScope.align(modifier, alignment.i()), null, false, false, null, null, null, null, null, null, null, composer, 0, 0, 4092);
         // Closes the single row node opened above; the restart group still has to be ended after
         // tracing.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Registers a rerun with the same format and callbacks and the force bit set, just as the
         // screen function does.
         scope.updateScope((recomposer, changed) -> recomposeGameFormatView(format, callbacks, $changed, (Composer) recomposer, (Integer) changed));
      }

   }

   /**
    * Reports format.getFormatId() rather than the format object, so callbacks identify formats by
    * id.
    */
   private static final Unit invokeOnGameFormatSelected(GameSetupView $callbacks, GameFormat $format) {
      $callbacks.onGameFormatSelected($format.getFormatId());
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for one format row. Its changed argument is unused, and the force bit is added
    * to the saved flags.
    */
   private static final Unit recomposeGameFormatView(GameFormat $format, GameSetupView $callbacks, int $$changed, Composer composer, int changed) {
      gameFormatView($format, $callbacks, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }
}
