/*
 * Each invoke goes back through getViewModel for this owner to get a ProjectViewModel, with both
 * trailing arguments null.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ProjectViewModel

class ProjectViewModelLazy(private val owner: ViewModelStoreOwner) : Function0<ProjectViewModel> {
    override fun invoke(): ProjectViewModel = owner.getViewModel(ProjectViewModel::class, null, null)
}
