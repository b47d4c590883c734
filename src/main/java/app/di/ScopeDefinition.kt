package app.di

import kotlinx.coroutines.S_2
import kotlinx.coroutines.internal.p_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as Any; only the last expression, p_2.a, is returned.
 */
internal val ScopeDefinition: Scope.(ParametersHolder) -> Any = {
    // Reading S_2.d makes sure S_2 is initialized before p_2.a is handed out.
    S_2.d
    p_2.a
}
