/*
 * Koin definition that creates a NotificationViewModel from the scope's NotiRepo and UnreadRepo,
 * passed by position; unlike the NotiViewModel definition, it takes no ViewFlowRepo.
 */
package app.di

import io.swit.base.database.model.NotiRepo
import io.swit.base.database.model.UnreadRepo
import io.swit.viewmodels.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NotificationViewModelDefinition:Function2<Scope, ParametersHolder, NotificationViewModel> = {
    scope,p
    -> NotificationViewModel(
        scope.get<NotiRepo>(),
        scope.get<UnreadRepo>(),
        )

}
