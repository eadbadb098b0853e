/*
 * An untyped conversion; callers cast both the input and the result.
 */
package mapping;

/**
 * A mapper from one form of a value to another; TelvolioMapperImpl converts an API puzzle.
 */
public interface Mapper {
   Object convert(Object o);
}
