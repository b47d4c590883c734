/*
 * Koin definition function that builds a JoinedChannelViewModel from one dependency looked up by
 * type plus two dispatchers chosen by name.
 */
package app.di

import io.swit.viewmodels.JoinedChannelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object JoinedChannelViewModelDefinition : Function2<Scope, ParametersHolder, JoinedChannelViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): JoinedChannelViewModel = JoinedChannelViewModel(
        scope.get(),
        scope.get(named("IODispatcher")),
        scope.get(named("SingleDispatcher")),
    )
}
