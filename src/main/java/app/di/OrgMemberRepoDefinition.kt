/*
 * Koin definition function that creates a new OrgMemberRepo on each invoke; the scope and the
 * parameters go unused.
 */
package app.di

import io.swit.base.database.model.OrgMemberRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrgMemberRepoDefinition : Function2<Scope, ParametersHolder, OrgMemberRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrgMemberRepo = OrgMemberRepo()
}
