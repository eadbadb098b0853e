/*
 * Placeholder states with one variant, Empty, held as a single shared instance.
 */
package app.letters.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaceholderState {
   private PlaceholderState() {
   }

   public PlaceholderState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Empty extends PlaceholderState {
      /**
       * The constructor is private, so this is the only Empty; compare against it by identity.
       */
      public static final Empty INSTANCE = new Empty();

      private Empty() {
         super((DefaultConstructorMarker)null);
      }
   }
}
