/*
 * Koin definition function that constructs a fresh UserCommandRepo per invoke, ignoring both the
 * scope and any parameters.
 */
package app.di

import io.swit.base.database.model.UserCommandRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserCommandRepoDefinition : Function2<Scope, ParametersHolder, UserCommandRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserCommandRepo = UserCommandRepo()
}
