/*
 * Koin definition that creates an AssetViewModel from the AssetRepo that the given scope resolves.
 */
package app.di

import io.swit.base.database.model.AssetRepo
import io.swit.viewmodels.AssetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AssetViewModelDefinition:Function2<Scope, ParametersHolder, AssetViewModel> = {
    scope,p
    -> AssetViewModel(scope.get<AssetRepo>())
}
