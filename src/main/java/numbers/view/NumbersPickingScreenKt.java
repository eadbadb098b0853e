/*
 * Draws the numbers-picking screen as a Compose composable. A full-size box holds a column, and
 * the column holds a top bar, a fixed heading and three rows of two buttons each. The top bar has
 * the view data's index label and back and clear icon buttons. Each tap goes to the GameListener:
 * back calls onBack, clear calls onClear, and the other buttons call onNumberSelected with 1, 4,
 * 2, 0, 3 or null. The body runs inside one restart group that skips when neither argument
 * changed. It stores each click lambda in the composer's remembered slots in a fixed order, and it
 * registers recomposeScreen so the runtime can run the body again.
 */
package numbers.view;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import X.o_2;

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

import app.button.CdButtons;
import app.button.IconButtons;

import countdown.ui.GameListener;
import countdown.ui.GameState;

import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

import androidx.compose.ui.graphics.Brush;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

/**
 * Holds the one public composable and private static helpers, which are called only from the click
 * lambdas and the restart scope built in NumbersPickingScreen.
 */
public abstract class NumbersPickingScreenKt {
    /**
     * Click target of the back icon: forwards to onBack and returns Unit.INSTANCE so the call can
     * be the body of a Kotlin Function0 lambda.
     */
    private static Unit backspace(GameListener listener) {
        listener.onBack();
        return Unit.INSTANCE;
    }

    /**
     * Click target of the clear icon; it works like backspace but forwards to onClear.
     */
    private static Unit clearAll(GameListener listener) {
        listener.onClear();
        return Unit.INSTANCE;
    }

    /**
     * Emits the whole screen into composer, and both object arguments must be non-null. changed
     * carries the caller's flags for each argument: mask 6 for viewData and mask 0x30 for
     * callbacks, where 2 or 16 means unchanged and 4 or 32 means changed. Bit 0 makes the first
     * shouldExecute argument true, and 0x40 selects an instance test for callbacks. A zero value
     * leaves both arguments to be checked here.
     */
    public static void NumbersPickingScreen(GameState.Picking viewData, GameListener callbacks, Composer composer, int changed) {
        int dirty;
        // These checks throw before startRestartGroup, so a null argument never leaves a restart
        // group open in the composer.
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // Opens the restart group keyed 917697125, the same key passed to traceEventStart.
        // endRestartGroup closes it on both the execute path and the skip path, so no early return
        // may be added between the two calls.
        Composer startedComposer = composer.startRestartGroup(917697125);
        // Record which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // Example: with changed = 0, an equal viewData gives dirty = 2 and a different one
            // gives dirty = 4. If the caller already set these bits, they are kept as they are.
            dirty = (startedComposer.changed(viewData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The callbacks slot is filled only if the caller left mask 0x30 empty. With flag 0x40
            // set the composer compares by instance, otherwise through changed, and the result ORs
            // in 32 for different or 16 for same.
            dirty |= ((changed & 0x40) == 0 ? startedComposer.changed(callbacks) : startedComposer.changedInstance(callbacks)) ? 32 : 16;
        }
        // Worked case: viewData same (2), callbacks same (16) and bit 0 clear give dirty & 0x13 =
        // 18, so the body is skipped at skipToGroupEnd. If viewData changed, the masked value is
        // 16. If bit 0 is set, the value is odd. In either case the body runs.
        if (startedComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Tracing brackets the body only while a trace is running, and traceEventEnd below
            // tests the same condition so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(917697125, dirty, -1,
                        "uk.co.example.countdown.screens.numbers.view.NumbersPickingScreen (NumbersPickingScreen.kt:43)");
            }
            // The empty Modifier companion is the base of every modifier chain built below,
            // including spacers and buttons.
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullSize = SizeKt.e(modifier, 0.0F, 1, null);
            Brush.Companion brush = Brush.Companion;
            // Three colour stops are listed: the start colour once and the end colour twice, each
            // read through CDColors with the current composer and the shared colorsFlags.
            androidx.compose.ui.graphics.Color[] gradient = new androidx.compose.ui.graphics.Color[3];
            CDColors colors = CDColors.INSTANCE;
            int colorsFlags = CDColors.$stable;
            gradient[0] = androidx.compose.ui.graphics.Color.i(colors.getGradientStart(startedComposer, colorsFlags));
            gradient[1] = androidx.compose.ui.graphics.Color.i(colors.getGradientEnd(startedComposer, colorsFlags));
            gradient[2] = androidx.compose.ui.graphics.Color.i(colors.getGradientEnd(startedComposer, colorsFlags));
            // The system-bar and IME paddings are appended after the full-size and brush steps,
            // with the IME padding outermost. Only the root box gets this modifier, so every child
            // lies inside both insets.
            androidx.compose.ui.Modifier screenModifier = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.b(fullSize,
                    Brush.Companion.g(brush, kotlin.collections.CollectionsKt.listOf(gradient), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null)));
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;

