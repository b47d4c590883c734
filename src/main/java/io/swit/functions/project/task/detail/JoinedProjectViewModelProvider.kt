/*
 * Holds one store owner from construction and returns JoinedProjectViewModel from that owner's
 * store on each invoke, with both optional lookup arguments left null.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.JoinedProjectViewModel

/**
 * Resolves the JoinedProjectViewModel for the given owner through getViewModel.
 */
class JoinedProjectViewModelProvider(private val owner: ViewModelStoreOwner) : () -> io.swit.viewmodels.JoinedProjectViewModel {
    override fun invoke(): io.swit.viewmodels.JoinedProjectViewModel = owner.getViewModel(JoinedProjectViewModel::class, null, null)
}
