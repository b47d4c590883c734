/*
 * Wraps a RequestCallback as a (Throwable) -> Unit so that a notification-validation failure
 * reaches onFailure unchanged.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo

class NotificationValidateFailure(private val responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotificationValidateResult>>) : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        responseImpl.onFailure(it)
    }
}
