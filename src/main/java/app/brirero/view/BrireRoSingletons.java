/*
 * Caches six Compose lambdas as static fields: an "All words" title, a bar icon, an empty top-bar
 * slot, a per-item loading placeholder, a search icon and a "List name..." hint. Each is wrapped
 * once by composableLambdaInstance under a fixed key and handed out through a getter, so callers
 * get the same instance each time instead of a new lambda on every recomposition. Every body
 * follows one pattern: ask the composer whether to run, skip to the group end if not, otherwise
 * emit its content between optional trace start and end events that reuse the lambda's key.
 */
package app.brirero.view;

import U.g1_2;
import U.h0_2;

import V.a_2;

import W.m_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.e_2;

import app.ui.text.BodyText;
import compose.theme.CDColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BrireRoSingletons {

    /**
     * The key here equals the key in allWordsTitle$lambda$0's trace event, and the false argument
     * builds the lambda untracked.
     */
    private static Function2 allWordsTitle = ComposableLambdaKt.composableLambdaInstance(
            -1498782024,
            false,
            (Function2) (obj, obj2) -> {
        return allWordsTitle$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    });
    public static final BrireRoSingletons INSTANCE = new BrireRoSingletons();

    private static Function2 barIcon = ComposableLambdaKt.composableLambdaInstance(
            1090433110,
            false,
            (Function2) (obj, obj2) -> {
        return barIcon$lambda$1((Composer) obj, ((Integer) obj2).intValue());
    });

    /**
     * Takes a RowScope receiver in addition to the composer and the changed flags.
     */
    private static Function3 topAppBarContent = ComposableLambdaKt.composableLambdaInstance(
            1155472739,
            false,
            (Function3) (obj, obj2, obj3) -> {
        return topAppBarContent$lambda$2((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    });

    /**
     * Takes a LazyItemScope receiver and an item index in addition to the composer and flags, the
     * shape of a lazy list item callback.
     */
    private static Function4 itemContent = ComposableLambdaKt.composableLambdaInstance(
            878292415,
            false,
            (Function4) (obj, obj2, obj3, obj4) -> {
        return itemContent$lambda$3((LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
    });

    private static Function2 searchIcon = ComposableLambdaKt.composableLambdaInstance(
            -1659956182,
            false,
            (Function2) (obj, obj2) -> {
        return searchIcon$lambda$4((Composer) obj, ((Integer) obj2).intValue());
    });

    private static Function2 listNameField = ComposableLambdaKt.composableLambdaInstance(
            -573550782,
            false,
            (Function2) (obj, obj2) -> {
        return listNameField$lambda$5((Composer) obj, ((Integer) obj2).intValue());
    });

    /**
     * The first argument is true unless the low two bits of $changed equal 2, and the low bit is
     * passed as the second; with $changed = 2, 2 & 3 = 2 gives false, so the composer may skip to
     * the group end and keep the previous output, while $changed = 0 gives true and the body runs.
     */
    private static final Unit allWordsTitle$lambda$0(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing is checked both before and after the content, so start and end events stay
            // paired whenever tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1498782024, $changed, -1, "example.countdown.screens.brirero.view.ComposableSingletons$BrireRoScreenKt.lambda$-1498782024.<anonymous> (BrireRoScreen.kt:122)");
            }
            // Passes the literal "All words" with the remaining arguments null, zero or false.
            g1_2.b("All words", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Unit barIcon$lambda$1(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1090433110, $changed, -1, "example.countdown.screens.brirero.view.ComposableSingletons$BrireRoScreenKt.lambda$1090433110.<anonymous> (BrireRoScreen.kt:132)");
            }
            // Passes the vector from W.a_2.a and the CDColors white read through the composer to
            // h0_2.b.
            h0_2.b(W.a_2.a(a_2.a_3.a), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.$stable), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Unit topAppBarContent$lambda$2(RowScope $this$TopAppBar, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // Here the mask is 17 and the skip value is 16: $changed = 16 gives 16 & 17 = 16 and
        // allows a skip, while $changed = 17 gives 17 and the body runs.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1155472739, $changed, -1, "example.countdown.screens.brirero.view.ComposableSingletons$BrireRoScreenKt.lambda$1155472739.<anonymous> (BrireRoScreen.kt:139)");
            }
            // Nothing is emitted between the trace events, so this slot adds no content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Unit itemContent$lambda$3(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Mask 129 against 128: $changed = 128 gives 128 and allows a skip, while $changed = 129
        // gives 129 and the body runs.
        if (!$composer.shouldExecute(($changed & 129) != 128, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(878292415, $changed, -1, "example.countdown.screens.brirero.view.ComposableSingletons$BrireRoScreenKt.lambda$878292415.<anonymous> (BrireRoScreen.kt:152)");
            }
            // Every item slot shows the same loading placeholder, whatever its index.
            BrireRoScreenKt.LoadingPlaceholder($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Unit searchIcon$lambda$4(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1659956182, $changed, -1, "example.countdown.screens.brirero.view.ComposableSingletons$BrireRoScreenKt.lambda$-1659956182.<anonymous> (BrireRoScreen.kt:184)");
            }
            // Same call as the bar icon except that the vector comes from m_2.a.
            h0_2.b(m_2.a(a_2.a_3.a), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.$stable), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Unit listNameField$lambda$5(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-573550782, $changed, -1, "example.countdown.screens.brirero.view.ComposableSingletons$BrireRoScreenKt.lambda$-573550782.<anonymous> (BrireRoScreen.kt:221)");
            }
            // Shows the hint "List name..." as small body text, with a modifier built from
            // e_2.a_5, i1.h_2.g(4) and a factor of 0.8.
            BodyText.CDBodySmall("List name...", q0.a_2.a(w_2.r(e_2.a_5, i1.h_2.g(4), 0.0F, 0.0F, 0.0F, 14, null), 0.8F), null, false, false, null, null, null, null, null, null, null, $composer, 54, 0, 4092);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its cached field, which nothing reassigns, so repeated calls yield the
     * same lambda.
     */
    public final Function2 getAllWordsTitle() {
        return allWordsTitle;
    }

    public final Function2 getSearchIcon() {
        return searchIcon;
    }

    public final Function2 getListNameField() {
        return listNameField;
    }

    public final Function2 getBarIcon() {
        return barIcon;
    }

    public final Function3 getTopAppBarContent() {
        return topAppBarContent;
    }

    public final Function4 getItemContent() {
        return itemContent;
    }
}
