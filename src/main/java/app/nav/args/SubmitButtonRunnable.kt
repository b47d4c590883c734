/*
 * Re-evaluates whether the custom-field submit button may be pressed.
 */
package app.nav.args

import android.widget.Button
import io.swit.R
import io.swit.functions.project.task.detail.TaskCustomFieldAddFragment

/** update the submit button state */
internal class SubmitButtonRunnable(private val fragment: TaskCustomFieldAddFragment) : Runnable {
  override fun run() {
    // The button is enabled only when the fragment has a name and valid options; if the fragment's
    // view is null, the safe calls skip the update entirely.
    fragment
        .view
        ?.findViewById<Button>(R.id.submitButton)
        ?.isEnabled = fragment.hasName() &&
            fragment.hasValidOptions()
  }
}
