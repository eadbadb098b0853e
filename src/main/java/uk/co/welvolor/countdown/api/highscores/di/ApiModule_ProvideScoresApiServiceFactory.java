package uk.co.welvolor.countdown.api.highscores.di;

import P5.c_2;
import P5.d_2;

import io.ktor.client.HttpClient;

import uk.co.welvolor.countdown.api.highscores.ScoresApiService;

/**
 * Gets an HttpClient from the given provider on every get(), so each call yields a new
 * ScoresApiService object.
 */
public final class ApiModule_ProvideScoresApiServiceFactory implements d_2 {
  private final d_2 retrofitProvider;

  public ApiModule_ProvideScoresApiServiceFactory(d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScoresApiService get() {
    // The cast throws ClassCastException if the provider returns anything but an HttpClient.
    return provideScoresApiService((HttpClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideScoresApiServiceFactory create(d_2 retrofitProvider) {
    return new ApiModule_ProvideScoresApiServiceFactory(retrofitProvider);
  }

  public static ScoresApiService provideScoresApiService(HttpClient client) {
    return (ScoresApiService) c_2.c(ApiModule.INSTANCE.provideScoresApiService(client));
  }
}
