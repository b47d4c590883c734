package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import kotlin.jvm.internal.Lambda
import network.ApiCall

/**
 * Builds the remote box call for one workspace ID, given the repo.
 */
internal class BoxesFromRemoteRequest(private val wsID: String) : Lambda(1),
    (BaseRepo<WorkspaceRepo.ApiService>) -> ApiCall<SwitBaseResult<BoxResult>> {
    override fun invoke(repo: BaseRepo<WorkspaceRepo.ApiService>): ApiCall<SwitBaseResult<BoxResult>> =
        repo.apiService.getBoxes(wsID)
}
