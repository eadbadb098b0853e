/*
 * Registers the game's objects with Koin: the random source, round generator and message source,
 * the shared letter stacks and solver, the letters view model factory, the ad redirect, the
 * numbers round's pieces, history and the letters solutions' checker and factory. Everything is
 * one instance per container except NumbersInteractor, which is built afresh on each request. The
 * letter stacks are singletons, so every letters round draws from the same two objects.
 */
@file:JvmName("AppModule")

package gamedi

import app.di.AppServicesDefinition
import app.di.EmptyServiceDefinitionD
import app.di.RepositoryDefinition2
import app.domain.MissedRoundChecker
import viewmodel.factory.ViewModelFactory
import app.di.FactoryDefinitionA
import app.di.RepositoryBundleFactory
import app.di.ServiceWithDependencyDefinition
import app.di.UseCaseDefinition
import app.domain.AdRedirect
import app.domain.HistorySource
import app.numbers.NumbersInteractor
import coredi.factoryBy
import domain.ChainModeMigrationUseCase
import solver.SolverStepRunner
import solver.StepRunner
import app.domain.MessageSource
import app.letters2.DefaultSolver
import app.letters2.SevenTileBag
import app.letters2.Solver
import app.letters2.VowelPool
import games.GameRepository
import app.round.RoundGenerator
import coredi.singleBy
import org.koin.core.qualifier.named
import org.koin.dsl.module
import kotlin.random.Random

/**
 * The game's rules: round formats, the numbers generator, the letter stacks that a game shares
 * across its letters rounds (refilled at each new game), the letters rounds' view model factories
 * and the choice of what comes between rounds.
 */
val module = module {
    single<Random> { Random.Default }
    singleBy<RoundGenerator>(EmptyServiceDefinitionD())
    singleBy<MessageSource>(UseCaseDefinition())
    single { SevenTileBag() }
    single { VowelPool() }
    single<Solver> { DefaultSolver() }
    // Each get() is resolved by the type of the GameRepository parameter in its place. Only the
    // last one, the CoroutineScope, needs the "application" qualifier, so it must stay in that
    // position if the constructor changes.
    single { GameRepository(get(), get(), get(), get(), get(), get(), get(), get(named("application"))) }
    single { AdRedirect(get(), get(), get()) }
    // The numbers round: the solver, the board, the chain-mode migration and the re-engagement tracker.
    single<StepRunner> { SolverStepRunner() }
    factoryBy<NumbersInteractor>(FactoryDefinitionA())
    singleBy<ChainModeMigrationUseCase>(ServiceWithDependencyDefinition())
    single<HistorySource> { RepositoryBundleFactory()(this, it) }
    // The letters solutions of every variant: the missed-round check and the factory of the solution view models.
    singleBy<MissedRoundChecker>(RepositoryDefinition2())
    singleBy<ViewModelFactory>(AppServicesDefinition())
}
