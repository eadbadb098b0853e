package coroutine.flow;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class AbortFlowHelper {
      public static final void rethrowIfNotOwner(AbortFlowException $this$rethrowIfNotOwner, Object owner) {
         // This is a reference comparison: an abort for another owner is rethrown, and only a
         // matching owner returns normally.
         if ($this$rethrowIfNotOwner.owner != owner) {
            throw $this$rethrowIfNotOwner;
         }
      }
   }
