package io.swit.functions.channel.content

import android.content.ClipData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UploadFileContinuation(val outerFragment: WriteContentFragment, continuation: Continuation<Any?>?) :
    ContinuationImpl(
        continuation
    ) {
    var fragment: WriteContentFragment? = null
    var clipData: ClipData? = null
    var uris: ArrayList<*>? = null
    var savedIndex = 0
    var savedCount = 0
    var labelBits = 0
    /**
     * Holds the value of the step that just finished; a failed step is rethrown to the caller.
     */
    var savedResult: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result.getOrThrow()
        // Setting the sign bit marks this as a resumption, so uploadFile continues from the saved
        // state instead of restarting with the null argument.
        labelBits = labelBits or Int.MIN_VALUE
        return outerFragment.uploadFile(null, this)
    }
}
