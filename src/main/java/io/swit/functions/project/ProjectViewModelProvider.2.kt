/*
 * Resolves a ProjectViewModel from the store owner fixed at construction, passing null for the two
 * remaining arguments. The owner decides which store, and so which scope, holds the view model.
 */
package io.swit.functions.project
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ProjectViewModel

class ProjectViewModelProvider(
    private val owner: ViewModelStoreOwner
) : () -> ProjectViewModel {
    override fun invoke(): ProjectViewModel {
        return owner.getViewModel(ProjectViewModel::class, null, null)
    }
}
