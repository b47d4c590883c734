/*
 * Creates a UserCommandViewModel from the UserCommandRepo singleton in repositoryModule;
 * parameters passed at injection are not used.
 */
package app.di

import io.swit.base.database.model.UserCommandRepo
import io.swit.viewmodels.UserCommandViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserCommandViewModelFactory : (Scope, ParametersHolder) -> UserCommandViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserCommandViewModel =
        UserCommandViewModel(scope.get<UserCommandRepo>())
}
