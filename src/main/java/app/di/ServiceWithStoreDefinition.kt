/*
 * Provides a WordsRepository over the WordDao resolved from the scope and passed as wordsDao. Each
 * invoke creates a new repository, and a WordDao that cannot be resolved makes Koin throw.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wordlist.store.WordDao
import app.wordlist.store.WordsRepository

class ServiceWithStoreDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        WordsRepository(
            wordsDao = `$this$single`.get(
                clazz = WordDao::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
