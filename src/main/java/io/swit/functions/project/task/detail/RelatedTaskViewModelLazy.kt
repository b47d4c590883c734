/*
 * Resolves a RelatedTaskViewModel from whichever store owner the producer returns, so the
 * producer, such as an ActivityOwner class, decides the scope.
 */
package io.swit.functions.project.task.detail

import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel

import androidx.fragment.app.Fragment
import io.swit.viewmodels.RelatedTaskViewModel

class RelatedTaskViewModelLazy(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any
) : () -> RelatedTaskViewModel {
    override operator fun invoke(): RelatedTaskViewModel {
        // The producer runs on each call; a result that is not a ViewModelStoreOwner makes the
        // cast throw.
        return (ownerProducer() as ViewModelStoreOwner).getViewModel(RelatedTaskViewModel::class)
    }
}
