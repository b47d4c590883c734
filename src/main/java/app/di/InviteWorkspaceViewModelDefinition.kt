/*
 * Builds an InviteWorkspaceViewModel for Koin by resolving its repository from the given scope,
 * ignoring the parameters.
 */
package app.di

import io.swit.base.database.model.InviteWorkspaceRepo
import io.swit.viewmodels.InviteWorkspaceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InviteWorkspaceViewModelDefinition : Function2<Scope, ParametersHolder, InviteWorkspaceViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InviteWorkspaceViewModel {
        // Koin throws at resolution time if no InviteWorkspaceRepo is registered.
        return InviteWorkspaceViewModel(scope.get<InviteWorkspaceRepo>())
    }
}
