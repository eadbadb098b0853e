/*
 * Wraps a HeadToHeadResult together with a long timestamp as an immutable value. The constructor
 * throws through Intrinsics on a null result before any field is set. Equality and hashing cover
 * both fields, so equal results held at different timestamps count as different items.
 */
package app.headtohead;

import kotlin.jvm.internal.Intrinsics;

import headtohead3.HeadToHeadResult;

final class CacheItem {
   private final long timeStamp;
   private final HeadToHeadResult data;

   public CacheItem(long timeStamp, HeadToHeadResult data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.timeStamp = timeStamp;
      this.data = data;
   }

   public final HeadToHeadResult getData() {
      return this.data;
   }

   public final long getTimeStamp() {
      return this.timeStamp;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheItem)) {
         return false;
      } else {
         CacheItem that = (CacheItem)other;
         if (this.timeStamp != that.timeStamp) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, that.data);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals, multiplying the timestamp hash by 31 and letting the
      // sum wrap on int overflow.
      return Long.hashCode(this.timeStamp) * 31 + this.data.hashCode();
   }

   @Override
   public String toString() {
      return "CacheItem(timeStamp=" + this.timeStamp + ", data=" + this.data + ")";
   }
}
