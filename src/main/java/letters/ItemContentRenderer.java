/*
 * Draws one row of the lazy word list. It reads the word at the given index, builds or reuses an
 * IndexedClickAction bound to that index, and passes both to WelvoTroScreen.WordItem, so
 * onWordSelected receives the row position, not the word.
 */
package letters;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class ItemContentRenderer implements Function4 {
    final List items;
    final Function1 onWordSelected;

    public ItemContentRenderer(List items, Function1 onWordSelected) {
        this.items = items;
        this.onWordSelected = onWordSelected;
    }

    public final void itemContent(LazyItemScope itemScope, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(itemScope) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the flags under mask 147 equal 146: bit 0 clear and bits 2,
        // 16 and 128 set, the first two meaning itemScope and index were reported unchanged.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            String item = (String) items.get(index);
            $composer.startReplaceGroup(-1251544203);
            // Recreate the click action when the callback or the index changed
            boolean invalid = $composer.changed(onWordSelected) | ((($dirty & 112) ^ 48) > 32 && $composer.changed(index) || ($dirty & 48) == 32);
            Object onClick = $composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new IndexedClickAction(onWordSelected, index);
                $composer.updateRememberedValue(onClick);
            }
            WelvoTroScreen.WordItem(item, (Function0) onClick, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        itemContent((LazyItemScope)p1, ((Number)p2).intValue(), (Composer)p3, ((Number)p4).intValue());
        return Unit.INSTANCE;
    }
}
