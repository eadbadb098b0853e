package coredi

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Registers one of the app's definition classes (app.di: a `(Scope, ParametersHolder) -> Any` that
 * builds one object) as a singleton of type T.
 */
inline fun <reified T : Any> Module.singleBy(
    noinline definition: Function2<Scope, ParametersHolder, Any>,
    qualifier: Qualifier? = null,
): KoinDefinition<T> = single(qualifier) { definition(this, it) as T }

/** The same for a definition that builds a new object on each request. */
inline fun <reified T : Any> Module.factoryBy(
    noinline definition: Function2<Scope, ParametersHolder, Any>,
): KoinDefinition<T> = factory { definition(this, it) as T }
