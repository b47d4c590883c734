/*
 * Builds an AuditLogViewModel for Koin from the scope's AuditLogRepo and ViewFlowViewModel,
 * ignoring call parameters; resolution fails if either is unregistered.
 */
package app.di

import io.swit.base.database.model.AuditLogRepo
import io.swit.viewmodels.AuditLogViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuditLogViewModelFactory : (Scope, ParametersHolder) -> AuditLogViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuditLogViewModel =
        AuditLogViewModel(scope.get<AuditLogRepo>(), scope.get<ViewFlowViewModel>())
}
