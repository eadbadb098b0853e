package app.headtohead;

import uk.co.welvolor.countdown.domain.data.GameData;

import kotlin.coroutines.Continuation;

/**
 * Every method except removeGame and clear takes a continuation and returns Object.
 */
public interface CountdownDataSource {
   Object loadGame(int gameId, Continuation continuation);

   Object loadPlayer(String playerId, Continuation continuation);

   Object savePlayer(String playerId, boolean firstFlag, boolean secondFlag, Continuation continuation);

   Object saveHeadToHead(GameData.HeadToHead headToHead, Continuation continuation);

   void removeGame(int gameId);

   Object deleteGame(int gameId, Continuation continuation);

   void clear();
}
