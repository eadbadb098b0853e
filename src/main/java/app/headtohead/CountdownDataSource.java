package app.headtohead;

import uk.co.welvolor.countdown.domain.data.GameData;

import E6.e_2;

/**
 * Every method except removeGame and clear takes a continuation and returns Object.
 */
public interface CountdownDataSource {
   Object loadGame(int gameId, e_2 continuation);

   Object loadPlayer(String playerId, e_2 continuation);

   Object savePlayer(String playerId, boolean firstFlag, boolean secondFlag, e_2 continuation);

   Object saveHeadToHead(GameData.HeadToHead headToHead, e_2 continuation);

   void removeGame(int gameId);

   Object deleteGame(int gameId, e_2 continuation);

   void clear();
}
