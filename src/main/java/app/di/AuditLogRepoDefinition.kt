/*
 * Koin definition function that returns a new AuditLogRepo per invoke; the scope and the passed
 * parameters go unused.
 */
package app.di

import io.swit.base.database.model.AuditLogRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuditLogRepoDefinition : Function2<Scope, ParametersHolder, AuditLogRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): AuditLogRepo = AuditLogRepo()
}
