/*
 * Passes a validation response body to onSuccess. A null body returns early, so no RequestCallback
 * method is called at all.
 */
package io.swit.base.database.model
import retrofit2.Response
import io.swit.base.abstracts.BaseRepo

suspend inline fun Response<SwitBaseResult<NotificationValidateResult>>.handleNotificationValidate(responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotificationValidateResult>>){
    val switBaseResult = this.body() ?: return
    responseImpl.onSuccess(switBaseResult)
}
