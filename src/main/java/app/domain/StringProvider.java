/*
 * Declares a single get method returning a String.
 */
package app.domain;

public interface StringProvider {
   String get();
}
