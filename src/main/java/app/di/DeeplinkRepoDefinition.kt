/*
 * Koin definition that builds a fresh DeeplinkRepo each time it runs, ignoring parameters.
 */
package app.di

import io.swit.base.database.model.DeeplinkRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DeeplinkRepoDefinition: Scope.(ParametersHolder) -> DeeplinkRepo =
  {
    DeeplinkRepo()
  }
