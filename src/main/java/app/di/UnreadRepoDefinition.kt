/*
 * Koin definition function that returns a new UnreadRepo on each invoke; it takes no dependencies
 * from the scope.
 */
package app.di

import io.swit.base.database.model.UnreadRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnreadRepoDefinition : Function2<Scope, ParametersHolder, UnreadRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): UnreadRepo = UnreadRepo()
}
