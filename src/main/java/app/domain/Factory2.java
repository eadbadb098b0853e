/*
 * Declares create with a Continuation parameter; DefaultFactory implements it with an empty list.
 */
package app.domain;

public interface Factory2 {
   Object create(kotlin.coroutines.Continuation continuation);
}
