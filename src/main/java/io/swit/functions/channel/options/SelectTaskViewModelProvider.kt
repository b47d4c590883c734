/*
 * Defers obtaining a SelectTaskViewModel until invoke, which calls getViewModel on the stored
 * owner with two null trailing arguments.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.SelectTaskViewModel

class SelectTaskViewModelProvider(
  private val owner: ViewModelStoreOwner,
) : Function0<SelectTaskViewModel> {
  override fun invoke(): SelectTaskViewModel = owner.getViewModel(SelectTaskViewModel::class, null, null)
}
