/*
 * Reports the mails from an email-detail response to the callback as success.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class GetMailDetailResultHandler(
    private val callBack: (ResultState<List<AttachedMail>>) -> Unit
) : suspend (Response<SwitBaseResult<AttachedMailList>>) -> Unit {

    override suspend operator fun invoke(e: Response<SwitBaseResult<AttachedMailList>>) {
        // A missing body, data or mails list becomes an empty list, so this handler never reports
        // failure.
        val data  = e.body()?.data?.mails ?:emptyList()
            callBack.invoke(ResultState.onSuccess(data))

    }
}
