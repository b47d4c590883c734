/*
 * Builds the drive permission call from the app install id and the asset id, passed in that order;
 * its result is typed as Any.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class DrivePermissionRequest(
    private val appInstallID: String,
    private val assetID: String
) : (
    BaseRepo<ApprovalRepo.ApiService>
) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>) : Call<SwitBaseResult<Any>> =
        requestAsync.apiService.requestDrivePermission(
            appInstallID,
            assetID
        )
}
