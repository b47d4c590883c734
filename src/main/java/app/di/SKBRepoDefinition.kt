/*
 * Koin definition function that returns a new SKBRepo per invoke; the scope and the parameters go
 * unused.
 */
package app.di

import io.swit.skb.SKBRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SKBRepoDefinition : Function2<Scope, ParametersHolder, SKBRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): SKBRepo = SKBRepo()
}
