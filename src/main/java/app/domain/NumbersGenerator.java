/*
 * Builds a numbers-round puzzle. lookup draws large and small tiles for the variant id, then picks
 * a target whose range depends on that variant. For the F variant, findValidNumber derives the
 * target from the chosen tiles by calling computeCandidate with rotating formulas until the value
 * lands in 101..999. The injected Random drives the targets and the starting formula, while the
 * tile pools use Collections.shuffle and the fallback list uses Random.Default.
 */
package app.domain;

import app.challenge.NumbersSelection;
import app.data.ResultCodes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NumbersGenerator implements MessageSource {
   private final Random random;

   public NumbersGenerator(Random random) {
      Intrinsics.checkNotNullParameter(random, "random");
      this.random = random;
   }

   // Tries successive formulas, starting at a random one, until the result is a three-digit target.
   private final int findValidNumber(List<Integer> numbers, int largeCount) {
      // Shuffled once here, and computeCandidate reshuffles its copy on every attempt, so a retry
      // of the same formula can still give a different result.
      List lst = CollectionsKt.shuffled(numbers);
      int randomizer = this.random.nextInt(10);
      int result = 0;

      // result starts at 0, so the first attempt always runs. Example: randomizer 8 tries formula
      // 8, then 9, then 0 once the modulo wraps, while depth counts the attempts.
      for(int depth = 0; result > 999 || result < 101; ++depth) {
         int variant = randomizer % 10;
         result = this.computeCandidate(variant, depth, lst);
         randomizer = variant + 1;
      }

      return result;
   }

   private final int computeCandidate(int randomizer, int depth, List<Integer> numbers) {
      String message = "Randomizer " + randomizer + ", depth " + depth + ", selection " + numbers;
      System.out.println(message);
      // Caps the search: from the eleventh attempt, a value is drawn from a fixed list whose
      // entries all lie in 108..250, so the caller's loop ends.
      if (depth >= 10) {
         return (Integer)CollectionsKt.random(CollectionsKt.listOf(new Integer[]{108, 110, 120, 125, 150, 175, 180, 200, 225, 240, 250}), Random.Default);
      }

      numbers = CollectionsKt.shuffled(numbers);
      // The formulas read indices 0, 1, 2, 4 and 5, so the list must hold at least six numbers.
      // Example for case 6 with shuffled [25, 3, 7, 100, 4, 9]: 25 * (4 + 9) = 325.
      switch (randomizer) {
         case 0:
            return ((Number)numbers.get(0)).intValue() + ((Number)numbers.get(1)).intValue() + ((Number)numbers.get(2)).intValue();
         case 1:
            return ((Number)numbers.get(0)).intValue() * ((Number)numbers.get(1)).intValue() * ((Number)numbers.get(4)).intValue();
         case 2:
            return ((Number)numbers.get(0)).intValue() + ((Number)numbers.get(1)).intValue() + ((Number)numbers.get(2)).intValue() + ((Number)numbers.get(4)).intValue();
         case 3:
            return ((Number)numbers.get(0)).intValue() * ((Number)numbers.get(4)).intValue() - ((Number)numbers.get(1)).intValue();
         case 4:
            return ((Number)numbers.get(0)).intValue() * ((Number)numbers.get(4)).intValue() + ((Number)numbers.get(1)).intValue();
         case 5:
            return ((Number)numbers.get(0)).intValue() * ((Number)numbers.get(5)).intValue() + ((Number)numbers.get(2)).intValue();
         case 6:
            return ((Number)numbers.get(0)).intValue() * (((Number)numbers.get(4)).intValue() + ((Number)numbers.get(5)).intValue());
         case 7:
            return ((Number)numbers.get(0)).intValue() * (((Number)numbers.get(1)).intValue() + ((Number)numbers.get(2)).intValue());
         case 8:
            return (((Number)numbers.get(0)).intValue() + ((Number)numbers.get(1)).intValue()) * ((Number)numbers.get(5)).intValue();
         case 9:
            return ((Number)numbers.get(0)).intValue() + ((Number)numbers.get(4)).intValue() * ((Number)numbers.get(5)).intValue();
         default:
            throw new IllegalStateException("Impossible");
      }
   }

   @Override
   public NumbersSelection lookup(String variantId, int largeCount) {
      Intrinsics.checkNotNullParameter(variantId, "variantId");
      ArrayList selection = new ArrayList();
      List selectedLarge;
      // N, F and D draw large tiles from {100, 75, 50, 25}, and M draws from {50, 40, 30, 20}; any
      // other id throws here before anything is chosen.
      if (!Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueN()) && !Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueF()) && !Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueD())) {
         if (!Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueM())) {
            throw new IllegalStateException("Unsupported numbers variant");
         }

         selectedLarge = CollectionsKt.mutableListOf(new Integer[]{50, 40, 30, 20});
      } else {
         selectedLarge = CollectionsKt.mutableListOf(new Integer[]{100, 75, 50, 25});
      }

      Collections.shuffle(selectedLarge);
      List selectedSmall = (List)CollectionsKt.arrayListOf(new Integer[]{1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10});
      Collections.shuffle(selectedSmall);
      byte count;
      // Selection size is six for N and F, five for M and seven for D.
      if (!Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueN()) && !Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueF())) {
         if (Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueM())) {
            count = 5;
         } else {
            if (!Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueD())) {
               throw new IllegalStateException("Unsupported numbers format");
            }

            count = 7;
         }
      } else {
         count = 6;
      }

      // The first slots take large numbers, the rest are filled from the small pool.
      for(int index = 0; index < count; ++index) {
         // Large tiles fill the first min(4, largeCount) slots; each later slot reads the shuffled
         // small pool at the same index. Example: count 6 with largeCount 2 gives large[0],
         // large[1], small[2..5]. A largeCount above 4 still yields at most four large tiles.
         if (index < Math.min(4, largeCount)) {
            selection.add(selectedLarge.get(index));
         } else {
            selection.add(selectedSmall.get(index));
         }
      }

      int target;
      // Random.nextInt(n) returns 0..n-1, so targets are 101..999 for N, 51..249 for M and
      // 1001..2499 for D.
      if (Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueN())) {
         target = this.random.nextInt(899) + 101;
      } else if (Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueF())) {
         target = this.findValidNumber((List)selection, largeCount);
      } else if (Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueM())) {
         target = this.random.nextInt(199) + 51;
      } else {
         if (!Intrinsics.areEqual(variantId, ResultCodes.INSTANCE.getValueD())) {
            throw new IllegalStateException("Unsupported numbers format");
         }

         target = this.random.nextInt(1499) + 1001;
      }

      return new NumbersSelection(target, selection);
   }
}
