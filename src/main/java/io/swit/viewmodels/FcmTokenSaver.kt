/*
 * Persists the held FCM token under a fixed preference key when called on a response object.
 */
package io.swit.viewmodels

import com.tramsun.libs.prefcompat.Pref
import io.swit.base.database.model.SwitBaseResult
import retrofit2.Response

internal class FcmTokenSaver(
    private val token: String
) {
    suspend fun Response<SwitBaseResult<Any>>.saveToken() {
        Pref.putString("SHARED_PREFERENCE_KEY_FCM_NEW_TOKEN", token)
    }
}
