/*
 * Registers each API class as a Koin singleton built from its constructor. singleOf resolves every
 * constructor parameter from the container, so no class lists its dependencies here.
 */
@file:JvmName("NetworkModule")

package network

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import uk.co.welvolor.analytics.api.AnalyticsApi
import uk.co.welvolor.countdown.api.highscores.PlayerApiService
import uk.co.welvolor.countdown.api.highscores.ScoresApiService
import uk.co.welvolor.countdown.api.telvolio.TelvolioApiService
import uk.co.welvolor.countdown.api.tournament.TournamentApi
import uk.co.welvolor.countdown.api.headtohead.HeadToHeadApi

/** The game server's API classes (and the analytics API), each over the one HttpClient of coredi.AppModule. */
val networkModule = module {
    singleOf(::TournamentApi)
    singleOf(::HeadToHeadApi)
    singleOf(::TelvolioApiService)
    singleOf(::AnalyticsApi)
    singleOf(::ScoresApiService)
    singleOf(::PlayerApiService)
}
