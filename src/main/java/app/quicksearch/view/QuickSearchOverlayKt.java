/*
 * Draws a quick-search overlay over a screen's content with Jetpack Compose, driven by a
 * SearchState and reporting user actions through SearchActions. ScreenWithQuickSearch places a box
 * around the caller's content. When the screen data carries a non-null search state, it composes
 * QuickSearchOverlay first, with a raised z-index. QuickSearchOverlay keeps the typed query in a
 * remembered MutableState and picks one layout from the state's subtype: a query field with a
 * scrolling result list, a searching message with a progress indicator, or a solved view with word
 * chips in three flow rows. Typing calls search; the keyboard action, a word result or a chip
 * calls startSearch; the close button calls clearResults.
 */
package app.quicksearch.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.Updater;

import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import searchcontract.SearchActions;
import searchcontract.SearchState;
import app.quicksearch.model.ScreenData;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;
import compose.theme.CDColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/**
 * Has no fields: all per-call state, such as the query text, remembered lambdas and scroll
 * position, lives in the composer's slot table at each call site.
 */
public abstract class QuickSearchOverlayKt {
    /**
     * Wraps content in a top-start box and overlays the quick-search UI when data has a search
     * state. The int i carries the caller's changed flags, three bits per parameter: data in bits
     * 1–3, callbacks in bits 4–6 and content in bits 7–9, with bit 0 forcing a run.
     */
    public static final void ScreenWithQuickSearch(ScreenData data, SearchActions callbacks, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens a restart group under a fixed key. endRestartGroup must close it on both the
        // executing and the skipping path, or the groups around it fall out of step.
        Composer composerX = composer.startRestartGroup(1906727657);
        int i2;
        // When the caller left data's slot empty, data is compared here: 4 marks it changed and 2
        // unchanged. A value the caller already supplied is used as it is.
        if ((i & 6) == 0) {
            i2 = (i | (composerX.changed(data) ? 4 : 2));
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 chooses how callbacks are compared: by equality through changed when it is
            // clear, by identity through changedInstance when it is set. The result lands as 32
            // (changed) or 16 (same).
            i2 |= ((i & 64) == 0 ? composerX.changed(callbacks) : composerX.changedInstance(callbacks)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // content is a lambda, so only its instance is compared; 256 marks it changed and 128
            // the same.
            i2 |= composerX.changedInstance(content) ? 256 : 128;
        }
        // 147 keeps the force bit and the low "same" bit of each slot, and 146 is the three same
        // bits (2, 16, 128) with no force. Example: all unchanged gives 146 and the body is
        // skipped; a changed data gives 4|16|128, which masks to 144, so the body runs.
        if (composerX.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1906727657, i2, -1, "com.example.countdown.screens.quicksearch.view.ScreenWithQuickSearch (QuickSearchOverlay.kt:219)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Top-start alignment, and false means the box does not pass its minimum constraints
            // on to its children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerX, 0));
            CompositionLocalMap localMap = composerX.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerX, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // A composer without an applier cannot emit nodes, so invalidApplier stops here before
            // any node is started.
            if (composerX.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerX.startReusableNode();
            // On first composition a fresh node is built from the constructor; on later passes the
            // node already at this position is reused.
            if (composerX.getInserting()) {
                composerX.createNode(constructor);
            } else {
                composerX.useNode();
            }
            Composer nodeComposer = Updater.a(composerX);
            Updater.b(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered copy, so an unchanged recomposition skips the apply.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setHash);
            }
            Updater.b(nodeComposer, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A null search state shows no overlay. Each case gets its own replace group key, so
            // switching between them drops the overlay's slots instead of reusing them.
            SearchState quickSearch = data.getQuickSearch();
            if (quickSearch == null) {
                composerX.startReplaceGroup(356179460);
                composerX.endReplaceGroup();
            } else {
                composerX.startReplaceGroup(356179461);
                // Only callbacks' flag bits (112) are forwarded. quickSearch comes from data, so
                // the callee compares it itself, and 384 tells the callee the modifier needs no
                // comparison. zIndex 1 keeps the overlay drawn over content, even though content
                // is emitted after it.
                QuickSearchOverlay(quickSearch, callbacks, ZIndexModifierKt.zIndex(modifierCompanion, 1.0F), composerX, (i2 & 112) | 384, 0);
                composerX.endReplaceGroup();
            }
            // (i2 >> 6) & 14 moves content's flag bits 7–9 down to bits 1–3, the slot the invoked
            // lambda reads as its own. Example: content unchanged (128) becomes 2, and changed
            // (256) becomes 4.
            content.invoke(composerX, (i2 >> 6) & 14);
            // Closes the box opened above, so the overlay and content stay its children in that
            // order.
            composerX.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to step over this group's slots so that the groups around it stay
            // aligned.
            composerX.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read something that can invalidate
        // it. The registered lambda reruns this method with the original arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerX.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changed) -> ScreenWithQuickSearch$lambda$recompose(data, callbacks, content, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Rerun entry for recomposition. i | 1 sets the force bit, so shouldExecute runs the body even
     * when every parameter reports unchanged.
     */
    private static final Unit ScreenWithQuickSearch$lambda$recompose(ScreenData data, SearchActions callbacks, Function2<? super Composer, ? super Integer, Unit> content, int i, Composer composer, int i2) {
        ScreenWithQuickSearch(data, callbacks, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders the overlay for one SearchState state, with a close button above it: a result
     * list with a query field, a searching indicator, or word suggestions.
     */
    public static final void QuickSearchOverlay(SearchState quickSearchData, SearchActions callbacks, Modifier modifier, Composer composer, int i, int i2) {
        // i3 starts from the caller's flags and gains locally computed bits for each parameter the
        // caller left unknown.
        int i3 = i;
        Intrinsics.checkNotNullParameter(quickSearchData, "quickSearchData");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Composer composerX = composer.startRestartGroup(1781860887);
        // Same per-parameter comparison as in ScreenWithQuickSearch: quickSearchData lands as 4 or
        // 2, callbacks as 32 or 16.
        if ((i & 6) == 0) {
            i3 = (i | (composerX.changed(quickSearchData) ? 4 : 2));
        }
        if ((i & 48) == 0) {
            i3 |= ((i & 64) == 0 ? composerX.changed(callbacks) : composerX.changedInstance(callbacks)) ? 32 : 16;
        }
        // Bit 4 of i2 says the caller omitted modifier. Then 384 marks it as needing no
        // comparison, and the default is filled in once the body runs.
        int modifierDefault = i2 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= composerX.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Same skip test as in ScreenWithQuickSearch, here over quickSearchData, callbacks and
        // modifier.
        if (composerX.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (modifierDefault != 0) {
                // The default is filled in only on the executing path. i2 reaches the restart
                // lambda unchanged, so every rerun applies it again.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1781860887, i3, -1, "com.example.countdown.screens.quicksearch.view.QuickSearchOverlay (QuickSearchOverlay.kt:54)");
            }
            // Remembered once per call site. The first pass sees the Empty marker and stores a
            // MutableState holding an empty query; later passes get the same instance. Typed text
            // therefore survives recomposition and resets only when the overlay leaves the
            // composition, for example when the parent's search state becomes null.
            Object objRememberedValue = composerX.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                // With structural equality, setting a string equal to the current one does not
                // invalidate the readers of this state.
                objRememberedValue = SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerX.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            // The keyboard controller can be null; the keyboard-action lambda checks for that
            // before hiding it.
            final SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composerX.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.e(modifier2, 0.0F, 1, null), Color.m(Color.Companion.a(), 0.85F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            // f is the shared size of 16 passed to Dp.g for padding, the card's corner radius and
            // the spacers further down.
            float f = 16;
            Modifier overlayModifier = PaddingKt.n(backgroundModifier, Dp.g(f));
            Alignment.Companion alignment = Alignment.Companion;

            // Outer box filling the screen
            MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.e(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerX, 0));
            CompositionLocalMap localMap = composerX.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerX, overlayModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composerX.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Same node sequence as in ScreenWithQuickSearch: start, create or reuse, then policy,
            // locals, key hash and modifier. The matching endNode is the last of the two at the
            // end of the body.
            composerX.startReusableNode();
            if (composerX.getInserting()) {
                composerX.createNode(constructor);
            } else {
                composerX.useNode();
            }
            Composer nodeComposer = Updater.a(composerX);
            Updater.b(nodeComposer, overlayPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setHash);
            }
            Updater.b(nodeComposer, materialized, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card's colour is read from CDColors.getPrimaryDarkest, which takes the composer;
            // 72 and f are the sizes fed to Dp.g for this card.
            Modifier cardModifier = PaddingKt.r(BackgroundKt.d(ClipKt.clip(SizeKt.e(PaddingKt.p(modifierCompanion, 0.0F, Dp.g(72), 1, null), 0.0F, 1, null), RoundedCornerShapeKt.d(Dp.g(f))), CDColors.INSTANCE.getPrimaryDarkest(composerX, CDColors.$stable), null, 2, null), Dp.g(f), 0.0F, Dp.g(0), Dp.g(f), 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;

            // Rounded card column
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerX, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerX, 0));
            CompositionLocalMap localMap2 = composerX.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerX, cardModifier);
            Function0 constructor2 = nodeCompanion.getConstructor();
            if (composerX.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerX.startReusableNode();
            if (composerX.getInserting()) {
                composerX.createNode(constructor2);
            } else {
                composerX.useNode();
            }
            Composer nodeComposer2 = Updater.a(composerX);
            Updater.b(nodeComposer2, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(nodeComposer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), compositeKeyHash2)) {
                nodeComposer2.updateRememberedValue(compositeKeyHash2);
                nodeComposer2.apply(compositeKeyHash2, setHash2);
            }
            Updater.b(nodeComposer2, materialized2, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Full-width box holding the close button
            Modifier closeBoxModifier = SizeKt.g(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy closeBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerX, 0));
            CompositionLocalMap localMap3 = composerX.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerX, closeBoxModifier);
            Function0 constructor3 = nodeCompanion.getConstructor();
            if (composerX.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerX.startReusableNode();
            if (composerX.getInserting()) {
                composerX.createNode(constructor3);
            } else {
                composerX.useNode();
            }
            Composer nodeComposer3 = Updater.a(composerX);
            Updater.b(nodeComposer3, closeBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(nodeComposer3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), compositeKeyHash3)) {
                nodeComposer3.updateRememberedValue(compositeKeyHash3);
                nodeComposer3.apply(compositeKeyHash3, setHash3);
            }
            Updater.b(nodeComposer3, materialized3, nodeCompanion.getSetModifier());
            // callbacksFlags keeps only callbacks' three flag bits; 32 means they were reported
            // changed.
            int callbacksFlags = i3 & 112;
            // callbacksChanged is 1 when the caller or the check above reported callbacks changed,
            // or when bit 64 is set and the instance differs now. Example: flags 16 with bit 64
            // clear give 0, so the stored close lambda is reused.
            int callbacksChanged = callbacksFlags != 32 && ((i3 & 64) == 0 || !composerX.changedInstance(callbacks)) ? 0 : 1;
            Object objRememberedValue2 = composerX.rememberedValue();
            // Rebuilding on a callbacks change keeps the close action bound to the current
            // SearchActions rather than one captured on an earlier pass.
            if (callbacksChanged != 0 || objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = (Function0) () -> QuickSearchOverlay$lambda$3$lambda$2(callbacks);
                composerX.updateRememberedValue(objRememberedValue2);
            }
            Function0 onClose = (Function0) objRememberedValue2;
            Modifier closeButtonModifier = boxScope.align(modifierCompanion, alignment.n());
            QuickSearchOverlaySingletons singletons = QuickSearchOverlaySingletons.INSTANCE;
            Function2 closeButtonContent = singletons.closeButtonContent();
            // The button receives the remembered onClose, and its icon content comes from
            // QuickSearchOverlaySingletons.
            IconButtonKt.IconButton(onClose, closeButtonModifier, false, null, closeButtonContent, composerX, 24576, 12);
            // Ends the close-button box. The state-specific block that follows is its sibling
            // inside the card column.
            composerX.endNode();
            // Each SearchState subtype has its own replace group key, so moving from one state to
            // another discards the previous block's slots rather than reusing them.
            if (quickSearchData instanceof SearchState.SearchResults) {
                composerX.startReplaceGroup(-239403944);
                // The field shows the locally held query, not a value from quickSearchData, so
                // text typed here stays in place while results update.
                String strQuickSearchOverlay$readQuery = QuickSearchOverlay$readQuery(mutableState);
                Modifier textFieldModifier = PaddingKt.n(SizeKt.g(modifierCompanion, 0.0F, 1, null), Dp.g(f));
                // The keyboard-action lambda captures both the controller and callbacks, so a
                // change in either builds a new lambda. The non-short-circuit | makes sure
                // changed(softwareKeyboardController) runs on every pass and consumes its slot.
                boolean zChanged = composerX.changed(softwareKeyboardController) | (callbacksFlags == 32 || (i3 & 64) != 0 && composerX.changedInstance(callbacks));
                Object objRememberedValue3 = composerX.rememberedValue();
                if (zChanged || objRememberedValue3 == companion.getEmpty()) {
                    objRememberedValue3 = (Function1) scope -> QuickSearchOverlay$lambda$7$lambda$6(softwareKeyboardController, callbacks, mutableState, (KeyboardActionScope) scope);
                    composerX.updateRememberedValue(objRememberedValue3);
                }
                Function1 function1 = (Function1) objRememberedValue3;
                // The action lambda fills the first constructor slot, and mask 62 leaves the other
                // five actions at their defaults.
                KeyboardActions keyboardActions = new KeyboardActions(function1, null, null, null, null, null, 62, null);
                int iImeAction = KeyboardType.Companion.h();
                KeyboardOptions keyboardOptions2 = new KeyboardOptions(0, false, iImeAction, 0, null, null, null, 121, null);
                // Same test as callbacksChanged, recomputed for the value-change lambda's own
                // remembered slot.
                int callbacksChanged2 = callbacksFlags != 32 && ((i3 & 64) == 0 || !composerX.changedInstance(callbacks)) ? 0 : 1;
                Object objRememberedValue4 = composerX.rememberedValue();
                if (callbacksChanged2 != 0 || objRememberedValue4 == companion.getEmpty()) {
                    // On each edit, the lambda filters the input, stores the filtered text and
                    // calls search with it.
                    objRememberedValue4 = (Function1) input -> QuickSearchOverlay$lambda$1$lambda$0(mutableState, callbacks, (String) input);
                    composerX.updateRememberedValue(objRememberedValue4);
                }
                // The fifteenth argument, true, makes the field single-line. The placeholder
                // content comes from QuickSearchOverlaySingletons, and the keyboard options and
                // actions built above are passed here.
                TextFieldKt.TextField(strQuickSearchOverlay$readQuery, (Function1) objRememberedValue4, textFieldModifier, false, false, null, null, singletons.placeholderContent(), null, null, false, null, keyboardOptions2, keyboardActions, true, 0, 0, null, null, null, composerX, 12583296, 24576, 1019768);
                SpacerKt.Spacer(SizeKt.h(modifierCompanion, Dp.g(8)), composerX, 6);
                // The scroll position starts at 0 and is remembered at this position, so it
                // persists across recompositions while the results branch stays active.
                ScrollState scrollStateRememberScrollState = ScrollKt.rememberScrollState(0, composerX, 0, 1);

                // Row around the scrolling result list
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerX, 0);
                int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerX, 0));
                CompositionLocalMap localMap4 = composerX.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materializeModifier(composerX, modifierCompanion);
                Function0 constructor4 = nodeCompanion.getConstructor();
                if (composerX.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerX.startReusableNode();
                if (composerX.getInserting()) {
                    composerX.createNode(constructor4);
                } else {
                    composerX.useNode();
                }
                Composer nodeComposer4 = Updater.a(composerX);
                Updater.b(nodeComposer4, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(nodeComposer4, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setHash4 = nodeCompanion.getSetCompositeKeyHash();
                if (nodeComposer4.getInserting() || !Intrinsics.areEqual(nodeComposer4.rememberedValue(), compositeKeyHash4)) {
                    nodeComposer4.updateRememberedValue(compositeKeyHash4);
                    nodeComposer4.apply(compositeKeyHash4, setHash4);
                }
                Updater.b(nodeComposer4, materialized4, nodeCompanion.getSetModifier());
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;

                // Scrolling column of result entries
                Modifier scrollModifier = ScrollKt.verticalScroll(modifierCompanion, scrollStateRememberScrollState, true, null, false);
                MeasurePolicy resultsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerX, 0);
                int compositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerX, 0));
                CompositionLocalMap localMap5 = composerX.getCurrentCompositionLocalMap();
                Modifier materialized5 = ComposedModifierKt.materializeModifier(composerX, scrollModifier);
                Function0 constructor5 = nodeCompanion.getConstructor();
                if (composerX.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerX.startReusableNode();
                if (composerX.getInserting()) {
                    composerX.createNode(constructor5);
                } else {
                    composerX.useNode();
                }
                Composer nodeComposer5 = Updater.a(composerX);
                Updater.b(nodeComposer5, resultsPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(nodeComposer5, localMap5, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setHash5 = nodeCompanion.getSetCompositeKeyHash();
                if (nodeComposer5.getInserting() || !Intrinsics.areEqual(nodeComposer5.rememberedValue(), compositeKeyHash5)) {
                    nodeComposer5.updateRememberedValue(compositeKeyHash5);
                    nodeComposer5.apply(compositeKeyHash5, setHash5);
                }
                Updater.b(nodeComposer5, materialized5, nodeCompanion.getSetModifier());
                // The loop sits in one replace group, and entries are matched by position. On the
                // next pass, the groups of the nth entry line up with whatever entry is nth then.
                composerX.startReplaceGroup(-1174781017);
                // An empty result list leaves an empty scroll column under the field.
                for (SearchState.ResultItem resultEntry : (List<SearchState.ResultItem>) ((SearchState.SearchResults) quickSearchData).getResults()) {
                    Modifier.Companion itemCompanion = Modifier.Companion;
                    Modifier itemPadding = PaddingKt.o(itemCompanion, Dp.g(f), Dp.g(4));
                    // Each entry's click lambda is remembered per iteration and rebuilt when that
                    // entry or callbacks change. Example: if only the third entry changes from one
                    // word to another, only its lambda is rebuilt.
                    boolean zChanged2 = composerX.changed(resultEntry) | (callbacksFlags == 32 || (i3 & 64) != 0 && composerX.changedInstance(callbacks));
                    Object objRememberedValue5 = composerX.rememberedValue();
                    if (zChanged2 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = (Function0) () -> QuickSearchOverlay$lambda$15$lambda$14$lambda$13(resultEntry, callbacks);
                        composerX.updateRememberedValue(objRememberedValue5);
                    }
                    Modifier itemModifier = ClickableKt.j(itemPadding, false, null, null, null, (Function0) objRememberedValue5, 15, null);
                    Alignment.Companion itemAlignment = Alignment.Companion;

                    // Clickable box for a single entry
                    MeasurePolicy itemBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(itemAlignment.getTopStart(), false);
                    int compositeKeyHash6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerX, 0));
                    CompositionLocalMap localMap6 = composerX.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ComposedModifierKt.materializeModifier(composerX, itemModifier);
                    ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor6 = itemNodeCompanion.getConstructor();
                    if (composerX.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composerX.startReusableNode();
                    if (composerX.getInserting()) {
                        composerX.createNode(constructor6);
                    } else {
                        composerX.useNode();
                    }
                    Composer nodeComposer6 = Updater.a(composerX);
                    Updater.b(nodeComposer6, itemBoxPolicy, itemNodeCompanion.getSetMeasurePolicy());
                    Updater.b(nodeComposer6, localMap6, itemNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setHash6 = itemNodeCompanion.getSetCompositeKeyHash();
                    if (nodeComposer6.getInserting() || !Intrinsics.areEqual(nodeComposer6.rememberedValue(), compositeKeyHash6)) {
                        nodeComposer6.updateRememberedValue(compositeKeyHash6);
                        nodeComposer6.apply(compositeKeyHash6, setHash6);
                    }
                    Updater.b(nodeComposer6, materialized6, itemNodeCompanion.getSetModifier());
                    BoxScopeInstance itemBoxScope = BoxScopeInstance.INSTANCE;
                    // A Notice renders as plain small text; its click lambda does nothing, so
                    // tapping it has no effect.
                    if (resultEntry instanceof SearchState.ResultItem.Notice) {
                        composerX.startReplaceGroup(-1610550849);
                        BodyText.CDBodySmall(((SearchState.ResultItem.Notice) resultEntry).getText(), PaddingKt.p(itemCompanion, 0.0F, Dp.g(2), 1, null), null, false, false, null, null, null, null, null, null, null, composerX, 48, 0, 4092);
                        composerX.endReplaceGroup();
                    } else {
                        // Only Notice and Word are handled. Any other ResultItem closes an empty
                        // group and then throws NoWhenBranchMatchedException.
                        if (!(resultEntry instanceof SearchState.ResultItem.Word)) {
                            composerX.startReplaceGroup(225139783);
                            composerX.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composerX.startReplaceGroup(-1610320922);

                        // Row with the word and its count
                        Modifier itemRowModifier = PaddingKt.p(itemCompanion, 0.0F, Dp.g(2), 1, null);
                        MeasurePolicy itemRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), itemAlignment.getTop(), composerX, 0);
                        int compositeKeyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerX, 0));
                        CompositionLocalMap localMap7 = composerX.getCurrentCompositionLocalMap();
                        Modifier materialized7 = ComposedModifierKt.materializeModifier(composerX, itemRowModifier);
                        Function0 constructor7 = itemNodeCompanion.getConstructor();
                        if (composerX.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composerX.startReusableNode();
                        if (composerX.getInserting()) {
                            composerX.createNode(constructor7);
                        } else {
                            composerX.useNode();
                        }
                        Composer nodeComposer7 = Updater.a(composerX);
                        Updater.b(nodeComposer7, itemRowPolicy, itemNodeCompanion.getSetMeasurePolicy());
                        Updater.b(nodeComposer7, localMap7, itemNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setHash7 = itemNodeCompanion.getSetCompositeKeyHash();
                        if (nodeComposer7.getInserting() || !Intrinsics.areEqual(nodeComposer7.rememberedValue(), compositeKeyHash7)) {
                            nodeComposer7.updateRememberedValue(compositeKeyHash7);
                            nodeComposer7.apply(compositeKeyHash7, setHash7);
                        }
                        Updater.b(nodeComposer7, materialized7, itemNodeCompanion.getSetModifier());
                        RowScope itemRowScope = RowScopeInstance.INSTANCE;
                        // Word is the only remaining subtype here, so the cast holds.
                        final SearchState.ResultItem.Word item = (SearchState.ResultItem.Word) resultEntry;
                        BodyText.CDBodySmall(item.getWord(), itemRowScope.align(itemCompanion, itemAlignment.i()), null, false, false, null, null, null, null, null, null, null, composerX, 0, 0, 4092);
                        // The weighted spacer takes the row's leftover width, which pushes the
                        // rank to the row's end.
                        SpacerKt.Spacer(itemRowScope.weight(itemCompanion, 1.0F, true), composerX, 0);
                        // Ranks above 10000 are hidden: numA is nulled and an empty group is
                        // emitted instead. Example: rank 250 shows "250", rank 10000 still shows,
                        // and rank 12000 shows nothing.
                        Number numA = item.getRank();
                        if (!(numA.intValue() <= 10000)) {
                            numA = null;
                        }
                        if (numA == null) {
                            composerX.startReplaceGroup(-1507516062);
                            composerX.endReplaceGroup();
                        } else {
                            composerX.startReplaceGroup(-1507516061);
                            BodyText.CDBodySmall(String.valueOf(numA.intValue()), null, null, false, false, null, null, null, null, null, null, null, composerX, 0, 0, 4094);
                            Unit unit = Unit.INSTANCE;
                            composerX.endReplaceGroup();
                        }
                        // Closes the word row; the endReplaceGroup after it ends the Word branch's
                        // group.
                        composerX.endNode();
                        composerX.endReplaceGroup();
                    }
                    // Closes this entry's clickable box, pairing with its start in either branch.
                    composerX.endNode();
                }
                // Unwinds in reverse order of opening: the loop group, the scrolling column, the
                // row, then the SearchResults replace group.
                composerX.endReplaceGroup();
                composerX.endNode();
                composerX.endNode();
                composerX.endReplaceGroup();
            } else if (quickSearchData instanceof SearchState.StartSearch) {
                composerX.startReplaceGroup(-235929867);
                TextKt.Text("Searching for '" + ((SearchState.StartSearch) quickSearchData).getInput() + "'...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerX, 0, 0, 131070);
                ProgressIndicatorKt.a(PaddingKt.r(modifierCompanion, 0.0F, Dp.g(8), 0.0F, 0.0F, 13, null), 0L, 0.0F, 0L, 0, composerX, 6, 30);
                composerX.endReplaceGroup();
            } else {
                // Any SearchState other than Results, Searching and Suggestions throws here,
                // so a new state needs its own branch.
                if (!(quickSearchData instanceof SearchState.Solved)) {
                    composerX.startReplaceGroup(2070486784);
                    composerX.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // Solved view: a heading with the input, a validity line chosen by isAWord, then
                // three headed flow rows of clickable words.
                composerX.startReplaceGroup(-235626501);
                SearchState.Solved suggestions = (SearchState.Solved) quickSearchData;
                CDHeadingKt.CDHeading(suggestions.getInput(), null, null, false, null, null, null, null, null, null, null, composerX, 0, 0, 2046);
                if (suggestions.isAWord()) {
                    composerX.startReplaceGroup(-235583101);
                    BodyText.CDBody("✅ is valid", null, null, false, false, null, null, null, null, null, null, null, composerX, 6, 0, 4094);
                    composerX.endReplaceGroup();
                } else {
                    composerX.startReplaceGroup(-235509569);
                    BodyText.CDBody("❌ is not valid", null, null, false, false, null, null, null, null, null, null, null, composerX, 6, 0, 4094);
                    composerX.endReplaceGroup();
                }
                SpacerKt.Spacer(SizeKt.h(modifierCompanion, Dp.g(f)), composerX, 6);
                CDHeadingKt.CDHeading("Maxes", null, null, false, null, null, null, null, null, null, null, composerX, 6, 0, 2046);
                // Each FlowRow's content is a composable lambda remembered under a fixed key. true
                // marks it tracked, so it can recompose on its own, and it captures
                // quickSearchData and callbacks. This row lists getWordsOfLength.
                FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-352683114, true, (Function3) (scope, composer2, changed) -> QuickSearchOverlay$maxesContent(quickSearchData, callbacks, (FlowRowScope) scope, (Composer) composer2, (Integer) changed), composerX, 54), composerX, 1572864, 63);
                SpacerKt.Spacer(SizeKt.h(modifierCompanion, Dp.g(f)), composerX, 6);
                CDHeadingKt.CDHeading("Stems", null, null, false, null, null, null, null, null, null, null, composerX, 6, 0, 2046);
                // The Stems row lists getSolutions with the same chip behaviour.
                FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-543731201, true, (Function3) (scope, composer2, changed) -> QuickSearchOverlay$stemsContent(quickSearchData, callbacks, (FlowRowScope) scope, (Composer) composer2, (Integer) changed), composerX, 54), composerX, 1572864, 63);
                SpacerKt.Spacer(SizeKt.h(modifierCompanion, Dp.g(f)), composerX, 6);
                CDHeadingKt.CDHeading("Submaxes", null, null, false, null, null, null, null, null, null, null, composerX, 6, 0, 2046);
                // The Submaxes row lists getShorterWords with the same chip behaviour.
                FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(802023006, true, (Function3) (scope, composer2, changed) -> QuickSearchOverlay$submaxesContent(quickSearchData, callbacks, (FlowRowScope) scope, (Composer) composer2, (Integer) changed), composerX, 54), composerX, 1572864, 63);
                composerX.endReplaceGroup();
            }
            // These two endNode calls close the card column and then the outer overlay box, in
            // reverse of the order they were opened.
            composerX.endNode();
            composerX.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerX.skipToGroupEnd();
        }
        // As in ScreenWithQuickSearch, the rerun lambda passes the original i and i2. modifier3 is
        // copied because a lambda can only capture an effectively final variable.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerX.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changed) -> QuickSearchOverlay$lambda$recompose(quickSearchData, callbacks, modifier3, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Reading the state from a composable body subscribes that scope to later writes.
     */
    private static final String QuickSearchOverlay$readQuery(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Writes the query. Because of structural equality, writing an equal string triggers no
     * recomposition.
     */
    private static final void QuickSearchOverlay$updateQuery(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    // Keeps only the letters A-Z of the upper-cased input
    private static final Unit QuickSearchOverlay$lambda$1$lambda$0(MutableState mutableState, SearchActions quickSearchCallbacks, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Locale.ROOT keeps upper-casing independent of the device locale; for example, 'i'
        // becomes 'I' even under a Turkish locale.
        String upperCase = input.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < upperCase.length(); i++) {
            char cCharAt = upperCase.charAt(i);
            // '[' is the character right after 'Z', so this keeps exactly A to Z. Example: "ab-c1"
            // upper-cases to "AB-C1" and leaves "ABC"; an accented 'é' becomes 'É' and is dropped.
            if ('A' <= cCharAt && cCharAt < '[') {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        // The state is updated before search is called, so the field already holds the filtered
        // text. Input that filters down to nothing still calls search with an empty string.
        QuickSearchOverlay$updateQuery(mutableState, string);
        quickSearchCallbacks.search(string);
        return Unit.INSTANCE;
    }

    /**
     * Click handler for a result entry: a Word starts a search for its word, a Notice does
     * nothing, and any other subtype throws NoWhenBranchMatchedException.
     */
    private static final Unit QuickSearchOverlay$lambda$15$lambda$14$lambda$13(SearchState.ResultItem resultEntry, SearchActions quickSearchCallbacks) {
        if (!(resultEntry instanceof SearchState.ResultItem.Notice)) {
            if (!(resultEntry instanceof SearchState.ResultItem.Word)) {
                throw new NoWhenBranchMatchedException();
            }
            quickSearchCallbacks.startSearch(((SearchState.ResultItem.Word) resultEntry).getWord());
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders getWordsOfLength as clickable small texts. The cast to Solved holds because the
     * lambda that calls this is built only in the Solved branch.
     */
    private static final Unit QuickSearchOverlay$maxesContent(SearchState quickSearchData, SearchActions callbacks, FlowRowScope $this$FlowRow, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        // Runs unless the FlowRow scope's flag bits report it unchanged and bit 0 requests no
        // forced run; a skip just steps over the group.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-352683114, i, -1, "com.example.countdown.screens.quicksearch.view.QuickSearchOverlay.<anonymous>.<anonymous>.<anonymous> (QuickSearchOverlay.kt:171)");
            }
            for (String str : (List<String>) ((SearchState.Solved) quickSearchData).getWordsOfLength()) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The per-word click lambda is rebuilt when callbacks or that word change. The
                // non-short-circuit | evaluates both checks, so their slots are consumed on every
                // pass.
                boolean zChanged = composer.changedInstance(callbacks) | composer.changed(str);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> QuickSearchOverlay$lambda$24$lambda$23$lambda$22$lambda$21$lambda$20(callbacks, str);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // The word's own text is the click target, padded slightly around it.
                BodyText.CDBodySmall(str, PaddingKt.n(ClickableKt.j(modifierCompanion, false, null, null, null, (Function0) objRememberedValue, 15, null), Dp.g(2)), null, false, false, null, null, null, null, null, null, null, composer, 0, 0, 4092);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tapping a chip starts a new search for that word.
     */
    private static final Unit QuickSearchOverlay$lambda$24$lambda$23$lambda$22$lambda$21$lambda$20(SearchActions quickSearchCallbacks, String str) {
        quickSearchCallbacks.startSearch(str);
        return Unit.INSTANCE;
    }

    /**
     * Same chip rendering and skip logic as the maxes row, over getSolutions; the cast relies on
     * the same Solved-only construction.
     */
    private static final Unit QuickSearchOverlay$stemsContent(SearchState quickSearchData, SearchActions callbacks, FlowRowScope $this$FlowRow, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-543731201, i, -1, "com.example.countdown.screens.quicksearch.view.QuickSearchOverlay.<anonymous>.<anonymous>.<anonymous> (QuickSearchOverlay.kt:184)");
            }
            for (String str : (List<String>) ((SearchState.Solved) quickSearchData).getSolutions()) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Same rebuild rule as in the maxes row: a new lambda when callbacks or the word
                // change.
                boolean zChanged = composer.changedInstance(callbacks) | composer.changed(str);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> QuickSearchOverlay$lambda$26$lambda$25$lambda$24$lambda$23(callbacks, str);
                    composer.updateRememberedValue(objRememberedValue);
                }
                BodyText.CDBodySmall(str, PaddingKt.n(ClickableKt.j(modifierCompanion, false, null, null, null, (Function0) objRememberedValue, 15, null), Dp.g(2)), null, false, false, null, null, null, null, null, null, null, composer, 0, 0, 4092);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tapping a stem chip starts a search for it.
     */
    private static final Unit QuickSearchOverlay$lambda$26$lambda$25$lambda$24$lambda$23(SearchActions quickSearchCallbacks, String str) {
        quickSearchCallbacks.startSearch(str);
        return Unit.INSTANCE;
    }

    /**
     * Same chip rendering and skip logic as the other two rows, over getShorterWords.
     */
    private static final Unit QuickSearchOverlay$submaxesContent(SearchState quickSearchData, SearchActions callbacks, FlowRowScope $this$FlowRow, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802023006, i, -1, "com.example.countdown.screens.quicksearch.view.QuickSearchOverlay.<anonymous>.<anonymous>.<anonymous> (QuickSearchOverlay.kt:198)");
            }
            for (String str : (List<String>) ((SearchState.Solved) quickSearchData).getShorterWords()) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Same rebuild rule: callbacks or the word changing builds a new click lambda.
                boolean zChanged = composer.changedInstance(callbacks) | composer.changed(str);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> QuickSearchOverlay$lambda$29$lambda$28$lambda$27$lambda$26(callbacks, str);
                    composer.updateRememberedValue(objRememberedValue);
                }
                BodyText.CDBodySmall(str, PaddingKt.n(ClickableKt.j(modifierCompanion, false, null, null, null, (Function0) objRememberedValue, 15, null), Dp.g(2)), null, false, false, null, null, null, null, null, null, null, composer, 0, 0, 4092);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tapping a shorter-word chip starts a search for it.
     */
    private static final Unit QuickSearchOverlay$lambda$29$lambda$28$lambda$27$lambda$26(SearchActions quickSearchCallbacks, String str) {
        quickSearchCallbacks.startSearch(str);
        return Unit.INSTANCE;
    }

    /**
     * Close action: its only effect here is calling clearResults; any change to the search state
     * comes from SearchActions.
     */
    private static final Unit QuickSearchOverlay$lambda$3$lambda$2(SearchActions quickSearchCallbacks) {
        quickSearchCallbacks.clearResults();
        return Unit.INSTANCE;
    }

    /**
     * Hides the keyboard when a controller exists, then starts a search with the query read at
     * press time, not with the query captured when the lambda was built.
     */
    private static final Unit QuickSearchOverlay$lambda$7$lambda$6(SoftwareKeyboardController softwareKeyboardController, SearchActions quickSearchCallbacks, MutableState mutableState, KeyboardActionScope $this$KeyboardActions) {
        Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide();
        }
        quickSearchCallbacks.startSearch(QuickSearchOverlay$readQuery(mutableState));
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry with the force bit set. i2 is passed through so that omitted parameters get
     * their defaults again.
     */
    private static final Unit QuickSearchOverlay$lambda$recompose(SearchState quickSearchData, SearchActions callbacks, Modifier modifier, int i, int i2, Composer composer, int i3) {
        QuickSearchOverlay(quickSearchData, callbacks, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
