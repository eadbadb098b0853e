/*
 * Holds the state of a content screen: a top bar title, banner cells, round rows, whether
 * continuing is allowed, a nickname, a score and a maximum score. ContentScreen is the only
 * subclass declared in this file and so the only one the sealed class permits; it is an immutable
 * value type whose equality, hash and text form cover all seven fields.
 */
package app.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public sealed abstract class ScreenState {

  public ScreenState(DefaultConstructorMarker marker) {
    this();
  }

  private ScreenState() {
  }

  public static final class ContentScreen extends ScreenState {

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and is not inlined into code that reads it.
     */
    public static final int MAX_ROUNDS;

    private final String topBarTitle;
    private final List leftCells;
    private final List rounds;
    private final boolean continueEnabled;
    private final String nickname;
    private final int score;
    private final int maxScore;

    /**
     * Reference arguments are null-checked; the lists are stored as passed, and score and maxScore
     * get no range check.
     */
    public ContentScreen(String topBarTitle, List leftCells, List rounds, boolean continueEnabled, String nickname, int score, int maxScore) {
      super(null);
      Intrinsics.checkNotNullParameter(topBarTitle, "topBarTitle");
      Intrinsics.checkNotNullParameter(leftCells, "leftCells");
      Intrinsics.checkNotNullParameter(rounds, "rounds");
      Intrinsics.checkNotNullParameter(nickname, "nickname");
      this.topBarTitle = topBarTitle;
      this.leftCells = leftCells;
      this.rounds = rounds;
      this.continueEnabled = continueEnabled;
      this.nickname = nickname;
      this.score = score;
      this.maxScore = maxScore;
    }

    public final String getTopBarTitle() {
      return this.topBarTitle;
    }

    public final List<BannerState> getLeftCells() {
      return this.leftCells;
    }

    public final List<app.countdown.round.RoundRow> getRounds() {
      return this.rounds;
    }

    public final boolean getContinueEnabled() {
      return this.continueEnabled;
    }

    /**
     * Fields are compared in declaration order, stopping at the first mismatch; lists compare by
     * content, so separate but equal lists still match.
     */
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ScreenState.ContentScreen)) {
        return false;
      } else {
        ScreenState.ContentScreen content = (ScreenState.ContentScreen)other;
        if (!Intrinsics.areEqual(this.topBarTitle, content.topBarTitle)) {
          return false;
        } else if (!Intrinsics.areEqual(this.leftCells, content.leftCells)) {
          return false;
        } else if (!Intrinsics.areEqual(this.rounds, content.rounds)) {
          return false;
        } else if (this.continueEnabled != content.continueEnabled) {
          return false;
        } else if (!Intrinsics.areEqual(this.nickname, content.nickname)) {
          return false;
        } else if (this.score != content.score) {
          return false;
        } else {
          return this.maxScore == content.maxScore;
        }
      }
    }

    public final int hashCode() {
      // Each step multiplies the running value by 31 and adds the next field's hash, where true
      // adds 1231, false adds 1237 and an int adds itself.
      return (((((this.topBarTitle.hashCode() * 31 + this.leftCells.hashCode()) * 31 + this.rounds.hashCode()) * 31 + Boolean.hashCode(this.continueEnabled)) * 31 + this.nickname.hashCode()) * 31 + Integer.hashCode(this.score)) * 31 + Integer.hashCode(this.maxScore);
    }

    public final String toString() {
      return "Content(topBarTitle=" + this.topBarTitle + ", leftCells=" + this.leftCells + ", rounds=" + this.rounds + ", continueEnabled=" + this.continueEnabled + ", nickname=" + this.nickname + ", score=" + this.score + ", maxScore=" + this.maxScore + ')';
    }

    static {
      MAX_ROUNDS = 8;
    }

  }

}
