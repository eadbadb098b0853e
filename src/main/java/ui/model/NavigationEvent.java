/*
 * Navigation signal type whose only variant, Exit, is a singleton created in its static
 * initializer. The private constructors make INSTANCE the only Exit.
 */
package ui.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NavigationEvent {
  private NavigationEvent() {
  }

  public static final class Exit extends NavigationEvent {
    @NonNull public static final Exit INSTANCE;

    private Exit() {
      super();
    }

    static {
      Exit exit = new Exit();
      INSTANCE = exit;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof Exit)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed constant hash, consistent with equals because every Exit is equal to every other.
      return -732763562;
    }

    @NonNull
    @Override
    public String toString() {
      return "Exit";
    }
  }
}
