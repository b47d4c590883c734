/*
 * Koin creation lambda that builds an OrgMemberViewModel from the OrgMemberRepo resolved in the
 * calling scope.
 */
package app.di

import io.swit.base.database.model.OrgMemberRepo
import io.swit.viewmodels.OrgMemberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val OrgMemberViewModelDefinition_Factory: Scope.(ParametersHolder) -> OrgMemberViewModel = {
    OrgMemberViewModel(get<OrgMemberRepo>())
}
