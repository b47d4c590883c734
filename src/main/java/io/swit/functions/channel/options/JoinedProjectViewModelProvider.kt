/*
 * Looks up a JoinedProjectViewModel for the held ViewModelStoreOwner whenever invoke runs, through
 * getViewModel with the two trailing arguments left null.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.JoinedProjectViewModel

class JoinedProjectViewModelProvider(
  private val owner: ViewModelStoreOwner,
) : Function0<JoinedProjectViewModel> {
  override fun invoke(): JoinedProjectViewModel = owner.getViewModel(JoinedProjectViewModel::class, null, null)
}
