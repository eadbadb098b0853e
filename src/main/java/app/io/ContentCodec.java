package app.io;

import coroutines.Continuation;

import http.ContentType;

import io.ktor.utils.io.g_2;

import java.nio.charset.Charset;

import typeinfo.TypeInfo;

/**
 * Both methods take a Continuation and return Object, so either call may suspend.
 */
public interface ContentCodec {
    Object decodeFrom(Charset charset, TypeInfo typeInfo, g_2 input, Continuation continuation);

    Object encodeTo(ContentType channel, Charset charset, TypeInfo typeInfo, Object value, Continuation continuation);
}
