package app.di

import io.swit.base.database.model.UserRepo
import kotlinx.coroutines.B_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The dispatcher is looked up by the "SingleDispatcher" qualifier; an unqualified B_2 binding
 * won't match.
 */
internal val UserRepoDefinition: Scope.(ParametersHolder) -> UserRepo =
    {
      val dispatcher = get<B_2>(named("SingleDispatcher"))
      UserRepo(dispatcher)
    }
