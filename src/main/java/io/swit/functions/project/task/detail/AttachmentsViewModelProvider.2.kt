/*
 * Creates the AttachmentsViewModel on demand through CompatUtils.getSharedViewModel, keyed to the
 * fragment and an owner producer.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.util.CompatUtils
import io.swit.viewmodels.AttachmentsViewModel

internal class AttachmentsViewModelProvider(
  private val `$fragment`: Fragment,
  private val `$hostVMOwnerProducer`: Function0<ViewModelStoreOwner>,
) : Function0<AttachmentsViewModel> {
  /**
   * The producer is handed over unevaluated, and the two remaining arguments are passed as null.
   */
  override fun invoke(): AttachmentsViewModel = CompatUtils.getSharedViewModel(
      `$fragment`, AttachmentsViewModel::class,
      null,
      `$hostVMOwnerProducer`,
      null)
}
