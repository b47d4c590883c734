/*
 * Koin definition that creates a TokenRepo without resolving anything from the scope.
 */
package app.di

import io.swit.base.database.model.TokenRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TokenRepoDefinition:Function2<Scope, ParametersHolder, TokenRepo> = {
    scope,p -> TokenRepo()
}
