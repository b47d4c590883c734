/*
 * Koin definition function that builds a UserViewModel from six dependencies looked up by type and
 * one dispatcher chosen by name.
 */
package app.di

import io.swit.viewmodels.UserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UserViewModelDefinition : Function2<Scope, ParametersHolder, UserViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserViewModel = UserViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(named("IODispatcher")),
    )
}
