/*
 * Koin definition that returns a new BrowseChannelRepo on each invocation, built without scoped
 * dependencies or parameters.
 */
package app.di

import io.swit.base.database.model.BrowseChannelRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BrowseChannelRepoDefinition:Function2<Scope, ParametersHolder, BrowseChannelRepo> = {
    scope,p -> BrowseChannelRepo()
}
