/*
 * Turns API DTOs into the app's Telvolio models. map walks the three lists of a high-score
 * response in turn (puzzle scores, then all-time scores, then info cards) and hands the three new
 * lists to TelvolioLeaderboard in that order. The two score mappers split the comma-separated word
 * string into a trimmed list without blanks, and mapInfoCard delegates its icon to mapIcon.
 * mapPuzzle copies fields across and turns a missing personal best into 0. The class keeps no
 * fields between calls.
 */
package telvolio;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uk.co.welvolor.countdown.api.dto.ApiTelvolioAllTimeHighScore;
import uk.co.welvolor.countdown.api.dto.ApiTelvolioHighScore;
import uk.co.welvolor.countdown.api.dto.ApiTelvolioHighScoresResponse;
import uk.co.welvolor.countdown.api.dto.ApiTelvolioLeaderboardInfoCard;
import uk.co.welvolor.countdown.api.dto.ApiTelvolioLeaderboardInfoCardIcon;
import uk.co.welvolor.countdown.api.dto.ApiTelvolioPuzzle;

public final class TelvolioMapperImpl implements TelvolioMapper {
   /**
    * Generic Mapper entry point. It handles only puzzles; any other input type fails the cast with
    * ClassCastException.
    */
   @Override
   public Object convert(Object o) {
      return this.mapPuzzle((ApiTelvolioPuzzle)o);
   }

   @Override
   public TelvolioLeaderboard map(ApiTelvolioHighScoresResponse dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      Iterable source = dto.getPuzzleScores();
      // collectionSizeOrDefault presizes the list to the source's size when the source is a
      // Collection, otherwise to 10. The result keeps the source order.
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

      for (Object item : source) {
         ApiTelvolioHighScore score = (ApiTelvolioHighScore)item;
         destination.add(this.mapHighScore(score));
      }

      List puzzleScores = (List)destination;
      // source and destination are reused for the next list; the previous result is already held
      // in puzzleScores.
      source = dto.getAllTimeScores();
      destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

      for (Object item : source) {
         ApiTelvolioAllTimeHighScore score = (ApiTelvolioAllTimeHighScore)item;
         destination.add(this.mapAllTimeHighScore(score));
      }

      List allTimeScores = (List)destination;
      source = dto.getInfoCards();
      destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

      for (Object item : source) {
         ApiTelvolioLeaderboardInfoCard card = (ApiTelvolioLeaderboardInfoCard)item;
         destination.add(this.mapInfoCard(card));
      }

      // Argument order matters: puzzle scores, then all-time scores, then info cards.
      return new TelvolioLeaderboard(puzzleScores, allTimeScores, (List)destination);
   }

   public TelvolioPuzzle mapPuzzle(ApiTelvolioPuzzle dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      int id = dto.getId();
      String frontLetters = dto.getFrontLetters();
      String backLetters = dto.getBackLetters();
      long activeFrom = dto.getActiveFrom();
      String label = dto.getLabel();
      Integer yourBest = dto.getYourBest();
      // A null personal best becomes 0, so downstream code cannot tell "no attempt" from a best of
      // 0.
      int yourBestOrZero = yourBest != null ? yourBest : 0;
      int globalBest = dto.getGlobalBest();
      return new TelvolioPuzzle(
         id,
         frontLetters,
         backLetters,
         activeFrom,
         label,
         yourBestOrZero,
         globalBest
      );
   }

   public TelvolioAllTimeHighScore mapAllTimeHighScore(ApiTelvolioAllTimeHighScore dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      String playerId = dto.getPlayerId();
      String playerName = dto.getPlayerName();
      int score = dto.getScore();
      int maxScore = dto.getMaxScore();
      // User words arrive comma-separated; trim each and drop empty entries
      Iterable words = StringsKt.split(dto.getUserWords(), new String[]{","}, false, 0);
      // Worked case: " cat, dog,," splits into [" cat", " dog", "", ""], trims to [cat, dog, "",
      // ""] and filters to [cat, dog]. An empty input string splits into one empty entry and ends
      // as an empty list.
      Collection trimmedWords = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));

      for (Object item : words) {
         String word = (String)item;
         trimmedWords.add(StringsKt.trim(word).toString());
      }

      Iterable candidates = (List<String>)trimmedWords;
      Collection nonEmptyWords = new ArrayList();

      for (Object element : candidates) {
         String word = (String)element;
         // The length test runs after trimming, so entries made only of spaces are dropped too.
         if (word.length() > 0) {
            nonEmptyWords.add(element);
         }
      }

      List userWords = (List)nonEmptyWords;
      long timestamp = dto.getTimestamp();
      int rank = dto.getRank();
      int gamesPlayed = dto.getGamesPlayed();
      return new TelvolioAllTimeHighScore(
         playerId, playerName, score, maxScore, userWords, timestamp, rank, gamesPlayed
      );
   }

   public TelvolioHighScore mapHighScore(ApiTelvolioHighScore dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      String playerId = dto.getPlayerId();
      String playerName = dto.getPlayerName();
      int score = dto.getScore();
      int maxScore = dto.getMaxScore();
      // User words arrive comma-separated; trim each and drop empty entries
      Iterable words = StringsKt.split(dto.getUserWords(), new String[]{","}, false, 0);
      Collection trimmedWords = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));

      for (Object item : words) {
         String word = (String)item;
         trimmedWords.add(StringsKt.trim(word).toString());
      }

      Iterable candidates = (List<String>)trimmedWords;
      Collection nonEmptyWords = new ArrayList();

      for (Object element : candidates) {
         String word = (String)element;
         if (word.length() > 0) {
            nonEmptyWords.add(element);
         }
      }

      List userWords = (List)nonEmptyWords;
      long timestamp = dto.getTimestamp();
      int rank = dto.getRank();
      return new TelvolioHighScore(playerId, playerName, score, maxScore, userWords, timestamp, rank);
   }

   public TelvolioLeaderboardInfoCard mapInfoCard(ApiTelvolioLeaderboardInfoCard dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      String title = dto.getTitle();
      String body = dto.getBody();
      // Throws from mapIcon if the API icon has no matching case.
      TelvolioLeaderboardInfoCardIcon icon = this.mapIcon(dto.getIcon());
      return new TelvolioLeaderboardInfoCard(title, body, icon);
   }

   public TelvolioLeaderboardInfoCardIcon mapIcon(ApiTelvolioLeaderboardInfoCardIcon dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      // One case per API constant. An API constant with no case here reaches default and throws
      // NoWhenBranchMatchedException, which fails the whole leaderboard map.
      switch (dto) {
         case TROPHY:
            return TelvolioLeaderboardInfoCardIcon.TROPHY;
         case MULTIPLAYER:
            return TelvolioLeaderboardInfoCardIcon.MULTIPLAYER;
         case ROSETTE:
            return TelvolioLeaderboardInfoCardIcon.ROSETTE;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
