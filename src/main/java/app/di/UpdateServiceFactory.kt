package app.di

import app.update.UpdateService
import io.swit.functions.update.repo.UpdateRemoteRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateServiceFactory : (Scope, ParametersHolder) -> UpdateService {
    /**
     * Resolving this fails unless Koin was started with an Android context and
     * `UpdateRemoteRepository` is bound.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateService =
        UpdateService(scope.androidContext(), scope.get<UpdateRemoteRepository>())
}
