package app.di

import io.swit.base.database.model.UserCommandRepo
import io.swit.viewmodels.UserCommandViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new view model on every resolution, wrapping the singleton `UserCommandRepo`.
 */
object UserCommandViewModelFactory : (Scope, DefinitionParameters) -> UserCommandViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserCommandViewModel =
        UserCommandViewModel(scope.get<UserCommandRepo>())
}
