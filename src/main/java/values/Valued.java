/*
 * Contract for any type that exposes its content as a String.
 */
package values;

public interface Valued {
    String getValue();
}
