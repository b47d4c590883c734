/*
 * Koin definition that builds an UnreadViewModel from UnreadRepo and ViewFlowRepo, both resolved
 * unqualified, so each needs a plain binding.
 */
package app.di

import io.swit.base.database.model.UnreadRepo
import io.swit.base.database.model.ViewFlowRepo
import io.swit.viewmodels.UnreadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UnreadViewModelDefinition: Scope.(ParametersHolder) -> UnreadViewModel =
    { UnreadViewModel(get<UnreadRepo>(), get<ViewFlowRepo>()) }
