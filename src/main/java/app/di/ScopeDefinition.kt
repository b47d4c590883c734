package app.di
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the last expression, Dispatchers.Main, is returned.
 */
internal val ScopeDefinition: Scope.(ParametersHolder) -> CoroutineDispatcher = {
    // Reading Dispatchers makes sure Dispatchers is initialized before Dispatchers.Main is handed out.
    Dispatchers
    Dispatchers.Main
}
