package numbers.history;

import B6.v_2;

import Q6.t_2;

import java.util.ArrayList;
import java.util.List;

public final class NumbersConverter {
   public final String joinNumbers(List list) {
      t_2.e(list, "list");
      return v_2.s0(list, "/", null, null, 0, null, null, 62, null);
   }

   // Blank input gives an empty list
   public final List splitNumbers(String string) {
      t_2.e(string, "string");
      String text;
      if (!Z6.p_2.q0(string)) {
         text = string;
      } else {
         text = null;
      }

      if (text != null) {
         // Uses the same "/" separator as joinNumbers; change the two together.
         Iterable parts = Z6.p_2.V0(text, new String[]{"/"}, false, 0, 6, null);
         if (parts != null) {
            List numbers = new ArrayList(v_2.y(parts, 10));

            for (Object part : parts) {
               // Every part must be a decimal integer, or Integer.parseInt throws
               // NumberFormatException.
               numbers.add(Integer.parseInt((String)part));
            }

            return numbers;
         }
      }

      return v_2.n();
   }
}
