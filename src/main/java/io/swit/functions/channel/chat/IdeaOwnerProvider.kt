/*
 * Supplies an IdeaViewModel on each call from the owner fixed at construction, passing null for
 * both optional arguments.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.IdeaViewModel

class IdeaOwnerProvider(private val owner: ViewModelStoreOwner) : () -> IdeaViewModel {
    override fun invoke(): IdeaViewModel =
        owner.getViewModel(IdeaViewModel::class, null, null)
}
