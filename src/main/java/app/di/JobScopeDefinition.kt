/*
 * Supplies the shared Dispatchers.IO pool for the dispatcher that dispatcherModule registers under
 * the "IODispatcher" qualifier; no new threads are created here.
 */
package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JobScopeDefinition : (Scope, ParametersHolder) -> CoroutineDispatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher = Dispatchers.IO
}
