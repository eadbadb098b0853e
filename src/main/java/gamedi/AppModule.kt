@file:JvmName("AppModule")

package gamedi

import app.di.EmptyServiceDefinitionD
import app.di.FactoryDefinitionA
import app.di.RepositoryBundleFactory
import app.di.ServiceWithDependencyDefinition
import app.di.UseCaseDefinition
import app.domain.HistorySource
import app.numbers.NumbersInteractor
import coredi.factoryBy
import domain.ChainModeMigrationUseCase
import solver.SolverStepRunner
import solver.StepRunner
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
    // The numbers round: the solver, the board, the chain-mode migration and the re-engagement tracker.
    single<StepRunner> { SolverStepRunner() }
    factoryBy<NumbersInteractor>(FactoryDefinitionA())
    singleBy<ChainModeMigrationUseCase>(ServiceWithDependencyDefinition())
    single<HistorySource> { RepositoryBundleFactory()(this, it) }
}
