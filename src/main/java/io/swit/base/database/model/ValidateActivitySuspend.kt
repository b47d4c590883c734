/*
 * Calls onSuccess with the response body; if the response or its body is null, nothing is called.
 */
package io.swit.base.database.model
import retrofit2.Response
import io.swit.base.abstracts.BaseRepo

suspend inline fun Response<SwitBaseResult<NotiResult>>?.handleValidateActivity(responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotiResult>>){
    this?.body()?.apply {responseImpl.onSuccess(this) }
}
