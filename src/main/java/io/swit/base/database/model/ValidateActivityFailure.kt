/*
 * Forwards a throwable from activity validation to the RequestCallback's onFailure unchanged.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo

class ValidateActivityFailure(private val responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotiResult>>) : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        responseImpl.onFailure(it)
    }
}
