/*
 * Builds a JoinedProjectViewModel for Koin from a ProjectRepo and two dispatchers looked up by
 * name in the scope; parameters are ignored.
 */
package app.di

import io.swit.base.database.model.ProjectRepo
import io.swit.viewmodels.JoinedProjectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object JoinedProjectViewModelDefinition : Function2<Scope, ParametersHolder, JoinedProjectViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): JoinedProjectViewModel {
        // Both dispatchers take their type from the constructor, so they are told apart only by
        // qualifier strings, which must match their registrations exactly and stay in this order.
        return JoinedProjectViewModel(
            scope.get<ProjectRepo>(),
            scope.get(named("IODispatcher")),
            scope.get(named("SingleDispatcher"))
        )
    }
}
