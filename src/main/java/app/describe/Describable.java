/*
 * Contract for objects that write their own description onto a Describer.
 */
package app.describe;

public interface Describable {
    void describeTo(Describer describer);
}
