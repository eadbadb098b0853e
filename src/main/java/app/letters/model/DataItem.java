/*
 * Immutable pair of a label and a body with value equality. The label may be null, while the body
 * is checked to be non-null when the object is built.
 */
package app.letters.model;

import kotlin.jvm.internal.Intrinsics;

public final class DataItem {
   private final String body;
   private final String label;

   public DataItem(String label, String body) {
      // Only body is checked; a null label is stored as is and is handled by equals and hashCode.
      Intrinsics.checkNotNullParameter(body, "body");
      this.label = label;
      this.body = body;
   }

   public final String getBody() {
      return this.body;
   }

   public final String getLabel() {
      return this.label;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DataItem)) {
         return false;
      } else {
         DataItem item = (DataItem)other;
         if(!Intrinsics.areEqual(this.label, item.label)) {
            return false;
         } else if(!Intrinsics.areEqual(this.body, item.body)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      String label = this.label;
      int labelHash;
      // A null label hashes as 0, so DataItem(null, "x") hashes to 0 * 31 + "x".hashCode(), which
      // is 120.
      if(label == null) {
         labelHash = 0;
      } else {
         labelHash = label.hashCode();
      }

      return labelHash * 31 + this.body.hashCode();
   }

   public String toString() {
      return "DataItem(label=" + this.label + ", body=" + this.body + ")";
   }
}
