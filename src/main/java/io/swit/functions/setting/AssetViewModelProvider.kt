/*
 * Resolves AssetViewModel from the owner passed in on each call, letting SettingsActivity hand it
 * to lazy for deferred creation.
 */
package io.swit.functions.setting
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.AssetViewModel

class AssetViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<AssetViewModel> {

 override fun invoke(): AssetViewModel {
  return owner.getViewModel(AssetViewModel::class, null, null)
 }

}
