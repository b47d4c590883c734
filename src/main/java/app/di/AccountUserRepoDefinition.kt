/*
 * Koin definition that builds an AccountUserRepo from the scope's dependency qualified as
 * SingleDispatcher; resolution fails if none is registered.
 */
package app.di

import io.swit.base.database.model.AccountUserRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AccountUserRepoDefinition : Function2<Scope, ParametersHolder, AccountUserRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountUserRepo {
        return AccountUserRepo(scope.get(named("SingleDispatcher")))
    }

}
