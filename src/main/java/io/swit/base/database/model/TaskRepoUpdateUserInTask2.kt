/*
 * Error handler for the user update that forwards code and message to onError and turns a null
 * message into an empty string.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.Lambda

internal class TaskRepoUpdateUserInTask2(
    private val callback: (ResultState<Unit>) -> Unit
) : Lambda<Unit>(2), (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        callback.invoke(ResultState.onError(code, msg ?: ""))
    }
}
