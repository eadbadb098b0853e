/*
 * Declares the Koin module for storage: DAOs taken from the databases, and the repositories and
 * writers built over them. Each single is created once, on first request. Its get() calls resolve
 * other definitions by type, so a missing definition fails only when the first object that depends
 * on it is requested.
 */
@file:JvmName("StorageModule")

package storage

import app.di.ClientBackedServiceFactory
import app.di.ClientBoundServiceFactory
import app.domain.CompletedChallengesSource
import app.domain.HeadToHeadListProvider
import anagrams.DictionaryApi
import app.di.ScopedServiceDefinitionB
import app.di.ServiceDefinitionCWrapper
import app.history.HistoryRepository
import app.history.HistoryWriter
import app.history.HistoryWriterImpl
import app.history.dao.RoundStatsRepository
import app.letters2.WordRepository
import app.rounds.MissedRoundDao
import app.rounds.RoundsRepositoryHolder
import app.telvafen.TelvafenDao
import app.telvafen.TelvafenRepository
import app.wordlist.store.WordDao
import app.wordlist.store.WordsRepository
import app.di.ServiceWithStoreDefinition
import coredi.singleBy
import numbers.history.NumbersHistoryDao
import numbers.history.NumbersHistoryRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import uk.co.welvolor.countdown.database.conundrums.ConundrumsDatabase

/** The stores of played things: the databases, their DAOs and the repositories over them. */
val storageModule = module {
    singleBy<CompletedChallengesSource>(ClientBackedServiceFactory())
    singleBy<HeadToHeadListProvider>(ClientBoundServiceFactory())
    // ConundrumsDatabase's companion is reached directly here by its lowercase name, so it needs
    // no Java helper.
    single<TelvafenDao> { ConundrumsDatabase.companion.getDatabase(androidContext()).getDao() }
    // These DAOs come through the Java helper in Databases.
    single<DictionaryApi> { Databases.dictionaryDao(androidContext()) }
    single<WordDao> { Databases.wordDao(androidContext()) }
    single<MissedRoundDao> { Databases.missedRoundDao(androidContext()) }
    single<NumbersHistoryDao> { Databases.numbersHistoryDao(androidContext()) }
    singleBy<TelvafenRepository>(ScopedServiceDefinitionB())
    singleBy<RoundsRepositoryHolder>(ServiceDefinitionCWrapper())
    single { WordRepository(androidContext()) }
    single { wf.Solver(get()) }
    singleBy<WordsRepository>(ServiceWithStoreDefinition())
    single<RoundStatsRepository> { Databases.historyDao(androidContext()) }
    single<HistoryWriter> { HistoryWriterImpl() }
    // Five dependencies resolve by type. The sixth needs a definition qualified "io", which this
    // module does not declare, or Koin fails on first use.
    single { HistoryRepository(get(), get(), get(), get(), get(), get(named("io"))) }
    single { NumbersHistoryRepository(get()) }
    single { letters.LettersRepository(get()) }
    // The played-history repositories, the upgrade state, the preferences and the ad policy in one bundle.
    single { app.di.AggregateServiceFactory()(this, it) }
}
