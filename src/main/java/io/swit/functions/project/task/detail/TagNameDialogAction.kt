/*
 * Opens a dialog for editing the tag name, prefilled with the current tag text, with its buttons
 * set up by MultiButtonConfigurer for the fragment.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import kotlin.jvm.internal.Ref

internal class TagNameDialogAction(
    private val fragment: OverviewInTaskDetailFragment,
    private val tagName: Ref.ObjectRef<String>,
) : Function0<Unit> {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            title(R.string.title_tag_edit)
            // The hint shows only when the name is empty; an existing name gets no hint.
            editText(
                (if (tagName.element.isNotEmpty()) "" else fragment.getString(
                    R.string.task_tag_name
                )),
                tagName.element,
                FocusEditTextAction
            )
            multiButtons(MultiButtonConfigurer(fragment))
            show()
        }
    }
}
