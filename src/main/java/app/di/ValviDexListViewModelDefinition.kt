/*
 * Koin definition function that builds a ValviDexListViewModel, taking its single dependency from
 * the scope by type and ignoring the passed parameters.
 */
package app.di

import io.swit.viewmodels.ValviDexListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValviDexListViewModelDefinition : Function2<Scope, ParametersHolder, ValviDexListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ValviDexListViewModel = ValviDexListViewModel(
        scope.get(),
    )
}
