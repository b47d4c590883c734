package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.AssetViewModel

public class AssetViewModelProvider(private val owner: E_2): Function0<AssetViewModel> {
    override fun invoke(): AssetViewModel {
        val vm: AssetViewModel =
                O_2.e(
                        /* owner = */ owner,
                        /* modelClass = */ AssetViewModel::class,
                        null,
                        null,
                ) as AssetViewModel
        return vm
    }
}
