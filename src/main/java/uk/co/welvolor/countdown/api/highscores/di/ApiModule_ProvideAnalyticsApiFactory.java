package uk.co.welvolor.countdown.api.highscores.di;

import P5.c_2;
import P5.d_2;

import io.ktor.client.HttpClient;

import uk.co.welvolor.analytics.api.AnalyticsApi;

/**
 * Gets an HttpClient from the given provider on every get(), so each call yields a new AnalyticsApi
 * object.
 */
public final class ApiModule_ProvideAnalyticsApiFactory implements d_2 {
  private final d_2 retrofitProvider;

  public ApiModule_ProvideAnalyticsApiFactory(d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    // The cast throws ClassCastException if the provider returns anything but an HttpClient.
    return provideAnalyticsApi((HttpClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideAnalyticsApiFactory create(d_2 retrofitProvider) {
    return new ApiModule_ProvideAnalyticsApiFactory(retrofitProvider);
  }

  public static AnalyticsApi provideAnalyticsApi(HttpClient client) {
    return (AnalyticsApi) c_2.c(ApiModule.INSTANCE.provideAnalyticsApi(client));
  }
}
