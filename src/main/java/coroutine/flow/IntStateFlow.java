package coroutine.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

final class IntStateFlow extends SharedFlowImpl implements StateFlow {
      public IntStateFlow(int initialValue) {
         // A replay of 1 keeps only the latest value as the current state. DROP_OLDEST lets
         // tryEmit replace it instead of suspending.
         super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
         // Seeds the replay slot so a value exists before the first read or tryAdd.
         this.tryEmit(initialValue);
      }

      @Override
      public Integer getValue() {
         Integer value;
         synchronized (this) {
            value = ((Number)this.getLastReplayedLocked()).intValue();
         }
         return value;
      }

      public final boolean tryAdd(int delta) {
         boolean emitted;
         // The read and the emit share one lock, so two adds can't start from the same
         // old value. For example, 5 with deltas 2 and 3 gives 10. A sum past Integer.MAX_VALUE
         // wraps to a negative value.
         synchronized (this) {
            emitted = this.tryEmit(((Number)this.getLastReplayedLocked()).intValue() + delta);
         }
         return emitted;
      }
   }
