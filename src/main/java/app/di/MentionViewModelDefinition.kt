/*
 * Koin definition that constructs a MentionViewModel from three repositories resolved from the
 * scope and passed by position: MentionRepo, UnreadRepo, then ViewFlowRepo.
 */
package app.di

import io.swit.base.database.model.MentionRepo
import io.swit.base.database.model.UnreadRepo
import io.swit.base.database.model.ViewFlowRepo
import io.swit.viewmodels.MentionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MentionViewModelDefinition:Function2<Scope, ParametersHolder, MentionViewModel> = {
    scope,p ->
MentionViewModel(scope.get<MentionRepo>(),scope.get<UnreadRepo>(),scope.get<ViewFlowRepo>())
}
