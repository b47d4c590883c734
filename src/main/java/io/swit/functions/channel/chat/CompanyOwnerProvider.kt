package io.swit.functions.channel.chat

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CompanyViewModel

/**
 * Supplies a CompanyViewModel bound to the owner given at construction.
 */
class CompanyOwnerProvider(private val owner: ViewModelStoreOwner) : () -> CompanyViewModel {
    override fun invoke(): CompanyViewModel =
        androidx.core.view.O_2.e(owner, CompanyViewModel::class, null, null)
}
