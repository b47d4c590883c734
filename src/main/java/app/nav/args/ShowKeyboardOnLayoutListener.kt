/*
 * Waits for the next layout pass of a view, then opens the keyboard on the task description field
 * of the given edit fragment.
 */
package app.nav.args

import android.view.View
import io.swit.R
import io.swit.functions.project.task.detail.TaskDetailEditFragment

class ShowKeyboardOnLayoutListener(val fragment: TaskDetailEditFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // The listener detaches itself first, so the keyboard opens only once, on the first layout
        // change, and not on every later relayout.
        view.removeOnLayoutChangeListener(this)
        val editText = fragment.requireView()
            .findViewById<View>(R.id.task_detail_edit_desc)
        fragment.showKeyboard(editText)
    }
}
