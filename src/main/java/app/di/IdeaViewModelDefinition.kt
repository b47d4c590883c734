/*
 * Koin definition function that builds an IdeaViewModel, taking its one constructor argument from
 * the scope by type.
 */
package app.di

import io.swit.viewmodels.IdeaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IdeaViewModelDefinition : Function2<Scope, ParametersHolder, IdeaViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): IdeaViewModel = IdeaViewModel(
        scope.get(),
    )
}
