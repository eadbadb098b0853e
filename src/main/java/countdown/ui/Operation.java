package countdown.ui;

import G6.a_2;
import G6.b_2;

public enum Operation {
  Add("+"),
  Multiply("×"),
  /**
   * Subtract uses an ASCII hyphen, unlike the non-ASCII multiply and divide signs.
   */
  Subtract("-"),
  Divide("÷");

  private final String symbol;

  private static final a_2 LOOKUP;

  private Operation(String symbol) {
    this.symbol = symbol;
  }

  static {
    a_2 entries = b_2.a(values());
    LOOKUP = entries;
  }
}
