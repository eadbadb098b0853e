/*
 * Output side of describing: appends literal text or a formatted value and returns a Describer, so
 * calls can chain.
 */
package app.describe;

public interface Describer {
    Describer text(String str);

    Describer value(Object obj);
}
