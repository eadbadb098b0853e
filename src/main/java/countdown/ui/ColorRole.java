/*
 * Two color roles, Normal and Selected, plus an entries list built once.
 */
package countdown.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorRole {
  Normal,
  Selected;

  private static final EnumEntries LOOKUP = EnumEntriesKt.enumEntries(values());
}
