/*
 * Supplies an AccountUserViewModel on each call by asking the owner given at construction, passing
 * null for both optional arguments.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.AccountUserViewModel

class AccountUserOwnerProvider(private val owner: ViewModelStoreOwner) : () -> AccountUserViewModel {
    override fun invoke(): AccountUserViewModel =
        owner.getViewModel(AccountUserViewModel::class, null, null)
}
