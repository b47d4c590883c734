/*
 * Koin definition function that builds a FindViewModel from a single dependency the scope supplies
 * by type.
 */
package app.di

import io.swit.viewmodels.FindViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FindViewModelDefinition : Function2<Scope, ParametersHolder, FindViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FindViewModel = FindViewModel(
        scope.get(),
    )
}
