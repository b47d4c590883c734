package io.swit.functions.channel.chat
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedProjectViewModel

/**
 * Supplies a JoinedProjectViewModel scoped to the store owner that ownerProducer returns when this
 * is invoked.
 */
class JoinedProjectViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> JoinedProjectViewModel {
    override fun invoke(): JoinedProjectViewModel =
        fragment.getSharedViewModel(JoinedProjectViewModel::class, null, ownerProducer, null)
}
