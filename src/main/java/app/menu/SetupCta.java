/*
 * Two choices for the setup screen's main button: play or upgrade.
 */
package app.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SetupCta {
  Play,
  Upgrade,
  ;

  private static final EnumEntries<SetupCta> VALUES = EnumEntriesKt.enumEntries(SetupCta.values());

}
