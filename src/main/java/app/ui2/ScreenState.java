/*
 * Describes a screen's content as one of two immutable value types: a play view with a title,
 * section tags and an optional call-to-action with a loading flag, or an interstitial with an
 * upgrade label and a continue label that can be disabled. Both check their non-null inputs when
 * built and derive equality, hashing and text from all four fields. Two states built from equal
 * values therefore compare equal and share a hash.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ui.ChallengeSection;

public sealed abstract class ScreenState {
    /**
     * The private constructor, together with sealed, limits subclasses to the nested Play and
     * Interstitial.
     */
    private ScreenState() {}

    public static final class Play extends ScreenState {
        private final @NonNull String title;
        private final @NonNull List<ChallengeSection> infoTags;
        private final @Nullable String ctaText;
        private final boolean ctaLoading;
        /**
         * The Kotlin null checks throw if title or infoTags is null; ctaText is not checked and
         * may be null.
         */
        public Play(@NonNull String title, @NonNull List<ChallengeSection> infoTags, @Nullable String ctaText, boolean ctaLoading) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(infoTags, "infoTags");
            this.title = title;
            this.infoTags = infoTags;
            this.ctaText = ctaText;
            this.ctaLoading = ctaLoading;
        }

        public final boolean getCtaLoading() {
            return ctaLoading;
        }

        public final @Nullable String getCtaText() {
            return ctaText;
        }

        /**
         * Returns the same list object given to the constructor, so later changes the caller makes
         * to that list also show here and in equals and hashCode.
         */
        public final @NonNull List<ChallengeSection> getInfoTags() {
            return infoTags;
        }

        public final @NonNull String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof rejects null and any other subclass, such as an Interstitial.
            if (!(o instanceof Play)) {
                return false;
            }
            Play other = (Play) o;
            // Intrinsics.areEqual treats two nulls as equal, which matters only for the nullable
            // ctaText here.
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(infoTags, other.infoTags)) {
                return false;
            }
            if (!Intrinsics.areEqual(ctaText, other.ctaText)) {
                return false;
            }
            return ctaLoading == other.ctaLoading;
        }

        @Override
        public int hashCode() {
            // Combines the fields in order with multiplier 31. Example: title "a" (hash 97), empty
            // infoTags (hash 1), null ctaText (0) and ctaLoading false (1237) give
            // ((97*31+1)*31+0)*31+1237 = 2891925.
            int result = (title.hashCode() * 31 + infoTags.hashCode()) * 31;
            return (result + (ctaText == null ? 0 : ctaText.hashCode())) * 31 + Boolean.hashCode(ctaLoading);
        }

        @Override
        public String toString() {
            return "Play(title=" + title + ", infoTags=" + infoTags + ", ctaText=" + ctaText + ", ctaLoading=" + ctaLoading + ")";
        }
    }

    public static final class Interstitial extends ScreenState {
        private final @NonNull String title;
        private final @NonNull String upgradeCtaLabel;
        private final @NonNull String continueCtaLabel;
        private final boolean continueCtaEnabled;
        /**
         * All three labels are checked non-null, so unlike Play there is no optional text here.
         */
        public Interstitial(@NonNull String title, @NonNull String upgradeCtaLabel, @NonNull String continueCtaLabel, boolean continueCtaEnabled) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(upgradeCtaLabel, "upgradeCtaLabel");
            Intrinsics.checkNotNullParameter(continueCtaLabel, "continueCtaLabel");
            this.title = title;
            this.upgradeCtaLabel = upgradeCtaLabel;
            this.continueCtaLabel = continueCtaLabel;
            this.continueCtaEnabled = continueCtaEnabled;
        }

        public final boolean getContinueCtaEnabled() {
            return continueCtaEnabled;
        }

        public final @NonNull String getContinueCtaLabel() {
            return continueCtaLabel;
        }

        public final @NonNull String getTitle() {
            return title;
        }

        public final @NonNull String getUpgradeCtaLabel() {
            return upgradeCtaLabel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Interstitial)) {
                return false;
            }
            Interstitial other = (Interstitial) o;
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(upgradeCtaLabel, other.upgradeCtaLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(continueCtaLabel, other.continueCtaLabel)) {
                return false;
            }
            return continueCtaEnabled == other.continueCtaEnabled;
        }

        @Override
        public int hashCode() {
            // Same scheme as Play's hashCode, but every string field is non-null so no null branch
            // is needed; Boolean.hashCode yields 1231 for true and 1237 for false.
            return ((title.hashCode() * 31 + upgradeCtaLabel.hashCode()) * 31 + continueCtaLabel.hashCode()) * 31 + Boolean.hashCode(continueCtaEnabled);
        }

        @Override
        public String toString() {
            return "Interstitial(title=" + title + ", upgradeCtaLabel=" + upgradeCtaLabel + ", continueCtaLabel=" + continueCtaLabel
                    + ", continueCtaEnabled=" + continueCtaEnabled + ")";
        }
    }
}
