/*
 * Stores a returned copy-options Bundle in the project view model, then redraws only the
 * checklist-items row of the copy list so it reflects the new values.
 */
package io.swit.functions.project

import android.os.Bundle
import io.swit.base.database.model.ProjectCopyContent

internal class CopyOptionResultHandler(private val fragment: ProjectAndBucketCopyFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.projectViewModel.setOptionValue(result)
        val items = fragment.copyAdapter.currentList
        val checklistItem = items.firstOrNull {
            it is ProjectCopyContent && it.type == ProjectCopyContent.TYPE_CHECKLIST_ITEMS
        }
        (checklistItem as? ProjectCopyContent)?.let {
            fragment.copyAdapter.notifyItemChanged(fragment.copyAdapter.currentList.indexOf(it))
        }
    }
}
