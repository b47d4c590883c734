/*
 * Fragment-result listener that marks the field as the user's own and closes with a result when
 * the bundle reports success.
 */
package io.swit.functions.project.task.detail

import android.app.Activity
import android.os.Bundle

internal class CustomFieldResultHandler(
    private val fragment: TaskCustomFieldInfoFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle,
    ) {
        val result = bundle.getInt("RESULTE")
        // A missing "RESULTE" key reads as 0, which is not RESULT_OK (-1), so nothing happens.
        if (result == Activity.RESULT_OK) {
            fragment.myField = true
            fragment.setResultAndClose()
        }
    }
}
