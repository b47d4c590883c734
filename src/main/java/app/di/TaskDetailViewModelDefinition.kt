/*
 * Koin definition that builds a TaskDetailViewModel from five dependencies resolved out of the
 * given scope.
 */
package app.di

import io.swit.viewmodels.TaskDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaskDetailViewModelDefinition : Function2<Scope, ParametersHolder, TaskDetailViewModel> {
    override fun invoke(scope: Scope, parms: ParametersHolder): TaskDetailViewModel {
        // Each untyped get() infers its type from the matching constructor parameter, so Koin
        // needs one unqualified definition per type.
        return TaskDetailViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }

}
