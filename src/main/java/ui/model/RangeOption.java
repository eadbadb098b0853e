/*
 * Two range choices with no data; ENTRIES holds them in declaration order.
 */
package ui.model;

public enum RangeOption {
  Thirty(),
  Any();

  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
