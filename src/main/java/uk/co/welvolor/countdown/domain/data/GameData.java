/*
 * Holds the record of one game in one of four Parcelable shapes: challenge, head-to-head, shared
 * single round and single player. Each shape is built from a score, rounds, a variant id, a round
 * length and a dictionary version. Every subclass constructor passes its values to the private
 * base constructor, together with a derived id and a fixed PlayMode. It also keeps its own copies,
 * and its getters override the abstract base ones. Each subclass writes its fields to a Parcel in
 * a fixed order, and its nested Creator reads them back in that same order, so the two must always
 * change together.
 */
package uk.co.welvolor.countdown.domain.data;

import app.challenge.PlayMode;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Subclasses store duplicates of most base values. The base getters other than getPlayMode are
 * overridden in at least one subclass, so a base copy is read only where a subclass does not
 * override, as SharedRound does with getRounds.
 */
public abstract class GameData implements Parcelable {
  public static final int ROUND_COUNT = 8;

  /**
   * Returns the base copy of the list. SharedRound inherits this and so gets a one-element list of
   * its single round, while the other subclasses return their own field instead.
   */
  public List<RoundData> getRounds() {
    return (List<RoundData>)this.rounds;
  }
  
  public abstract String getDictVersion();
  
  public abstract int getOverallScore();
  
  public abstract long getRoundLength();
  
  /**
   * Adds getMaxPts of each played round; any other round type adds 0, and an empty list gives 0.
   * For example, played rounds worth 10 and 7 plus one unplayed round give 17. It reads rounds
   * only through getRounds, so a subclass override decides which list is summed.
   */
  public final int getTotalScore() {
    Iterator<RoundData> iterator = this.getRounds().iterator();
    int total = 0;
    while (iterator.hasNext()) {
      RoundData roundData = iterator.next();
      int i;
      if (roundData instanceof RoundData.PlayedTelvafenRoundData) {
        i = ((RoundData.PlayedTelvafenRoundData)roundData).getMaxPts();
      } else if (roundData instanceof RoundData.PlayedLettersRoundData) {
        i = ((RoundData.PlayedLettersRoundData)roundData).getMaxPts();
      } else if (roundData instanceof RoundData.PlayedNumbersRoundData) {
        i = ((RoundData.PlayedNumbersRoundData)roundData).getMaxPts();
      } else {
        i = 0;
      }
      total += i;
    }
    return total;
  }
  
  public abstract String getVariantId();

  /**
   * Set only through the base constructor, where each subclass passes its own fixed mode, such as
   * PlayMode.HeadToHeadAsync for HeadToHead.
   */
  public final PlayMode getPlayMode() {
    return this.playMode;
  }

  /**
   * Every subclass calls this and passes null for the marker, which is ignored; it only forwards
   * to the private constructor.
   */
  public GameData(String id, int overallScore, List<? extends RoundData> rounds, String variantId, long roundLength, String dictVersion, PlayMode playMode, DefaultConstructorMarker marker) {
    this(id, overallScore, rounds, variantId, roundLength, dictVersion, playMode);
  }
  
  /**
   * Stores each reference as given, with no checks, so null values pass straight through.
   */
  private GameData(String id, int overallScore, List<? extends RoundData> rounds, String variantId, long roundLength, String dictVersion, PlayMode playMode) { this.id = id;this.overallScore = overallScore; this.rounds = rounds;this.variantId = variantId;this.roundLength = roundLength;this.dictVersion = dictVersion;this.playMode = playMode;
  }

  
  
  /**
   * A game tied to a numeric challenge id and a description. Its base id is "CHALLENGE" followed
   * by the number, so challengeId 42 gives "CHALLENGE42".
   */
  public static final class Challenge extends GameData {
    private final String description;
    private final String dictVersion;
    private final int challengeId;
    private final List<RoundData> rounds;
    private final int overallScore;
    private final long roundLength;
    private final String variantId;
    public static final int ROUND_COUNT = 8;
    /**
     * Android looks up this static field by name when it rebuilds a Challenge from a Parcel.
     */
    public static final Parcelable.Creator<GameData.Challenge> CREATOR = new GameData.Challenge.ChallengeCreator();
    
    public String getDictVersion() { return this.dictVersion;  }
    
    public  int getOverallScore() { return this.overallScore; }
    
     public long getRoundLength() {return this.roundLength; }
    
    public  List<RoundData> getRounds() { return this.rounds;}
    
    public String getVariantId() { return this.variantId; }
    
    public final int getChallengeId() {  return this.challengeId; }
    
    public final String getDescription() {  return this.description; }
    
