/*
 * Koin definition that builds a fresh ProjectRepo each time it runs, ignoring parameters.
 */
package app.di

import io.swit.base.database.model.ProjectRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ProjectRepoDefinition: Scope.(ParametersHolder) -> ProjectRepo =
  {
    ProjectRepo()
  }
