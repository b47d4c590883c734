/*
 * Creates the dispatcher behind the "SingleDispatcher" qualifier: one dedicated thread, named
 * SingleDispatcher, that runs the coroutines dispatched to it one at a time.
 */
package app.di

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDispatcherDefinition : (Scope, ParametersHolder) -> ExecutorCoroutineDispatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExecutorCoroutineDispatcher =
        newSingleThreadContext("SingleDispatcher")
}
