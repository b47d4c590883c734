package io.swit.base.database.model

import I8.E_2
import io.swit.base.abstracts.BaseRepo

/**
 * A null receiver or empty result skips the callback.
 */
suspend inline fun E_2<SwitBaseResult<NotiResult>>?.handleValidateActivity(responseImpl: BaseRepo.RequestCallback<SwitBaseResult<NotiResult>>){
    this?.a()?.apply {responseImpl.onSuccess(this) }
}
