package io.swit.functions.setting

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.AssetViewModel

/**
 * Supplies the lazy AssetViewModel scoped to the owner.
 */
class AssetViewModelProvider(private val owner: E_2) : Function0<AssetViewModel> {

 override fun invoke(): AssetViewModel {
  return O_2.e(owner, AssetViewModel::class, null, null)
 }

}
