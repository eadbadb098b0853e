/*
 * Wraps a coroutine context together with a Throwable. Every lookup and fold goes to the delegate,
 * so the wrapper behaves exactly like it. plus and minusKey return the delegate's result, which
 * leaves out the wrapper and its cause.
 */
package coroutine.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThrowingContext implements CoroutineContext {
      public final Throwable cause;
      private final CoroutineContext delegate;

      public ThrowingContext(Throwable cause, CoroutineContext delegate) {
         this.delegate = delegate;
         this.cause = cause;
      }

      @Override
      public CoroutineContext plus(CoroutineContext context) {
         return this.delegate.plus(context);
      }

      @Override
      public Object fold(Object initial, Function2 operation) {
         return this.delegate.fold(initial, operation);
      }

      @Override
      public CoroutineContext minusKey(CoroutineContext.Key key) {
         return this.delegate.minusKey(key);
      }

      @Override
      public CoroutineContext.Element get(CoroutineContext.Key key) {
         return this.delegate.get(key);
      }
   }
