/*
 * Supplies a UserCommandViewModel on each call by asking the owner fixed at construction, with
 * both optional arguments passed as null.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserCommandViewModel

class UserCommandOwnerProvider(private val owner: ViewModelStoreOwner) : () -> UserCommandViewModel {
    override fun invoke(): UserCommandViewModel =
        owner.getViewModel(UserCommandViewModel::class, null, null)
}
