package app.di
import kotlinx.coroutines.CoroutineDispatcher

import io.swit.base.database.model.UserRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The dispatcher is looked up by the "SingleDispatcher" qualifier; an unqualified CoroutineDispatcher binding
 * won't match.
 */
internal val UserRepoDefinition: Scope.(ParametersHolder) -> UserRepo =
    {
      val dispatcher = get<CoroutineDispatcher>(named("SingleDispatcher"))
      UserRepo(dispatcher)
    }
