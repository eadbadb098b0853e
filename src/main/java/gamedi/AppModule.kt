@file:JvmName("AppModule")

package gamedi

import app.di.EmptyServiceDefinitionD
import app.di.UseCaseDefinition
import app.domain.MessageSource
import app.round.RoundGenerator
import coredi.singleBy
import org.koin.dsl.module
import kotlin.random.Random

/** The game's rules: round formats and the numbers generator. */
val module = module {
    single<Random> { Random.Default }
    singleBy<RoundGenerator>(EmptyServiceDefinitionD())
    singleBy<MessageSource>(UseCaseDefinition())
}
