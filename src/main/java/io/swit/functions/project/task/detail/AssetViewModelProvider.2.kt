/*
 * Lazily produces an AssetViewModel for the fragment through CompatUtils, with the owner coming
 * from a producer.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.util.CompatUtils
import io.swit.viewmodels.AssetViewModel

internal class AssetViewModelProvider(
  private val `$fragment`: Fragment,
  private val `$hostVMOwnerProducer`: Function0<ViewModelStoreOwner>,
) : Function0<AssetViewModel> {
  /**
   * The producer itself is passed, not its result, so resolving the owner is left to
   * getSharedViewModel.
   */
  override fun invoke(): AssetViewModel = CompatUtils.getSharedViewModel(`$fragment`,
      AssetViewModel::class, null, `$hostVMOwnerProducer`, null)
}
