/*
 * Sends ad analytics events to the server as a JSON POST through an injected HTTP client.
 * postAnalyticsData builds the request on the path "analytics/ads", attaches the events object, or
 * an empty body when it is null, together with its type so the client can serialize it, and runs
 * the request as a suspending call.
 */
package uk.co.welvolor.analytics.api;

import kotlin.Unit;

import io.ktor.client.HttpClient;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.ktor.client.request.HttpRequestKt;

import io.ktor.client.request.HttpRequestBuilder;

import io.ktor.client.statement.HttpStatement;

import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.http.HttpMethod;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import io.ktor.http.content.NullBody;

import io.ktor.util.reflect.TypeInfo;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AnalyticsApi {
   private final HttpClient client;

   public AnalyticsApi(HttpClient client) {
      Intrinsics.checkNotNullParameter(client, "client");
      this.client = client;
   }

   /**
    * Returns the coroutine-suspended marker when the request suspends, otherwise Unit; the
    * response itself never reaches the caller.
    */
   public final Object postAnalyticsData(AdAnalyticsEventsDto dto, Continuation<? super Unit> driver) {
      HttpClient httpClient = this.client;
      HttpRequestBuilder builder = new HttpRequestBuilder();
      builder.setMethod(HttpMethod.Companion.getPost());
      // The path is relative, so the final address depends on how the client is configured.
      HttpRequestKt.url(builder, "analytics/ads");
      HttpMessagePropertiesKt.contentType(builder, ContentType.Application.INSTANCE.getJson());
      KType type = null;
      // Both branches record the body type as AdAnalyticsEventsDto; only the body itself differs.
      if (dto == null) {
         builder.setBody(NullBody.INSTANCE);
         KClass kClass = Reflection.getOrCreateKotlinClass(AdAnalyticsEventsDto.class);
         // The Kotlin type is optional; it stays null when it cannot be resolved.
         try {
            type = Reflection.typeOf(AdAnalyticsEventsDto.class);
         } catch (Throwable ignored) {
         }
         builder.setBodyType(new TypeInfo(kClass, type));
      } else {
         builder.setBody(dto);
         KClass kClass = Reflection.getOrCreateKotlinClass(AdAnalyticsEventsDto.class);
         try {
            type = Reflection.typeOf(AdAnalyticsEventsDto.class);
         } catch (Throwable ignored) {
         }
         builder.setBodyType(new TypeInfo(kClass, type));
      }

      builder.setMethod(HttpMethod.Companion.getPost());
      Object result = new HttpStatement(builder, httpClient).execute((Continuation) driver);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
