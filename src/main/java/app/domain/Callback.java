/*
 * Declares create2, taking a Kotlin Continuation and returning a plain Object.
 */
package app.domain;

public interface Callback {
   Object create2(kotlin.coroutines.Continuation continuation);
}
