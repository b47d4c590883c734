/*
 * Implements Function2 so it fits Koin's definition shape; each invoke constructs a new
 * AttachmentRepo with no dependencies.
 */
package app.di

import io.swit.base.database.model.AttachmentRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AttachmentRepoDefinition : Function2<Scope, ParametersHolder, AttachmentRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): AttachmentRepo = AttachmentRepo()
}
