/*
 * Koin definition function that returns a new PinChatRepo per invoke, with no dependencies taken
 * from the scope.
 */
package app.di

import io.swit.base.database.model.PinChatRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PinChatRepoDefinition : Function2<Scope, ParametersHolder, PinChatRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): PinChatRepo = PinChatRepo()
}
