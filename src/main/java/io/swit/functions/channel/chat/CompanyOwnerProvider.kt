/*
 * Supplies a CompanyViewModel on each call by asking the owner fixed at construction, with both
 * optional arguments passed as null.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CompanyViewModel

class CompanyOwnerProvider(private val owner: ViewModelStoreOwner) : () -> CompanyViewModel {
    override fun invoke(): CompanyViewModel =
        owner.getViewModel(CompanyViewModel::class, null, null)
}
