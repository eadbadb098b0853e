/*
 * Closed set of actions a menu can raise: five stateless events, each a single shared instance,
 * and four that carry data (a game format for viewing a leaderboard or starting a game, a dialog
 * title and body, or an upgrade source string). Being sealed, its subclasses are limited to those
 * declared here, so a handler can switch over them exhaustively. Events without data compare equal
 * by type alone with a fixed hash; events with data compare and hash by their fields, and never
 * equal an event of another subclass even when the fields match.
 */
package app.menu;

import app.challenge.GameFormat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class MenuEvent {

  /**
   * The marker is never read; subclasses pass null here only to reach the private no-argument
   * constructor through a public signature.
   */
  public MenuEvent(DefaultConstructorMarker marker) {
    this();
  }

  private MenuEvent() {}

  public static final class Stats extends MenuEvent {

    /**
     * The only instance built here, since the constructor is private, so code can compare against
     * it directly.
     */
    public static final Stats INSTANCE = new Stats();

    private Stats() {
      super(null);
    }

    /**
     * Any Stats object equals any other, matching the constant hash below.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Stats)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed value, so every Stats hashes alike, as equals requires.
      return 1757574873;
    }

    @Override
    public String toString() {
      return "Stats";
    }
  }

  public static final class Multiplayer extends MenuEvent {

    /**
     * Like Stats, a single shared instance with type-based equality and a constant hash; Telvolio,
     * MashUp and Challenge below follow the same pattern.
     */
    public static final Multiplayer INSTANCE = new Multiplayer();

    private Multiplayer() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Multiplayer)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -807895020;
    }

    @Override
    public String toString() {
      return "Multiplayer";
    }
  }

  public static final class Telvolio extends MenuEvent {

    public static final Telvolio INSTANCE = new Telvolio();

    private Telvolio() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Telvolio)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -2062071274;
    }

    @Override
    public String toString() {
      return "Telvolio";
    }
  }

  public static final class MashUp extends MenuEvent {

    public static final MashUp INSTANCE = new MashUp();

    private MashUp() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof MashUp)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -1538551702;
    }

    @Override
    public String toString() {
      return "MashUp";
    }
  }

  public static final class Challenge extends MenuEvent {

    public static final Challenge INSTANCE = new Challenge();

    private Challenge() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Challenge)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -1847950947;
    }

    @Override
    public String toString() {
      return "Challenge";
    }
  }

  public static final class ViewLeaderBoard extends MenuEvent {

    /**
     * The format whose scoreboard is requested; required non-null and the sole basis of equality
     * and hashing.
     */
    private final GameFormat.VariableFormat scoreboardIdentifier;

    public ViewLeaderBoard(GameFormat.VariableFormat scoreboardIdentifier) {
      super(null);
      // A null identifier fails here with an exception naming the parameter.
      Intrinsics.checkNotNullParameter(scoreboardIdentifier, "scoreboardIdentifier");
      this.scoreboardIdentifier = scoreboardIdentifier;
    }

    public final GameFormat.VariableFormat getScoreboardIdentifier() {
      return scoreboardIdentifier;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ViewLeaderBoard)) return false;
      ViewLeaderBoard that = (ViewLeaderBoard) o;
      // Delegates to the format's own equals; a StartGame holding the same format is still unequal
      // because the instanceof check above fails first.
      if (!Intrinsics.areEqual(this.scoreboardIdentifier, that.scoreboardIdentifier)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return scoreboardIdentifier.hashCode();
    }

    @Override
    public String toString() {
      return "ViewLeaderBoard(scoreboardIdentifier=" + scoreboardIdentifier + ")";
    }
  }

  /**
   * Asks the receiver to show a message dialog; both texts are required.
   */
  public static final class Dialog extends MenuEvent {

    private final String title;
    private final String body;

    public Dialog(String title, String body) {
      super(null);
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      this.title = title;
      this.body = body;
    }

    public final String getBody() {
      return body;
    }

    public final String getTitle() {
      return title;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Dialog)) return false;
      Dialog that = (Dialog) o;
      if (!Intrinsics.areEqual(this.title, that.title)) return false;
      if (!Intrinsics.areEqual(this.body, that.body)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Example: title hash 2 and body hash 5 give 2*31+5 = 67, so swapping title and body usually
      // changes the hash.
      return title.hashCode() * 31 + body.hashCode();
    }

    @Override
    public String toString() {
      return "Dialog(title=" + title + ", body=" + body + ")";
    }
  }

  /**
   * Same shape as ViewLeaderBoard but a distinct type, so handlers can tell starting a game apart
   * from viewing scores for the same format.
   */
  public static final class StartGame extends MenuEvent {

    private final GameFormat.VariableFormat scoreboardIdentifier;

    public StartGame(GameFormat.VariableFormat scoreboardIdentifier) {
      super(null);
      Intrinsics.checkNotNullParameter(scoreboardIdentifier, "scoreboardIdentifier");
      this.scoreboardIdentifier = scoreboardIdentifier;
    }

    public final GameFormat.VariableFormat getScoreboardIdentifier() {
      return scoreboardIdentifier;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof StartGame)) return false;
      StartGame that = (StartGame) o;
      if (!Intrinsics.areEqual(this.scoreboardIdentifier, that.scoreboardIdentifier)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return scoreboardIdentifier.hashCode();
    }

    @Override
    public String toString() {
      return "StartGame(scoreboardIdentifier=" + scoreboardIdentifier + ")";
    }
  }

  /**
   * Carries a required source string, which alone decides equality and the hash.
   */
  public static final class Upgrade extends MenuEvent {

    private final String source;

    public Upgrade(String source) {
      super(null);
      Intrinsics.checkNotNullParameter(source, "source");
      this.source = source;
    }

    public final String getSource() {
      return source;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Upgrade)) return false;
      Upgrade that = (Upgrade) o;
      if (!Intrinsics.areEqual(this.source, that.source)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return source.hashCode();
    }

    @Override
    public String toString() {
      return "Upgrade(source=" + source + ")";
    }
  }
}
