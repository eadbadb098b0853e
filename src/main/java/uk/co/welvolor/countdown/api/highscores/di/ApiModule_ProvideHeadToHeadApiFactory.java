package uk.co.welvolor.countdown.api.highscores.di;

import P5.c_2;
import P5.d_2;

import io.ktor.client.HttpClient;

import uk.co.welvolor.countdown.api.headtohead.HeadToHeadApi;

/**
 * Gets an HttpClient from the given provider on every get(), so each call yields a new HeadToHeadApi
 * object.
 */
public final class ApiModule_ProvideHeadToHeadApiFactory implements d_2 {
  private final d_2 retrofitProvider;

  public ApiModule_ProvideHeadToHeadApiFactory(d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HeadToHeadApi get() {
    // The cast throws ClassCastException if the provider returns anything but an HttpClient.
    return provideHeadToHeadApi((HttpClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideHeadToHeadApiFactory create(d_2 retrofitProvider) {
    return new ApiModule_ProvideHeadToHeadApiFactory(retrofitProvider);
  }

  /**
   * Callers that already hold an HttpClient can use this without a provider.
   */
  public static HeadToHeadApi provideHeadToHeadApi(HttpClient client) {
    return (HeadToHeadApi) c_2.c(ApiModule.INSTANCE.provideHeadToHeadApi(client));
  }
}
