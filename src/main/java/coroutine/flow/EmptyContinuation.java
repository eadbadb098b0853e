/*
 * A single shared Continuation with an empty context. Its resumeWith ignores every result,
 * failures included, so resuming it has no effect.
 */
package coroutine.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();
   private static final CoroutineContext context;

   private EmptyContinuation() {
   }

   @Override
   public CoroutineContext getContext() {
      return context;
   }

   @Override
   public void resumeWith(Object result) {
   }

   static {
      context = EmptyCoroutineContext.INSTANCE;
   }
}
