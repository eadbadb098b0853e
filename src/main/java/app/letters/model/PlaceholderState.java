package app.letters.model;

import Q6.k_2;

/**
 * Base for placeholder states; Empty is a shared single instance.
 */
public abstract class PlaceholderState {
   private PlaceholderState() {
   }

   public PlaceholderState(k_2 marker) {
      this();
   }

   public static final class Empty extends PlaceholderState {
      public static final Empty INSTANCE = new Empty();

      private Empty() {
         // The marker argument is ignored, so null is passed.
         super((k_2)null);
      }
   }
}
