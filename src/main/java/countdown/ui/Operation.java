/*
 * Four arithmetic operations, each holding a display symbol; the entries list is built in the
 * static block, which runs after all four constants exist.
 */
package countdown.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Operation {
  Add("+"),
  Multiply("×"),
  Subtract("-"),
  Divide("÷");

  private final String symbol;

  private static final EnumEntries LOOKUP;

  private Operation(String symbol) {
    this.symbol = symbol;
  }

  static {
    EnumEntries entries = EnumEntriesKt.enumEntries(values());
    LOOKUP = entries;
  }
}
