/*
 * When the keyboard's Done action fires, runs the supplied callback and then posts a
 * ShowButtonRunnable for the fragment onto the UI thread; every other editor action is ignored.
 */
package app.nav.args

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import io.swit.functions.project.task.detail.TaskCustomFieldAddFragment
import io.swit.functions.project.task.detail.ShowButtonRunnable

class EditorDoneListener(
  private val callBack: () -> Unit,
  private val fragment: TaskCustomFieldAddFragment,
) : TextView.OnEditorActionListener {

  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      callBack()
      // requireActivity throws IllegalStateException if the fragment is no longer attached to an
      // activity.
      fragment
          .requireActivity()
          .runOnUiThread(ShowButtonRunnable(fragment))
    }
    // Returning false leaves the action unconsumed, so the editor's default handling of it still
    // runs.
    return false
  }
}
