/*
 * Koin definition that creates a DefaultService instance without resolving anything from the
 * scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import service.DefaultService

val DefaultServiceDefinition:Function2<Scope, ParametersHolder, DefaultService> = {
    scope,p ->
    DefaultService()
}
