/*
 * Wraps any exception thrown by the share request as a failed result and passes it to the
 * callback.
 */
package io.swit.base.database.model
import com.google.gson.JsonArray
import kotlin.jvm.internal.Lambda

internal class ApprovalRepoRequestApprovalShare2(
    private val callback: (ResultState<JsonArray>) -> Unit,
) : Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) =
        callback(ResultState.onFail(it))
}
