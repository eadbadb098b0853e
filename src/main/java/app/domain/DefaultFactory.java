/*
 * Implements Factory2 by returning an empty Kotlin list and ignoring the continuation.
 */
package app.domain;

public final class DefaultFactory implements Factory2 {
   @Override
   public Object create(kotlin.coroutines.Continuation completion) {
      return kotlin.collections.CollectionsKt.emptyList();
   }
}
