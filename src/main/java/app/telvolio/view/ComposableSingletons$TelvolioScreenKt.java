/*
 * Builds four Compose lambdas once into static fields and hands them out through getters, so every
 * caller reuses the same instances. Two take only a composer and pass the result of an accessor on
 * Icons.Filled, a description ("" or "Menu") and CDColors' white to IconKt.b. The other two take a
 * RowScope receiver and each emit one row layout node holding white CDBody text, "Leaderboard" or
 * "How to play". Each lambda calls a public invoke bridge that delegates to a private body. Each
 * body first asks the composer whether it may skip and records trace events only while tracing is
 * active.
 */
package app.telvolio.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconKt;

import androidx.compose.material.icons.Icons;

import W.k_2;

import app.ui.text.BodyText;

import compose.theme.CDColors;

public final class ComposableSingletons$TelvolioScreenKt {
    public static final ComposableSingletons$TelvolioScreenKt INSTANCE = new ComposableSingletons$TelvolioScreenKt();
    /**
     * The first argument is the group key, repeated as the trace key inside the body; false means
     * the lambda is not tracked for recomposition, and the block captures no state.
     */
    private static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(1700496189, false,
            (Function2) (composer, changed) -> invokeIcon((Composer) composer, (Integer) changed));
    private static Function2 menuIconLambda = ComposableLambdaKt.composableLambdaInstance(-89520595, false,
            (Function2) (composer, changed) -> invokeMenuIcon((Composer) composer, (Integer) changed));
    private static Function3 leaderboardItemLambda = ComposableLambdaKt.composableLambdaInstance(2089558364, false,
            (Function3) (scope, composer, changed) -> invokeLeaderboardItem((RowScope) scope, (Composer) composer, (Integer) changed));
    private static Function3 howToPlayItemLambda = ComposableLambdaKt.composableLambdaInstance(944740408, false,
            (Function3) (scope, composer, changed) -> invokeHowToPlayItem((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Public bridges invoked by the lambdas in the fields above; each only delegates to the
     * matching private body.
     */
    public static Unit invokeLeaderboardItem(RowScope scope, Composer composer, int changed) {
        return leaderboardItemContent(scope, composer, changed);
    }

    public static Unit invokeHowToPlayItem(RowScope scope, Composer composer, int changed) {
        return howToPlayItemContent(scope, composer, changed);
    }

    public static Unit invokeIcon(Composer composer, int changed) {
        return iconContent(composer, changed);
    }

    public static Unit invokeMenuIcon(Composer composer, int changed) {
        return menuIconContent(composer, changed);
    }

    private static final Unit iconContent(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer permits
        // skipping; for example $changed = 2 gives 2 & 3 = 2, so the previous output is reused.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1700496189, $changed, -1, "uk.co.example.countdown.screens.telvolio.view.ComposableSingletons$TelvolioScreenKt.lambda$1700496189.<anonymous> (TelvolioScreen.kt:185)");
            }
            // Here the description is empty, whereas menuIconContent passes "Menu"; both read
            // CDColors' white from the composer.
            IconKt.b(W.a_2.a(Icons.Filled.INSTANCE), "", (Modifier) null, CDColors.INSTANCE.getWhite($composer, CDColors.$stable), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit leaderboardItemContent(RowScope menuItemScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(menuItemScope, "$this$DropdownMenuItem");
        // Mask 0x11 keeps bit 0 and bit 4: $changed = 16 gives 16 & 17 = 16, so the group may be
        // skipped, while 17 gives 17 and forces execution.
        if (!$composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2089558364, $changed, -1, "uk.co.example.countdown.screens.telvolio.view.ComposableSingletons$TelvolioScreenKt.lambda$2089558364.<anonymous> (TelvolioScreen.kt:238)");
            }
            // The modifier, measure policy, composite key hash, composition locals and
            // materialized modifier are all gathered before the node is emitted, since they are
            // applied to it right after.
            Modifier modifier = SizeKt.g(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.i(), $composer, 54);
            // Long.hashCode folds the 64-bit key to int as high 32 bits XOR low 32 bits; for
            // 0x0000000100000002 that is 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // Nodes can only be emitted inside a composition that has an applier; without one,
            // invalidApplier is reached before any node is started.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emit the row layout node that holds the item's text
            $composer.startReusableNode();
            // On first composition (inserting) a new node is built with ComposeUiNode's
            // constructor; on recomposition the node already at this slot is reused, keeping its
            // state.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Updater.b is given each value together with the matching ComposeUiNode setter; the
            // composite key hash is handled inline instead.
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The hash is reapplied only on insertion or when it differs from the remembered one,
            // so an unchanged key costs just one comparison per recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The colour comes from CDColors' white through Color.i; the other optional CDBody
            // arguments are passed as null or false.
            BodyText.CDBody("Leaderboard", null, Color.i(CDColors.INSTANCE.getWhite($composer, CDColors.$stable)), false, false, null, null, null, null, null,
                    null, null, $composer, 6, 0, 4090);
            // endNode closes the node opened by startReusableNode; dropping either call would
            // unbalance the composer's node stack.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as leaderboardItemContent, with its own group key and the text "How to play", so
     * a change to the row layout must be made in both.
     */
    private static final Unit howToPlayItemContent(RowScope menuItemScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(menuItemScope, "$this$DropdownMenuItem");
        if (!$composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(944740408, $changed, -1, "uk.co.example.countdown.screens.telvolio.view.ComposableSingletons$TelvolioScreenKt.lambda$944740408.<anonymous> (TelvolioScreen.kt:253)");
            }
            Modifier modifier = SizeKt.g(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.i(), $composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emit the row layout node that holds the item's text
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            BodyText.CDBody("How to play", null, Color.i(CDColors.INSTANCE.getWhite($composer, CDColors.$stable)), false, false, null, null, null, null, null,
                    null, null, $composer, 6, 0, 4090);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit menuIconContent(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-89520595, $changed, -1, "uk.co.example.countdown.screens.telvolio.view.ComposableSingletons$TelvolioScreenKt.lambda$-89520595.<anonymous> (TelvolioScreen.kt:200)");
            }
            // The description "Menu" is passed here, unlike the empty one in iconContent, and the
            // image comes from k_2.a.
            IconKt.b(k_2.a(Icons.Filled.INSTANCE), "Menu", (Modifier) null, CDColors.INSTANCE.getWhite($composer, CDColors.$stable), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the static instance built at class initialization, so repeated calls
     * yield the same object.
     */
    public final Function2 getMenuIconLambda() {
        return menuIconLambda;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function3 getLeaderboardItemLambda() {
        return leaderboardItemLambda;
    }

    public final Function3 getHowToPlayItemLambda() {
        return howToPlayItemLambda;
    }
}
