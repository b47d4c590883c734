/*
 * Fragment-result listener that sets the activity's result code from the bundle's "type" string
 * and then finishes the activity. "template" gives 2006, "templateToTask" gives 2007, and anything
 * else, including a missing type read as "", gives 2008.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle

internal class FinishWithResultHandler(
    private val fragment: TaskDetailFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (bundle.getString("type", "")) {
            "template" -> fragment.activity?.setResult(2006)
            "templateToTask" -> fragment.activity?.setResult(2007)
            else -> fragment.activity?.setResult(2008)
        }
        // Runs after setResult so the code is already set when the activity finishes. If the
        // fragment has no activity, setResult is skipped but this call still runs.
        fragment.finishBaseActivity()
    }
}
