package io.swit.base.database.model

/**
 * A null message is sent on as "".
 */
internal class RemoveMemberError(private val callback: (ResultState<Unit>) -> Unit) : (Int, String?) -> Unit {
    /**
     * Process the response exception
     *
     * @param errorCode error code
     * @param message   error message
     */
    override fun invoke(errorCode: Int, message: String?) { callback(ResultState.onError(errorCode, message?: "")) }
}
