/*
 * Koin definition that creates a ChatViewModel from the ChatRepo resolved in the given scope.
 */
package app.di

import io.swit.base.database.model.ChatRepo
import io.swit.viewmodels.ChatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ChatViewModelDefinition:Function2<Scope, ParametersHolder, ChatViewModel> = {
    scope,p
    -> ChatViewModel(scope.get<ChatRepo>())
}
