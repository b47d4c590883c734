/*
 * Koin definition function that builds a FeedbackViewModel, taking its one constructor argument
 * from the scope by type; the parameters are unused.
 */
package app.di

import io.swit.viewmodels.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackViewModelDefinition : Function2<Scope, ParametersHolder, FeedbackViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeedbackViewModel = FeedbackViewModel(
        scope.get(),
    )
}
