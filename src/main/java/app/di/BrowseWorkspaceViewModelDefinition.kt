/*
 * Builds a BrowseWorkspaceViewModel for Koin by resolving its single repository dependency from
 * the given scope, ignoring the parameters.
 */
package app.di

import io.swit.base.database.model.BrowseWorkspaceRepo
import io.swit.viewmodels.BrowseWorkspaceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BrowseWorkspaceViewModelDefinition : Function2<Scope, ParametersHolder, BrowseWorkspaceViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BrowseWorkspaceViewModel {
        // Koin throws at resolution time if no BrowseWorkspaceRepo is registered.
        return BrowseWorkspaceViewModel(scope.get<BrowseWorkspaceRepo>())
    }
}
