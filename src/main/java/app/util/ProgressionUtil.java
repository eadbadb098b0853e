/*
 * Computes the last value a stepped progression actually reaches at or before its end, in int and
 * long forms, using remainder arithmetic instead of iterating.
 */
package app.util;

public abstract class ProgressionUtil {
   private static final int modularDifference(int a, int b, int mod) {
      // Both operands are reduced first to keep the subtraction small. For example, (10, 1, 3)
      // gives positiveMod(1 - 1, 3) = 0.
      return positiveMod(positiveMod(a, mod) - positiveMod(b, mod), mod);
   }

   private static final long modularDifferenceLong(long a, long b, long mod) {
      return positiveModLong(positiveModLong(a, mod) - positiveModLong(b, mod), mod);
   }

   // Last element reached when stepping from start towards end.
   public static final int progressionLast(int start, int end, int step) {
      if (step > 0) {
         if (start < end) {
            // Start 0, end 10, step 3: the difference is 1, so the last element is 9 (0, 3, 6, 9).
            start = end - modularDifference(end, start, step);
            return start;
         }
      } else {
         if (step < 0) {
            if (start > end) {
               // From 10 down to 0 by -3: modularDifference(10, 0, 3) is 1, so the last element is
               // 0 + 1 = 1 (10, 7, 4, 1).
               start = end + modularDifference(start, end, -step);
               return start;
            }
         } else {
            throw new IllegalArgumentException("Step is zero.");
         }
      }

      // When start is already at or past end in the step's direction, end itself is returned.
      start = end;
      return start;
   }

   public static final long progressionLastLong(long start, long end, long step) {
      if (step > 0L) {
         if (start < end) {
            start = end - modularDifferenceLong(end, start, step);
            return start;
         }
      } else {
         if (step < 0L) {
            if (start > end) {
               start = end + modularDifferenceLong(start, end, -step);
               return start;
            }
         } else {
            throw new IllegalArgumentException("Step is zero.");
         }
      }

      start = end;
      return start;
   }

   private static final int positiveMod(int value, int mod) {
      // Java % keeps the dividend's sign, so -7 % 3 is -1; adding mod turns that into 2.
      value %= mod;
      if (value >= 0) {
         return value;
      } else {
         value += mod;
         return value;
      }
   }

   private static final long positiveModLong(long value, long mod) {
      long remainder = value % mod;
      if (remainder >= 0L) {
         return remainder;
      } else {
         remainder = value % mod + mod;
         return remainder;
      }
   }
}
