package io.swit.base.database.model

import I8.E_2

/**
 * Unwraps the mail list for the caller.
 */
internal class GetMailDetailResultHandler(
    private val callBack: (ResultState<List<AttachedMail>>) -> Unit
) : suspend (E_2<SwitBaseResult<AttachedMailList>>) -> Unit {

    override suspend operator fun invoke(e: E_2<SwitBaseResult<AttachedMailList>>) {
        // A missing body or mail list becomes an empty list, so the result is always success.
        val data  = e.a()?.data?.mails ?:emptyList()
            callBack.invoke(ResultState.onSuccess(data))

    }
}
