/*
 * Koin definition function that builds a SelectWorkspaceViewModel from a single dependency the
 * scope supplies by type, ignoring any parameters passed at injection.
 */
package app.di

import io.swit.viewmodels.SelectWorkspaceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectWorkspaceViewModelDefinition : Function2<Scope, ParametersHolder, SelectWorkspaceViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectWorkspaceViewModel = SelectWorkspaceViewModel(
        scope.get(),
    )
}
