package io.swit.base.database.model

import I8.E_2

/**
 * Reports a mail delete as done, so any delete reaching here counts as success.
 */
internal class GetMailDeleteResultHandler(
    private val callBack: (ResultState<Any>) -> Unit
) : suspend (E_2<SwitBaseResult<Any>>) -> Unit {

    // Success is reported with an empty AttachedMail, whatever the response holds
    override suspend operator fun invoke(e: E_2<SwitBaseResult<Any>>) {
       callBack.invoke(ResultState.onSuccess(AttachedMail()))
    }
}
