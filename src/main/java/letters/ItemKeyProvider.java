/*
 * Passed to the lazy list as its content-type function: it reads the item at the index and reports
 * null for every row.
 */
package letters;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemKeyProvider implements Function1 {
    final List items;
    public ItemKeyProvider(List items) {
        this.items = items;
    }

    public final Object itemKey(int index) {
        items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object p) {
        return itemKey(((Number)p).intValue());
    }
}
