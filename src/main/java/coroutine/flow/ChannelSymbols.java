/*
 * Three distinct Symbol markers, created once when the class loads, so every user shares the same
 * reference.
 */
package coroutine.flow;

import kotlinx.coroutines.internal.Symbol;

public abstract class ChannelSymbols {
   public static final Symbol NULL;
   public static final Symbol UNINITIALIZED;
   public static final Symbol DONE;

   static {
      NULL = new Symbol("NULL");
      UNINITIALIZED = new Symbol("UNINITIALIZED");
      DONE = new Symbol("DONE");
   }
}
