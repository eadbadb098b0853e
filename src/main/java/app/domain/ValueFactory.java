package app.domain;

/**
 * Takes an int plus a continuation and returns an untyped result.
 */
public interface ValueFactory {
   Object create(int value, kotlin.coroutines.Continuation continuation);
}
