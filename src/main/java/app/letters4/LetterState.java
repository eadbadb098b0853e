/*
 * Models one letter's state as a closed set. Empty is a shared singleton holding a space. Invalid,
 * Normal and Unused are value classes, each wrapping a character. Two states are equal only when
 * they have the same subclass and the same letter.
 */
package app.letters4;

public abstract class LetterState {
   private final char letter;

   /**
    * Private, so only the nested classes can extend this type.
    */
   private LetterState(char letter) {
      this.letter = letter;
   }

   public char getLetter() {
      return this.letter;
   }

   /**
    * Stateless singleton: every Empty equals every other Empty.
    */
   public static final class Empty extends LetterState {
      public static final LetterState.Empty INSTANCE = new LetterState.Empty();

      private Empty() {
         // A space is stored so that getLetter on Empty returns ' '.
         super(' ');
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof LetterState.Empty;
         }
      }

      public int hashCode() {
         // A constant hash is consistent with type-only equality.
         return 1584254249;
      }

      public String toString() {
         return "Empty";
      }
   }

   /**
    * Keeps its own copy of the letter and overrides the getter to return it. Both copies are set
    * from the same constructor argument, so they never differ.
    */
   public static final class Invalid extends LetterState {
      private final char letter;

      public Invalid(char letter) {
         super(letter);
         this.letter = letter;
      }

      @Override
      public char getLetter() {
         return this.letter;
      }

      /**
       * Equality needs the same subclass, so Invalid('a') is not equal to Normal('a') or
       * Unused('a').
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LetterState.Invalid)) {
            return false;
         } else {
            LetterState.Invalid that = (LetterState.Invalid)other;
            return this.letter == that.letter;
         }
      }

      public int hashCode() {
         // Hash comes from the letter alone, matching equals.
         return Character.hashCode(this.letter);
      }

      public String toString() {
         return "Invalid(letter=" + this.letter + ")";
      }
   }

   /**
    * Same value semantics as Invalid, distinguished from it only by type.
    */
   public static final class Normal extends LetterState {
      private final char letter;

      public Normal(char letter) {
         super(letter);
         this.letter = letter;
      }

      @Override
      public char getLetter() {
         return this.letter;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LetterState.Normal)) {
            return false;
         } else {
            LetterState.Normal that = (LetterState.Normal)other;
            return this.letter == that.letter;
         }
      }

      public int hashCode() {
         return Character.hashCode(this.letter);
      }

      public String toString() {
         return "Normal(letter=" + this.letter + ")";
      }
   }

   /**
    * Same value semantics as Invalid and Normal, compared by type and letter.
    */
   public static final class Unused extends LetterState {
      private final char letter;

      public Unused(char letter) {
         super(letter);
         this.letter = letter;
      }

      @Override
      public char getLetter() {
         return this.letter;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LetterState.Unused)) {
            return false;
         } else {
            LetterState.Unused that = (LetterState.Unused)other;
            return this.letter == that.letter;
         }
      }

      public int hashCode() {
         return Character.hashCode(this.letter);
      }

      public String toString() {
         return "Unused(letter=" + this.letter + ")";
      }
   }
}
