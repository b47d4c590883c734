/*
 * Koin definition that builds a fresh AppRepo each time it runs, ignoring parameters.
 */
package app.di

import io.swit.base.database.model.AppRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AppRepoDefinition: Scope.(ParametersHolder) -> AppRepo =
  {
    AppRepo()
  }
