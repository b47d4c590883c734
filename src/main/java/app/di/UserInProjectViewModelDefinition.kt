/*
 * Koin definition that builds a UserInProjectViewModel from UserRepo, TaskRepo and ViewFlowRepo
 * resolved unqualified from the scope; Koin throws if any lacks a binding.
 */
package app.di

import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.UserRepo
import io.swit.base.database.model.ViewFlowRepo
import io.swit.viewmodels.UserInProjectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserInProjectViewModelDefinition:
    Scope.(ParametersHolder) -> UserInProjectViewModel = {
    UserInProjectViewModel(get<UserRepo>(), get<TaskRepo>(), get<ViewFlowRepo>())
}
