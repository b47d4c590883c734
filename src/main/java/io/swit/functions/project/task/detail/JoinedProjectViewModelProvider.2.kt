/*
 * Fetches a JoinedProjectViewModel from the owner supplied at construction.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedProjectViewModel

internal class JoinedProjectViewModelProvider(private val owner: ViewModelStoreOwner) :
    Function0<JoinedProjectViewModel> {
  /**
   * The owner stays fixed, and both optional arguments are passed as null.
   */
  override fun invoke(): JoinedProjectViewModel = owner.getViewModel(JoinedProjectViewModel::class, null, null)
}
