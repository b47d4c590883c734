package app.di

import kotlinx.coroutines.S_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as Any, so callers must fetch it with a matching type.
 */
internal val DispatcherDefinition: Scope.(ParametersHolder) -> Any = { S_2.a() }
