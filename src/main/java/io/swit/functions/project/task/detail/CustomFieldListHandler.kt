/*
 * Forwards a received list to SubmitListRunnable on the activity's UI thread, so callers may
 * invoke it from any thread.
 */
package io.swit.functions.project.task.detail

import app.nav.args.SubmitListRunnable

internal class CustomFieldListHandler(
    private val fragment: TaskCustomFieldAddFragment
) : (MutableList<*>) -> Unit {
    override operator fun invoke(list: MutableList<*>) {
        this.fragment.requireActivity().runOnUiThread(SubmitListRunnable(this.fragment, list as List<Any>))
    }
}
