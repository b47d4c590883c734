/*
 * Opens a bottom sheet menu whose item clicks go to a column choice listener, which is given an
 * action that writes the chosen text into the text view.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.widget.TextView
import app.binding.BottomSheetMenu

class ShowCustomFieldTypeMenu(private val fragment: TaskCustomFieldAddFragment,private val textView: TextView): () -> Unit {
    override fun invoke() {
        val action: (String) -> Unit = SetTextAction(textView)
        BottomSheetMenu(fragment.requireContext(), R.menu.empty_tag_menu).apply {
            setOnItemClick(ColumnChoiceListener(fragment, action))
        }.build().show()
    }
}
