/*
 * Koin definition that builds an AppViewModel around the AppRepo resolved from the given scope.
 */
package app.di

import io.swit.base.database.model.AppRepo
import io.swit.viewmodels.AppViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AppViewModelDefinition:Function2<Scope, ParametersHolder, AppViewModel> = {
    scope,p
    -> AppViewModel(scope.get<AppRepo>())
}
