/*
 * Koin definition function that builds an ApprovalViewModel, taking its one constructor argument
 * from the scope by type.
 */
package app.di

import io.swit.viewmodels.ApprovalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApprovalViewModelDefinition : Function2<Scope, ParametersHolder, ApprovalViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApprovalViewModel = ApprovalViewModel(
        scope.get(),
    )
}
