/*
 * Closed set of states a menu screen can be in: a full setup screen, one of two challenge modals
 * that each wrap a game format, or a loading placeholder shared as one instance. Setup bundles the
 * title, the three option lists, paywall and button flags, and the SetupCta chosen for the main
 * button; its equality compares the lists element by element, so a rebuilt state with equal
 * options equals the previous one.
 */
package app.menu;

import app.challenge.GameFormat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract sealed class MenuState {

  public MenuState(DefaultConstructorMarker marker) {
    this();
  }

  private MenuState() {}

  /**
   * The constructor and getters use raw List, so element types are not checked at compile time;
   * the fields hold format, time and variant option lists respectively.
   */
  public static final class Setup extends MenuState {

    private final String title;
    private final List<GameFormatOptionViewData> formats;
    private final List<GameTimeOptionViewData> times;
    private final List<GameVariantOption> variants;
    private final boolean paywalled;
    private final SetupCta cta;
    /**
     * Whether the main button can be pressed, independent of which SetupCta it shows.
     */
    private final boolean mainCtaEnabled;

    public Setup(String gameTitle, List gameFormats, List gameTimes, List gameVariants, boolean paywalled, SetupCta cta, boolean mainCtaEnabled) {
      super(null);
      Intrinsics.checkNotNullParameter(gameTitle, "gameTitle");
      Intrinsics.checkNotNullParameter(gameFormats, "gameFormats");
      Intrinsics.checkNotNullParameter(gameTimes, "gameTimes");
      Intrinsics.checkNotNullParameter(gameVariants, "gameVariants");
      Intrinsics.checkNotNullParameter(cta, "cta");
      // Lists are stored as passed, not copied, so a caller who later changes one also changes
      // this state and its hash.
      this.title = gameTitle;
      this.formats = gameFormats;
      this.times = gameTimes;
      this.variants = gameVariants;
      this.paywalled = paywalled;
      this.cta = cta;
      this.mainCtaEnabled = mainCtaEnabled;
    }

    public final SetupCta getCta() {
      return cta;
    }

    public final List getFormats() {
      return formats;
    }

    public final List getTimes() {
      return times;
    }

    public final String getTitle() {
      return title;
    }

    public final List getVariants() {
      return variants;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Setup)) return false;
      Setup that = (Setup) o;
      if (!Intrinsics.areEqual(this.title, that.title)) return false;
      // List equality is element-wise in order, relying on the option classes' own equals.
      if (!Intrinsics.areEqual(this.formats, that.formats)) return false;
      if (!Intrinsics.areEqual(this.times, that.times)) return false;
      if (!Intrinsics.areEqual(this.variants, that.variants)) return false;
      if (this.paywalled != that.paywalled) return false;
      // The SetupCta is compared by identity, which for enum constants gives the same result as
      // equals.
      if (this.cta != that.cta) return false;
      if (this.mainCtaEnabled != that.mainCtaEnabled) return false;
      return true;
    }

    public final boolean isMainCtaEnabled() {
      return mainCtaEnabled;
    }

    public final boolean isPaywalled() {
      return paywalled;
    }

    @Override
    public int hashCode() {
      // Seven-field fold with multiplier 31 in field order; each list contributes its
      // element-based List.hashCode, so an empty list adds 1.
      return (((((title.hashCode() * 31 + formats.hashCode()) * 31 + times.hashCode()) * 31 + variants.hashCode()) * 31 + Boolean.hashCode(paywalled)) * 31 + cta.hashCode()) * 31 + Boolean.hashCode(mainCtaEnabled);
    }

    @Override
    public String toString() {
      // The labels use the constructor parameter names (gameTitle, gameFormats and so on) rather
      // than the field names.
      return "Setup(gameTitle=" + title + ", gameFormats=" + formats + ", gameTimes=" + times + ", gameVariants=" + variants + ", isPaywalled=" + paywalled + ", cta=" + cta + ", mainCtaEnabled=" + mainCtaEnabled + ")";
    }
  }

  /**
   * Wraps the format for a challenge modal; equal only to another NumbersChallengeModal with an
   * equal format, never to an EasyChallengeModal holding the same one.
   */
  public static final class NumbersChallengeModal extends MenuState {

    private final GameFormat.VariableFormat gameFormat;

    public NumbersChallengeModal(GameFormat.VariableFormat gameFormat) {
      super(null);
      Intrinsics.checkNotNullParameter(gameFormat, "gameFormat");
      this.gameFormat = gameFormat;
    }

    public final GameFormat.VariableFormat getGameFormat() {
      return gameFormat;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof NumbersChallengeModal)) return false;
      NumbersChallengeModal that = (NumbersChallengeModal) o;
      if (!Intrinsics.areEqual(this.gameFormat, that.gameFormat)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return gameFormat.hashCode();
    }

    @Override
    public String toString() {
      return "NumbersChallengeModal(gameFormat=" + gameFormat + ")";
    }
  }

  /**
   * Same shape as NumbersChallengeModal, kept as a separate type so the screen can tell the two
   * modals apart.
   */
  public static final class EasyChallengeModal extends MenuState {

    private final GameFormat.VariableFormat gameFormat;

    public EasyChallengeModal(GameFormat.VariableFormat gameFormat) {
      super(null);
      Intrinsics.checkNotNullParameter(gameFormat, "gameFormat");
      this.gameFormat = gameFormat;
    }

    public final GameFormat.VariableFormat getGameFormat() {
      return gameFormat;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof EasyChallengeModal)) return false;
      EasyChallengeModal that = (EasyChallengeModal) o;
      if (!Intrinsics.areEqual(this.gameFormat, that.gameFormat)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return gameFormat.hashCode();
    }

    @Override
    public String toString() {
      return "EasyChallengeModal(gameFormat=" + gameFormat + ")";
    }
  }

  public static final class Loading extends MenuState {

    /**
     * The only Loading instance, with equality by type and a constant hash.
     */
    public static final Loading INSTANCE = new Loading();

    private Loading() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Loading)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 1942279377;
    }

    @Override
    public String toString() {
      return "Loading";
    }
  }
}
