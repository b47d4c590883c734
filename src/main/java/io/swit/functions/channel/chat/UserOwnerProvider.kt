/*
 * Supplies a UserViewModel on each call from the owner fixed at construction, passing null for
 * both optional arguments.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.UserViewModel

class UserOwnerProvider(private val owner: ViewModelStoreOwner) : () -> UserViewModel {
    override fun invoke(): UserViewModel =
        owner.getViewModel(UserViewModel::class, null, null)
}
