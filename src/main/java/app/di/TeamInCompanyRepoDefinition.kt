/*
 * Koin definition function that constructs a fresh TeamInCompanyRepo on every invoke, without
 * reading the scope or the parameters.
 */
package app.di

import io.swit.base.database.model.TeamInCompanyRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeamInCompanyRepoDefinition : Function2<Scope, ParametersHolder, TeamInCompanyRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): TeamInCompanyRepo = TeamInCompanyRepo()
}
