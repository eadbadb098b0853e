package app.letters.model;

import G6.a_2;
import G6.b_2;

public enum ChartRange {
   Thirty,
   Any;

   /**
    * Built once from values(), so the order follows the declarations.
    */
   private static final a_2 entries = b_2.a(values());
}
