/*
 * Implements Function2 to match Koin's definition signature; each invoke returns a fresh
 * CompanyPropertyRepo and reads nothing from the scope.
 */
package app.di

import io.swit.base.database.model.CompanyPropertyRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompanyPropertyRepoDefinition : Function2<Scope, ParametersHolder, CompanyPropertyRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): CompanyPropertyRepo = CompanyPropertyRepo()
}
