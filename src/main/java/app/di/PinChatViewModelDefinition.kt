/*
 * Koin definition that builds a PinChatViewModel from the scope's PinChatRepo; the parameters
 * holder goes unused.
 */
package app.di

import io.swit.base.database.model.PinChatRepo
import io.swit.viewmodels.PinChatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PinChatViewModelDefinition: Scope.(ParametersHolder) -> PinChatViewModel =
    { PinChatViewModel(get<PinChatRepo>()) }
