package io.swit.functions.channel.options

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.JoinedProjectViewModel

class JoinedProjectViewModelProvider(
  private val owner: E_2,
) : Function0<JoinedProjectViewModel> {
  /**
   * Resolves JoinedProjectViewModel for owner, passing null for both trailing arguments.
   */
  override fun invoke(): JoinedProjectViewModel = O_2.e(owner, JoinedProjectViewModel::class, null, null)
}
