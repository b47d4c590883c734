/*
 * Calls OKRComponent.onClick with the fragment's context and does nothing when that context is
 * null.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.OKRComponent

internal class OkrClickAction(private val fragment: RelatedInTaskDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { OKRComponent.onClick(it) }
    }
}
