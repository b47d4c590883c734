package io.swit.functions.channel.options

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ValviDexListViewModel

class ValviDexListViewModelProvider(
  private val owner: E_2,
) : Function0<ValviDexListViewModel> {
  /**
   * Resolves ValviDexListViewModel for owner; both trailing arguments are null.
   */
  override fun invoke(): ValviDexListViewModel = O_2.e(owner, ValviDexListViewModel::class, null, null)
}
