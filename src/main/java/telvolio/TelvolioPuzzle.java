/*
 * Holds one puzzle as mapped from the API: an id, two letter strings, an activeFrom time, an
 * optional label, and the player's and the global best scores. Instances are immutable. copy
 * builds a new one from explicit values, and copyWithDefaults fills chosen arguments from an
 * existing puzzle before calling copy. idHash is worked out once in the constructor and is not
 * part of equals or hashCode.
 */
package telvolio;

import kotlin.jvm.internal.Intrinsics;

public final class TelvolioPuzzle {
   private final int id;
   private final String frontLetters;
   private final String backLetters;
   private final long activeFrom;
   /**
    * Nullable: the constructor does not check it, and hashCode counts null as 0.
    */
   private final String label;
   private final int yourBest;
   private final int globalBest;
   /**
    * Set to Integer.hashCode(id), which is id itself, so idHash always equals id.
    */
   private final int idHash;

   public TelvolioPuzzle(int id, String frontLetters, String backLetters, long activeFrom, String label, int yourBest, int globalBest) {
      Intrinsics.checkNotNullParameter(frontLetters, "frontLetters");
      Intrinsics.checkNotNullParameter(backLetters, "backLetters");
      this.id = id;
      this.frontLetters = frontLetters;
      this.backLetters = backLetters;
      this.activeFrom = activeFrom;
      this.label = label;
      this.yourBest = yourBest;
      this.globalBest = globalBest;
      this.idHash = Integer.hashCode(id);
   }

   // Each set bit in mask makes the matching argument fall back to the puzzle's own value
   public static TelvolioPuzzle copyWithDefaults(
      TelvolioPuzzle puzzle, int id, String frontLetters, String backLetters, long activeFrom, String label, int yourBest, int globalBest, int mask, Object marker
   ) {
      // Example: mask 33 (1 + 32) takes id and yourBest from puzzle and every other field from the
      // arguments. Mask 127 reproduces puzzle exactly.
      if ((mask & 1) != 0) {
         id = puzzle.id;
      }

      if ((mask & 2) != 0) {
         frontLetters = puzzle.frontLetters;
      }

      if ((mask & 4) != 0) {
         backLetters = puzzle.backLetters;
      }

      if ((mask & 8) != 0) {
         activeFrom = puzzle.activeFrom;
      }

      if ((mask & 16) != 0) {
         label = puzzle.label;
      }

      if ((mask & 32) != 0) {
         yourBest = puzzle.yourBest;
      }

      if ((mask & 64) != 0) {
         globalBest = puzzle.globalBest;
      }

      // frontLetters and backLetters must be non-null by now, whether they came from the puzzle or
      // from the caller, or copy throws.
      return puzzle.copy(id, frontLetters, backLetters, activeFrom, label, yourBest, globalBest);
   }

   public final TelvolioPuzzle copy(
      int id, String frontLetters, String backLetters, long activeFrom, String label, int yourBest, int globalBest
   ) {
      Intrinsics.checkNotNullParameter(frontLetters, "frontLetters");
      Intrinsics.checkNotNullParameter(backLetters, "backLetters");
      // Goes through the constructor, so the new puzzle gets its own idHash from the new id.
      return new TelvolioPuzzle(id, frontLetters, backLetters, activeFrom, label, yourBest, globalBest);
   }

   public final long getActiveFrom() {
      return this.activeFrom;
   }

   public final String getBackLetters() {
      return this.backLetters;
   }

   public final String getFrontLetters() {
      return this.frontLetters;
   }

   public final int getGlobalBest() {
      return this.globalBest;
   }

   public final int getId() {
      return this.id;
   }

   public final int getIdHash() {
      return this.idHash;
   }

   public final String getLabel() {
      return this.label;
   }

   public final int getYourBest() {
      return this.yourBest;
   }

   @Override
   public boolean equals(Object other) {
      // Compares the seven constructor values, with label going through Intrinsics.areEqual so two
      // null labels match. idHash is left out because it follows from id.
      if (this == other) {
         return true;
      } else if (!(other instanceof TelvolioPuzzle)) {
         return false;
      } else {
         TelvolioPuzzle that = (TelvolioPuzzle)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.frontLetters, that.frontLetters)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backLetters, that.backLetters)) {
            return false;
         } else if (this.activeFrom != that.activeFrom) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else if (this.yourBest != that.yourBest) {
            return false;
         } else {
            return this.globalBest == that.globalBest;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts at 0 so that a null label adds nothing to the hash.
      int labelHash = 0;
      // Fold order is id, frontLetters, backLetters, activeFrom, label, yourBest, globalBest, each
      // step multiplying by 31 and wrapping on overflow.
      int result = Integer.hashCode(this.id);
      int part = result * 31 + this.frontLetters.hashCode();
      result = part * 31 + this.backLetters.hashCode();
      part = Long.hashCode(this.activeFrom);
      result = result * 31 + part;
      String label = this.label;
      if (label != null) {
         labelHash = label.hashCode();
      }

      // Multiplies by 31 here so the next addition of yourBest keeps the one-field-per-step
      // pattern.
      result = (result * 31 + labelHash) * 31;
      part = Integer.hashCode(this.yourBest);
      return (result + part) * 31 + Integer.hashCode(this.globalBest);
   }

   @Override
   public String toString() {
      return "TelvolioPuzzle(id="
         + this.id
         + ", frontLetters="
         + this.frontLetters
         + ", backLetters="
         + this.backLetters
         + ", activeFrom="
         + this.activeFrom
         + ", label="
         + this.label
         + ", yourBest="
         + this.yourBest
         + ", globalBest="
         + this.globalBest
         + ")";
   }
}
