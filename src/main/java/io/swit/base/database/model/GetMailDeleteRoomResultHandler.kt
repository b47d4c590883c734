package io.swit.base.database.model

import retrofit2.Response

/**
 * Reports a room mail delete as done, so any delete reaching here counts as success.
 */
internal class GetMailDeleteRoomResultHandler(
    private val callBack: (ResultState<Any>) -> Unit
) : suspend (Response<SwitBaseResult<Any>>) -> Unit {

    // Success is reported with an empty AttachedMail, whatever the response holds
    override suspend operator fun invoke(e: Response<SwitBaseResult<Any>>) {
        callBack.invoke(ResultState.onSuccess(AttachedMail()))
    }
}
