/*
 * Supplies a TaskRepo to Koin, building a new one on each call without using the scope or
 * parameters.
 */
package app.di

import io.swit.base.database.model.TaskRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaskRepoDefinition : Function2<Scope, ParametersHolder, TaskRepo> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskRepo {
        return TaskRepo()
    }
}
