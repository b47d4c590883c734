package io.swit.functions.project.task.detail

import io.swit.base.abstracts.BaseFragment

internal class FinishActivityAction(
    private val fragment: TaskDetailFragment
) : () -> Unit {
    override fun invoke() {
        // The upcast makes the call resolve to the base fragment's finish method.
        val f: BaseFragment = fragment
        f.finishBaseActivity()
    }
}
