/*
 * Forwards an error code and message from the share request as an error result, turning a null
 * message into an empty string.
 */
package io.swit.base.database.model
import com.google.gson.JsonArray
import kotlin.jvm.internal.Lambda

internal class ApprovalRepoRequestApprovalShare3(
    private val callback: (ResultState<JsonArray>) -> Unit,
) : Lambda<Unit>(2),
    Function2<Int, String?, Unit> {
    override fun invoke(
        code: Int,
        message: String?,
    ) = callback(
        ResultState.onError(
            code,
            message.orEmpty()
        )
    )
}
