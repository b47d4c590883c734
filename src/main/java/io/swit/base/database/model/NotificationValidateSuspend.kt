package io.swit.base.database.model

import I8.E_2
import io.swit.base.abstracts.BaseRepo

/**
 * An empty result returns without calling the callback, so the caller gets no success signal.
 */
suspend inline fun E_2<SwitBaseResult<NotificationValidateResult>>.handleNotificationValidate(responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotificationValidateResult>>){
    val switBaseResult = this.a() ?: return
    responseImpl.onSuccess(switBaseResult)
}
