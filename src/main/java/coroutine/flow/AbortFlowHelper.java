/*
 * Rethrows the given exception unless its owner is the very same object as owner, compared by
 * reference.
 */
package coroutine.flow;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class AbortFlowHelper {
      public static final void rethrowIfNotOwner(AbortFlowException exception, Object owner) {
         if (exception.owner != owner) {
            throw exception;
         }
      }
   }
