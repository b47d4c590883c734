/*
 * Wraps one CustomFieldUserUpdateData in a lambda that builds the custom-field update Call from a
 * repo.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal fun setUserCustomFieldCall(
    customFieldUserUpdateData: CustomFieldUserUpdateData
): (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<UpdateCustomFieldResult>> = {
    it.apiService.updateCustomFiled(customFieldUserUpdateData)
}
