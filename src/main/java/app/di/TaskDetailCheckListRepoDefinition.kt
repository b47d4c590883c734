/*
 * Supplies a TaskDetailCheckListRepo to Koin, built directly without using the scope or
 * parameters.
 */
package app.di

import io.swit.base.database.model.TaskDetailCheckListRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaskDetailCheckListRepoDefinition : Function2<Scope, ParametersHolder, TaskDetailCheckListRepo> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskDetailCheckListRepo {
        // Each call builds a new instance with no dependencies.
        return TaskDetailCheckListRepo()
    }
}
