/*
 * Creates a GroupViewModel from the GroupRepo singleton bound in repositoryModule; Koin call
 * parameters are ignored.
 */
package app.di

import io.swit.base.database.model.GroupRepo
import io.swit.viewmodels.GroupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GroupViewModelFactory : (Scope, ParametersHolder) -> GroupViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GroupViewModel =
        GroupViewModel(scope.get<GroupRepo>())
}
