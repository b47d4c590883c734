/*
 * Supplies an AssetViewModel on demand by asking the given owner through the app.di getViewModel
 * extension, with both remaining arguments null, and casting the result.
 */
package io.swit.functions.approval
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel
import io.swit.viewmodels.AssetViewModel

public class AssetViewModelProvider(private val owner: ViewModelStoreOwner): Function0<AssetViewModel> {
    override fun invoke(): AssetViewModel {
        val vm: AssetViewModel =
                /* owner = */ owner.getViewModel(/* modelClass = */ AssetViewModel::class, null, null) as AssetViewModel
        return vm
    }
}
