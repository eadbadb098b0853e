/*
 * Describes, as immutable values, each place the game flow can move to. Three round destinations
 * hold an unplayed round, its RoundIndex and a local game id; result destinations hold the game,
 * either any GameData or a challenge or head-to-head subtype; two interstitials hold a source
 * string and the game; Exit is a singleton. Every subclass compares and hashes all of its fields,
 * so two destinations built from equal data are equal and behave as the same key in hash-based
 * collections. Each constructor with object arguments rejects null before storing them, and all
 * fields are final. The round destinations hold the same three values that GameFlowNavigatorImpl's
 * round methods take.
 */
package uk.co.welvolor.countdown.screens.gameflow2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.GameData;
import uk.co.welvolor.countdown.domain.data.RoundData;
import uk.co.welvolor.countdown.domain.data.RoundIndex;

/**
 * Subclasses are built through the public constructor, and the private no-argument constructor
 * below does no work, so a destination's only state is its subclass fields.
 */
public abstract class GameFlowDestination {
    // The marker argument is ignored; it only gives subclasses an accessible constructor.
    public GameFlowDestination(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so the base class can only be constructed through the marker constructor above.
     */
    private GameFlowDestination() {
    }

    /**
     * Ad interstitial step, equal only to another AdMobInterstitial whose source and gameData are
     * both equal.
     */
    public static final class AdMobInterstitial extends GameFlowDestination {
        private final String source;
        private final GameData gameData;

        public AdMobInterstitial(String source, GameData gameData) {
            // Every subclass constructor passes a null marker first and then checks its own
            // arguments.
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(gameData, "gameData");
            this.source = source;
            this.gameData = gameData;
        }

        public final GameData getGameData() {
            return this.gameData;
        }

        /**
         * Returns the source exactly as passed in; the constructor checks it for null but not for
         * emptiness.
         */
        public final String getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object other) {
            // Checks run in order and stop at the first mismatch. Identity comes first, then an
            // instanceof test that also rejects null and every other subclass, so an
            // UpsellInterstitial with equal source and gameData never equals this one. Each field
            // is then compared with Intrinsics.areEqual, a null-safe equals.
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.AdMobInterstitial)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.AdMobInterstitial)other).source)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameData, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.AdMobInterstitial)other).gameData)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is the source hash times 31 plus the gameData hash, in wrapping int
            // arithmetic. With hashes 2 and 5 the result is 2*31+5 = 67. Both fields also feed
            // equals, so equal objects get equal hashes.
            int result = this.source.hashCode();
            result = result * 31 + this.gameData.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // The text includes gameData's full toString output.
            return "AdMobInterstitial(source=" + this.source + ", gameData=" + this.gameData + ")";
        }
    }

    /**
     * Narrower than ScoreBoard and PelroVo: it accepts only the GameData.Challenge
     * subtype, not any GameData.
     */
    public static final class ChallengeResult extends GameFlowDestination {
        private final uk.co.welvolor.countdown.domain.data.GameData.Challenge game;

        public ChallengeResult(uk.co.welvolor.countdown.domain.data.GameData.Challenge game) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(game, "game");
            this.game = game;
        }

        public final uk.co.welvolor.countdown.domain.data.GameData.Challenge getGame() {
            return this.game;
        }

        @Override
        public boolean equals(Object other) {
            // Equality depends only on the challenge game, so two results for equal games are
            // equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.ChallengeResult)) {
                return false;
            } else if (!Intrinsics.areEqual(this.game, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.ChallengeResult)other).game)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Consistent with equals: the hash is just the game's hash.
            return this.game.hashCode();
        }

        @Override
        public String toString() {
            // Prints the whole game through its own toString.
            return "ChallengeResult(game=" + this.game + ")";
        }
    }

    /**
     * Destination for an unplayed telvafen round. Letters and Numbers have the same three-field
     * shape and equality rules.
     */
    public static final class Telvafen extends GameFlowDestination {
        /**
         * Holds the content of the unplayed round; equality here relies on RoundData's own equals.
         */
        private final RoundData.UnplayedTelvafenRoundData round;
        private final RoundIndex roundIndex;
        /**
         * Primitive long. It is compared with != rather than areEqual and is hashed through
         * Long.hashCode.
         */
        private final long localGameId;

        public Telvafen(RoundData.UnplayedTelvafenRoundData round, RoundIndex roundIndex, long localGameId) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(round, "round");
            Intrinsics.checkNotNullParameter(roundIndex, "roundIndex");
            this.round = round;
            this.roundIndex = roundIndex;
            this.localGameId = localGameId;
        }

        public final long getLocalGameId() {
            return this.localGameId;
        }

        public final RoundData.UnplayedTelvafenRoundData getRound() {
            return this.round;
        }

        public final RoundIndex getRoundIndex() {
            return this.roundIndex;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Telvafen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.round, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Telvafen)other).round)) {
                return false;
            } else if (!Intrinsics.areEqual(this.roundIndex, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Telvafen)other).roundIndex)) {
                return false;
            } else if (this.localGameId != ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Telvafen)other).localGameId) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = this.round.hashCode();
            result = result * 31 + this.roundIndex.hashCode();
            // For a round hash of 1, a roundIndex hash of 2 and a localGameId of 7, the result is
            // (1*31+2)*31+7 = 1030. Long.hashCode XORs the high and low 32 bits, so the ids 0 and
            // -1 both contribute 0.
            result = result * 31 + Long.hashCode(this.localGameId);
            return result;
        }

        @Override
        public String toString() {
            // Prints the three fields in declaration order.
            return "Telvafen(round=" + this.round + ", roundIndex=" + this.roundIndex + ", localGameId=" + this.localGameId + ")";
        }
    }

    public static final class Exit extends GameFlowDestination {
        /**
         * The only instance, because the private constructor prevents code outside
         * GameFlowDestination from making more, so callers pass and compare this one object.
         */
        public static final uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Exit INSTANCE = new uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Exit();

        private Exit() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public boolean equals(Object other) {
            // Any Exit equals any other Exit; with a single instance this is the same as identity.
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Exit)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since every Exit equals every
            // other.
            return -1598766799;
        }

        @Override
        public String toString() {
            return "Exit";
        }
    }

    /**
     * Like ChallengeResult, this is typed to one GameData subtype, here HeadToHead.
     */
    public static final class HeadToHeadResult extends GameFlowDestination {
        private final uk.co.welvolor.countdown.domain.data.GameData.HeadToHead gameData;

        public HeadToHeadResult(uk.co.welvolor.countdown.domain.data.GameData.HeadToHead gameData) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(gameData, "gameData");
            this.gameData = gameData;
        }

        public final uk.co.welvolor.countdown.domain.data.GameData.HeadToHead getGameData() {
            return this.gameData;
        }

        @Override
        public boolean equals(Object other) {
            // Equal exactly when the two head-to-head games are equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.HeadToHeadResult)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameData, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.HeadToHeadResult)other).gameData)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing only gameData.
            return this.gameData.hashCode();
        }

        @Override
        public String toString() {
            return "HeadToHeadResult(gameData=" + this.gameData + ")";
        }
    }

    /**
     * Destination for an unplayed letters round. Equality covers round, roundIndex and
     * localGameId, as in Telvafen.
     */
    public static final class Letters extends GameFlowDestination {
        private final RoundData.UnplayedLettersRoundData round;
        private final RoundIndex roundIndex;
        private final long localGameId;

        public Letters(RoundData.UnplayedLettersRoundData round, RoundIndex roundIndex, long localGameId) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(round, "round");
            Intrinsics.checkNotNullParameter(roundIndex, "roundIndex");
            this.round = round;
            this.roundIndex = roundIndex;
            // localGameId is stored as given with no range check, so zero and negative ids are
            // accepted.
            this.localGameId = localGameId;
        }

        public final long getLocalGameId() {
            return this.localGameId;
        }

        public final RoundData.UnplayedLettersRoundData getRound() {
            return this.round;
        }

        public final RoundIndex getRoundIndex() {
            return this.roundIndex;
        }

        @Override
        public boolean equals(Object other) {
            // A Letters compared with a Numbers or Telvafen that holds the same index and id fails
            // at the instanceof step, because the classes differ.
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Letters)) {
                return false;
            } else if (!Intrinsics.areEqual(this.round, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Letters)other).round)) {
                return false;
            } else if (!Intrinsics.areEqual(this.roundIndex, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Letters)other).roundIndex)) {
                return false;
            } else if (this.localGameId != ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Letters)other).localGameId) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Same 31-multiplier scheme as Telvafen. Ids that differ only in ways Long.hashCode folds
         * together can share a hash but still compare unequal.
         */
        @Override
        public int hashCode() {
            int result = this.round.hashCode();
            result = result * 31 + this.roundIndex.hashCode();
            result = result * 31 + Long.hashCode(this.localGameId);
            return result;
        }

        @Override
        public String toString() {
            return "Letters(round=" + this.round + ", roundIndex=" + this.roundIndex + ", localGameId=" + this.localGameId + ")";
        }
    }

    /**
     * Unplayed numbers round. The constructor takes roundIndex before localGameId, the same order
     * as showNumbersRound; only the fragment factory reverses them.
     */
    public static final class Numbers extends GameFlowDestination {
        private final RoundData.UnplayedNumbersRoundData round;
        private final RoundIndex roundIndex;
        private final long localGameId;

        public Numbers(RoundData.UnplayedNumbersRoundData round, RoundIndex roundIndex, long localGameId) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(round, "round");
            Intrinsics.checkNotNullParameter(roundIndex, "roundIndex");
            this.round = round;
            this.roundIndex = roundIndex;
            this.localGameId = localGameId;
        }

        public final long getLocalGameId() {
            return this.localGameId;
        }

        public final RoundData.UnplayedNumbersRoundData getRound() {
            return this.round;
        }

        public final RoundIndex getRoundIndex() {
            return this.roundIndex;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Numbers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.round, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Numbers)other).round)) {
                return false;
            } else if (!Intrinsics.areEqual(this.roundIndex, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Numbers)other).roundIndex)) {
                return false;
            } else if (this.localGameId != ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Numbers)other).localGameId) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Int multiplication wraps on overflow, so the hash is defined for any field values.
            int result = this.round.hashCode();
            result = result * 31 + this.roundIndex.hashCode();
            result = result * 31 + Long.hashCode(this.localGameId);
            return result;
        }

        @Override
        public String toString() {
            return "Numbers(round=" + this.round + ", roundIndex=" + this.roundIndex + ", localGameId=" + this.localGameId + ")";
        }
    }

    /**
     * Scoreboard step that holds only the game. Display choices such as the back-stack and
     * last-round flags are not part of it, so they never affect equality.
     */
    public static final class ScoreBoard extends GameFlowDestination {
        private final GameData game;

        public ScoreBoard(GameData game) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(game, "game");
            this.game = game;
        }

        public final GameData getGame() {
            return this.game;
        }

        @Override
        public boolean equals(Object other) {
            // Identity check as a shortcut; the field comparison below would give the same answer.
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.ScoreBoard)) {
                return false;
            } else if (!Intrinsics.areEqual(this.game, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.ScoreBoard)other).game)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Consistent with equals: the hash of the game alone.
            return this.game.hashCode();
        }

        @Override
        public String toString() {
            return "ScoreBoard(game=" + this.game + ")";
        }
    }

    /**
     * Same shape as ScoreBoard, but a ScoreBoard and a PelroVo holding equal games never compare
     * equal, because each equals checks its own class.
     */
    public static final class PelroVo extends GameFlowDestination {
        private final GameData game;

        public PelroVo(GameData game) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(game, "game");
            this.game = game;
        }

        public final GameData getGame() {
            return this.game;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.PelroVo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.game, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.PelroVo)other).game)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.game.hashCode();
        }

        @Override
        public String toString() {
            return "PelroVo(game=" + this.game + ")";
        }
    }

    /**
     * Second interstitial step with the same source and gameData fields and the same equality
     * rules as AdMobInterstitial; only the class tells the two apart.
     */
    public static final class UpsellInterstitial extends GameFlowDestination {
        private final String source;
        private final GameData gameData;

        public UpsellInterstitial(String source, GameData gameData) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(gameData, "gameData");
            this.source = source;
            this.gameData = gameData;
        }

        /**
         * Only gameData has a getter here, but equals, hashCode and toString still read source.
         */
        public final GameData getGameData() {
            return this.gameData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.UpsellInterstitial)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.UpsellInterstitial)other).source)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameData, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.UpsellInterstitial)other).gameData)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // With equal fields this gives the same hash as an AdMobInterstitial, yet the two
            // objects still compare unequal.
            int result = this.source.hashCode();
            result = result * 31 + this.gameData.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "UpsellInterstitial(source=" + this.source + ", gameData=" + this.gameData + ")";
        }
    }
}
