package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import app.util.CompatUtils
import io.swit.viewmodels.RelatedTaskViewModel

/**
 * Resolves the RelatedTaskViewModel from the owner that ownerProducer returns, so related-task
 * state is shared across that owner.
 */
class RelatedTaskViewModelLazy(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any
) : () -> RelatedTaskViewModel {
    override operator fun invoke(): RelatedTaskViewModel {
        return CompatUtils.getSharedViewModel<RelatedTaskViewModel>(
            fragment,
            RelatedTaskViewModel::class,
            null,
            ownerProducer,
            null
        )
    }
}
