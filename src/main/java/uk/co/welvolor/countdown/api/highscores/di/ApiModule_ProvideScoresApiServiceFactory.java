package uk.co.welvolor.countdown.api.highscores.di;

import P5.c_2;
import P5.d_2;

import retrofit2.Retrofit;

import uk.co.welvolor.countdown.api.highscores.ScoresApiService;

/**
 * Gets a Retrofit from the given provider on every get(), so each call yields a new
 * ScoresApiService object.
 */
public final class ApiModule_ProvideScoresApiServiceFactory implements d_2 {
  private final d_2 retrofitProvider;

  public ApiModule_ProvideScoresApiServiceFactory(d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScoresApiService get() {
    // The cast throws ClassCastException if the provider returns anything but a Retrofit.
    return provideScoresApiService((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideScoresApiServiceFactory create(d_2 retrofitProvider) {
    return new ApiModule_ProvideScoresApiServiceFactory(retrofitProvider);
  }

  public static ScoresApiService provideScoresApiService(Retrofit retrofit) {
    return (ScoresApiService) c_2.c(ApiModule.INSTANCE.provideScoresApiService(retrofit));
  }
}
