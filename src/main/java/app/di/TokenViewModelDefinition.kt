/*
 * Koin creation lambda that builds a TokenViewModel from the TokenRepo resolved in the calling
 * scope.
 */
package app.di

import io.swit.base.database.model.TokenRepo
import io.swit.viewmodels.TokenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TokenViewModelDefinition_Factory: Scope.(ParametersHolder) -> TokenViewModel = {
    TokenViewModel(get<TokenRepo>())
}
