/*
 * A single conversion function, contravariant in its input and covariant in its output.
 */
package app.flow

/**
 * Turns one value into another (a DTO into its domain model, for instance).
 */
interface Mapper<in I, out O> {
    fun map(input: I): O
}
