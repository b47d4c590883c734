/*
 * Fragment result listener that sets the activity's result code from the bundle, then finishes the
 * activity.
 */
package io.swit.functions.project.task.detail

internal class SubtaskResultListener(
    private val fragment: TaskDetailFragment
) : (String, android.os.Bundle) -> Unit {
    override fun invoke(subtaskResultKey: String, bundle: android.os.Bundle) {
        // A type of "subtask" gives 2005 with isConvert set, else 2004; any other or missing type
        // gives 2003.
        if (bundle.getString("type", "") == "subtask") {
            if (bundle.getBoolean("isConvert", false)) {
                fragment.activity?.setResult(2005)
            } else {
                fragment.activity?.setResult(2004)
            }
        } else {
            fragment.activity?.setResult(2003)
        }
        fragment.finishBaseActivity()
    }
}
