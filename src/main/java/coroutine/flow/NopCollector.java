/*
 * A single shared collector that drops every value and returns Unit at once, so collecting into it
 * only runs the upstream flow.
 */
package coroutine.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NopCollector implements FlowCollector {
   public static final NopCollector INSTANCE = new NopCollector();

   private NopCollector() {
   }

   @Override
   public Object emit(Object value, Continuation $completion) {
      return Unit.INSTANCE;
   }
}
