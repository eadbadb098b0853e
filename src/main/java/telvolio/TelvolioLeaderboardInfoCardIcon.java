package telvolio;

/**
 * TelvolioMapperImpl.mapIcon needs a branch for each constant that the API can send.
 */
public enum TelvolioLeaderboardInfoCardIcon {
   TROPHY,
   MULTIPLAYER,
   ROSETTE;

   private static final G6.a_2 entries = G6.b_2.a(values());
}
