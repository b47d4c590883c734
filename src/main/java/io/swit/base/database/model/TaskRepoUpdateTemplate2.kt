/*
 * Error handler for the template update that reports only the status code as OnRemoteError; msg is
 * not passed on.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.Lambda

internal class TaskRepoUpdateTemplate2(
    private val callback: (ResultState<Unit>) -> Unit
) : Lambda<Unit>(2), (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        callback.invoke(ResultState.OnRemoteError(code))
    }
}
