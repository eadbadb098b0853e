package uk.co.welvolor.countdown.api.highscores.di;

import P5.c_2;
import P5.d_2;

import io.ktor.client.HttpClient;

import uk.co.welvolor.countdown.api.highscores.PlayerApiService;

/**
 * Gets an HttpClient from the given provider on every get(), so each call yields a new
 * PlayerApiService object.
 */
public final class ApiModule_ProvidePlayerApiServiceFactory implements d_2 {
  private final d_2 retrofitProvider;

  public ApiModule_ProvidePlayerApiServiceFactory(d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerApiService get() {
    // The cast throws ClassCastException if the provider returns anything but an HttpClient.
    return providePlayerApiService((HttpClient) retrofitProvider.get());
  }

  public static ApiModule_ProvidePlayerApiServiceFactory create(d_2 retrofitProvider) {
    return new ApiModule_ProvidePlayerApiServiceFactory(retrofitProvider);
  }

  public static PlayerApiService providePlayerApiService(HttpClient client) {
    return (PlayerApiService) c_2.c(ApiModule.INSTANCE.providePlayerApiService(client));
  }
}