            // Outer box holding the whole screen
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.o(), false);
            // The composite key hash is read before the node is entered. The check further down
            // compares it with the remembered value, so the node's key-hash setter runs only when
            // inserting or when the hash differs. The column and each row repeat this pattern.
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = ComposedModifierKt.e(startedComposer, screenModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.a();
            // Without an applier no node can be emitted, so invalidApplier stops composition
            // before startReusableNode is reached.
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Every startReusableNode here is matched by an endNode, innermost first. The top row
            // closes before the heading, and each button row closes after its second button. The
            // column closes next, and this box closes last. Removing or moving one endNode would
            // attach later children to the wrong parent.
            startedComposer.startReusableNode();
            // On the first composition the node is created from the factory; on later passes
            // useNode takes up the node already in place.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(boxFactory);
            } else {
                startedComposer.useNode();
            }
            Composer boxUpdater = Updater.a(startedComposer);
            Updater.b(boxUpdater, boxPolicy, node.e());
            Updater.b(boxUpdater, boxLocals, node.g());
            Function2 boxSetKeyHash = node.b();
            // Example: on first insertion the hash is stored and applied. On a later pass with the
            // same hash, neither happens. After a hash change, both run again.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            Updater.b(boxUpdater, boxModifier, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Column with the top bar, heading and button rows
            androidx.compose.ui.Modifier columnFill = SizeKt.e(modifier, 0.0F, 1, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            // The column follows the same create-or-reuse steps as the box and is closed by the
            // second-to-last endNode.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.a(arrangement.j(), alignment.k(), startedComposer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.e(startedComposer, columnFill);
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(columnFactory);
            } else {
                startedComposer.useNode();
            }
            Composer columnUpdater = Updater.a(startedComposer);
            Updater.b(columnUpdater, columnPolicy, node.e());
            Updater.b(columnUpdater, columnLocals, node.g());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.b(columnUpdater, columnModifier, node.f());
            androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

            // Top bar: index label, back and clear icons
            androidx.compose.ui.Modifier topRowFill = SizeKt.g(modifier, 0.0F, 1, null);
            // The top row is closed at the endNode just before the heading, so it contains only
            // the label, the spacers and the two icon buttons.
            androidx.compose.ui.layout.MeasurePolicy topRowPolicy = RowKt.b(arrangement.i(), alignment.l(), startedComposer, 0);
            int topRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap topRowLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier topRowModifier = ComposedModifierKt.e(startedComposer, topRowFill);
            kotlin.jvm.functions.Function0 topRowFactory = node.a();
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(topRowFactory);
            } else {
                startedComposer.useNode();
            }
            Composer topRowUpdater = Updater.a(startedComposer);
            Updater.b(topRowUpdater, topRowPolicy, node.e());
            Updater.b(topRowUpdater, topRowLocals, node.g());
            Function2 topRowSetKeyHash = node.b();
            if (topRowUpdater.getInserting() || !Intrinsics.areEqual(topRowUpdater.rememberedValue(), topRowKeyHash)) {
                topRowUpdater.updateRememberedValue(topRowKeyHash);
                topRowUpdater.apply(topRowKeyHash, topRowSetKeyHash);
            }
            Updater.b(topRowUpdater, topRowModifier, node.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The index label is read from viewData on every run of the body. A changed viewData
            // makes dirty & 0x13 differ from 18, so a new label makes this body run again.
            String indexLabel = viewData.getIndexLabel();
            float smallGap = 8;
            // Flag 48 fills only the modifier's slot for this call. The label's slot stays 0
            // (uncertain) because the label comes from viewData rather than a literal.
            BodyText.CDBodySmall(indexLabel, PaddingKt.n(modifier, androidx.compose.ui.unit.Dp.g(smallGap)), null, false, false, null, null, null, null, null, null, null, startedComposer, 48, 0, 4092);
            // A spacer built from the row scope with factor 1.0 separates the label from the icon
            // group.
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScope, modifier, 1.0F, false, 2, null), startedComposer, 0);
            float gap = 12;
            // Spacer sized from gap (12); a matching one follows the clear icon, so the icon pair
            // has the same spacer on both sides.
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.s(modifier, androidx.compose.ui.unit.Dp.g(gap)), startedComposer, 6);
            androidx.compose.material.icons.Icons.Outlined icons = androidx.compose.material.icons.Icons.Outlined.INSTANCE;
            androidx.compose.ui.graphics.vector.ImageVector backIcon = X.l_2.a(icons);
            float padding = 16;
            // Only the second float, 16, is passed. The default mask 13 (binary 1101) flags the
            // first, third and fourth floats as defaulted.
            androidx.compose.ui.Modifier backPadding = PaddingKt.r(modifier, 0.0F, androidx.compose.ui.unit.Dp.g(padding), 0.0F, 0.0F, 13, null);
            float iconSize = 48;
            androidx.compose.ui.Modifier backModifier = BackgroundKt.c(SizeKt.o(backPadding, androidx.compose.ui.unit.Dp.g(iconSize)), colors.getButtonBackground(startedComposer, colorsFlags), androidx.compose.foundation.shape.RoundedCornerShapeKt.g());
            // callbackBits keeps the callbacks slot and the 0x40 flag from dirty. A value of
            // exactly 32 means callbacks is known to have changed, and every click lambda below
            // tests it.
            int callbackBits = dirty & 0x70;
            // The lambda captures callbacks, so it must be rebuilt when a new listener arrives.
            // With flag 0x40 set, callbackBits can no longer equal 32, so changedInstance decides
            // instead.
            boolean backChanged = callbackBits == 32 || ((dirty & 0x40) != 0 && startedComposer.changedInstance(callbacks));
            // rememberedValue reads the next positional slot, so the eight click slots are used in
            // a fixed order: back, clear, 1 LARGE, 4 LARGE, 2 LARGE, the all-smalls button, 3
            // LARGE, RANDOM. Adding a conditional remembered value before any of them would shift
            // all the later ones.
            Object backClick = startedComposer.rememberedValue();
            // On the first composition the slot holds Composer.Companion.getEmpty(), which also
            // forces a lambda to be stored.
            if (backChanged || backClick == Composer.Companion.getEmpty()) {
                backClick = (kotlin.jvm.functions.Function0) () -> backspace(callbacks);
                startedComposer.updateRememberedValue(backClick);
            }
            // The tap is wired through noRippleClickable on backModifier with the remembered
            // lambda; VectorIconButton gets only the icon and that modifier.
            IconButtons.VectorIconButton(backIcon, ModifierExtKt.noRippleClickable(backModifier, null, null, false, null, null, (kotlin.jvm.functions.Function0) backClick, startedComposer, 0, 31), startedComposer, 0);
            androidx.compose.ui.graphics.vector.ImageVector clearIcon = o_2.a(icons);
            float clearTop = androidx.compose.ui.unit.Dp.g(padding);
            float clearEnd = androidx.compose.ui.unit.Dp.g(smallGap);
            // Same size and background as the back icon, but three floats are explicit here:
            // smallGap, padding (16) and smallGap. Mask 8 (binary 1000) defaults only the fourth.
            androidx.compose.ui.Modifier clearModifier = BackgroundKt.c(SizeKt.o(PaddingKt.r(modifier, androidx.compose.ui.unit.Dp.g(smallGap), clearTop, clearEnd, 0.0F, 8, null), androidx.compose.ui.unit.Dp.g(iconSize)),
                    colors.getButtonBackground(startedComposer, colorsFlags), androidx.compose.foundation.shape.RoundedCornerShapeKt.g());
            // Same rebuild rule as the back lambda; it reads the slot right after the back
            // lambda's slot.
            boolean clearChanged = callbackBits == 32 || ((dirty & 0x40) != 0 && startedComposer.changedInstance(callbacks));
            Object clearClick = startedComposer.rememberedValue();
            if (clearChanged || clearClick == Composer.Companion.getEmpty()) {
                clearClick = (kotlin.jvm.functions.Function0) () -> clearAll(callbacks);
                startedComposer.updateRememberedValue(clearClick);
            }
            IconButtons.VectorIconButton(clearIcon, ModifierExtKt.noRippleClickable(clearModifier, null, null, false, null, null, (kotlin.jvm.functions.Function0) clearClick, startedComposer, 0, 31), startedComposer, 0);
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.s(modifier, androidx.compose.ui.unit.Dp.g(gap)), startedComposer, 6);
            // Closes the top row, so the heading below is a direct child of the column.
            startedComposer.endNode();
            // Flag 6 marks the literal heading text as static. The modifier is aligned through the
            // column scope, and mask 7 (binary 0111) defaults the first three floats, leaving only
            // the fourth, 16.
            CDHeadingKt.heading4("Pick some numbers", PaddingKt.r(columnScope.c(modifier, alignment.g()), 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(padding), 7, null), null, false,
                    null, null, null, null, null, null, null, startedComposer, 6, 0, 2044);
            // The column's spacers take factors 2.0, 1.0, 1.0 and 4.0 from top to bottom: before
            // the first row, after the first and second rows, and after the last.
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifier, 2.0F, false, 2, null), startedComposer, 0);

            // First row: 1 LARGE and 4 LARGE
            androidx.compose.ui.Modifier firstRowFill = PaddingKt.r(SizeKt.g(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(gap), 7, null);
            // The row policy gets flag 6, where the top row got 0. Each button row is closed by
            // the endNode after its second button.
            androidx.compose.ui.layout.MeasurePolicy firstRowPolicy = RowKt.b(arrangement.d(), alignment.l(), startedComposer, 6);
            int firstRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap firstRowLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier firstRowModifier = ComposedModifierKt.e(startedComposer, firstRowFill);
            kotlin.jvm.functions.Function0 firstRowFactory = node.a();
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(firstRowFactory);
            } else {
                startedComposer.useNode();
            }
            Composer firstRowUpdater = Updater.a(startedComposer);
            Updater.b(firstRowUpdater, firstRowPolicy, node.e());
            Updater.b(firstRowUpdater, firstRowLocals, node.g());
            Function2 firstRowSetKeyHash = node.b();
            if (firstRowUpdater.getInserting() || !Intrinsics.areEqual(firstRowUpdater.rememberedValue(), firstRowKeyHash)) {
                firstRowUpdater.updateRememberedValue(firstRowKeyHash);
                firstRowUpdater.apply(firstRowKeyHash, firstRowSetKeyHash);
            }
            Updater.b(firstRowUpdater, firstRowModifier, node.f());
            // buttonWidth 120 is shared by all six labelled buttons; mask 2 defaults the second
            // float of each width call.
            float buttonWidth = 120;
            androidx.compose.ui.Modifier oneLargeModifier = SizeKt.u(modifier, androidx.compose.ui.unit.Dp.g(buttonWidth), 0.0F, 2, null);
            boolean oneLargeChanged = callbackBits == 32 || ((dirty & 0x40) != 0 && startedComposer.changedInstance(callbacks));
            Object oneLargeClick = startedComposer.rememberedValue();
            if (oneLargeChanged || oneLargeClick == Composer.Companion.getEmpty()) {
                oneLargeClick = (kotlin.jvm.functions.Function0) () -> pickOne(callbacks);
                startedComposer.updateRememberedValue(oneLargeClick);
            }
            // Flag 54 is 6 | 48, marking both the literal label slot and the modifier slot static.
            // A tap runs pickOne, which calls onNumberSelected(1).
            CdButtons.primaryButton("1 LARGE", oneLargeModifier, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) oneLargeClick, startedComposer, 54, 252);
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.s(modifier, androidx.compose.ui.unit.Dp.g(gap)), startedComposer, 6);
            androidx.compose.ui.Modifier fourLargeModifier = SizeKt.u(modifier, androidx.compose.ui.unit.Dp.g(buttonWidth), 0.0F, 2, null);
            boolean fourLargeChanged = callbackBits == 32 || ((dirty & 0x40) != 0 && startedComposer.changedInstance(callbacks));
            Object fourLargeClick = startedComposer.rememberedValue();
            if (fourLargeChanged || fourLargeClick == Composer.Companion.getEmpty()) {
                fourLargeClick = (kotlin.jvm.functions.Function0) () -> pickFour(callbacks);
                startedComposer.updateRememberedValue(fourLargeClick);
            }
            // 4 LARGE shares the first row with 1 LARGE, and a tap calls onNumberSelected(4).
            CdButtons.primaryButton("4 LARGE", fourLargeModifier, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) fourLargeClick, startedComposer, 54, 252);
            startedComposer.endNode();
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifier, 1.0F, false, 2, null), startedComposer, 0);

            // Second row: 2 LARGE and the all-smalls option
            androidx.compose.ui.Modifier secondRowFill = PaddingKt.r(SizeKt.g(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(gap), 7, null);
            androidx.compose.ui.layout.MeasurePolicy secondRowPolicy = RowKt.b(arrangement.d(), alignment.l(), startedComposer, 6);
            int secondRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap secondRowLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier secondRowModifier = ComposedModifierKt.e(startedComposer, secondRowFill);
            kotlin.jvm.functions.Function0 secondRowFactory = node.a();
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(secondRowFactory);
            } else {
                startedComposer.useNode();
            }
            Composer secondRowUpdater = Updater.a(startedComposer);
            Updater.b(secondRowUpdater, secondRowPolicy, node.e());
            Updater.b(secondRowUpdater, secondRowLocals, node.g());
            Function2 secondRowSetKeyHash = node.b();
            if (secondRowUpdater.getInserting() || !Intrinsics.areEqual(secondRowUpdater.rememberedValue(), secondRowKeyHash)) {
                secondRowUpdater.updateRememberedValue(secondRowKeyHash);
                secondRowUpdater.apply(secondRowKeyHash, secondRowSetKeyHash);
            }
            Updater.b(secondRowUpdater, secondRowModifier, node.f());
            androidx.compose.ui.Modifier twoLargeModifier = SizeKt.u(modifier, androidx.compose.ui.unit.Dp.g(buttonWidth), 0.0F, 2, null);
            boolean twoLargeChanged = callbackBits == 32 || ((dirty & 0x40) != 0 && startedComposer.changedInstance(callbacks));
            Object twoLargeClick = startedComposer.rememberedValue();
            if (twoLargeChanged || twoLargeClick == Composer.Companion.getEmpty()) {
                // A tap on 2 LARGE runs pickTwo, which calls onNumberSelected(2).
                twoLargeClick = (kotlin.jvm.functions.Function0) () -> pickTwo(callbacks);
                startedComposer.updateRememberedValue(twoLargeClick);
            }
            CdButtons.primaryButton("2 LARGE", twoLargeModifier, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) twoLargeClick, startedComposer, 54, 252);
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.s(modifier, androidx.compose.ui.unit.Dp.g(gap)), startedComposer, 6);
            // The all-smalls label comes from viewData, so a new label arrives only through a
            // changed viewData.
            String allSmallsLabel = viewData.getAllSmallsLabel();
            androidx.compose.ui.Modifier allSmallsModifier = SizeKt.u(modifier, androidx.compose.ui.unit.Dp.g(buttonWidth), 0.0F, 2, null);
            boolean allSmallsChanged = callbackBits == 32 || ((dirty & 0x40) != 0 && startedComposer.changedInstance(callbacks));
            Object allSmallsClick = startedComposer.rememberedValue();
            if (allSmallsChanged || allSmallsClick == Composer.Companion.getEmpty()) {
                // pickLabelled sends 0 for the all-smalls button.
                allSmallsClick = (kotlin.jvm.functions.Function0) () -> pickLabelled(callbacks);
                startedComposer.updateRememberedValue(allSmallsClick);
            }
            // Flag 48 instead of 54: the label slot stays 0 (uncertain) because the text is not a
            // literal, while the modifier slot stays static.
            CdButtons.primaryButton(allSmallsLabel, allSmallsModifier, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) allSmallsClick, startedComposer, 48, 252);
            startedComposer.endNode();
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifier, 1.0F, false, 2, null), startedComposer, 0);

            // Third row: 3 LARGE and RANDOM
            androidx.compose.ui.Modifier thirdRowFill = PaddingKt.r(SizeKt.g(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.g(gap), 7, null);
            androidx.compose.ui.layout.MeasurePolicy thirdRowPolicy = RowKt.b(arrangement.d(), alignment.l(), startedComposer, 6);
            int thirdRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap thirdRowLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier thirdRowModifier = ComposedModifierKt.e(startedComposer, thirdRowFill);
            kotlin.jvm.functions.Function0 thirdRowFactory = node.a();
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(thirdRowFactory);
            } else {
                startedComposer.useNode();
            }
            Composer thirdRowUpdater = Updater.a(startedComposer);
            Updater.b(thirdRowUpdater, thirdRowPolicy, node.e());
            Updater.b(thirdRowUpdater, thirdRowLocals, node.g());
            Function2 thirdRowSetKeyHash = node.b();
            if (thirdRowUpdater.getInserting() || !Intrinsics.areEqual(thirdRowUpdater.rememberedValue(), thirdRowKeyHash)) {
                thirdRowUpdater.updateRememberedValue(thirdRowKeyHash);
                thirdRowUpdater.apply(thirdRowKeyHash, thirdRowSetKeyHash);
            }
            Updater.b(thirdRowUpdater, thirdRowModifier, node.f());
            androidx.compose.ui.Modifier threeLargeModifier = SizeKt.u(modifier, androidx.compose.ui.unit.Dp.g(buttonWidth), 0.0F, 2, null);
            boolean threeLargeChanged = callbackBits == 32 || ((dirty & 0x40) != 0 && startedComposer.changedInstance(callbacks));
            Object threeLargeClick = startedComposer.rememberedValue();
            if (threeLargeChanged || threeLargeClick == Composer.Companion.getEmpty()) {
                threeLargeClick = (kotlin.jvm.functions.Function0) () -> pickThree(callbacks);
                startedComposer.updateRememberedValue(threeLargeClick);
            }
            // 3 LARGE sits first in the third row, and a tap calls onNumberSelected(3).
            CdButtons.primaryButton("3 LARGE", threeLargeModifier, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) threeLargeClick, startedComposer, 54, 252);
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.s(modifier, androidx.compose.ui.unit.Dp.g(gap)), startedComposer, 6);
            androidx.compose.ui.Modifier randomModifier = SizeKt.u(modifier, androidx.compose.ui.unit.Dp.g(buttonWidth), 0.0F, 2, null);
            boolean randomChanged = callbackBits == 32 || ((dirty & 0x40) != 0 && startedComposer.changedInstance(callbacks));
            Object randomClick = startedComposer.rememberedValue();
            if (randomChanged || randomClick == Composer.Companion.getEmpty()) {
                // RANDOM passes null rather than a count.
                randomClick = (kotlin.jvm.functions.Function0) () -> pickRandom(callbacks);
                startedComposer.updateRememberedValue(randomClick);
            }
            CdButtons.primaryButton("RANDOM", randomModifier, null, null, false, false, false, null, (kotlin.jvm.functions.Function0) randomClick, startedComposer, 54, 252);
            startedComposer.endNode();
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifier, 4.0F, false, 2, null), startedComposer, 0);
            // Closes the column and then the box, the two nodes opened first, in the reverse of
            // their opening order.
            startedComposer.endNode();
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previous nodes and remembered lambdas in place without reading
            // viewData or callbacks.
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null; in that case no restart lambda is registered.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            // The lambda captures this call's viewData, callbacks and incoming changed, so a
            // restart runs the body with the same arguments on the composer the runtime supplies.
            updateScope.updateScope((nextComposer, force) -> recomposeScreen(viewData, callbacks, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Target of 4 LARGE; passes 4.
     */
    private static Unit pickFour(GameListener listener) {
        listener.onNumberSelected(4);
        return Unit.INSTANCE;
    }

    /**
     * Target of the all-smalls button; passes 0.
     */
    private static Unit pickLabelled(GameListener listener) {
        listener.onNumberSelected(0);
        return Unit.INSTANCE;
    }

    /**
     * Target of 1 LARGE; passes 1.
     */
    private static Unit pickOne(GameListener listener) {
        listener.onNumberSelected(1);
        return Unit.INSTANCE;
    }

    /**
     * Target of RANDOM; passes null instead of a count.
     */
    private static Unit pickRandom(GameListener listener) {
        listener.onNumberSelected(null);
        return Unit.INSTANCE;
    }

    /**
     * Target of 3 LARGE; passes 3.
     */
    private static Unit pickThree(GameListener listener) {
        listener.onNumberSelected(3);
        return Unit.INSTANCE;
    }

    /**
     * Target of 2 LARGE; passes 2.
     */
    private static Unit pickTwo(GameListener listener) {
        listener.onNumberSelected(2);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered through updateScope. It ORs 1 into the incoming changed flags,
     * passes them through updateChangedFlags and calls NumbersPickingScreen again with the same
     * view data and listener.
     */
    private static Unit recomposeScreen(GameState.Picking viewData, GameListener callbacks, int changed, Composer composer, int force) {
        NumbersPickingScreen(viewData, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
