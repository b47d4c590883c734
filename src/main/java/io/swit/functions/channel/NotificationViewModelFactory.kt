/*
 * Lazy initializer that, each time it is invoked, fetches the NotificationViewModel for the given
 * owner through getViewModel with no qualifier or parameters.
 */
package io.swit.functions.channel

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NotificationViewModelFactory(private val ownerProducer: ViewModelStoreOwner) : () -> NotificationViewModel {

    override fun invoke(): NotificationViewModel = ownerProducer.getViewModel(NotificationViewModel::class, null, null)
}
