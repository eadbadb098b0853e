/*
 * Renders a row of letter tiles with Jetpack Compose, in a regular and a compact size. letterRow
 * and compactLetterRow turn raw characters into LetterState values and pass them to letterDataRow
 * or compactLetterDataRow. Those two wrap a box around a Row of tiles built by
 * letterDataRowContent or compactLetterDataRowContent. Each tile has rotation and offset
 * animations that move only for Empty tiles while reveal is true, an alpha and colour picked by
 * its LetterState subtype, and a click handler that sends its index to tileClick. letterTileBox
 * draws one tile as a spacer, small text or regular text. Each public composable records which
 * arguments changed, skips its body when none did, and registers a lambda that runs it again with
 * the forced bit set.
 */
package app.letters4;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import kotlin.text.CharsKt;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.text.CDTileTextKt;

import compose.theme.CDColors;

import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.animation.core.TweenSpec;

import androidx.compose.ui.geometry.Offset;

/**
 * Declared abstract with only static members, so no instance is ever created here; the only state
 * is what the Compose composition remembers per call site.
 */
public abstract class LetterRow {

    /**
     * Regular-size row built from raw characters. changed carries the caller's per-argument change
     * bits: three bits per argument starting at bit 1, with bit 0 forcing a re-run. defaults has
     * one bit per omitted argument: 4 for reveal, 8 for revealOffset and 0x10 for modifier.
     */
    public static final void letterRow(List<Character> letters, Function1 tileClick, boolean reveal, long revealOffset,
            Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts as the caller's bits. For each argument the caller left uncertain (all
        // zero), it gains a 'changed' or a 'same' value from the composer's own comparison.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(letters, "letters");
        Intrinsics.checkNotNullParameter(tileClick, "tileClick");
        // The group key must stay unique to this function so the runtime can match this call's
        // slots from one composition to the next.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-2103359987);
        if ((changed & 6) == 0) {
            // letters is compared by instance, not content: a new list with equal characters still
            // counts as changed (4), and only the same list object counts as same (2).
            dirty = (restartComposer.changedInstance(letters) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(tileClick) ? 32 : 16;
        }
        // An omitted reveal is marked static (0x180) without asking the composer, because the body
        // replaces it with false anyway.
        int revealDefault = defaults & 4;
        if (revealDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(reveal) ? 256 : 128;
        }
        // revealOffset (mask 0xc00) and modifier (mask 0x6000) follow the same pattern. When
        // omitted they are marked static and filled in the body with Offset.Companion.c() and
        // Modifier.Companion.
        int offsetDefault = defaults & 8;
        if (offsetDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(revealOffset) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            rowModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        boolean revealValue = false;
        // Mask 0x2493 keeps bit 0 and the 'same' bit of each of the five arguments. It equals 9362
        // only when all five are unchanged and no re-run is forced, and only then may the body be
        // skipped. Example: if only tileClick changed, its bits read 32, bit 4 is clear, the
        // masked value differs from 9362 and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // revealValue starts as false, so an omitted reveal keeps that value.
            if (revealDefault == 0) {
                revealValue = reveal;
            }
            if (offsetDefault != 0) {
                revealOffset = Offset.Companion.c();
            }
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2103359987, dirty, -1, "com.example.compose.common.LetterRow (LetterRow.kt:88)");
            }
            // Blank characters become empty tiles
            ArrayList<LetterState> lettersData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(letters, 10));
            Iterator<Character> iterator = letters.iterator();
            while (iterator.hasNext()) {
                char letter = iterator.next();
                // isWhitespace treats tabs and other Unicode whitespace like a space. Every other
                // character, punctuation included, becomes a Normal tile holding that char, and
                // the list is rebuilt each time this body runs.
                lettersData.add(CharsKt.isWhitespace(letter) ? LetterState.Empty.INSTANCE : new LetterState.Normal(letter));
            }
            // 0xfff0 drops bit 0 and the letters bits, because lettersData is a new list that
            // letterDataRow must compare itself. The bits for tileClick, reveal, revealOffset and
            // modifier sit at the same positions there and pass through unchanged. defaults is 0
            // because every value is already resolved.
            letterDataRow(lettersData, tileClick, revealValue, revealOffset, rowModifier, restartComposer,
                    dirty & 0xfff0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            // On a skip, revealValue takes the argument as passed, so the restart lambda below
            // sends the caller's own value again.
            revealValue = reveal;
        }
        // When the runtime returns a scope, it gets a lambda that can re-run this function by
        // itself, outside the parent's recomposition.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The lambda needs effectively final copies. defaults is passed on unchanged, so a
            // re-run resolves omitted arguments again to the same values.
            boolean revealCopy = revealValue;
            long offsetCopy = revealOffset;
            Modifier modifierCopy = rowModifier;
            updateScope.updateScope((nextComposer, nextChanged) -> updateLetterRow(letters, tileClick, revealCopy, offsetCopy,
                    modifierCopy, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart path. It sets bit 0 of changed through updateChangedFlags so the re-run executes the
     * body, and it does not use the runtime's own changed argument.
     */
    private static final Unit updateLetterRow(List<Character> letters, Function1 tileClick, boolean reveal,
            long revealOffset, Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignored) {
        letterRow(letters, tileClick, reveal, revealOffset, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one tile as a layout node. Its modifier chains color, a rounded shape of radius 6 and
     * paddox, and the node holds either the letter text or a spacer. defaults bits: 2 modifier, 4
     * color, 8 paddox, 0x10 fontSizeByTile, 0x20 revealGoodState. Omitted values become
     * Modifier.Companion, the theme's tile colour, Dp.g(8), false and false.
     */
    public static final void letterTileBox(String letter, Modifier modifier, long color, float paddox,
            boolean fontSizeByTile, boolean revealGoodState, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(letter, "letter");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(17409222);
        if ((changed & 6) == 0) {
            // letter is compared with changed (equality), unlike the row lists, which use instance
            // checks.
            dirty = (restartComposer.changed(letter) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier tileModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            tileModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            tileModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            tileModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int colorChanged;
            // An omitted color is marked 'same' (128) without any comparison, because it is
            // replaced below by the theme colour. Its 0x380 bits are cleared once that colour is
            // read.
            if ((defaults & 4) == 0 && restartComposer.changed(color)) {
                colorChanged = 256;
            } else {
                colorChanged = 128;
            }
            dirty |= colorChanged;
        }
        // paddox, fontSizeByTile and revealGoodState use the usual rule: omitted means static,
        // otherwise compared unless the caller already supplied bits.
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(paddox) ? 2048 : 1024;
        }
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(fontSizeByTile) ? 16384 : 8192;
        }
        int revealDefault = defaults & 0x20;
        if (revealDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(revealGoodState) ? 131072 : 65536;
        }
        // 0x12493 adds revealGoodState's 'same' bit (65536) to the usual mask, and 74898 is that
        // mask without bit 0. The body is skipped only when all six arguments are unchanged and no
        // re-run is forced.
        if (restartComposer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // Defaults are resolved inside their own group so the runtime can tell whether they
            // still hold on a forced re-run.
            restartComposer.startDefaults();
            // On a forced re-run with valid defaults, the defaults group is skipped and the
            // arguments are used as passed. The restart lambda below passes values that were
            // already resolved, so they keep their earlier result. The color bits are still
            // cleared when color was omitted, the same as on the first run.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    tileModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    // The theme colour is read through the composer. Its change bits are then
                    // cleared because it was never compared with the previous call's value.
                    color = CDColors.INSTANCE.getTile(restartComposer, 6);
                    dirty &= ~0x380;
                }
                if (paddingDefault != 0) {
                    paddox = Dp.g(8);
                }
                if (fontSizeDefault != 0) {
                    fontSizeByTile = false;
                }
                if (revealDefault != 0) {
                    revealGoodState = false;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(17409222, dirty, -1, "com.example.compose.common.LetterTileBox (LetterRow.kt:53)");
            }
            // cornerRadius feeds two separate RoundedCornerShapeKt shapes, one given to
            // BackgroundKt and one to ClipKt, so both use the same radius.
            float cornerRadius = 6;
            Modifier boxModifier = PaddingKt.p(androidx.compose.ui.draw.ClipKt.a(androidx.compose.foundation.BackgroundKt.c(tileModifier, color,
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(cornerRadius))), androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(cornerRadius))), 0.0F, paddox, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            // This call and the setup that follows build the Box's layout node by hand. The node
            // is created on first insertion and reused after that. Then the measure policy, the
            // composition locals, the key hash and the materialized modifier are written into it,
            // in that order.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.e(), false);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(restartComposer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeFactory.a();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeFactory.e());
            Updater.b(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so most recompositions skip this node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, nodeFactory.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // With revealGoodState set, the letter text is not drawn at all. Only the SpacerKt call
            // runs. This check comes before fontSizeByTile and wins over it.
            if (revealGoodState) {
                // Each of the three branches has its own replace-group key. Switching branch then
                // discards the previous branch's slots instead of reusing them for different
                // content.
                restartComposer.startReplaceGroup(-1034371068);
                SpacerKt.a(androidx.compose.foundation.layout.SizeKt.o(Modifier.Companion, Dp.g(1)), restartComposer, 6);
                restartComposer.endReplaceGroup();
            } else if (fontSizeByTile) {
                restartComposer.startReplaceGroup(-1034278192);
                int textAlign = TextAlign.Companion.a();
                int fontWeight = TextOverflow.Companion.e();
                // Only the letter's change bits (dirty & 0xe) are forwarded, since letter is the
                // first argument here as well. The remaining arguments are fixed values.
                CDTileTextKt.CDTileTextSmall(letter, boxScope.b(Modifier.Companion, alignment.e()), null, false,
                        TextAlign.h(textAlign), TextOverflow.f(fontWeight), null, null, null, null,
                        restartComposer, dirty & 0xe | 0x30000, 972);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1034032207);
                int textAlign = TextAlign.Companion.a();
                int fontWeight = TextOverflow.Companion.e();
                CDTileTextKt.CDTileText(letter, boxScope.b(Modifier.Companion, alignment.e()), null, false,
                        TextAlign.h(textAlign), TextOverflow.f(fontWeight), null, null, null, null,
                        restartComposer, dirty & 0xe | 0x30000, 972);
                restartComposer.endReplaceGroup();
            }
            // endNode closes the node opened by startReusableNode. It must come after the content
            // so the spacer or text become this node's children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous tile's slots are kept as they are.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The copies hold the resolved values. On the forced re-run they reach the
            // skip-defaults branch above and are used unchanged.
            Modifier modifierCopy = tileModifier;
            long colorCopy = color;
            float paddingCopy = paddox;
            boolean fontSizeCopy = fontSizeByTile;
            boolean revealCopy = revealGoodState;
            updateScope.updateScope((nextComposer, nextChanged) -> updateLetterTileBox(letter, modifierCopy, colorCopy,
                    paddingCopy, fontSizeCopy, revealCopy, changed, defaults, (androidx.compose.runtime.Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Restart path for letterTileBox. It forces a re-run with bit 0 and does not use the runtime's
     * changed argument.
     */
    private static final Unit updateLetterTileBox(String letter, Modifier modifier, long color, float paddox,
            boolean fontSizeByTile, boolean revealGoodState, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignored) {
        letterTileBox(letter, modifier, color, paddox, fontSizeByTile, revealGoodState, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Compact counterpart of letterDataRow, with the same argument bits and defaults. It reserves
     * 68 per tile instead of 74 and uses compactLetterDataRowContent as its content.
     */
    public static final void compactLetterDataRow(List<LetterState> lettersData, Function1 tileClick, boolean reveal,
            long revealOffset, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(lettersData, "lettersData");
        Intrinsics.checkNotNullParameter(tileClick, "tileClick");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1628421954);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(lettersData) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(tileClick) ? 32 : 16;
        }
        int revealDefault = defaults & 4;
        if (revealDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(reveal) ? 256 : 128;
        }
        int offsetDefault = defaults & 8;
        if (offsetDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(revealOffset) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            rowModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // reveal and revealOffset are overwritten in place. The restart lambda therefore
            // captures resolved values when the body ran, and the caller's values when it was
            // skipped.
            reveal = revealDefault != 0 ? false : reveal;
            revealOffset = offsetDefault != 0 ? Offset.Companion.c() : revealOffset;
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1628421954, dirty, -1,
                        "com.example.compose.common.CompactLetterDataRow (LetterRow.kt:192)");
            }
            // The box's size argument grows with the tile count: SizeKt.u receives the number of
            // tiles times Dp.g(68). With five tiles that is five times Dp.g(68); with an empty
            // list it is zero.
            Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.u(rowModifier, 0.0F,
                    Dp.g(lettersData.size() * Dp.g(68)), 1, null);
            // Effectively final copies for the content lambda, taken after defaults were resolved.
            Modifier contentModifier = rowModifier;
            boolean contentReveal = reveal;
            long contentOffset = revealOffset;
            // BoxWithConstraintsKt.c runs the remembered content lambda with a
            // BoxWithConstraintsScope. compactLetterDataRowContent needs that scope to split the
            // available width among the tiles.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.c(boxModifier, null, false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-37242860, true,
                    (Function3) (scope, contentComposer, contentChanged) -> compactLetterDataRowContent(lettersData,
                    contentModifier, contentReveal, contentOffset, tileClick, (BoxWithConstraintsScope) scope,
                    (androidx.compose.runtime.Composer) contentComposer, (Integer) contentChanged), restartComposer, 54),
                    restartComposer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            boolean revealCopy = reveal;
            long offsetCopy = revealOffset;
            Modifier modifierCopy = rowModifier;
            updateScope.updateScope((nextComposer, nextChanged) -> updateCompactLetterDataRow(lettersData, tileClick,
                    revealCopy, offsetCopy, modifierCopy, changed, defaults, (androidx.compose.runtime.Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Content of the compact row. It sizes tiles from the scope's d() value and emits one Row node
     * with a letterTileBox per entry. Each tile also gets its own animations and remembered
     * lambdas.
     */
    private static final Unit compactLetterDataRowContent(List<LetterState> lettersData, Modifier modifier, boolean reveal,
            long revealOffset, Function1 tileClick, BoxWithConstraintsScope $this$BoxWithConstraints, androidx.compose.runtime.Composer composer, int changed) {
        // The scope is the only value compared here. Comparing the 0x13 mask with 18 decides
        // whether the body may be skipped.
        if ((changed & 6) == 0) {
            changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-37242860, changed, -1,
                        "com.example.compose.common.CompactLetterDataRow.<anonymous> (LetterRow.kt:197)");
            }
            // Worked example: if d() gives 300 and there are 5 tiles, tileWidth is 60 and
            // halfWidth is 150.
            float tileWidth = Dp.g($this$BoxWithConstraints.d() / lettersData.size());
            float halfWidth = Dp.g($this$BoxWithConstraints.d() / 2);
            Alignment.Companion alignment = Alignment.Companion;
            Modifier rowModifier = $this$BoxWithConstraints.b(modifier, alignment.e());
            // Arrangement.INSTANCE.q receives Dp.g(3) here, while the regular row uses Dp.g(4).
            MeasurePolicy measurePolicy = RowKt.b(androidx.compose.foundation.layout.Arrangement.INSTANCE.q(Dp.g(3)), alignment.l(), composer, 6);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeFactory.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeFactory.e());
            Updater.b(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, nodeFactory.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Slots inside the loop are positional. Each tile's animations and remembered lambdas
            // are matched by loop order, so state stays with an index, not with a letter.
            composer.startReplaceGroup(-1677727806);
            Iterator<LetterState> iterator = lettersData.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                LetterState item = iterator.next();
                int nextIndex = index + 1;
                // index can only be negative after int overflow, and throwIndexOverflow reports
                // that.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                LetterState.Empty empty = LetterState.Empty.INSTANCE;
                // On reveal, empty tiles tip over and slide towards the middle of the row
                boolean isEmpty = Intrinsics.areEqual(item, empty);
                float offsetTarget = 0.0F;
                float rotationTarget = isEmpty && reveal ? -90.0F : 0.0F;
                // Rotation moves toward its target with a TweenSpec built from 600 and starts at
                // 0. When reveal turns false again, the tile rotates back to 0.
                State rotation = androidx.compose.animation.core.AnimateAsStateKt.e(rotationTarget, (androidx.compose.animation.core.AnimationSpec) androidx.compose.animation.core.AnimationSpecKt.l(600, 0, null, 6, null), 0.0F, "rotation", null,
                        composer, 3120, 20);
                boolean isEmptyAgain = Intrinsics.areEqual(item, empty);
                float alpha = 1.0F;
                // offsetTarget becomes 1 only for Empty tiles during reveal. The animated value
                // moves between 0 and 1 and scales both offsets below.
                if (isEmptyAgain && reveal) {
                    offsetTarget = 1.0F;
                }
                TweenSpec offsetSpec = androidx.compose.animation.core.AnimationSpecKt.l(400, 0, null, 6, null);
                State offset = androidx.compose.animation.core.AnimateAsStateKt.e(offsetTarget, offsetSpec, 0.0F, "offset", null, composer, 3120, 20);
                // tileStart is index times tileWidth and ignores the gaps between tiles. With the
                // 300-wide, 5-tile example, index 3 starts at 180.
                float tileStart = Dp.g(index * tileWidth);
                // slideDistance is the horizontal shift at full offset. It targets halfWidth for
                // most letters, or halfWidth - tileWidth when the tile's letter is an uppercase A,
                // E, I, O or U, since ignoreCase is false. Example at index 3: a consonant gives
                // 150 - 180 = -30, a vowel gives 90 - 180 = -90.
                float slideDistance = Dp.g((kotlin.text.StringsKt.contains("AEIOU", item.getLetter(), false)
                        ? Dp.g(halfWidth - tileWidth) : halfWidth) - tileStart);
                String letter = String.valueOf(item.getLetter());
                // The x offset is slideDistance times the animated fraction. The y offset is the
                // low 32 bits of revealOffset read as a float, which is the y part of a packed
                // Offset, times the same fraction. Halfway through, with y 40 and slideDistance
                // -30, the tile shifts by -15 and 20.
                Modifier offsetModifier = OffsetKt.offset(Modifier.Companion, Dp.g(slideDistance * compactOffsetValue(offset)),
                        Dp.g(Dp.g(Float.intBitsToFloat((int) (revealOffset & 0xffffffffL)))
                        * compactOffsetValue(offset)));
                // selected is true only for Invalid tiles, and it later picks the selected tile
                // colour.
                boolean selected = item instanceof LetterState.Invalid;
                // Alpha stays 1 for Invalid, Normal and Empty and drops to 0.3 for Unused. Any
                // other LetterState subtype throws NoWhenBranchMatchedException.
                if (!selected && !(item instanceof LetterState.Normal)) {
                    if (item instanceof LetterState.Unused) {
                        alpha = 0.3F;
                    } else if (!Intrinsics.areEqual(item, empty)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.a(offsetModifier, alpha);
                // The graphics-layer block is remembered and rebuilt only when the rotation State
                // object differs. The animated value is read inside the block, when the layer is
                // applied, not here.
                boolean rotationChanged = composer.changed(rotation);
                Object rotateBlock = composer.rememberedValue();
                if (rotationChanged || rotateBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rotateBlock = (Function1) layer -> compactApplyRotation(rotation,
                            (androidx.compose.ui.graphics.GraphicsLayerScope) layer);
                    composer.updateRememberedValue(rotateBlock);
                }
                // Every tile passes the same 1.0F to RowScope.b, so all tiles are treated alike
                // within the row.
                Modifier weightedModifier = RowScope.b(rowScope,
                        androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(alphaModifier, (Function1) rotateBlock), 1.0F, false, 2, null);
                // Both changed calls always run because | does not short-circuit. Each call
                // consumes its slot, which keeps the slot order stable. The lambda is rebuilt when
                // tileClick or the index differs.
                boolean clickChanged = composer.changed(tileClick) | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // clickedIndex freezes the loop index for the lambda, so tileClick receives
                    // this tile's position in lettersData, not its letter.
                    int clickedIndex = index;
                    onClick = (kotlin.jvm.functions.Function0) () -> compactTileClicked(tileClick, clickedIndex);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = androidx.compose.foundation.ClickableKt.h(weightedModifier, false, null, null,
                        (kotlin.jvm.functions.Function0) onClick, 7, null);
                // Invalid tiles get the theme's selected colour, and Normal, Unused and Empty
                // tiles all get the regular tile colour. Each case reads the theme inside its own
                // replace group.
                long tileColor;
                if (selected) {
                    composer.startReplaceGroup(934013796);
                    tileColor = CDColors.INSTANCE.getSelectedTile(composer, 6);
                    composer.endReplaceGroup();
                } else if (item instanceof LetterState.Normal) {
                    composer.startReplaceGroup(934015937);
                    tileColor = CDColors.INSTANCE.getTile(composer, 6);
                    composer.endReplaceGroup();
                } else if (item instanceof LetterState.Unused) {
                    composer.startReplaceGroup(934017985);
                    tileColor = CDColors.INSTANCE.getTile(composer, 6);
                    composer.endReplaceGroup();
                } else {
                    if (!Intrinsics.areEqual(item, empty)) {
                        composer.startReplaceGroup(934011774);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(934019905);
                    tileColor = CDColors.INSTANCE.getTile(composer, 6);
                    composer.endReplaceGroup();
                }
                // Compact tiles use padding 6 and pass fontSizeByTile as true, so letterTileBox
                // draws CDTileTextSmall unless revealGoodState takes precedence.
                float padding = Dp.g(6);
                // During reveal, Empty tiles get revealGoodState, so their box shows only a spacer
                // while it rotates and slides.
                boolean revealGoodState = reveal && Intrinsics.areEqual(item, empty);
                // Flags 27648 (0xc00 | 0x6000) mark paddox and fontSizeByTile as static, so
                // letterTileBox compares only the other four arguments. defaults 0 means every
                // argument is supplied.
                letterTileBox(letter, clickableModifier, tileColor, padding, true, revealGoodState, composer,
                        27648, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The animated State holds a boxed Number, which is unboxed to a float here.
     */
    private static final float compactRotationValue(State rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }

    /**
     * Reads the current offset fraction, between 0 and 1, for the compact row's offset math.
     */
    private static final float compactOffsetValue(State offset) {
        return ((Number) offset.getValue()).floatValue();
    }

    /**
     * Runs when the tile's layer is applied and sets rotationZ from the current animated rotation;
     * a -90 target turns the tile a quarter turn.
     */
    private static final Unit compactApplyRotation(State rotation, androidx.compose.ui.graphics.GraphicsLayerScope $this$graphicsLayer) {
        $this$graphicsLayer.setRotationZ(compactRotationValue(rotation));
        return Unit.INSTANCE;
    }

    /**
     * Forwards a tap to tileClick with the tile's index, boxed as an Integer.
     */
    private static final Unit compactTileClicked(Function1 tileClick, int index) {
        tileClick.invoke(index);
        return Unit.INSTANCE;
    }

    /**
     * Restart path for compactLetterDataRow. It forces a re-run with bit 0.
     */
    private static final Unit updateCompactLetterDataRow(List<LetterState> lettersData, Function1 tileClick, boolean reveal,
            long revealOffset, Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignored) {
        compactLetterDataRow(lettersData, tileClick, reveal, revealOffset, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Compact counterpart of letterRow, with the same character conversion and change-bit
     * handling. It delegates to compactLetterDataRow.
     */
    public static final void compactLetterRow(List<Character> letters, Function1 tileClick, boolean reveal,
            long revealOffset, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(letters, "letters");
        Intrinsics.checkNotNullParameter(tileClick, "tileClick");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(597172084);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(letters) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(tileClick) ? 32 : 16;
        }
        int revealDefault = defaults & 4;
        if (revealDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(reveal) ? 256 : 128;
        }
        int offsetDefault = defaults & 8;
        if (offsetDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(revealOffset) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            rowModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        boolean revealValue = false;
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (revealDefault == 0) {
                revealValue = reveal;
            }
            if (offsetDefault != 0) {
                revealOffset = Offset.Companion.c();
            }
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(597172084, dirty, -1, "com.example.compose.common.CompactLetterRow (LetterRow.kt:171)");
            }
            // Blank characters become empty tiles
            ArrayList<LetterState> lettersData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(letters, 10));
            Iterator<Character> iterator = letters.iterator();
            while (iterator.hasNext()) {
                char letter = iterator.next();
                lettersData.add(CharsKt.isWhitespace(letter) ? LetterState.Empty.INSTANCE : new LetterState.Normal(letter));
            }
            // Same 0xfff0 forwarding as letterRow: the new list's bits and bit 0 are dropped, and
            // the other four arguments keep their positions.
            compactLetterDataRow(lettersData, tileClick, revealValue, revealOffset, rowModifier, restartComposer,
                    dirty & 0xfff0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            revealValue = reveal;
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            boolean revealCopy = revealValue;
            long offsetCopy = revealOffset;
            Modifier modifierCopy = rowModifier;
            updateScope.updateScope((nextComposer, nextChanged) -> updateCompactLetterRow(letters, tileClick, revealCopy,
                    offsetCopy, modifierCopy, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart path for compactLetterRow. It forces a re-run with bit 0.
     */
    private static final Unit updateCompactLetterRow(List<Character> letters, Function1 tileClick, boolean reveal,
            long revealOffset, Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignored) {
        compactLetterRow(letters, tileClick, reveal, revealOffset, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Regular row from ready-made LetterState values. It reserves 74 per tile and lets
     * letterDataRowContent lay the tiles out inside a BoxWithConstraints.
     */
    public static final void letterDataRow(List<LetterState> lettersData, Function1 tileClick, boolean reveal,
            long revealOffset, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(lettersData, "lettersData");
        Intrinsics.checkNotNullParameter(tileClick, "tileClick");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1902277335);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(lettersData) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(tileClick) ? 32 : 16;
        }
        int revealDefault = defaults & 4;
        if (revealDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(reveal) ? 256 : 128;
        }
        int offsetDefault = defaults & 8;
        if (offsetDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(revealOffset) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            rowModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            reveal = revealDefault != 0 ? false : reveal;
            revealOffset = offsetDefault != 0 ? Offset.Companion.c() : revealOffset;
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1902277335, dirty, -1, "com.example.compose.common.LetterDataRow (LetterRow.kt:109)");
            }
            // With four tiles, SizeKt.u receives four times Dp.g(74), 6 more per tile than the
            // compact row's 68.
            Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.u(rowModifier, 0.0F,
                    Dp.g(lettersData.size() * Dp.g(74)), 1, null);
            Modifier contentModifier = rowModifier;
            boolean contentReveal = reveal;
            long contentOffset = revealOffset;
            // The content lambda is remembered under its own key and gets the scope that
            // letterDataRowContent measures against.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.c(boxModifier, null, false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1930366911, true,
                    (Function3) (scope, contentComposer, contentChanged) -> letterDataRowContent(lettersData,
                    contentModifier, contentReveal, contentOffset, tileClick, (BoxWithConstraintsScope) scope,
                    (androidx.compose.runtime.Composer) contentComposer, (Integer) contentChanged), restartComposer, 54),
                    restartComposer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            boolean revealCopy = reveal;
            long offsetCopy = revealOffset;
            Modifier modifierCopy = rowModifier;
            updateScope.updateScope((nextComposer, nextChanged) -> updateLetterDataRow(lettersData, tileClick, revealCopy,
                    offsetCopy, modifierCopy, changed, defaults, (androidx.compose.runtime.Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart path for letterDataRow. It forces a re-run with bit 0.
     */
    private static final Unit updateLetterDataRow(List<LetterState> lettersData, Function1 tileClick, boolean reveal,
            long revealOffset, Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignored) {
        letterDataRow(lettersData, tileClick, reveal, revealOffset, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Regular-size content. It uses the same per-tile animation, alpha, colour and click logic as
     * the compact content, with a 4 gap, padding 8 and regular text.
     */
    private static final Unit letterDataRowContent(List<LetterState> lettersData, Modifier modifier, boolean reveal,
            long revealOffset, Function1 tileClick, BoxWithConstraintsScope $this$BoxWithConstraints, androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1930366911, changed, -1,
                        "com.example.compose.common.LetterDataRow.<anonymous> (LetterRow.kt:114)");
            }
            // Example: if d() gives 320 and there are 4 tiles, tileWidth is 80 and halfWidth is
            // 160.
            float tileWidth = Dp.g($this$BoxWithConstraints.d() / lettersData.size());
            float halfWidth = Dp.g($this$BoxWithConstraints.d() / 2);
            Alignment.Companion alignment = Alignment.Companion;
            Modifier rowModifier = $this$BoxWithConstraints.b(modifier, alignment.e());
            MeasurePolicy measurePolicy = RowKt.b(androidx.compose.foundation.layout.Arrangement.INSTANCE.q(Dp.g(4)), alignment.l(), composer, 6);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeFactory.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeFactory.e());
            Updater.b(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, nodeFactory.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(-1676796356);
            Iterator<LetterState> iterator = lettersData.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                LetterState item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                LetterState.Empty empty = LetterState.Empty.INSTANCE;
                // On reveal, empty tiles tip over and slide towards the middle of the row
                boolean isEmpty = Intrinsics.areEqual(item, empty);
                float offsetTarget = 0.0F;
                // Empty tiles rotate toward -90 during reveal. All other tiles stay at 0.
                float rotationTarget = isEmpty && reveal ? -90.0F : 0.0F;
                State rotation = androidx.compose.animation.core.AnimateAsStateKt.e(rotationTarget, (androidx.compose.animation.core.AnimationSpec) androidx.compose.animation.core.AnimationSpecKt.l(600, 0, null, 6, null), 0.0F, "rotation", null,
                        composer, 3120, 20);
                boolean isEmptyAgain = Intrinsics.areEqual(item, empty);
                float alpha = 1.0F;
                if (isEmptyAgain && reveal) {
                    offsetTarget = 1.0F;
                }
                TweenSpec offsetSpec = androidx.compose.animation.core.AnimationSpecKt.l(400, 0, null, 6, null);
                State offset = androidx.compose.animation.core.AnimateAsStateKt.e(offsetTarget, offsetSpec, 0.0F, "offset", null, composer, 3120, 20);
                // With the 320-wide, 4-tile example, index 0 starts at 0. A consonant there would
                // slide 160 at full offset, and a vowel 160 - 80 = 80.
                float tileStart = Dp.g(index * tileWidth);
                float slideDistance = Dp.g((kotlin.text.StringsKt.contains("AEIOU", item.getLetter(), false)
                        ? Dp.g(halfWidth - tileWidth) : halfWidth) - tileStart);
                String letter = String.valueOf(item.getLetter());
                // Both offsets scale by the same animated fraction, so the horizontal and vertical
                // moves start and finish together.
                Modifier offsetModifier = OffsetKt.offset(Modifier.Companion, Dp.g(slideDistance * offsetValue(offset)),
                        Dp.g(Dp.g(Float.intBitsToFloat((int) (revealOffset & 0xffffffffL))) * offsetValue(offset)));
                boolean selected = item instanceof LetterState.Invalid;
                // Unused tiles get alpha 0.3, and an unrecognised subtype throws before any node
                // for that tile is built.
                if (!selected && !(item instanceof LetterState.Normal)) {
                    if (item instanceof LetterState.Unused) {
                        alpha = 0.3F;
                    } else if (!Intrinsics.areEqual(item, empty)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.a(offsetModifier, alpha);
                boolean rotationChanged = composer.changed(rotation);
                Object rotateBlock = composer.rememberedValue();
                if (rotationChanged || rotateBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rotateBlock = (Function1) layer -> applyRotation(rotation, (androidx.compose.ui.graphics.GraphicsLayerScope) layer);
                    composer.updateRememberedValue(rotateBlock);
                }
                Modifier weightedModifier = RowScope.b(rowScope,
                        androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(alphaModifier, (Function1) rotateBlock), 1.0F, false, 2, null);
                // Both changed calls run so the slot order stays stable. The click lambda is
                // rebuilt when tileClick or the index differs.
                boolean clickChanged = composer.changed(tileClick) | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    int clickedIndex = index;
                    onClick = (kotlin.jvm.functions.Function0) () -> tileClicked(tileClick, clickedIndex);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = androidx.compose.foundation.ClickableKt.h(weightedModifier, false, null, null,
                        (kotlin.jvm.functions.Function0) onClick, 7, null);
                long tileColor;
                if (selected) {
                    composer.startReplaceGroup(-1124175197);
                    tileColor = CDColors.INSTANCE.getSelectedTile(composer, 6);
                    composer.endReplaceGroup();
                } else if (item instanceof LetterState.Normal) {
                    composer.startReplaceGroup(-1124173056);
                    tileColor = CDColors.INSTANCE.getTile(composer, 6);
                    composer.endReplaceGroup();
                } else if (item instanceof LetterState.Unused) {
                    composer.startReplaceGroup(-1124171008);
                    tileColor = CDColors.INSTANCE.getTile(composer, 6);
                    composer.endReplaceGroup();
                } else {
                    if (!Intrinsics.areEqual(item, empty)) {
                        composer.startReplaceGroup(-1124177219);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-1124169088);
                    tileColor = CDColors.INSTANCE.getTile(composer, 6);
                    composer.endReplaceGroup();
                }
                // Regular tiles use padding 8, the same value letterTileBox uses when paddox is
                // omitted.
                float padding = Dp.g(8);
                boolean revealGoodState = reveal && Intrinsics.areEqual(item, empty);
                // defaults 16 sets bit 0x10, so letterTileBox replaces the false passed here with
                // its own default, also false, and marks it static. Flags 3072 mark paddox as
                // static.
                letterTileBox(letter, clickableModifier, tileColor, padding, false, revealGoodState, composer,
                        3072, 16);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the animated rotation, in degrees, from its State.
     */
    private static final float rotationValue(State rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }

    /**
     * Reads the current offset fraction for the regular row.
     */
    private static final float offsetValue(State offset) {
        return ((Number) offset.getValue()).floatValue();
    }

    /**
     * Applies the animated rotation as rotationZ whenever the tile's graphics layer is updated.
     */
    private static final Unit applyRotation(State rotation, androidx.compose.ui.graphics.GraphicsLayerScope $this$graphicsLayer) {
        $this$graphicsLayer.setRotationZ(rotationValue(rotation));
        return Unit.INSTANCE;
    }

    /**
     * Sends the tapped tile's index to tileClick.
     */
    private static final Unit tileClicked(Function1 tileClick, int index) {
        tileClick.invoke(index);
        return Unit.INSTANCE;
    }
}
