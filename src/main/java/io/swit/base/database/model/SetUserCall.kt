/*
 * Captures the profile-update parts and returns a lambda that builds the setUser Call from a
 * repo's API service; null parts are passed through unchanged.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

internal fun setUserCall(
    isDelete: Boolean,
    file: MultipartBody.Part?,
    name: RequestBody?,
    emailID: RequestBody?,
    dept: RequestBody?,
    msg: RequestBody?,
    tel: RequestBody?
): (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<User>> = {
    it.apiService.setUser(isDelete, file, name, emailID, dept, msg, tel)
}
