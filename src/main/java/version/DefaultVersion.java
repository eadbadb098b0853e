/*
 * getVersion always returns the same fixed version string.
 */
package version;

public final class DefaultVersion implements Version {
    @Override
    public String getVersion() {
        return "1.202";
    }
}
