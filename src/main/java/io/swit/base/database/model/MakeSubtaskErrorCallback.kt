/*
 * Turns a code and nullable message into an error ResultState for the make-subtask caller, and a
 * null message becomes empty.
 */
package io.swit.base.database.model

import com.google.gson.JsonObject

internal class MakeSubtaskErrorCallback(
    private val callback: (ResultState<JsonObject?>) -> Unit
) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, msg: String?) {
        callback.invoke(ResultState.onError(code, msg.orEmpty()))
    }

}
