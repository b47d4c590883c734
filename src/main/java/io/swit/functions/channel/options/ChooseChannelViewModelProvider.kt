package io.swit.functions.channel.options

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ChooseChannelViewModel

class ChooseChannelViewModelProvider(
  private val owner: E_2,
) : Function0<ChooseChannelViewModel> {
  /**
   * Resolves ChooseChannelViewModel for owner, with both trailing arguments passed as null.
   */
  override fun invoke(): ChooseChannelViewModel = O_2.e(owner, ChooseChannelViewModel::class, null, null)
}
