/*
 * Represents one-off effects as four nested subclasses: Idle and Dismissed are field-less
 * singletons, while Continue carries round data and IllegalOperation carries a warning string. The
 * two value classes build equality, hashing and text from their single field and reject null on
 * construction.
 */
package countdown.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.RoundData;

public abstract class GameEffect {
  /**
   * Forwards to the private constructor and ignores the marker; the nested subclasses call the
   * private constructor directly.
   */
  public GameEffect(DefaultConstructorMarker marker) {
    this();
  }

  private GameEffect() {}

  public static final class Idle extends GameEffect {
    /**
     * With a private constructor this is the only Idle, so the inherited identity equals is enough
     * to compare it.
     */
    public static final Idle INSTANCE = new Idle();

    private Idle() {}
  }

  public static final class Dismissed extends GameEffect {
    public static final Dismissed INSTANCE = new Dismissed();

    private Dismissed() {}
  }

  public static final class Continue extends GameEffect {
    /**
     * Re-exposes the size limit from the round data type under the effect that carries such data.
     */
    public static final int PLAYED_NUMBERS_LIMIT = RoundData.PlayedNumbersRoundData.SIZE_LIMIT;

    private final RoundData.PlayedNumbersRoundData data;

    public Continue(RoundData.PlayedNumbersRoundData data) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");

      this.data = data;
    }

    public final RoundData.PlayedNumbersRoundData getData() {
      return this.data;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Continue)) {
        return false;
      } else {
        Continue continueEffect = (Continue) other;
        // Two Continue effects match when their data objects are equal by that type's own equals.
        if (!Intrinsics.areEqual(this.data, continueEffect.data)) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      // Needs no null guard because the constructor rejects null data.
      return this.data.hashCode();
    }

    @Override
    public String toString() {
      return "Continue(data=" + this.data + ")";
    }
  }

  public static final class IllegalOperation extends GameEffect {
    private final String warning;

    public IllegalOperation(String warning) {
      super();
      Intrinsics.checkNotNullParameter(warning, "warning");

      this.warning = warning;
    }

    public final String getWarning() {
      return this.warning;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof IllegalOperation)) {
        return false;
      } else {
        IllegalOperation illegalOperation = (IllegalOperation) other;
        if (!Intrinsics.areEqual(this.warning, illegalOperation.warning)) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      return this.warning.hashCode();
    }

    @Override
    public String toString() {
      return "IllegalOperation(warning=" + this.warning + ")";
    }
  }
}
