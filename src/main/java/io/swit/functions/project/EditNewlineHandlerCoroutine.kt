/*
 * Text-change handler for the project edit screen that strips line breaks from the title field and
 * then re-checks the save button. It rewrites the field's text and restores the cursor, shifted
 * left by the newlines that were removed before it. It then passes the save ghost menu and a
 * validation string to UpdateButtonEnabledAction once the fragment is attached.
 */
package io.swit.functions.project

import io.swit.R
import utils.runWhenAttached
import io.swit.base.customviews.component.SwitEditText

class EditNewlineHandlerCoroutine(
    private val fragment: ProjectEditFragment
) {
    suspend operator fun invoke(
        title: CharSequence?,
        loginTitle: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (loginTitle != null && loginTitle.contains("\n")) {
            val cursor =
                fragment.requireView().findViewById<SwitEditText>(R.id.tieProjectEditTitleEdt).selectionEnd
            val newTitle = loginTitle.toString().replace("\n", "")
            // Counts the newlines in front of the cursor. For example, "ab\ncd" with the cursor at
            // 4 removes one newline, so the cursor lands at 3 in "abcd", still after the c.
            val removed = loginTitle.take(cursor.coerceIn(0, loginTitle.length)).count { it == '\n' }
            fragment.requireView().findViewById<SwitEditText>(R.id.tieProjectEditTitleEdt)
                .setText(newTitle)
            fragment.requireView().findViewById<SwitEditText>(R.id.tieProjectEditTitleEdt)
                .setSelection((cursor - removed).coerceIn(0, newTitle.length))
        }
        // Skipped when the save ghost menu is not present.
        fragment.getGhostMenu(R.id.btn_save)?.let {
            val validation = fragment.view?.findViewById<SwitEditText>(R.id.et_task_description)?.text.toString()
            fragment.runWhenAttached(UpdateButtonEnabledAction(it,validation,fragment))
        }
    }
}
