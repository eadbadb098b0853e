/*
 * A flow that can take a context, a buffer capacity and an overflow policy into itself through
 * fuse, which returns the resulting flow.
 */
package coroutine.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FusibleFlow extends Flow {
      Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

      public abstract static class FusibleFlowDefaults {
         // Bits of mask mark the arguments that take their default value.
         public static Flow fuseWithDefaults$default(FusibleFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object superCall) {
            // A non-null superCall is rejected before any default is applied.
            if (superCall != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }

            // Bit 1 gives an empty context, bit 2 gives capacity -3 and bit 4 gives SUSPEND. For
            // example, mask 3 keeps only the caller's overflow policy.
            if ((mask & 1) != 0) {
               context = EmptyCoroutineContext.INSTANCE;
            }

            if ((mask & 2) != 0) {
               capacity = -3;
            }

            if ((mask & 4) != 0) {
               onBufferOverflow = BufferOverflow.SUSPEND;
            }

            return flow.fuse(context, capacity, onBufferOverflow);
         }
      }
   }
