package settheme;

import G6.a_2;
import G6.b_2;

public enum ThemeChoice {
    Classic,
    Dark;

    /**
     * Constant order sets the order selectors are built; names are passed on as strings.
     */
    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
