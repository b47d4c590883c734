package app.di

import io.swit.base.database.model.TaskDetailCheckListRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TaskDetailCheckListRepoDefinition : Function2<Scope, DefinitionParameters, TaskDetailCheckListRepo> {

    /**
     * Every call returns a fresh TaskDetailCheckListRepo; whether one is shared depends on how
     * this definition is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TaskDetailCheckListRepo {
        return TaskDetailCheckListRepo()
    }
}
