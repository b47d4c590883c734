/*
 * Koin definition that creates a DeeplinkViewModel from the DeeplinkRepo that the calling scope
 * resolves, ignoring call-site parameters.
 */
package app.di

import io.swit.base.database.model.DeeplinkRepo
import io.swit.viewmodels.DeeplinkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeeplinkViewModelDefinition:Function2<Scope, ParametersHolder, DeeplinkViewModel> = {
    scope,p ->
    DeeplinkViewModel(scope.get<DeeplinkRepo>())
}
