package countdown.ui;

import G6.a_2;
import G6.b_2;

public enum ColorRole {
  Normal,
  Selected;

  /**
   * Built from values(), so reordering constants changes LOOKUP order.
   */
  private static final a_2 LOOKUP = b_2.a(values());
}
