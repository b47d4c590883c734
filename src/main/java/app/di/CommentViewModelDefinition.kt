/*
 * Koin definition function that builds a CommentViewModel from one dependency the scope supplies
 * by type; the parameters are unused.
 */
package app.di

import io.swit.viewmodels.CommentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommentViewModelDefinition : Function2<Scope, ParametersHolder, CommentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CommentViewModel = CommentViewModel(
        scope.get(),
    )
}
