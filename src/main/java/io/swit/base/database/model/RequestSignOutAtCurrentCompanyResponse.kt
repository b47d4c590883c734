/*
 * Singleton function object that builds a signOut call, reading the token from the FCM new-token
 * preference each time it is invoked.
 */
package io.swit.base.database.model
import retrofit2.Call

import com.tramsun.libs.prefcompat.Pref
import io.swit.base.abstracts.BaseRepo

object RequestSignOutAtCurrentCompanyResponse : (BaseRepo<ViewFlowRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(request: BaseRepo<ViewFlowRepo.ApiService>): Call<SwitBaseResult<Any>> =
        request.apiService.signOut(Pref.getString("SHARED_PREFERENCE_KEY_FCM_NEW_TOKEN"))
}
