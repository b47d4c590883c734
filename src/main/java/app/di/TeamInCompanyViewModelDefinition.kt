/*
 * Koin definition function that builds a TeamInCompanyViewModel, taking its one constructor
 * argument from the scope by type and ignoring the passed parameters.
 */
package app.di

import io.swit.viewmodels.TeamInCompanyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeamInCompanyViewModelDefinition : Function2<Scope, ParametersHolder, TeamInCompanyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TeamInCompanyViewModel = TeamInCompanyViewModel(
        scope.get(),
    )
}
