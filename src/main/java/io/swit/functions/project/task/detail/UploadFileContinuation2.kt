/*
 * Holds the resume state of the fragment's suspending uploadFile: a step index, the clip data and
 * counters, and the fragment saved between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.swit.functions.project.task.detail

import android.content.ClipData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UploadFileContinuation2(
    private val outerFragment: TaskDetailFragment,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result2: Any? = null

    var stepIndex = 0

    var clipData: ClipData? = null

    var count = 0

    var counter = 0

    var index = 0

    var taskFragment: TaskDetailFragment? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // On resume the delivered value is kept in result2 for uploadFile to read.
        result2 = result.value
        // The sign bit of stepIndex is set before uploadFile is re-entered with this same object
        // as its continuation.
        stepIndex = stepIndex or Integer.MIN_VALUE
        return outerFragment.uploadFile(null, this)
    }
}
