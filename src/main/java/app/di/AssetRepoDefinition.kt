/*
 * Koin definition that constructs a new AssetRepo each time Koin invokes it, resolving nothing
 * from the scope.
 */
package app.di

import io.swit.base.database.model.AssetRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AssetRepoDefinition:Function2<Scope, ParametersHolder, AssetRepo> = {
    scope,p ->
    AssetRepo()

}
