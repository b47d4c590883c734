/*
 * Singleton that builds a signOut call on the repo's apiService, reading the token from the FCM
 * new-token preference each time it runs.
 */
package io.swit.base.database.model
import retrofit2.Call

import com.tramsun.libs.prefcompat.Pref
import io.swit.base.abstracts.BaseRepo

object RequestSignOutRequest : (BaseRepo<ViewFlowRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<ViewFlowRepo.ApiService>): Call<SwitBaseResult<Any>> =
        requestAsync.apiService.signOut(Pref.getString("SHARED_PREFERENCE_KEY_FCM_NEW_TOKEN"))
}
