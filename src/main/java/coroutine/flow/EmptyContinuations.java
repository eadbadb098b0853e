/*
 * One shared zero-length Continuation array, so callers need not allocate their own.
 */
package coroutine.flow;

import kotlin.coroutines.Continuation;

public abstract class EmptyContinuations {
      public static final Continuation[] Empty = new Continuation[0];
   }
