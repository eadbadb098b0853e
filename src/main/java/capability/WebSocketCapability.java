/*
 * A single shared marker object implementing Shuffler, where the private constructor leaves the
 * static instance as the one created here and equality, hash and name depend only on the type.
 */
package capability;

import core.Shuffler;

public final class WebSocketCapability implements Shuffler {

  public static final WebSocketCapability instance = new WebSocketCapability();

  private WebSocketCapability() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WebSocketCapability)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1146563391;
  }

  @Override
  public String toString() {
    return "WebSocketCapability";
  }
}
