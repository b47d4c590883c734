/*
 * Error handler that passes code and message to onError; a null message becomes an empty string.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.Lambda

internal class TaskRepoUpdateUserInTaskForFree2(
    private val callback: (ResultState<Unit>) -> Unit
) : Lambda<Unit>(2), (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        callback.invoke(ResultState.onError(code, msg ?: ""))
    }
}
