package app.domain;

/**
 * Takes a continuation and returns an untyped result.
 */
public interface Factory {
   Object create(E6.e_2 continuation);
}
