package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import update.UpdateManager

object UpdateServiceFactory : (Scope, ParametersHolder) -> UpdateManager {
    /**
     * Resolving this fails unless Koin was started with an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateManager =
        UpdateManager(scope.androidContext())
}
