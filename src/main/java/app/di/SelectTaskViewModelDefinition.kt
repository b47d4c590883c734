/*
 * Koin definition function that builds a SelectTaskViewModel, taking its one constructor argument
 * from the scope by type; the parameters are ignored.
 */
package app.di

import io.swit.viewmodels.SelectTaskViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectTaskViewModelDefinition : Function2<Scope, ParametersHolder, SelectTaskViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectTaskViewModel = SelectTaskViewModel(
        scope.get(),
    )
}
