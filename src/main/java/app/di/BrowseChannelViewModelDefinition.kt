/*
 * Koin definition that constructs a BrowseChannelViewModel from two repositories resolved from the
 * scope and passed by position: BrowseChannelRepo first, then UserRepo.
 */
package app.di

import io.swit.base.database.model.BrowseChannelRepo
import io.swit.base.database.model.UserRepo
import io.swit.viewmodels.BrowseChannelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BrowseChannelViewModelDefinition:Function2<Scope, ParametersHolder, BrowseChannelViewModel> = {
    scope,p ->
    BrowseChannelViewModel(
        scope.get<BrowseChannelRepo>(),
        scope.get<UserRepo>(),
    )

}
