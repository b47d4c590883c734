/*
 * Koin definition that returns a new BrowseWorkspaceRepo on each invocation, built without scoped
 * dependencies or parameters.
 */
package app.di

import io.swit.base.database.model.BrowseWorkspaceRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BrowseWorkspaceRepoDefinition:Function2<Scope, ParametersHolder, BrowseWorkspaceRepo> = {
    scope,p
    -> BrowseWorkspaceRepo()
}
