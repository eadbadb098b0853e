/*
 * Turns one HttpClient into each of the five API service objects: head-to-head, tournament,
 * analytics, scores and player. Each provide method passes the client to that service's
 * constructor and keeps no state, so one client can back all five services.
 */
package uk.co.welvolor.countdown.api.highscores.di;

import io.ktor.client.HttpClient;

import uk.co.welvolor.analytics.api.AnalyticsApi;
import uk.co.welvolor.countdown.api.headtohead.HeadToHeadApi;
import uk.co.welvolor.countdown.api.highscores.PlayerApiService;
import uk.co.welvolor.countdown.api.highscores.ScoresApiService;
import uk.co.welvolor.countdown.api.tournament.TournamentApi;

public final class ApiModule {
  /**
   * This is the sole instance, since the constructor is private, and the provider factories in
   * this package call each provide method through it.
   */
  public static final ApiModule INSTANCE = new ApiModule();

  private ApiModule() {}

  /**
   * Each call builds a new service over the given client, so a caller that wants one shared
   * service has to keep it.
   */
  public final HeadToHeadApi provideHeadToHeadApi(HttpClient client) {
    return new HeadToHeadApi(client);
  }

  public final TournamentApi provideTournamentApi(HttpClient client) {
    return new TournamentApi(client);
  }

  public final AnalyticsApi provideAnalyticsApi(HttpClient client) {
    return new AnalyticsApi(client);
  }

  public final ScoresApiService provideScoresApiService(HttpClient client) {
    return new ScoresApiService(client);
  }

  public final PlayerApiService providePlayerApiService(HttpClient client) {
    return new PlayerApiService(client);
  }
}
