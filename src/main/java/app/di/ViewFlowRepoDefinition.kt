package app.di

import io.swit.base.database.model.ViewFlowRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call returns a fresh ViewFlowRepo with no injected dependencies.
 */
internal val ViewFlowRepoDefinition_Factory: Scope.(DefinitionParameters) -> ViewFlowRepo = {
    ViewFlowRepo()
}
