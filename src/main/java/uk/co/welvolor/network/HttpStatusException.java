/*
 * Exception carrying an HTTP status code and the response body, with a message such as "HTTP 404:
 * Not Found" built from both.
 */
package uk.co.welvolor.network;

import kotlin.jvm.internal.Intrinsics;

public final class HttpStatusException extends Exception {
    private final String body;
    private final int statusCode;

    public HttpStatusException(int statusCode, String body) {
        super("HTTP " + statusCode + ": " + body);
        Intrinsics.checkNotNullParameter(body, "body");
        this.statusCode = statusCode;
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
