/*
 * Pairs one GameData with a timestamp, a player name and a player id, and carries them through a
 * Parcel. writeToParcel writes the timestamp, the name, the id and then the game, and Creator
 * reads them back in that order. Because writeParcelable records the concrete class, the nested
 * game comes back as the same GameData subclass, rebuilt through that subclass's CREATOR.
 */
package uk.co.welvolor.countdown.domain.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteGameData implements Parcelable {
  private final GameData gameData;
  private final String playerId;
  private final String playerName;
  private final long timestamp;
  public static final int ROUND_COUNT = 8;
  public static final Parcelable.Creator<RemoteGameData> CREATOR = new RemoteGameData.Creator();

  public RemoteGameData(long timestamp, String playerName, String playerId,  GameData gameData) {
    this.timestamp = timestamp;
    this.playerName = playerName;
    this.playerId = playerId;
    this.gameData = gameData;
  }

  public final GameData getGameData() {
    return this.gameData;
  }

  public final String getPlayerName() {
    return this.playerName;
  }

  public final void writeToParcel( Parcel dest, int flags) {
    dest.writeLong(this.timestamp);
    dest.writeString(this.playerName);
    dest.writeString(this.playerId);
    dest.writeParcelable(this.gameData, flags);
  }

  public final int describeContents() {
    return 0;
  }

  public static final class Creator implements Parcelable.Creator<RemoteGameData> {

    @Override
    public final RemoteGameData createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the first readString is playerName and the
      // second is playerId, matching the write order. The cast expects the parcel to hold a
      // GameData.
      return new RemoteGameData(in.readLong(), in.readString(), in.readString(), (GameData) in.readParcelable(RemoteGameData.class.getClassLoader()));
    }

    @Override
    public final RemoteGameData[] newArray(int size) { return new RemoteGameData[size]; }
  }

  public static final RemoteGameData.Companion Companion = new RemoteGameData.Companion((DefaultConstructorMarker)null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof RemoteGameData) {
      var otherAsRemoteGameData   = (RemoteGameData)other;
      return timestamp == otherAsRemoteGameData.timestamp &&
          Intrinsics.areEqual(playerName,otherAsRemoteGameData.playerName) &&
          Intrinsics.areEqual(playerId,otherAsRemoteGameData.playerId) &&
          Intrinsics.areEqual(gameData,otherAsRemoteGameData.gameData);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Dereferences playerName, playerId and gameData, so a null in any of them throws
    // NullPointerException here, while equals accepts nulls.
    return ((Long.hashCode(timestamp) * 31 + playerName.hashCode()) * 31 + playerId.hashCode()) * 31 + gameData.hashCode();
  }

  public String toString() {
    return "RemoteGameData(timestamp=" + timestamp + ", playerName=" + playerName + ", playerId=" + playerId + ", gameData=" + gameData + ")";
  }
}
