/*
 * Koin creation lambda building a NotiRepo around the dispatcher bound under the
 * "SingleDispatcher" qualifier; resolution fails if no such binding exists.
 */
package app.di
import org.koin.core.qualifier.named

import io.swit.base.database.model.NotiRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NotiRepoDefinition_Factory: Scope.(ParametersHolder) -> NotiRepo = {
    val dispatcherQualifier = named("SingleDispatcher")
    NotiRepo(get<kotlinx.coroutines.CoroutineDispatcher>(dispatcherQualifier))
}
