/*
 * Enum with a single constant. allValues wraps values(), so it always holds exactly one entry.
 */
package app.viewmodel2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewModelScopeKey {
    VIEWMODEL_SCOPE_FACTORY;

    private static final EnumEntries<ViewModelScopeKey> allValues;

    static {
        allValues = EnumEntriesKt.enumEntries(values());
    }
}
