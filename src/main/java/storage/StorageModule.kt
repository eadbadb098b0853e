@file:JvmName("StorageModule")

package storage

import app.di.ClientBackedServiceFactory
import app.di.ClientBoundServiceFactory
import app.domain.CompletedChallengesSource
import app.domain.HeadToHeadListProvider
import coredi.singleBy
import org.koin.dsl.module

/** The stores of played things (preferences now; the databases and their repositories join here). */
val storageModule = module {
    singleBy<CompletedChallengesSource>(ClientBackedServiceFactory())
    singleBy<HeadToHeadListProvider>(ClientBoundServiceFactory())
}
