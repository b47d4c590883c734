/*
 * Builds a ProjectViewModel for Koin from the project and task repositories resolved in the given
 * scope, ignoring the parameters.
 */
package app.di

import io.swit.base.database.model.ProjectRepo
import io.swit.base.database.model.TaskRepo
import io.swit.viewmodels.ProjectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProjectViewModelDefinition : Function2<Scope, ParametersHolder, ProjectViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProjectViewModel {
        // Arguments follow the constructor order, project repository before task repository.
        return ProjectViewModel(scope.get<ProjectRepo>(), scope.get<TaskRepo>())
    }
}
