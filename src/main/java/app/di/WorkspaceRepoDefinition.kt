/*
 * Koin definition that builds a fresh WorkspaceRepo each time it runs, ignoring any parameters.
 */
package app.di

import io.swit.base.database.model.WorkspaceRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val WorkspaceRepoDefinition: Scope.(ParametersHolder) -> WorkspaceRepo =
  {
    WorkspaceRepo()
  }
