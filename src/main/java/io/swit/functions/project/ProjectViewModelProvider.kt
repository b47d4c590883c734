/*
 * Returns a ProjectViewModel from the captured owner through getViewModel on every invocation,
 * with null for both remaining arguments.
 */
package io.swit.functions.project

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ProjectViewModel
import kotlin.jvm.internal.Lambda

class ProjectViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<ProjectViewModel>(0),
    () -> ProjectViewModel {

    override fun invoke(): ProjectViewModel {
        return owner.getViewModel(ProjectViewModel::class, null, null)
    }
}
