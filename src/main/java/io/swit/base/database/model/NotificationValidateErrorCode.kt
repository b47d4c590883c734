/*
 * Adapts an (Int, String?) error lambda to RequestCallback.onErrorCode for notification
 * validation; the message is discarded.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo

class NotificationValidateErrorCode(private val responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotificationValidateResult>>) : (Int, String?) -> Unit{
    override fun invoke(code: Int, message: String?) {
        responseImpl.onErrorCode(code)
    }
}
