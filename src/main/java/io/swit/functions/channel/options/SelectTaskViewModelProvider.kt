package io.swit.functions.channel.options

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.SelectTaskViewModel

class SelectTaskViewModelProvider(
  private val owner: E_2,
) : Function0<SelectTaskViewModel> {
  /**
   * Resolves SelectTaskViewModel for owner, with both trailing arguments null.
   */
  override fun invoke(): SelectTaskViewModel = O_2.e(owner, SelectTaskViewModel::class, null, null)
}
