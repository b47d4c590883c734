/*
 * Koin definition function that builds a ChannelInfoViewModel from two dependencies, each looked
 * up in the scope by its inferred parameter type.
 */
package app.di

import io.swit.viewmodels.ChannelInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChannelInfoViewModelDefinition : Function2<Scope, ParametersHolder, ChannelInfoViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChannelInfoViewModel = ChannelInfoViewModel(
        scope.get(),
        scope.get(),
    )
}
