/*
 * A scope coroutine built from a context and the completion continuation it resumes. It differs
 * from ScopeCoroutine only in how it reacts when a child is cancelled.
 */
package coroutine.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

final class FilteringChildHandle extends ScopeCoroutine {
      public FilteringChildHandle(CoroutineContext coroutineContext, Continuation completion) {
         super(coroutineContext, completion);
      }

      @Override
      public boolean childCancelled(Throwable cause) {
         // A ChildCancelledException counts as handled here. Every other cause is passed to cancelImpl.
         return cause instanceof ChildCancelledException ? true : this.cancelImpl$kotlinx_coroutines_core(cause);
      }
   }
