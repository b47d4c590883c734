/*
 * Koin definition that builds a WorkspaceUserViewModel from WorkspaceUserRepo and TeamRepo
 * resolved unqualified; Koin throws at resolution if either is unbound.
 */
package app.di

import io.swit.base.database.model.TeamRepo
import io.swit.base.database.model.WorkspaceUserRepo
import io.swit.viewmodels.WorkspaceUserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val WorkspaceUserViewModelDefinition:
    Scope.(ParametersHolder) -> WorkspaceUserViewModel = {
    WorkspaceUserViewModel(get<WorkspaceUserRepo>(), get<TeamRepo>())
}
