package exceptions;

import app.util3.Intrinsics;

/**
 * Extends Throwable directly, so a catch (Exception e) block will not catch it.
 */
public final class MessageException extends Throwable {

    public MessageException(String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
