/*
 * Koin definition function that builds a ChannelViewModel, taking three dependencies from the
 * scope by their constructor parameter types.
 */
package app.di

import io.swit.viewmodels.ChannelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChannelViewModelDefinition : Function2<Scope, ParametersHolder, ChannelViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChannelViewModel = ChannelViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
