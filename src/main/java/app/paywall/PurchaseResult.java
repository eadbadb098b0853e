/*
 * Outcome of a purchase as one of three singletons: Exit, PurchaseError and PurchaseSuccess. Each
 * variant has a private constructor and a public INSTANCE created when its class initialises. None
 * of them has fields, so equals accepts any instance of the same class and hashCode returns a
 * fixed constant per variant.
 */
package app.paywall;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PurchaseResult {
   private PurchaseResult() {
   }

   public PurchaseResult(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Exit extends PurchaseResult {
      /**
       * The private constructor below leaves INSTANCE as the only Exit made through normal code.
       */
      public static final PurchaseResult.Exit INSTANCE = new PurchaseResult.Exit();

      private Exit() {
         super(null);
      }

      /**
       * With no fields to compare, the type check alone decides equality. The identity check only
       * short-cuts the common case.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof PurchaseResult.Exit)) {
            return false;
         }
         return true;
      }

      public int hashCode() {
         // A constant is consistent with equals because all Exit instances are equal.
         return -883346330;
      }

      public String toString() {
         return "Exit";
      }
   }

   public static final class PurchaseError extends PurchaseResult {
      public static final PurchaseResult.PurchaseError INSTANCE = new PurchaseResult.PurchaseError();

      private PurchaseError() {
         super(null);
      }

      /**
       * Same rule as Exit: any PurchaseError equals any other.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof PurchaseResult.PurchaseError)) {
            return false;
         }
         return true;
      }

      public int hashCode() {
         return 1621199679;
      }

      public String toString() {
         return "PurchaseError";
      }
   }

   public static final class PurchaseSuccess extends PurchaseResult {
      public static final PurchaseResult.PurchaseSuccess INSTANCE = new PurchaseResult.PurchaseSuccess();

      private PurchaseSuccess() {
         super(null);
      }

      /**
       * Same rule as Exit: any PurchaseSuccess equals any other.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof PurchaseResult.PurchaseSuccess)) {
            return false;
         }
         return true;
      }

      public int hashCode() {
         return -1488418950;
      }

      public String toString() {
         return "PurchaseSuccess";
      }
   }
}
