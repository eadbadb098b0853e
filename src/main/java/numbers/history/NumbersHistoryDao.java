package numbers.history;

import kotlin.coroutines.Continuation;

public interface NumbersHistoryDao {
   void insertRound(NumbersHistoryItem item);

   Long getLatestTimestamp();

   Object getAllRounds(Continuation continuation);

   Object getRoundsSince(long timestamp, Continuation continuation);

   Object getTimeLimit30Rounds(Continuation continuation);

   Long getEarliestTimestamp();

   void deleteRound(long gameId, int gameSeq);

   Object getRoundsForGame(long gameId, Continuation continuation);

   int getCount();

   int getSolvedCount(long timestamp, int timeLimit, String variantId);

   int getSeenCount(long timestamp, int timeLimit, String variantId);

   // Default arguments: mask bit 2 selects timeLimit 30, bit 4 selects variantId "N"
   public static int getSeenCount$default(NumbersHistoryDao dao, long timestamp, int timeLimit, String variantId, int mask, Object handler) {
      // A non-null handler always throws. timestamp is never defaulted and always comes from the
      // caller.
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSeenCount");
      } else {
         if ((mask & 2) != 0) {
            timeLimit = 30;
         }

         if ((mask & 4) != 0) {
            variantId = "N";
         }

         return dao.getSeenCount(timestamp, timeLimit, variantId);
      }
   }

   /**
    * Same defaults as getSeenCount$default. Keep the two in step so the solved and seen counts
    * filter the same rows.
    */
   public static int getSolvedCount$default(NumbersHistoryDao dao, long timestamp, int timeLimit, String variantId, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSolvedCount");
      } else {
         if ((mask & 2) != 0) {
            timeLimit = 30;
         }

         if ((mask & 4) != 0) {
            variantId = "N";
         }

         return dao.getSolvedCount(timestamp, timeLimit, variantId);
      }
   }
}
