/*
 * Koin creation lambda returning a fresh ViewFlowRepo; it ignores both the passed parameters and
 * the scope.
 */
package app.di

import io.swit.base.database.model.ViewFlowRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ViewFlowRepoDefinition_Factory: Scope.(ParametersHolder) -> ViewFlowRepo = {
    ViewFlowRepo()
}
