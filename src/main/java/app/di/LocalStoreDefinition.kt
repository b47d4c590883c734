/*
 * Builds a BiometricHelper from the Context resolved in the calling Koin scope, so a Context
 * definition must be registered.
 */
package app.di

import android.content.Context
import app.auth.BiometricHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalStoreDefinition : (Scope, ParametersHolder) -> app.auth.BiometricHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): app.auth.BiometricHelper =
        BiometricHelper(scope.get<Context>())
}
