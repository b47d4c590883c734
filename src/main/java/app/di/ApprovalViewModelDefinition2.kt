/*
 * Koin definition that creates an ApprovalHistoryViewModel from the ApprovalRepo resolved in the
 * calling scope, without needing call-site parameters.
 */
package app.di

import app.approval.ui.ApprovalHistoryViewModel
import io.swit.base.database.model.ApprovalRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ApprovalViewModelDefinition2:Function2<Scope, ParametersHolder, ApprovalHistoryViewModel> = {
    scope,p
    -> ApprovalHistoryViewModel(scope.get<ApprovalRepo>())
}
