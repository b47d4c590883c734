/*
 * Koin definition that builds a CompanyPropertyViewModel, resolving CompanyRepo and then
 * CompanyPropertyRepo from the scope in constructor order; passed parameters are ignored.
 */
package app.di

import io.swit.base.database.model.CompanyPropertyRepo
import io.swit.base.database.model.CompanyRepo
import io.swit.viewmodels.CompanyPropertyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CompanyPropertyViewModelDefinition:
    Scope.(ParametersHolder) -> CompanyPropertyViewModel = {
    CompanyPropertyViewModel(get<CompanyRepo>(), get<CompanyPropertyRepo>())
}
