package uk.co.welvolor.countdown.api.highscores.di;

import P5.c_2;
import P5.d_2;

import io.ktor.client.HttpClient;

import uk.co.welvolor.countdown.api.tournament.TournamentApi;

/**
 * Gets an HttpClient from the given provider on every get(), so each call yields a new TournamentApi
 * object.
 */
public final class ApiModule_ProvideTournamentApiFactory implements d_2 {
  private final d_2 retrofitProvider;

  public ApiModule_ProvideTournamentApiFactory(d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TournamentApi get() {
    // The cast throws ClassCastException if the provider returns anything but an HttpClient.
    return provideTournamentApi((HttpClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideTournamentApiFactory create(d_2 retrofitProvider) {
    return new ApiModule_ProvideTournamentApiFactory(retrofitProvider);
  }

  public static TournamentApi provideTournamentApi(HttpClient client) {
    return (TournamentApi) c_2.c(ApiModule.INSTANCE.provideTournamentApi(client));
  }
}
