package app.di

import io.swit.base.database.model.TaskRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TaskRepoDefinition : Function2<Scope, DefinitionParameters, TaskRepo> {

    /**
     * Parameters are ignored; each invocation builds a new TaskRepo.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TaskRepo {
        return TaskRepo()
    }
}
