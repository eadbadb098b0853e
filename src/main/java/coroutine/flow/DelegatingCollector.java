/*
 * Turns a SendChannel into a FlowCollector. Each emitted value is sent to the channel, suspending
 * while the channel cannot take it. A suspended send is passed back as COROUTINE_SUSPENDED, and a
 * completed one becomes Unit.
 */
package coroutine.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingCollector implements FlowCollector {
      private final SendChannel delegate;

      public DelegatingCollector(SendChannel delegate) {
         this.delegate = delegate;
      }

      @Override
      public Object emit(Object value, Continuation $completion) {
         Object result = this.delegate.send(value, $completion);
         return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      }
   }
