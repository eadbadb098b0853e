/*
 * Abstract queue. tryEnqueue reports whether it accepted the value, and drain takes a close cause
 * and returns continuations.
 */
package coroutine.flow;

import kotlin.coroutines.Continuation;

public abstract class ContinuationQueue {
      public abstract boolean tryEnqueue(Object value);
   
      public abstract Continuation[] drain(Object closeCause);
   }
