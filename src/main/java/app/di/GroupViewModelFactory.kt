package app.di

import io.swit.base.database.model.GroupRepo
import io.swit.viewmodels.GroupViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call builds a new `GroupViewModel` and ignores the definition parameters. The repository is
 * the shared singleton from `repositoryModule`.
 */
object GroupViewModelFactory : (Scope, DefinitionParameters) -> GroupViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GroupViewModel =
        GroupViewModel(scope.get<GroupRepo>())
}
