/*
 * A channel flow operator that passes an upstream flow straight to collectors and lets buffer and
 * context settings be fused on top of it.
 */
package coroutine.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ChannelFlowProducer extends ChannelFlowOperator {
   public ChannelFlowProducer(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      super(flow, context, capacity, onBufferOverflow);
   }

   // Bits of mask mark the arguments that take their default value.
   public ChannelFlowProducer(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker $constructor_marker) {
      // The flow has no mask bit. Bit 2 gives an empty context, bit 4 gives capacity -3 and bit 8
      // gives SUSPEND, so mask 6 keeps only the given overflow policy.
      this(flow,
            (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context,
            (mask & 4) != 0 ? -3 : capacity,
            (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
   }

   @Override
   protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      // Fusing keeps the same upstream flow and swaps only the settings, returning a new producer
      // rather than changing this one.
      return new ChannelFlowProducer(this.flow, context, capacity, onBufferOverflow);
   }

   @Override
   public Flow dropChannelOperators() {
      return this.flow;
   }

   @Override
   protected Object flowCollect(FlowCollector collector, Continuation $completion) {
      Object result = this.flow.collect(collector, $completion);
      // Forwards COROUTINE_SUSPENDED so that the caller suspends, and reports any other completed
      // result as Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
