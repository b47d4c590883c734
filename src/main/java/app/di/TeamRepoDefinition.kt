/*
 * Koin definition function that creates a new TeamRepo per invoke, with the scope and the
 * parameters unused.
 */
package app.di

import io.swit.base.database.model.TeamRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeamRepoDefinition : Function2<Scope, ParametersHolder, TeamRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): TeamRepo = TeamRepo()
}
