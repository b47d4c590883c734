package app.di

import io.swit.base.database.model.NotiRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val NotiRepoDefinition_Factory: Scope.(DefinitionParameters) -> NotiRepo = {
    val dispatcherQualifier = kotlinx.coroutines.G_2.k("SingleDispatcher")
    NotiRepo(get<kotlinx.coroutines.B_2>(dispatcherQualifier))
}
