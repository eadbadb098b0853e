/*
 * Checked throwable that carries only a message, which must not be null.
 */
package exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends Throwable {

    public MessageException(String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
