/*
 * Lists the four arithmetic operations the solver can report, each paired with the display symbol
 * returned by getSymbol.
 */
package solver;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Operation {
    Add("+"),
    Multiply("×"),
    Subtract("-"),
    Divide("÷");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String symbol;

    Operation(String symbol) {
        this.symbol = symbol;
    }

    public final String getSymbol() {
        return this.symbol;
    }
}
