/*
 * Base type for tournament screen states. Its only subtype here, Open, carries a title, a message,
 * info cards, an optional call-to-action, standings and games. Open calls super(null), which
 * selects the marker constructor because it is the only constructor that takes one argument.
 */
package tournament;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class TournamentState {

    public static final class Open extends TournamentState {
        private final CtaType cta;
        private final List<TournamentGameItemViewData> games;
        private final List<InfoCard> infoTags;
        private final String message;
        private final List<TournamentStandingItemViewData> standings;
        private final String title;

        /**
         * cta is the only argument without a null check, so an Open may have no call-to-action.
         * Every other argument is rejected when null.
         */
        public Open(String title, String message, List<InfoCard> infoTags, CtaType cta, List<TournamentStandingItemViewData> standings, List<TournamentGameItemViewData> games) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(infoTags, "infoTags");
            Intrinsics.checkNotNullParameter(standings, "standings");
            Intrinsics.checkNotNullParameter(games, "games");
            this.title = title;
            this.message = message;
            this.infoTags = infoTags;
            this.cta = cta;
            this.standings = standings;
            // Each list is stored exactly as passed, without a copy, and the getters return that
            // same list.
            this.games = games;
        }

        public final CtaType getCta() {
            return this.cta;
        }

        public final List<TournamentGameItemViewData> getGames() {
            return this.games;
        }

        public final List<InfoCard> getInfoTags() {
            return this.infoTags;
        }

        public final String getMessage() {
            return this.message;
        }

        public final List<TournamentStandingItemViewData> getStandings() {
            return this.standings;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            return "Open(title=" + this.title + ", message=" + this.message + ", infoTags=" + this.infoTags + ", cta=" + this.cta + ", standings=" + this.standings + ", games=" + this.games + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Open)) {
                return false;
            }
            Open open = (Open) obj;
            // cta is compared with == because enum constants are single instances, and this also
            // treats two null values as equal.
            return this.title.equals(open.title) && this.message.equals(open.message) && this.infoTags.equals(open.infoTags) && this.cta == open.cta && this.standings.equals(open.standings) && this.games.equals(open.games);
        }

        @Override
        public int hashCode() {
            int iHashCode = ((((this.title.hashCode() * 31) + this.message.hashCode()) * 31) + this.infoTags.hashCode()) * 31;
            // A null cta contributes 0, so hashCode stays defined for states without a
            // call-to-action and agrees with equals.
            CtaType ctaType = this.cta;
            return ((((iHashCode + (ctaType == null ? 0 : ctaType.hashCode())) * 31) + this.standings.hashCode()) * 31) + this.games.hashCode();
        }
    }

    private TournamentState() {
    }

    /**
     * This is the constructor Open reaches through super(null). It ignores the marker and
     * delegates to the private constructor.
     */
    public TournamentState(DefaultConstructorMarker marker) {
        this();
    }
}
