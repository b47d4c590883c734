/*
 * Koin definition function that creates a new ApprovalRepo on every invoke and ignores the scope
 * and parameters.
 */
package app.di

import io.swit.base.database.model.ApprovalRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApprovalRepoDefinition : Function2<Scope, ParametersHolder, ApprovalRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApprovalRepo = ApprovalRepo()
}
