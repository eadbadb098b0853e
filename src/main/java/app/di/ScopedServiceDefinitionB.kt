/*
 * Builds a TelvafenRepository, passing the TelvafenDao lookup as conundrumsDao and the
 * DictionaryApi lookup as dictionaryDao.
 */
package app.di

import anagrams.DictionaryApi
import app.telvafen.TelvafenDao
import app.telvafen.TelvafenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * TelvafenRepository pairs TelvafenDao with DictionaryApi. Both resolve unqualified, and failing
 * to resolve either aborts construction.
 */
class ScopedServiceDefinitionB : Function2<Scope, ParametersHolder, Any> {
    /**
     * Named arguments still evaluate in the order they are written, so the DAO is resolved before
     * the dictionary source. Each invoke call creates a new repository over whatever instances the
     * scope returns.
     */
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        TelvafenRepository(
            conundrumsDao = `$this$single`.get(
                clazz = TelvafenDao::class,
                qualifier = null,
                parameters = null,
            ),
            dictionaryDao = `$this$single`.get(
                clazz = DictionaryApi::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
