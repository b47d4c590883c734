package io.swit.base.database.model

import com.tramsun.libs.prefcompat.Pref
import io.swit.base.abstracts.BaseRepo
import network.ApiCall

/**
 * Same request as RequestSignOutRequest: the stored FCM token is read when invoked.
 */
object RequestSignOutAtCurrentCompanyResponse : (BaseRepo<ViewFlowRepo.ApiService>) -> ApiCall<SwitBaseResult<Any>> {
    override fun invoke(request: BaseRepo<ViewFlowRepo.ApiService>): ApiCall<SwitBaseResult<Any>> =
        request.apiService.signOut(Pref.getString("SHARED_PREFERENCE_KEY_FCM_NEW_TOKEN"))
}
