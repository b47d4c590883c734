/*
 * Koin creation lambda returning a fresh ChatRepo that needs no other bindings.
 */
package app.di

import io.swit.base.database.model.ChatRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ChatRepoDefinition_Factory: Scope.(ParametersHolder) -> ChatRepo = {
    ChatRepo()
}
