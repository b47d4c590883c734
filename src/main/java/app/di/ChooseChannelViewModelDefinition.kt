/*
 * Koin definition function that builds a ChooseChannelViewModel, taking its single dependency from
 * the scope by type and ignoring the passed parameters.
 */
package app.di

import io.swit.viewmodels.ChooseChannelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChooseChannelViewModelDefinition : Function2<Scope, ParametersHolder, ChooseChannelViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChooseChannelViewModel = ChooseChannelViewModel(
        scope.get(),
    )
}
