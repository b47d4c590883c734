package app.di
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as a CoroutineDispatcher, the type every caller asks for.
 */
internal val DispatcherDefinition: Scope.(ParametersHolder) -> CoroutineDispatcher = { Dispatchers.Default }
