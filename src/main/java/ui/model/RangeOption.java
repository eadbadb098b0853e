package ui.model;

public enum RangeOption {
  Thirty(),
  Any();

  /**
   * Built from values(), which lists Thirty before Any.
   */
  private static final G6.a_2 ENTRIES = G6.b_2.a(values());
}
