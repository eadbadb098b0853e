/*
 * Converts a list of integers to slash-separated text and back so a round's numbers fit in one
 * text column. For example, [25, 3, 7] becomes "25/3/7" and splits back to [25, 3, 7], and an
 * empty list round-trips through the empty string.
 */
package numbers.history;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NumbersConverter {
   public final String joinNumbers(List list) {
      Intrinsics.checkNotNullParameter(list, "list");
      // The limit of -1 means no truncation, so the "..." marker never appears; the null transform
      // formats each element with its own toString.
      return CollectionsKt.joinToString(list, "/", "", "", -1, "...", null);
   }

   // Blank input gives an empty list
   public final List splitNumbers(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      String text;
      if (!kotlin.text.StringsKt.isBlank(string)) {
         text = string;
      } else {
         text = null;
      }

      if (text != null) {
         Iterable parts = kotlin.text.StringsKt.split(text, new String[]{"/"}, false, 0);
         if (parts != null) {
            List numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

            for (Object part : parts) {
               // Each piece must be a decimal integer: an empty piece, as in "25//7", makes
               // Integer.parseInt throw NumberFormatException and no list is returned.
               numbers.add(Integer.parseInt((String)part));
            }

            return numbers;
         }
      }

      return CollectionsKt.emptyList();
   }
}
