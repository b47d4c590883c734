/*
 * Forwards an activity-validation error code to RequestCallback.onErrorCode and discards the
 * message argument.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo

class ValidateActivityErrorCode(private val responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotiResult>>) : (Int, String?) -> Unit{
    override fun invoke(code: Int, message: String?) {
        responseImpl.onErrorCode(code)
    }
}
