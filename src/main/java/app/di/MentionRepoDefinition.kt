/*
 * Koin creation lambda returning a fresh MentionRepo that needs no other bindings.
 */
package app.di

import io.swit.base.database.model.MentionRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MentionRepoDefinition_Factory: Scope.(ParametersHolder) -> MentionRepo = {
    MentionRepo()
}