    /**
     * The parameter order puts description before dictVersion, and ChallengeCreator passes its
     * values in that order.
     */
    public Challenge(int challengeId, int overallScore, List<RoundData> rounds, String variantId, long roundLength, String description, String dictVersion) {
      super("CHALLENGE" + challengeId,overallScore,rounds,variantId,roundLength,dictVersion,PlayMode.Challenge,null);

      this.challengeId = challengeId;
      this.overallScore = overallScore;
      this.rounds = rounds;
      this.variantId = variantId;
      this.roundLength = roundLength;
      this.description = description;
      this.dictVersion = dictVersion;
    }
    
    public final int describeContents() {
      return 0;
    }
    
    /**
     * Compares every field this class declares, but not the base id or playMode; both follow from
     * challengeId and the class anyway. Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof Challenge) {
        final var otherAsChallenge   = (Challenge)other;
        return challengeId == otherAsChallenge.challengeId &&
                overallScore == otherAsChallenge.overallScore &&
                Intrinsics.areEqual(rounds,otherAsChallenge.rounds) &&
                Intrinsics.areEqual(variantId,otherAsChallenge.variantId) &&
                roundLength == otherAsChallenge.roundLength &&
                Intrinsics.areEqual(description,otherAsChallenge.description) &&
                Intrinsics.areEqual(dictVersion,otherAsChallenge.dictVersion);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Combines the same fields as equals in a multiply-by-31 chain. It calls hashCode on each
      // reference, so a null rounds list, variantId, description or dictVersion throws
      // NullPointerException here, even though equals accepts nulls.
      return (((((Integer.hashCode(getChallengeId()) * 31 + Integer.hashCode(getOverallScore())) * 31 + getRounds().hashCode()) * 31 + getVariantId().hashCode()) * 31 + Long.hashCode(getRoundLength())) * 31 + getDescription().hashCode()) * 31 + getDictVersion().hashCode();
    }
    
    @Override
    public String toString() {
      return "Challenge(challengeId=" + getChallengeId() + ", overallScore=" + getOverallScore() + ", rounds=" + getRounds() + ", variantId=" + getVariantId() + ", roundLength=" + getRoundLength() + ", description=" + getDescription() + ", dictVersion=" + getDictVersion() + ")";
    }
    
    /**
     * Writes challengeId, score, the round count, each round, variantId, roundLength, description
     * and dictVersion. ChallengeCreator reads in exactly this order, so any change here needs the
     * same change there.
     */
    public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(getChallengeId());
      dest.writeInt(getOverallScore());
      dest.writeInt(getRounds().size());
      List roundList = getRounds();
      Iterator iterator = roundList.iterator();
      
      while(iterator.hasNext()) {
        // Each round must implement Parcelable, or this cast throws ClassCastException.
        // writeParcelable records the round's class name, so the reader can rebuild the right
        // round type.
        Parcelable round = (Parcelable)iterator.next();
        dest.writeParcelable(round, flags);
      }
      
      dest.writeString(getVariantId());
      dest.writeLong(getRoundLength());
      dest.writeString(getDescription());
      dest.writeString(getDictVersion());
    }
    
    public static final class ChallengeCreator implements Parcelable.Creator<GameData.Challenge> {
      @Override
      public final GameData.Challenge createFromParcel(Parcel in) {
        int challengeId = in.readInt();
        int overallScore = in.readInt();
        // The count written before the rounds tells the reader how many readParcelable calls to
        // make. A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int size = in.readInt();
        ArrayList rounds = new ArrayList<>(size);
        for (int i = 0; i != size; i++) {
          // Uses this class's loader to resolve the round classes named in the parcel. Each result
          // is added without a check, so a null round comes back as a null entry.
          rounds.add(in.readParcelable(GameData.Challenge.class.getClassLoader()));
        }
        String variantId = in.readString();
        long roundLength = in.readLong();
        String description = in.readString();
        String dictVersion = in.readString();
        return new GameData.Challenge(challengeId, overallScore, rounds, variantId, roundLength, description, dictVersion);
      }
      
