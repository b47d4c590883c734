/*
 * Koin creation lambda building a CompanyViewModel; CompanyRepo and TokenRepo are resolved from
 * the calling scope in constructor order.
 */
package app.di

import io.swit.base.database.model.CompanyRepo
import io.swit.base.database.model.TokenRepo
import io.swit.viewmodels.CompanyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CompanyViewModelDefinition_Factory: Scope.(ParametersHolder) -> CompanyViewModel = {
    CompanyViewModel(
        get<CompanyRepo>(),
        get<TokenRepo>())
}
