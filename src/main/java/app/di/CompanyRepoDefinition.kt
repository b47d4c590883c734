/*
 * Koin definition function that creates a new CompanyRepo per invoke, with the scope and the
 * parameters unused.
 */
package app.di

import io.swit.base.database.model.CompanyRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompanyRepoDefinition : Function2<Scope, ParametersHolder, CompanyRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): CompanyRepo = CompanyRepo()
}
