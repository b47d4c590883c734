/*
 * Koin definition that builds a NotiViewModel from three repositories resolved from the scope and
 * passed by position: NotiRepo, UnreadRepo, then ViewFlowRepo.
 */
package app.di

import io.swit.base.database.model.NotiRepo
import io.swit.base.database.model.UnreadRepo
import io.swit.base.database.model.ViewFlowRepo
import io.swit.viewmodels.NotiViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NotiViewModelDefinition:Function2<Scope, ParametersHolder, NotiViewModel> = {
    scope,p
    -> NotiViewModel(
        scope.get<NotiRepo>(),
        scope.get<UnreadRepo>(),
        scope.get<ViewFlowRepo>()
    )
}
