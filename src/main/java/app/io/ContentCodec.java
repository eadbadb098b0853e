/*
 * Codec contract: decodeFrom reads a typed value from a byte channel in a charset, and encodeTo
 * turns a value into output for a content type; both take a continuation.
 */
package app.io;

import kotlin.coroutines.Continuation;

import io.ktor.http.ContentType;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import io.ktor.util.reflect.TypeInfo;

public interface ContentCodec {
    Object decodeFrom(Charset charset, TypeInfo typeInfo, ByteReadChannel input, Continuation continuation);

    Object encodeTo(ContentType channel, Charset charset, TypeInfo typeInfo, Object value, Continuation continuation);
}
