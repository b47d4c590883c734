package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import app.util.CompatUtils
import io.swit.viewmodels.UserInProjectViewModel

/**
 * Resolves the UserInProjectViewModel from the owner that ownerProducer returns, so screens using
 * the same owner share one instance.
 */
class UserInProjectViewModelLazy(private val fragment: Fragment, private val ownerProducer:()->Any): () -> UserInProjectViewModel {
    override operator fun invoke(): UserInProjectViewModel {
        return CompatUtils.getSharedViewModel<UserInProjectViewModel>(
            fragment,
            UserInProjectViewModel::class,
            null,
            ownerProducer,
            null
        )
    }
}
