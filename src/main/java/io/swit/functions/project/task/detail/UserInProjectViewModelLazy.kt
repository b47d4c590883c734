/*
 * Resolves a UserInProjectViewModel from the store owner the producer returns, so the producer,
 * such as ActivityOwnerForUserViewModel, decides its scope.
 */
package io.swit.functions.project.task.detail

import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel

import androidx.fragment.app.Fragment
import io.swit.viewmodels.UserInProjectViewModel

class UserInProjectViewModelLazy(private val fragment: Fragment, private val ownerProducer:()->Any): () -> UserInProjectViewModel {
    override operator fun invoke(): UserInProjectViewModel {
        // The producer is called on every invoke; a result that is not a ViewModelStoreOwner makes
        // the cast throw.
        return (ownerProducer() as ViewModelStoreOwner).getViewModel(UserInProjectViewModel::class)
    }
}
