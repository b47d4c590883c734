package io.swit.functions.project.task.filter

import android.app.Activity

/**
 * Coroutine that sets the OK result and finishes the activity
 *
 */
class FinishActivityCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke() {
        // The result is set only when activityTemplate is not null, yet the activity is finished
        // either way.
        fragment.activityTemplate?.setResult(Activity.RESULT_OK)
        fragment.finishBaseActivity()
    }
}
