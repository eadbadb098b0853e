/*
 * Three row states: a header over a list of items, a header with body text, or a loading row that
 * has only a header. The no-argument constructor is private, and each nested variant reaches it
 * through the public constructor that takes a marker, passing null; the marker is never read. Each
 * variant is immutable and checks its fields for null when built. Each compares, hashes and prints
 * by value, so rows built from equal strings and lists are interchangeable.
 */
package app.letters.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class DataState {
   private DataState() {
   }

   /**
    * The marker is ignored; it only gives this constructor a signature distinct from the private
    * one.
    */
   public DataState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class DataGroup extends DataState {
      private final String header;
      /**
       * Raw list; getItems returns this same reference typed as DataItem, without copying it or
       * checking its elements.
       */
      private final List items;

      public DataGroup(String header, List items) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(header, "header");
         Intrinsics.checkNotNullParameter(items, "items");
         this.header = header;
         this.items = items;
      }

      public final String getHeader() {
         return this.header;
      }

      public final List<DataItem> getItems() {
         return this.items;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof DataGroup)) {
            return false;
         } else {
            DataGroup group = (DataGroup)other;
            if(!Intrinsics.areEqual(this.header, group.header)) {
               return false;
            } else if(!Intrinsics.areEqual(this.items, group.items)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // Combines the fields with the multiplier 31 in the same order that equals checks them,
         // so equal groups get equal hashes.
         return this.header.hashCode() * 31 + this.items.hashCode();
      }

      public String toString() {
         return "DataGroup(header=" + this.header + ", items=" + this.items + ")";
      }
   }

   public static final class Info extends DataState {
      private final String body;
      private final String header;

      public Info(String header, String body) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(header, "header");
         Intrinsics.checkNotNullParameter(body, "body");
         this.header = header;
         this.body = body;
      }

      public final String getBody() {
         return this.body;
      }

      public final String getHeader() {
         return this.header;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Info)) {
            return false;
         } else {
            Info info = (Info)other;
            if(!Intrinsics.areEqual(this.header, info.header)) {
               return false;
            } else if(!Intrinsics.areEqual(this.body, info.body)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // Example: header "a" and body "b" give 97 * 31 + 98 = 3105.
         return this.header.hashCode() * 31 + this.body.hashCode();
      }

      public String toString() {
         return "Info(header=" + this.header + ", body=" + this.body + ")";
      }
   }

   public static final class Loading extends DataState {
      private final String header;

      public Loading(String header) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(header, "header");
         this.header = header;
      }

      public final String getHeader() {
         return this.header;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Loading)) {
            return false;
         } else {
            Loading loading = (Loading)other;
            if(!Intrinsics.areEqual(this.header, loading.header)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // With a single field, the hash is exactly the header's string hash.
         return this.header.hashCode();
      }

      public String toString() {
         return "Loading(header=" + this.header + ")";
      }
   }
}
