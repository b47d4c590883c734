/*
 * On dialog confirm, reads the typed tag. If it is non-empty, the handler re-posts the current tag
 * search value and starts tag creation through the view flow.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import android.view.View
import utils.runWithViewFlow

internal class TagSearchConfirmHandler(
    private val fragment: OverviewInTaskDetailFragment,
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(builder: AlertDialogBuilder, @Suppress("UNUSED_PARAMETER") view: View) {
        builder.editText?.text.toString().also { tag ->
            if (tag.isNotEmpty()) {
                // Assigning the same value makes the LiveData notify its observers again; a null
                // value is left alone.
                fragment.taskFilterViewModel.tagsSearchLiveData.value
                    ?.let {
                        fragment.taskFilterViewModel.tagsSearchLiveData.value = it
                    }
                fragment.runWithViewFlow(
                    fragment.viewFlowViewModel,
                    fragment.viewFlowType,
                    CreateTagSuccessHandler(fragment, tag),
                )
            }
        }
    }
}
