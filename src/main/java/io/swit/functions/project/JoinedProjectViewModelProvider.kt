package io.swit.functions.project

import androidx.core.view.ViewModelResolver
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedProjectViewModel
import kotlin.jvm.internal.Lambda

/**
 * Resolves JoinedProjectViewModel scoped to the given owner, so its lifetime follows that owner's
 * store.
 */
class JoinedProjectViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda(0),
    () -> JoinedProjectViewModel {

    override fun invoke(): JoinedProjectViewModel {
        return ViewModelResolver.resolve(owner, JoinedProjectViewModel::class, null, null)
    }
}
