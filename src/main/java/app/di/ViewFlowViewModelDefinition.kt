/*
 * Koin definition that creates a ViewFlowViewModel from the scope's ViewFlowRepo and CompanyRepo
 * plus the CoroutineDispatcher qualified as IODispatcher. All three are resolved and passed in
 * constructor-argument order.
 */
package app.di

import io.swit.base.database.model.CompanyRepo
import io.swit.base.database.model.ViewFlowRepo
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val ViewFlowViewModelDefinition:Function2<Scope, ParametersHolder, ViewFlowViewModel> = {
    scope,p ->
    ViewFlowViewModel(
        scope.get<ViewFlowRepo>(),
        scope.get<CompanyRepo>(),
        scope.get<CoroutineDispatcher>(named("IODispatcher"))
    )

}
