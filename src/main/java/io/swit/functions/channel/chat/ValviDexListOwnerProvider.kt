package io.swit.functions.channel.chat
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ValviDexListViewModel

/**
 * Supplies an ValviDexListViewModel bound to the owner given at construction.
 */
class ValviDexListOwnerProvider(private val owner: ViewModelStoreOwner) : () -> ValviDexListViewModel {
    override fun invoke(): ValviDexListViewModel =
        owner.getViewModel(ValviDexListViewModel::class, null, null)
}
