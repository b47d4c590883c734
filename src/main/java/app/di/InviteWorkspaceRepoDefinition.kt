/*
 * Koin definition that returns a new InviteWorkspaceRepo on each invocation, built without scoped
 * dependencies or parameters.
 */
package app.di

import io.swit.base.database.model.InviteWorkspaceRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val InviteWorkspaceRepoDefinition:Function2<Scope, ParametersHolder, InviteWorkspaceRepo> = {
    scope,p
    -> InviteWorkspaceRepo()
}
