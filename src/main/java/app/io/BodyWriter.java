/*
 * Declares a writer that takes a content type, a codec and a block, plus a static helper that
 * fills in a default block before calling write.
 */
package app.io;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.http.ContentType;

public interface BodyWriter {
    // Bit 4 of the mask marks the block as omitted; an empty block is used then.
    static void writeWithDefaults(BodyWriter writer, ContentType channel, ContentCodec content, Function1 block, int mask, Object handler) {
        // A non-null handler is rejected with an exception, so only a null handler reaches write.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: register");
        }
        writer.write(channel, content, (mask & 4) != 0 ? (codec -> consume((ContentCodec) codec)) : block);
    }

    /**
     * The default block only checks that the codec is non-null and returns Unit.
     */
    private static Unit consume(ContentCodec contentCodec) {
        Intrinsics.checkNotNullParameter(contentCodec, "<this>");
        return Unit.INSTANCE;
    }

    void write(ContentType channel, ContentCodec content, Function1 block);
}
