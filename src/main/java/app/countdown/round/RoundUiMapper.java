/*
 * Builds one display row per round of a game, in the game's round order, numbering rows from 1.
 * Each round first gets a type label from its concrete subtype. A round that is not played becomes
 * an Upcoming row. A played round gets a formatted selection, declaration and best-answer text,
 * two running sums over the rounds up to and including it, and a solve result, all packed into a
 * Numbers, Letters or Telvafen row. The rows are gathered into a list that is returned.
 */
package app.countdown.round;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import app.history.RoundHistoryKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uk.co.welvolor.countdown.domain.data.GameData;
import uk.co.welvolor.countdown.domain.data.RoundData;

/**
 * Stateless: the result depends only on the given game data, so one instance can be reused.
 */
public final class RoundUiMapper implements RoundRowMapper {
   @Override
   public List toRoundRows(GameData gameData) {
      // Throws a NullPointerException naming the parameter if gameData is null.
      Intrinsics.checkNotNullParameter(gameData, "gameData");
      Iterable rounds = gameData.getRounds();
      // Pre-sizes the list to the number of rounds when the rounds form a Collection, otherwise to
      // 10.
      Collection rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rounds, 10));
      int index = 0;

      for(Object item : rounds) {
         // roundIndex is zero-based. It would turn negative only after the int counter overflows,
         // and the next line throws in that case.
         int roundIndex = index++;
         if (roundIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         RoundData roundData = (RoundData)item;
         String typeLabel;
         // Played and unplayed rounds of the same kind share one label. Any other RoundData
         // subtype throws NoWhenBranchMatchedException.
         if (roundData instanceof RoundData.PlayedTelvafenRoundData) {
            typeLabel = "Telvafen";
         } else if (roundData instanceof RoundData.PlayedLettersRoundData) {
            typeLabel = "Letters";
         } else if (roundData instanceof RoundData.PlayedNumbersRoundData) {
            typeLabel = "Numbers";
         } else if (roundData instanceof RoundData.UnplayedTelvafenRoundData) {
            typeLabel = "Telvafen";
         } else if (roundData instanceof RoundData.UnplayedLettersRoundData) {
            typeLabel = "Letters";
         } else {
            if (!(roundData instanceof RoundData.UnplayedNumbersRoundData)) {
               throw new NoWhenBranchMatchedException();
            }

            typeLabel = "Numbers";
         }

         RoundRow row = null;
         if (!roundData.isPlayed()) {
            // Upcoming rows carry only the 1-based round number and the label.
            row = new RoundRow.Upcoming(roundIndex + 1, typeLabel);
         } else {
            boolean isTelvafen = roundData instanceof RoundData.PlayedTelvafenRoundData;
            // Stays empty if the played round is none of the three played subtypes.
            String selection = "";
            if (isTelvafen) {
               selection = ((RoundData.PlayedTelvafenRoundData)roundData).getSelection();
            } else if (roundData instanceof RoundData.PlayedLettersRoundData) {
               selection = ((RoundData.PlayedLettersRoundData)roundData).getSelection();
            } else if (roundData instanceof RoundData.PlayedNumbersRoundData) {
               RoundData.PlayedNumbersRoundData numbers = (RoundData.PlayedNumbersRoundData)roundData;
               // Joins the picked numbers with single spaces and appends an arrow and the target,
               // e.g. [25, 50, 3] with target 478 gives "25 50 3 → 478". A limit of -1 means no
               // truncation.
               selection = CollectionsKt.joinToString(numbers.getSelection(), " ", "", "", -1, "...", null) + " → " + numbers.getTarget();
            }

            String declaration;
            if (isTelvafen) {
               RoundData.PlayedTelvafenRoundData telvafen = (RoundData.PlayedTelvafenRoundData)roundData;
               if (telvafen.getDeclaration().length() > 0) {
                  StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                  // Converts milliseconds to seconds with one decimal in the default locale, e.g.
                  // a buzz time of 1500 gives "1.5s: " before the word. An empty declaration skips
                  // the prefix and yields "".
                  String buzzSeconds = String.format("%.1f", Arrays.copyOf(new Object[]{telvafen.getBuzzTime() / 1000.0F}, 1));
                  Intrinsics.checkNotNullExpressionValue(buzzSeconds, "format(...)");
                  declaration = buzzSeconds + "s: " + telvafen.getDeclaration();
               } else {
                  declaration = "";
               }
            } else if (roundData instanceof RoundData.PlayedLettersRoundData) {
               declaration = ((RoundData.PlayedLettersRoundData)roundData).getDeclaration();
            } else if (roundData instanceof RoundData.PlayedNumbersRoundData) {
               // This text can be "0", which the no-declaration check below treats like a blank.
               declaration = String.valueOf(((RoundData.PlayedNumbersRoundData)roundData).getDeclaration());
            } else {
               declaration = "";
            }

            String maxes;
            if (isTelvafen) {
               maxes = CollectionsKt.joinToString(((RoundData.PlayedTelvafenRoundData)roundData).getMaxes(), " ", "", "", -1, "...", null);
            } else if (roundData instanceof RoundData.PlayedLettersRoundData) {
               maxes = CollectionsKt.joinToString(((RoundData.PlayedLettersRoundData)roundData).getMaxes(), " ", "", "", -1, "...", null);
            } else if (roundData instanceof RoundData.PlayedNumbersRoundData) {
               // A multi-line best answer is flattened onto one line, with ", " in place of each
               // newline.
               maxes = StringsKt.replace(((RoundData.PlayedNumbersRoundData)roundData).getMax(), "\n", ", ", false);
            } else {
               maxes = "";
            }

            // take(roundIndex + 1) includes the current round, so this sums the maximum available
            // points so far, e.g. maxima 7, 10, 10 give "27" on the third row.
            Iterable countedRounds = (Iterable)CollectionsKt.take(gameData.getRounds(), roundIndex + 1);
            int maxScore = 0;

            for(Object element : countedRounds) {
               RoundData it = (RoundData)element;
               maxScore += RoundHistoryKt.getRoundMaxPoints(it);
            }

            // The same prefix is walked again, this time summing the points actually scored. The
            // result goes into totalMaxScore.
            countedRounds = (Iterable)CollectionsKt.take(gameData.getRounds(), roundIndex + 1);
            int totalMaxScore = 0;

            for(Object element : countedRounds) {
               RoundData it = (RoundData)element;
               totalMaxScore += RoundHistoryKt.getRoundPoints(it);
            }

            // A blank declaration or "0" shows as "No Declaration", and the flag goes to the row.
            // Otherwise the round's points are appended only when they are nonzero, for
            // example "STAR +4 pts".
            boolean noDeclaration = StringsKt.isBlank(declaration) || Intrinsics.areEqual(declaration, "0");
            if (noDeclaration) {
               declaration = "No Declaration";
            } else if (RoundHistoryKt.getRoundPoints(roundData) != 0) {
               declaration = declaration + " +" + RoundHistoryKt.getRoundPoints(roundData) + " pts";
            }

            if (roundData instanceof RoundData.PlayedNumbersRoundData) {
               // Numbers rows always get SolveResult.None and false for the flag that follows it.
               row = new RoundRow.Numbers(roundIndex + 1, typeLabel, selection, declaration, String.valueOf(maxScore), maxes, "Best", String.valueOf(totalMaxScore), SolveResult.None.INSTANCE, false, noDeclaration);
            } else if (roundData instanceof RoundData.PlayedLettersRoundData) {
               RoundData.PlayedLettersRoundData letters = (RoundData.PlayedLettersRoundData)roundData;
               // The zero check comes first, so a round with 0 points is a Failure even when its
               // max is also 0. Full points give Max, and anything in between gives None.
               SolveResult solveResult = letters.getPoints() == 0 ? new SolveResult.Failure() : (letters.getPoints() == letters.getMaxPts() ? new SolveResult.Max() : SolveResult.None.INSTANCE);
               // Space out the letters of the selection
               Collection letterList = new ArrayList(selection.length());
               // Splits the selection into single chars joined by spaces, e.g. "STARE" becomes "S
               // T A R E". The split is by UTF-16 unit.
               for (int i = 0; i < selection.length(); i++) {
                  letterList.add(String.valueOf(selection.charAt(i)));
               }
               String spacedSelection = CollectionsKt.joinToString(letterList, " ", "", "", -1, "...", null);
               // The flag is true when a non-blank word was declared but scored nothing. It reads
               // the round's raw declaration, not the rewritten display text.
               row = new RoundRow.Letters(roundIndex + 1, typeLabel, spacedSelection, declaration, String.valueOf(maxScore), maxes, "Max", String.valueOf(totalMaxScore), solveResult, letters.getPoints() == 0 && !StringsKt.isBlank(letters.getDeclaration()), noDeclaration);
            } else {
               if (!isTelvafen) {
                  // Reached only if isPlayed() is true for a subtype that is none of the three
                  // played ones.
                  throw new IllegalStateException("Unreachable: roundData.isDone was true");
               }

               RoundData.PlayedTelvafenRoundData telvafen = (RoundData.PlayedTelvafenRoundData)roundData;
               SolveResult solveResult;
               // A full-points solve with a positive buzz time under two seconds counts as lightning fast
               solved: {
                  if (telvafen.getPoints() == telvafen.getMaxPts()) {
                     Long buzzTime = telvafen.getBuzzTime();
                     Long fastTime = null;
                     // A buzz time of 0 or less falls back to 3000, so it can never count as fast.
                     // For example, full points at 1500 ms is fast, but full points at 0 ms is
                     // not.
                     if (buzzTime > 0L) {
                        fastTime = buzzTime;
                     }

                     if ((fastTime != null ? fastTime : 3000L) < 2000L) {
                        solveResult = new SolveResult.Max("Lightning fast!");
                        break solved;
                     }
                  }

                  // Any positive score that was not a fast max still gets Max, even when it is
                  // below full points. A score of 0 or less gets Failure.
                  if (telvafen.getPoints() > 0) {
                     solveResult = new SolveResult.Max("Great solve!");
                  } else {
                     solveResult = new SolveResult.Failure("Keep trying!");
                  }
               }

               Collection letterList = new ArrayList(selection.length());
               for (int i = 0; i < selection.length(); i++) {
                  letterList.add(String.valueOf(selection.charAt(i)));
               }
               String spacedSelection = CollectionsKt.joinToString(letterList, " ", "", "", -1, "...", null);
               // Same layout as the letters row, but with the "Solution" heading and the Telvafen
               // solve result.
               row = new RoundRow.Telvafen(roundIndex + 1, typeLabel, spacedSelection, declaration, String.valueOf(maxScore), maxes, "Solution", String.valueOf(totalMaxScore), solveResult, telvafen.getPoints() == 0 && !StringsKt.isBlank(telvafen.getDeclaration()), noDeclaration);
            }
         }

         // row is non-null here because every path above either assigns it or throws.
         rows.add(row);
      }

      return (List)rows;
   }
}
