/*
 * Koin definition function that creates a new WorkspaceUserRepo on each invoke, with the scope and
 * the parameters unused.
 */
package app.di

import io.swit.base.database.model.WorkspaceUserRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkspaceUserRepoDefinition : Function2<Scope, ParametersHolder, WorkspaceUserRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): WorkspaceUserRepo = WorkspaceUserRepo()
}
