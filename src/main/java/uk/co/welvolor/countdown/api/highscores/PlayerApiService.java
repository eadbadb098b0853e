/*
 * Uploads one player's data to the server as a JSON POST to the relative path /player, through the
 * HttpClient given at construction. postPlayer is a Kotlin suspend function seen from Java. It
 * builds the request and records PlayerDataDto as the body type so the client's serializer can
 * encode it. It then runs the statement and ends with Unit. The response is never read, so its
 * status and body are ignored.
 */
package uk.co.welvolor.countdown.api.highscores;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.NullBody;
import io.ktor.util.reflect.TypeInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import uk.co.welvolor.countdown.api.dto.PlayerDataDto;

public final class PlayerApiService {
    public static final int $stable = 8;
    private final HttpClient client;

    public PlayerApiService(HttpClient client) {
        this.client = client;
    }

    public final Object postPlayer(PlayerDataDto playerDataDto, Continuation<? super Unit> continuation) {
        HttpClient httpClient = this.client;
        final HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.setMethod(HttpMethod.Companion.getPost());
        HttpRequestKt.url(requestBuilder, "/player");
        HttpMessagePropertiesKt.contentType(requestBuilder, ContentType.Application.INSTANCE.getJson());
        // A null DTO is sent as NullBody, but the body type is still set to PlayerDataDto, so both
        // branches carry the same type information.
        if (playerDataDto == null) {
            requestBuilder.setBody(NullBody.INSTANCE);
            KClass bodyClass = Reflection.getOrCreateKotlinClass(PlayerDataDto.class);
            KType typeDetails = null;
            try {
                // If typeOf throws, the error is swallowed and TypeInfo is built from the class
                // alone, with a null KType.
                typeDetails = Reflection.typeOf(PlayerDataDto.class);
            } catch (Throwable ignored) {
            }
            requestBuilder.setBodyType(new TypeInfo(bodyClass, typeDetails));
        } else {
            requestBuilder.setBody(playerDataDto);
            KClass bodyClass2 = Reflection.getOrCreateKotlinClass(PlayerDataDto.class);
            KType typeDetails2 = null;
            try {
                typeDetails2 = Reflection.typeOf(PlayerDataDto.class);
            } catch (Throwable ignored) {
            }
            requestBuilder.setBodyType(new TypeInfo(bodyClass2, typeDetails2));
        }
        requestBuilder.setMethod(HttpMethod.Companion.getPost());
        Object response = new HttpStatement(requestBuilder, httpClient).execute((Continuation) continuation);
        // When execute suspends, the suspension marker must be passed straight back so the
        // coroutine machinery resumes the caller later; otherwise the request has already finished
        // and Unit is returned.
        if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return response;
        }
        return Unit.INSTANCE;
    }
}
