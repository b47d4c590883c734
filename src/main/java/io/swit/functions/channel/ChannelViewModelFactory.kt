/*
 * Lazy initializer that, when invoked, fetches the ChannelViewModel for the given owner through
 * getViewModel with no qualifier or parameters.
 */
package io.swit.functions.channel

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChannelViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChannelViewModelFactory(private val ownerProducer: ViewModelStoreOwner) : () -> ChannelViewModel {

    override fun invoke(): ChannelViewModel = ownerProducer.getViewModel(ChannelViewModel::class, null, null)
}
