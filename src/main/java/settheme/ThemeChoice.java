/*
 * Lists the themes the picker offers; a constant's name is the string reported when it is chosen.
 */
package settheme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeChoice {
    Classic,
    Dark;

    /**
     * Built once from values(); SetThemeScreen iterates it in declaration order, so Classic's
     * panel comes first.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
