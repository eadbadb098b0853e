/*
 * Holds a game's state as one of six nested immutable classes: Settings and Tutorial carry only
 * the chain-mode flag, Picking carries two labels, Revealing and Playing carry a target with
 * number and operation lists, and Finished carries a full summary with three color roles. Each
 * class compares field by field only against its own exact subclass, hashes with a 31-multiplier
 * chain over its fields in declaration order, and prints them in that order. Reference parameters
 * are null-checked on construction, and only Finished has fields that may hold null.
 */
package countdown.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class GameState {
  /**
   * Forwards to the private constructor and ignores the marker; the nested classes reach the
   * private constructor directly through super().
   */
  public GameState(DefaultConstructorMarker marker) {
    this();
  }

  private GameState() {}

  /**
   * A Settings equals another Settings exactly when both chain-mode flags match.
   */
  public static final class Settings extends GameState {
    private final boolean chainModeEnabled;

    public Settings(boolean chainModeEnabled) {
      super();

      this.chainModeEnabled = chainModeEnabled;
    }

    public final boolean getChainModeEnabled() {
      return this.chainModeEnabled;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Settings)) {
        return false;
      } else {
        Settings settings = (Settings) other;
        return this.chainModeEnabled == settings.chainModeEnabled;
      }
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible Settings
      // values never share a hash.
      return Boolean.hashCode(this.chainModeEnabled);
    }

    @Override
    public String toString() {
      return "Settings(chainModeEnabled=" + this.chainModeEnabled + ")";
    }
  }

  /**
   * Same shape as Settings, yet Tutorial(true) never equals Settings(true), because equals first
   * requires the other object to be a Tutorial.
   */
  public static final class Tutorial extends GameState {
    private final boolean chainModeEnabled;

    public Tutorial(boolean chainModeEnabled) {
      super();

      this.chainModeEnabled = chainModeEnabled;
    }

    public final boolean getChainModeEnabled() {
      return this.chainModeEnabled;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Tutorial)) {
        return false;
      } else {
        Tutorial tutorial = (Tutorial) other;
        return this.chainModeEnabled == tutorial.chainModeEnabled;
      }
    }

    @Override
    public int hashCode() {
      return Boolean.hashCode(this.chainModeEnabled);
    }

    @Override
    public String toString() {
      return "Tutorial(chainModeEnabled=" + this.chainModeEnabled + ")";
    }
  }

  /**
   * Carries two label strings, both required non-null; equality needs both to match.
   */
  public static final class Picking extends GameState {
    private final String indexLabel;
    private final String allSmallsLabel;

    public Picking(String indexLabel, String allSmallsLabel) {
      super();
      // Both checks run before either field is assigned, so a null label throws before the object
      // is ever returned.
      Intrinsics.checkNotNullParameter(indexLabel, "indexLabel");
      Intrinsics.checkNotNullParameter(allSmallsLabel, "allSmallsLabel");
      this.indexLabel = indexLabel;
      this.allSmallsLabel = allSmallsLabel;
    }

    public final String getAllSmallsLabel() {
      return this.allSmallsLabel;
    }

    public final String getIndexLabel() {
      return this.indexLabel;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Picking)) {
        return false;
      } else {
        Picking picking = (Picking) other;
        if (!Intrinsics.areEqual(this.indexLabel, picking.indexLabel)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.allSmallsLabel, picking.allSmallsLabel)) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      // Field order matters: labels "a" and "b" hash to 97*31+98 = 3105, while the swapped pair
      // gives 98*31+97 = 3135.
      return this.indexLabel.hashCode() * 31 + this.allSmallsLabel.hashCode();
    }

    @Override
    public String toString() {
      return "Picking(indexLabel=" + this.indexLabel + ", allSmallsLabel=" + this.allSmallsLabel + ")";
    }
  }

  /**
   * Target is kept as a string here, unlike the int target of Playing, and both lists are raw,
   * untyped List values.
   */
  public static final class Revealing extends GameState {
    private final String target;
    private final List numbers;
    private final List operations;

    public Revealing(String target, List numbers, List operations) {
      super();
      // Each of the three parameters must be non-null, else construction throws before any field
      // is set.
      Intrinsics.checkNotNullParameter(target, "target");
      Intrinsics.checkNotNullParameter(numbers, "numbers");
      Intrinsics.checkNotNullParameter(operations, "operations");
      this.target = target;
      // The given list references are stored as they are, so changing a list afterwards also
      // changes this state's equality, hash and text.
      this.numbers = numbers;
      this.operations = operations;
    }

    public final List getNumbers() {
      return this.numbers;
    }

    public final List getOperations() {
      return this.operations;
    }

    public final String getTarget() {
      return this.target;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Revealing)) {
        return false;
      } else {
        Revealing revealing = (Revealing) other;
        if (!Intrinsics.areEqual(this.target, revealing.target)) {
          return false;
        }

        // List equality goes element by element in order, so the same numbers in another order do
        // not match.
        if (!Intrinsics.areEqual(this.numbers, revealing.numbers)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.operations, revealing.operations)) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      // Each earlier field is multiplied by one more factor of 31; int arithmetic wraps on
      // overflow without error.
      return (this.target.hashCode() * 31 + this.numbers.hashCode()) * 31 + this.operations.hashCode();
    }

    @Override
    public String toString() {
      return "Revealing(target=" + this.target + ", numbers=" + this.numbers + ", operations=" + this.operations + ")";
    }
  }

  /**
   * Adds yourBest and a TimerData to an int target and the two lists; target and yourBest are
   * primitives, so only the references are null-checked.
   */
  public static final class Playing extends GameState {
    private final int target;
    private final List numbers;
    private final List operations;
    private final int yourBest;
    private final TimerData timer;

    public Playing(int target, List numbers, List operations, int yourBest, TimerData timer) {
      super();
      Intrinsics.checkNotNullParameter(numbers, "numbers");
      Intrinsics.checkNotNullParameter(operations, "operations");
      Intrinsics.checkNotNullParameter(timer, "timer");
      this.target = target;
      this.numbers = numbers;
      this.operations = operations;
      this.yourBest = yourBest;
      this.timer = timer;
    }

    public final List getNumbers() {
      return this.numbers;
    }

    public final List getOperations() {
      return this.operations;
    }

    public final int getTarget() {
      return this.target;
    }

    public final TimerData getTimer() {
      return this.timer;
    }

    public final int getYourBest() {
      return this.yourBest;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Playing)) {
        return false;
      } else {
        Playing playing = (Playing) other;
        // The int fields are compared directly, and the timer through TimerData.equals, which
        // covers both its progress and its text.
        if (this.target != playing.target) {
          return false;
        }

        if (!Intrinsics.areEqual(this.numbers, playing.numbers)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.operations, playing.operations)) {
          return false;
        }

        if (this.yourBest != playing.yourBest) {
          return false;
        }

        if (!Intrinsics.areEqual(this.timer, playing.timer)) {
          return false;
        }

        return true;
      }
    }

    @Override
    public int hashCode() {
      // Five-term chain in declaration order; because the timer's hash includes its progress, a
      // change in progress alone usually yields a new hash.
      return (((Integer.hashCode(this.target) * 31 + this.numbers.hashCode()) * 31 + this.operations.hashCode()) * 31
          + Integer.hashCode(this.yourBest)) * 31
        + this.timer.hashCode();
    }

    @Override
    public String toString() {
      return "Playing(target="
         + this.target
         + ", numbers="
         + this.numbers
         + ", operations="
         + this.operations
         + ", yourBest="
         + this.yourBest
         + ", timer="
         + this.timer
         + ")";
    }
  }

  /**
   * Summary state: target, selection, yourBest, an optional bestPossible, three strings, an
   * optional method list and three ColorRole values.
   */
  public static final class Finished extends GameState {
    private final int target;
    private final List selection;
    private final int yourBest;
    /**
     * Boxed and left unchecked, so null is a valid value here.
     */
    private final Integer bestPossible;
    private final String indexLabel;
    private final String body;
    private final String pointsLabel;
    private final List method;
    private final ColorRole targetColor;
    private final ColorRole yourBestColor;
    private final ColorRole bestColor;

    public Finished(
      int target,
      List selection,
      int yourBest,
      Integer bestPossible,
      String indexLabel,
      String body,
      String pointsLabel,
      List method,
      ColorRole targetColor,
      ColorRole yourBestColor,
      ColorRole bestColor
    ) {
      super();
      // Seven of the nine reference parameters are null-checked; bestPossible and method are the
      // two left free to be null.
      Intrinsics.checkNotNullParameter(selection, "selection");
      Intrinsics.checkNotNullParameter(indexLabel, "indexLabel");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(pointsLabel, "pointsLabel");
      Intrinsics.checkNotNullParameter(targetColor, "targetColor");
      Intrinsics.checkNotNullParameter(yourBestColor, "yourBestColor");
      Intrinsics.checkNotNullParameter(bestColor, "bestColor");
      this.target = target;
      this.selection = selection;
      this.yourBest = yourBest;
      this.bestPossible = bestPossible;
      this.indexLabel = indexLabel;
      this.body = body;
      this.pointsLabel = pointsLabel;
      this.method = method;
      this.targetColor = targetColor;
      this.yourBestColor = yourBestColor;
      this.bestColor = bestColor;
    }

    public final ColorRole getBestColor() {
      return this.bestColor;
    }

    public final Integer getBestPossible() {
      return this.bestPossible;
    }

    public final String getBody() {
      return this.body;
    }

    public final List getMethod() {
      return this.method;
    }

    public final String getPointsLabel() {
      return this.pointsLabel;
    }

    public final List getSelection() {
      return this.selection;
    }

    public final int getTarget() {
      return this.target;
    }

    public final ColorRole getTargetColor() {
      return this.targetColor;
    }

    public final int getYourBest() {
      return this.yourBest;
    }

    public final ColorRole getYourBestColor() {
      return this.yourBestColor;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Finished)) {
        return false;
      } else {
        Finished finished = (Finished) other;
        if (this.target != finished.target) {
          return false;
        }

        if (!Intrinsics.areEqual(this.selection, finished.selection)) {
          return false;
        }

        if (this.yourBest != finished.yourBest) {
          return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so two states both lacking bestPossible
        // still match on this field.
        if (!Intrinsics.areEqual(this.bestPossible, finished.bestPossible)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.indexLabel, finished.indexLabel)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.body, finished.body)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.pointsLabel, finished.pointsLabel)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.method, finished.method)) {
          return false;
        }

        // ColorRole values are enum constants, so identity comparison is exact for all three color
        // fields.
        if (this.targetColor != finished.targetColor) {
          return false;
        }

        if (this.yourBestColor != finished.yourBestColor) {
          return false;
        }

        return this.bestColor == finished.bestColor;
      }
    }

    @Override
    public int hashCode() {
      // Starts as target*31 plus the selection hash, then folds in each later field as result*31
      // plus that field's hash.
      int result = Integer.hashCode(this.target) * 31 + this.selection.hashCode();
      result = result * 31 + Integer.hashCode(this.yourBest);
      // A null bestPossible adds 0, the same as Integer 0, whose hash is 0; equals still tells the
      // two apart.
      result = result * 31 + (this.bestPossible == null ? 0 : this.bestPossible.hashCode());
      result = result * 31 + this.indexLabel.hashCode();
      result = result * 31 + this.body.hashCode();
      result = result * 31 + this.pointsLabel.hashCode();
      // method is the other nullable field and likewise adds 0 when null.
      result = result * 31 + (this.method == null ? 0 : this.method.hashCode());
      result = result * 31 + this.targetColor.hashCode();
      result = result * 31 + this.yourBestColor.hashCode();
      return result * 31 + this.bestColor.hashCode();
    }

    @Override
    public String toString() {
      // Prints all eleven fields in declaration order; a null optional appears as the text null.
      return "Finished(target="
         + this.target
         + ", selection="
         + this.selection
         + ", yourBest="
         + this.yourBest
         + ", bestPossible="
         + this.bestPossible
         + ", indexLabel="
         + this.indexLabel
         + ", body="
         + this.body
         + ", pointsLabel="
         + this.pointsLabel
         + ", method="
         + this.method
         + ", targetColor="
         + this.targetColor
         + ", yourBestColor="
         + this.yourBestColor
         + ", bestColor="
         + this.bestColor
         + ")";
    }
  }
}
