package app.scoreboard.view;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.IconKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.text.CDHeadingKt;
import compose.theme.CDColors;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Cached composable lambdas used by the Scoreboard 2 screen.
 */
public final class Scoreboard2ComposableSingletons {

    /**
     * All lambda fields are static, so the getters on this one instance return the same objects on
     * every call and to every caller.
     */
    public static final Scoreboard2ComposableSingletons INSTANCE = new Scoreboard2ComposableSingletons();

    /**
     * Each lambda is built once when the class loads, under a fixed integer key that reappears in
     * the v_2.U call inside its body. Keep each pair equal and every key distinct when adding or
     * editing a lambda.
     */
    private static Function2 navigationIconLambda = ComposableLambdaKt.composableLambdaInstance(261866246, false, (Function2) (composer, i) -> {
        return navigationIcon$lambda((Composer) composer, (Integer) i);
    });

    private static Function3 bodyLayoutLambda = ComposableLambdaKt.composableLambdaInstance(1229769743, false, (Function3) (scope, composer, i) -> {
        return bodyLayoutFirst$lambda((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, (Integer) i);
    });

    private static Function3 bodyLayoutLambda2 = ComposableLambdaKt.composableLambdaInstance(1822613752, false, (Function3) (scope, composer, i) -> {
        return bodyLayoutSecond$lambda((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, (Integer) i);
    });

    /**
     * No getter exposes this lambda, so it is reached only through dashText$lambda, which passes
     * it to RoundsPanel.
     */
    private static Function2 headerRowLambda = ComposableLambdaKt.composableLambdaInstance(757693935, false, (Function2) (composer, i) -> {
        return headerRow$lambda((Composer) composer, (Integer) i);
    });

    private static Function3 dashTextLambda = ComposableLambdaKt.composableLambdaInstance(1708753919, false, (Function3) (scope, composer, i) -> {
        return dashText$lambda((RowScope) scope, (Composer) composer, (Integer) i);
    });

    private static Function3 bodyLayoutLambda3 = ComposableLambdaKt.composableLambdaInstance(1896016568, false, (Function3) (scope, composer, i) -> {
        return bodyLayoutThird$lambda((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, (Integer) i);
    });

    private static Function3 spacerLambda = ComposableLambdaKt.composableLambdaInstance(1107183519, false, (Function3) (lazyItemScope, composer, i) -> {
        return spacerItem$lambda((LazyItemScope) lazyItemScope, (Composer) composer, (Integer) i);
    });

    private static Function3 roundsLambda = ComposableLambdaKt.composableLambdaInstance(-1758627754, false, (Function3) (lazyItemScope, composer, i) -> {
        return roundsItem$lambda((LazyItemScope) lazyItemScope, (Composer) composer, (Integer) i);
    });

    private static Function3 largeSpacerLambda = ComposableLambdaKt.composableLambdaInstance(-1892331817, false, (Function3) (lazyItemScope, composer, i) -> {
        return largeSpacerItem$lambda((LazyItemScope) lazyItemScope, (Composer) composer, (Integer) i);
    });

    public final Function2 getNavigationIconLambda() {
        return navigationIconLambda;
    }

    public final Function3 getBodyLayoutLambda() {
        return bodyLayoutLambda;
    }

    public final Function3 getBodyLayoutLambda2() {
        return bodyLayoutLambda2;
    }

    public final Function3 getDashTextLambda() {
        return dashTextLambda;
    }

    public final Function3 getSpacerLambda() {
        return spacerLambda;
    }

    public final Function3 getRoundsLambda() {
        return roundsLambda;
    }

    public final Function3 getLargeSpacerLambda() {
        return largeSpacerLambda;
    }

    private static final Unit navigationIcon$lambda(Composer composer, int i) {
        // With mask 3, an i whose low two bits equal 2 (for example 2 or 6) gives false, and then
        // nothing is emitted. Low bits of 0, 1 or 3 give true.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(261866246, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$261866246.<anonymous> (Scoreboard2Screen.kt:122)");
        }
        IconKt.b(W.a_2.a(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit bodyLayoutFirst$lambda(androidx.compose.foundation.layout.ColumnScope scope, Composer composer, int i) {
        // Bits 2 and 4 are filled here only when the caller left both clear: 4 when V(scope)
        // returns true, else 2. For example, i = 16 with V true becomes 20, and 20 & 19 = 16,
        // which is not 18, so the body runs. With V false, i becomes 18 and the first argument to
        // E is false.
        if ((i & 6) == 0) {
            i |= (composer.changed(scope) ? 4 : 2);
        }
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1229769743, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1229769743.<anonymous> (Scoreboard2Screen.kt:134)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Both arguments come from identical calls, so change them together to keep the two
        // placeholders matched. bodyLayoutSecond$lambda and bodyLayoutThird$lambda repeat this
        // body exactly and differ only in their key.
        Scoreboard2ScreenKt.BodyPlaceholders(androidx.compose.foundation.layout.ColumnScope.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null),
                androidx.compose.foundation.layout.ColumnScope.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null), composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashText$lambda(RowScope scope, Composer composer, int i) {
        if ((i & 6) == 0) {
            i |= (composer.changed(scope) ? 4 : 2);
        }
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1708753919, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1708753919.<anonymous> (Scoreboard2Screen.kt:170)");
        }
        // The panel gets the literal dash as its text and the cached headerRowLambda as its
        // content, so every call shares the same lambda object.
        Scoreboard2ScreenKt.RoundsPanel(RowScope.b(scope, Modifier.Companion, 1.0F, false, 2, null), "—", headerRowLambda, composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit headerRow$lambda(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(757693935, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$757693935.<anonymous> (Scoreboard2Screen.kt:174)");
        }
        Modifier modifier = SizeKt.e(Modifier.Companion, 0.0F, 1, null);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.i(androidx.compose.ui.Alignment.Companion.e(), false);
        // Emit the Box layout node
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.e(composer, modifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = uiNode.a();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, uiNode.e());
        Updater.b(updater, localMap, uiNode.g());
        Function2 setCompositeKeyHash = uiNode.b();
        // The key hash is written only on the o() path or when the stored h() value differs, so an
        // unchanged hash causes no write on later passes.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        Updater.b(updater, materializedModifier, uiNode.f());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        ProgressIndicatorKt.a(null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), 0.0F, 0L, 0, composer, 0, 29);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit roundsItem$lambda(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Lazy item lambdas test mask 17 against 16 and never fold the item scope into i, because
        // their bodies do not read the scope.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1758627754, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$-1758627754.<anonymous> (Scoreboard2Screen.kt:436)");
        }
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.i();
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
        // This one value feeds both the Row's horizontal arrangement and the androidx.compose.foundation.shape.RoundedCornerShapeKt.d call for the
        // icon background, so editing it changes both.
        float spacing = 8;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.q(androidx.compose.ui.unit.Dp.g(spacing));
        Modifier.Companion companion = Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.b(horizontalArrangement, verticalAlignment, composer, 54);
        // Emit the Row layout node
        int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = ComposedModifierKt.e(composer, companion);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rowConstructor = uiNode.a();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = Updater.a(composer);
        Updater.b(rowUpdater, rowMeasurePolicy, uiNode.e());
        Updater.b(rowUpdater, rowLocalMap, uiNode.g());
        Function2 rowSetKeyHash = uiNode.b();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        Updater.b(rowUpdater, rowModifier, uiNode.f());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Painter painter = androidx.compose.ui.res.PainterResources_androidKt.c(2131165430, composer, 6);
        CDColors colors = CDColors.INSTANCE;
        int stable = CDColors.$stable;
        long tint = colors.getWhite(composer, stable);
        IconKt.a(painter, null,
                PaddingKt.n(BackgroundKt.c(SizeKt.o(companion, androidx.compose.ui.unit.Dp.g(32)), colors.getWhite32(composer, stable), androidx.compose.foundation.shape.RoundedCornerShapeKt.d(androidx.compose.ui.unit.Dp.g(spacing))),
                        androidx.compose.ui.unit.Dp.g(4)), tint, composer, 48, 0);
        // The Column is emitted after the icon and before the closing calls, so it sits inside the
        // Row next to the icon.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.j(), alignment.k(), composer, 0);
        // Emit the Column layout node
        int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.e(composer, companion);
        kotlin.jvm.functions.Function0 columnConstructor = uiNode.a();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.b(columnUpdater, columnMeasurePolicy, uiNode.e());
        Updater.b(columnUpdater, columnLocalMap, uiNode.g());
        Function2 columnSetKeyHash = uiNode.b();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        Updater.b(columnUpdater, columnModifier, uiNode.f());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        CDHeadingKt.heading5$default("Rounds", null, null, false, null, null, null, null, null, null, null, composer, 6, 0, 2046);
        // This lambda runs the node sequence twice, a Row and then a Column inside it, and ends
        // with two T() calls, one per sequence. headerRow$lambda runs the sequence once and ends
        // with one T() call. Keep the counts equal when nodes are added or removed.
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit bodyLayoutSecond$lambda(androidx.compose.foundation.layout.ColumnScope scope, Composer composer, int i) {
        if ((i & 6) == 0) {
            i |= (composer.changed(scope) ? 4 : 2);
        }
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1822613752, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1822613752.<anonymous> (Scoreboard2Screen.kt:160)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Scoreboard2ScreenKt.BodyPlaceholders(androidx.compose.foundation.layout.ColumnScope.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null),
                androidx.compose.foundation.layout.ColumnScope.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null), composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit bodyLayoutThird$lambda(androidx.compose.foundation.layout.ColumnScope scope, Composer composer, int i) {
        if ((i & 6) == 0) {
            i |= (composer.changed(scope) ? 4 : 2);
        }
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1896016568, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1896016568.<anonymous> (Scoreboard2Screen.kt:197)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Scoreboard2ScreenKt.BodyPlaceholders(androidx.compose.foundation.layout.ColumnScope.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null),
                androidx.compose.foundation.layout.ColumnScope.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null), composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit spacerItem$lambda(LazyItemScope lazyItemScope, Composer composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1107183519, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1107183519.<anonymous> (Scoreboard2Screen.kt:432)");
        }
        // spacerItem$lambda and largeSpacerItem$lambda differ only in the value passed to
        // i1.h_2.g: 8 here and 56 there.
        SpacerKt.a(SizeKt.h(Modifier.Companion, androidx.compose.ui.unit.Dp.g(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit largeSpacerItem$lambda(LazyItemScope lazyItemScope, Composer composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1892331817, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$-1892331817.<anonymous> (Scoreboard2Screen.kt:462)");
        }
        SpacerKt.a(SizeKt.h(Modifier.Companion, androidx.compose.ui.unit.Dp.g(56)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
