/*
 * Koin creation lambda that builds an ApprovalListViewModel from the ApprovalRepo resolved in the
 * calling scope.
 */
package app.di

import io.swit.base.database.model.ApprovalRepo
import io.swit.viewmodels.ApprovalListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ApprovalListViewModelDefinition_Factory: Scope.(ParametersHolder) -> ApprovalListViewModel = {
    ApprovalListViewModel(get<ApprovalRepo>())
}
