/*
 * Koin definition that builds an AttachmentsViewModel around the AttachmentRepo resolved from the
 * same scope, which must therefore be bound.
 */
package app.di

import io.swit.base.database.model.AttachmentRepo
import io.swit.viewmodels.AttachmentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AttachmentsViewModelDefinition: Scope.(ParametersHolder) ->
    AttachmentsViewModel =
    { AttachmentsViewModel(get<AttachmentRepo>()) }