      @Override
      public final GameData.Challenge[] newArray(int size) { return new GameData.Challenge[size];}
    }
  }
  
  /**
   * Like Challenge, but it also carries an invite code. Its base id is "HEADTOHEAD" followed by
   * headToHeadId.
   */
  public static final class HeadToHead extends GameData {
    private final String description;
    private final int headToHeadId;
    private final String dictVersion;
    private final String inviteCode;
    private final List<RoundData> rounds;
     private final int overallScore;
     private final long roundLength;
     private final String variantId;
    public static final int ROUND_COUNT = 8;
    public static final Parcelable.Creator<GameData.HeadToHead> CREATOR = new GameData.HeadToHead.HeadToHeadCreator();

    public String getDictVersion() { return this.dictVersion; } 
    
   public int getOverallScore() { return this.overallScore; }
    
   public long getRoundLength() { return this.roundLength; }
    
   public List<RoundData> getRounds() { return this.rounds; }
    
   public String getVariantId() { return this.variantId; }
    
    public final String getDescription() { return this.description;}
    
    public final int getHeadToHeadId() { return this.headToHeadId;}
    
    public final String getInviteCode() { return this.inviteCode; }
    
    public HeadToHead(int headToHeadId, int overallScore, List<RoundData> rounds, String variantId, long roundLength, String description, String inviteCode, String dictVersion) {
      super("HEADTOHEAD" + headToHeadId,overallScore,rounds,variantId,roundLength,dictVersion,PlayMode.HeadToHeadAsync,null);
      this.headToHeadId = headToHeadId;
      this.overallScore = overallScore;
      this.rounds = rounds;
      this.variantId = variantId;
      this.roundLength = roundLength;
      this.description = description;
      this.inviteCode = inviteCode;
      this.dictVersion = dictVersion;
    }
    
    public final int describeContents() { return 0; }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares all eight fields this class declares, including inviteCode; the base id and
        // playMode are left out.
        if (other instanceof HeadToHead) {
          final var otherAsHeadToHead   = (HeadToHead)other;
          return headToHeadId == otherAsHeadToHead.headToHeadId &&
              overallScore == otherAsHeadToHead.overallScore &&
              Intrinsics.areEqual(rounds,otherAsHeadToHead.rounds) &&
              Intrinsics.areEqual(variantId,otherAsHeadToHead.variantId) &&
              roundLength == otherAsHeadToHead.roundLength &&
              Intrinsics.areEqual(description,otherAsHeadToHead.description) &&
              Intrinsics.areEqual(inviteCode,otherAsHeadToHead.inviteCode) &&
              Intrinsics.areEqual(dictVersion,otherAsHeadToHead.dictVersion);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
      // Also dereferences inviteCode, so a null invite code throws NullPointerException here.
      return ((((((Integer.hashCode(headToHeadId) * 31 + Integer.hashCode(overallScore)) * 31 + getRounds().hashCode()) * 31 + getVariantId().hashCode()) * 31 + Long.hashCode(getRoundLength())) * 31 + getDescription().hashCode()) * 31 + getInviteCode().hashCode()) * 31 + getDictVersion().hashCode();
    }
    
    @Override
    public String toString() {
      return "HeadToHead(headToHeadId=" + headToHeadId + ", overallScore=" + overallScore + ", rounds=" + getRounds() + ", variantId=" + getVariantId() + ", roundLength=" + getRoundLength() + ", description=" + getDescription() + ", inviteCode=" + getInviteCode() + ", dictVersion=" + getDictVersion() + ")";
    }
    
    /**
     * Same layout as Challenge, except that inviteCode sits between description and dictVersion.
     * HeadToHeadCreator must read it in that same slot.
     */
    public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(headToHeadId);
      dest.writeInt(overallScore);
      dest.writeInt(getRounds().size());
      final List roundList = getRounds();
      Iterator iterator = roundList.iterator();
      
      while(iterator.hasNext()) {
        Parcelable round = (Parcelable)iterator.next();
        dest.writeParcelable(round, flags);
      }
      
      dest.writeString(getVariantId());
      dest.writeLong(getRoundLength());
      dest.writeString(getDescription());
      dest.writeString(getInviteCode());
      dest.writeString(getDictVersion());
    }
    
    public static final class HeadToHeadCreator implements Parcelable.Creator<GameData.HeadToHead> {

      @Override
      public final GameData.HeadToHead createFromParcel(Parcel in) {
        int headToHeadId = in.readInt();
        int overallScore = in.readInt();
        int size = in.readInt();
        ArrayList rounds = new ArrayList<>(size);
        for (int i = 0; i != size; i++) {
          rounds.add(in.readParcelable(GameData.HeadToHead.class.getClassLoader()));
        }
        String variantId = in.readString();
        long roundLength = in.readLong();
        String description = in.readString();
        String inviteCode = in.readString();
        String dictVersion = in.readString();
        // The argument order follows the constructor, where inviteCode comes after description and
        // before dictVersion.
        return new GameData.HeadToHead(headToHeadId, overallScore, rounds, variantId, roundLength, description, inviteCode, dictVersion);
      }

      @Override
      public final GameData.HeadToHead[] newArray(int size) { return new GameData.HeadToHead[size]; }
    }
  }
  
  /**
   * Wraps one round rather than a list. The base list is a one-element list of that round, and
   * since getRounds is inherited here, getTotalScore sums just that round.
   */
  public static final class SharedRound extends GameData{
    private final String dictVersion;
    private final int overallScore;
    private final RoundData round;
    private final String variantId;
    private final long roundLength;
    public static final int ROUND_COUNT = 8;
    public static final Parcelable.Creator<GameData.SharedRound> CREATOR = new GameData.SharedRound.SharedRoundCreator();
    
    public String getDictVersion() { return this.dictVersion; }
    
    public int getOverallScore() { return this.overallScore;}
    
    public long getRoundLength() { return this.roundLength; }
    
    public String getVariantId() { return this.variantId;}
    
    @Override
    public final int describeContents() { return 0; }
    
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof SharedRound) {
        final var otherAsSharedRound   = (SharedRound)other;
        return overallScore == otherAsSharedRound.overallScore &&
            Intrinsics.areEqual(round,otherAsSharedRound.round) &&
            Intrinsics.areEqual(variantId,otherAsSharedRound.variantId) &&
            roundLength == otherAsSharedRound.roundLength &&
            Intrinsics.areEqual(dictVersion,otherAsSharedRound.dictVersion);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Calling round.hashCode() is safe from null, because the constructor's sharedId call
      // already throws for a null round.
      return (((Integer.hashCode(overallScore) * 31 + round.hashCode()) * 31 + getVariantId().hashCode()) * 31 + Long.hashCode(getRoundLength())) * 31 + getDictVersion().hashCode();
    }
    
    @Override
    public String toString() {
      return "SharedRound(overallScore=" + overallScore + ", round=" + round + ", variantId=" + getVariantId() + ", roundLength=" + getRoundLength() + ", dictVersion=" + getDictVersion() + ")";
    }
    
    /**
     * Writes no count, since there is always exactly one round. The order is score, round,
     * variantId, roundLength, dictVersion.
     */
    public final void writeToParcel(Parcel dest, int flags) { 
      dest.writeInt(overallScore);
      dest.writeParcelable(round, flags);
      dest.writeString(getVariantId());
      dest.writeLong(getRoundLength());
      dest.writeString(getDictVersion());
    }
    

    public static final class SharedRoundCreator implements Parcelable.Creator<GameData.SharedRound> {
      @Override
      public final GameData.SharedRound createFromParcel(Parcel in) {
        // Java evaluates arguments left to right, so these reads happen in the order writeToParcel
        // wrote them. Reordering the constructor's parameters would misread the parcel. A null
        // round read here makes the constructor throw NoWhenBranchMatchedException.
        return new GameData.SharedRound(in.readInt(), (RoundData)in.readParcelable(GameData.SharedRound.class.getClassLoader()), in.readString(), in.readLong(), in.readString());
      }

      @Override
      public final GameData.SharedRound[] newArray(int size) { return new GameData.SharedRound[size]; }
    }
    
    public SharedRound(final int overallScore, final RoundData round, final String variantId, final long roundLength, final String dictVersion) {
      // sharedId runs while the super arguments are built, before any field is set, so it is
      // static and looks only at its argument.
      super(sharedId(round), overallScore, CollectionsKt.listOf(round), variantId, roundLength, dictVersion, PlayMode.SharedRound, null);
      this.overallScore = overallScore;
      this.round = round;
      this.variantId = variantId;
      this.roundLength = roundLength;
      this.dictVersion = dictVersion;
    }

    // Id is "SHARED" followed by the round type's letter: C, L or N
    private static String sharedId(RoundData round) {
    final char c;
    if (round instanceof RoundData.PlayedTelvafenRoundData) {
      c = 'C';
    } else if (round instanceof RoundData.PlayedLettersRoundData) {
      c = 'L';
    } else if (round instanceof RoundData.PlayedNumbersRoundData) {
      c = 'N';
    } else if (round instanceof RoundData.UnplayedTelvafenRoundData) {
      c = 'C';
    } else if (round instanceof RoundData.UnplayedLettersRoundData) {
      c = 'L';
    } else {
      // Any other type ends here, and so does a null round, since no instanceof check matches
      // null; both throw.
      if (!(round instanceof RoundData.UnplayedNumbersRoundData)) {
        throw new NoWhenBranchMatchedException();
      }

      c = 'N';
    }

    return "SHARED" + c;
  } } 
  
  /**
   * Its id is the caller's formatIdentifier rather than a derived one. getId returns the local
   * copy, which is the same value passed to the base.
   */
  public static final class SinglePlayer extends GameData{
    private final String dictVersion;
    private final int overallScore;
    private final List<RoundData> rounds;
    private final long roundLength;
    private final String variantId;
    private final String formatIdentifier;
    public static final int ROUND_COUNT = 8;
    public static final Parcelable.Creator<GameData.SinglePlayer> CREATOR = new GameData.SinglePlayer.SinglePlayerCreator();
    public String getDictVersion() {  return this.dictVersion; }

    public String getId() {  return this.formatIdentifier; }

    public int getOverallScore() { return this.overallScore; }

    public long getRoundLength() { return this.roundLength; }

    public List<RoundData> getRounds() { return this.rounds; }

    public String getVariantId() { return this.variantId; }

    public SinglePlayer(String formatIdentifier, int overallScore, List<RoundData> rounds, String variantId, long roundLength, String dictVersion){
      super(formatIdentifier,overallScore,rounds,variantId,roundLength,dictVersion,PlayMode.SinglePlayer,null);
      this.formatIdentifier = formatIdentifier;
      this.overallScore = overallScore;
      this.rounds =  rounds;
      this.variantId = variantId;
      this.roundLength = roundLength;
      this.dictVersion = dictVersion;
    }

    public final int describeContents() { return 0;}

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof SinglePlayer) {
        final var otherAsSinglePlayer   = (SinglePlayer)other;
        return Intrinsics.areEqual(formatIdentifier,otherAsSinglePlayer.formatIdentifier) &&
                overallScore == otherAsSinglePlayer.overallScore &&
                Intrinsics.areEqual(rounds,otherAsSinglePlayer.rounds) &&
                Intrinsics.areEqual(variantId,otherAsSinglePlayer.variantId) &&
                roundLength == otherAsSinglePlayer.roundLength &&
                Intrinsics.areEqual(dictVersion,otherAsSinglePlayer.dictVersion);
      }
      return false;
    }

    public int hashCode() {
      // Dereferences formatIdentifier, variantId, dictVersion and the rounds list, so a null in
      // any of them throws NullPointerException.
      return ((((this.formatIdentifier.hashCode() * 31 + Integer.hashCode(getOverallScore())) * 31 + getRounds().hashCode()) * 31 + getVariantId().hashCode()) * 31 + Long.hashCode(getRoundLength())) * 31 + getDictVersion().hashCode();
    }

    public String toString() {
      return "SinglePlayer(formatIdentifier=" + formatIdentifier + ", overallScore=" + overallScore + ", rounds=" + rounds + ", variantId=" + variantId + ", roundLength=" + roundLength + ", dictVersion=" + dictVersion + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
      // Unlike the other subclasses, this parcel starts with the formatIdentifier string.
      // SinglePlayerCreator reads that string first to match.
      dest.writeString(formatIdentifier);
      dest.writeInt(overallScore);
      dest.writeInt(rounds.size());
      Iterator iterator = rounds.iterator();

      while(iterator.hasNext()) {
        Parcelable round = (Parcelable)iterator.next();
        dest.writeParcelable(round, flags);
      }

      dest.writeString(variantId);
      dest.writeLong(roundLength);
      dest.writeString(dictVersion);
    }
    public static final class SinglePlayerCreator implements Parcelable.Creator<GameData.SinglePlayer> {
      @Override
      public final GameData.SinglePlayer createFromParcel(Parcel in) {
        // The read order mirrors writeToParcel: identifier, score, count, rounds, variantId,
        // roundLength, dictVersion.
        String formatIdentifier = in.readString();
        int overallScore = in.readInt();
        int size = in.readInt();
        ArrayList rounds = new ArrayList<>(size);
        for (int i = 0; i != size; i++) {
          rounds.add(in.readParcelable(GameData.SinglePlayer.class.getClassLoader()));
        }
        String variantId = in.readString();
        long roundLength = in.readLong();
        String dictVersion = in.readString();
        return new GameData.SinglePlayer(formatIdentifier, overallScore, rounds, variantId, roundLength, dictVersion);
      }

      @Override
      public final GameData.SinglePlayer[] newArray(int size) { return new GameData.SinglePlayer[size]; }
    }
  }

  public static final GameData.Companion Companion = new GameData.Companion((DefaultConstructorMarker)null);
  private final String id;
  private final int overallScore;
  private final List rounds;
  private final String variantId;
  private final long roundLength;
  private final String dictVersion;
  private final PlayMode playMode;

  /**
   * Holds no state and no methods. The public constructor takes a marker that it ignores and only
   * calls the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public String getId() {
    return this.id;
  }
}
