package uk.co.welvolor.countdown.api.highscores.di;

import retrofit2.Retrofit;

import uk.co.welvolor.analytics.api.AnalyticsApi;
import uk.co.welvolor.countdown.api.headtohead.HeadToHeadApi;
import uk.co.welvolor.countdown.api.highscores.PlayerApiService;
import uk.co.welvolor.countdown.api.highscores.ScoresApiService;
import uk.co.welvolor.countdown.api.tournament.TournamentApi;

/**
 * Stateless holder of the service bindings. The private constructor keeps INSTANCE the only
 * object, and the factories call through it.
 */
public final class ApiModule {
  public static final ApiModule INSTANCE = new ApiModule();

  private ApiModule() {}

  /**
   * Each call builds a new proxy from the interface's annotations, so a caller that wants one
   * shared client has to keep it.
   */
  public final HeadToHeadApi provideHeadToHeadApi(Retrofit retrofit) {
    return retrofit.create(HeadToHeadApi.class);
  }

  public final TournamentApi provideTournamentApi(Retrofit retrofit) {
    return retrofit.create(TournamentApi.class);
  }

  public final AnalyticsApi provideAnalyticsApi(Retrofit retrofit) {
    return retrofit.create(AnalyticsApi.class);
  }

  public final ScoresApiService provideScoresApiService(Retrofit retrofit) {
    return retrofit.create(ScoresApiService.class);
  }

  public final PlayerApiService providePlayerApiService(Retrofit retrofit) {
    return retrofit.create(PlayerApiService.class);
  }
}
