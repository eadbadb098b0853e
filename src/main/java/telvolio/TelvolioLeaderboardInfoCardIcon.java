package telvolio;

/**
 * TelvolioMapperImpl.mapIcon needs a branch for each constant that the API can send.
 */
public enum TelvolioLeaderboardInfoCardIcon {
   TROPHY,
   MULTIPLAYER,
   ROSETTE;

   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
