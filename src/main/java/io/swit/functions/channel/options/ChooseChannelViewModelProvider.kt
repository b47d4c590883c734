/*
 * Resolves a ChooseChannelViewModel against the stored ViewModelStoreOwner each time it is
 * invoked, calling getViewModel with both trailing arguments null.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ChooseChannelViewModel

class ChooseChannelViewModelProvider(
  private val owner: ViewModelStoreOwner,
) : Function0<ChooseChannelViewModel> {
  override fun invoke(): ChooseChannelViewModel = owner.getViewModel(ChooseChannelViewModel::class, null, null)
}
