/*
 * Single-method contract that supplies a version string.
 */
package version;

public interface Version {
    String getVersion();
}
