/*
 * Models the two kinds of banner a screen can show, each holding a non-null header and body. The
 * sealed class has no permits clause, so InfoBanner and UpsellBanner, declared in this file, are
 * its only permitted subclasses, and code that switches over a BannerState needs just those two
 * cases. Both variants are immutable value types whose equality, hash and text form come from
 * header and body alone.
 */
package app.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public sealed abstract class BannerState {

  /**
   * Subclass constructors pass null here; the marker is never read and only routes the call to the
   * private constructor.
   */
  public BannerState(DefaultConstructorMarker marker) {
    this();
  }

  private BannerState() {
  }

  public static final class InfoBanner extends BannerState {

    private final String header;

    private final String body;

    public final String getHeader() {
      return this.header;
    }

    public final String getBody() {
      return this.body;
    }

    /**
     * A banner equals only another InfoBanner with equal header and body; an UpsellBanner with the
     * same texts is not equal, even though it gets the same hash code.
     */
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof BannerState.InfoBanner)) {
        return false;
      } else {
        BannerState.InfoBanner banner = (BannerState.InfoBanner)other;
        if (!Intrinsics.areEqual(this.header, banner.header)) {
          return false;
        } else {
          if (!Intrinsics.areEqual(this.body, banner.body)) {
            return false;
          }

          return true;
        }
      }
    }

    public final int hashCode() {
      // For header "A" (hash 65) and body "B" (hash 66) this gives 65 * 31 + 66 = 2081.
      return this.header.hashCode() * 31 + this.body.hashCode();
    }

    public final String toString() {
      return "Info(header=" + this.header + ", body=" + this.body + ')';
    }

    /**
     * Either argument being null throws here, so the getters, equals and hashCode never see a null
     * field.
     */
    public InfoBanner(String header, String body) {
      super(null);
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(body, "body");
      this.header = header;
      this.body = body;
    }
  }

  public static final class UpsellBanner extends BannerState {

    private final String header;

    private final String body;

    public final String getHeader() {
      return this.header;
    }

    public final String getBody() {
      return this.body;
    }

    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof BannerState.UpsellBanner)) {
        return false;
      } else {
        BannerState.UpsellBanner banner = (BannerState.UpsellBanner)other;
        if (!Intrinsics.areEqual(this.header, banner.header)) {
          return false;
        } else {
          if (!Intrinsics.areEqual(this.body, banner.body)) {
            return false;
          }

          return true;
        }
      }
    }

    public final int hashCode() {
      return this.header.hashCode() * 31 + this.body.hashCode();
    }

    public final String toString() {
      return "Upsell(header=" + this.header + ", body=" + this.body + ')';
    }

    public UpsellBanner(String header, String body) {
      super(null);
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(body, "body");
      this.header = header;
      this.body = body;
    }
  }
}
