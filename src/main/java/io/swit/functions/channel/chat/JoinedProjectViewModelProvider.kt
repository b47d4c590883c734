/*
 * Supplies a JoinedProjectViewModel on each call. The owner comes from ownerProducer, which runs
 * again on every invoke, so the owner is resolved at call time and not at construction.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedProjectViewModel

class JoinedProjectViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> JoinedProjectViewModel {
    override fun invoke(): JoinedProjectViewModel =
        ownerProducer().getViewModel(JoinedProjectViewModel::class)
}
