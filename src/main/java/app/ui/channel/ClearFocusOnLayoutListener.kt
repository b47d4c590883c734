/*
 * On every global layout pass, drops focus from the task text editor once isImeVisible reports
 * false for it.
 */
package app.ui.channel

import android.view.ViewTreeObserver
import app.utils.isImeVisible
import io.swit.R
import io.swit.base.customviews.component.SwitEditText
import io.swit.functions.channel.options.AddTaskFragment

class ClearFocusOnLayoutListener(
    private val fragment: AddTaskFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Skipped while detached; a null view or editor gives null, which also skips clearing.
        if (fragment.isAdded) {
            val isImeVisible =
                fragment.view?.findViewById<SwitEditText>(R.id.task_text_editor)?.isImeVisible
            if (isImeVisible == false) {
                fragment.view?.findViewById<SwitEditText>(R.id.task_text_editor)
                    ?.let { it.clearFocus() }
            }
        }
    }
}
