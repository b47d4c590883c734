package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo
import kotlin.jvm.internal.Lambda

/**
 * Captures the three path values once, so each later invocation against a repo sends the same
 * workspace, project and user.
 */
internal class TransferManagershipRequest(private val wsDomain: String,
                                          private val prjID: String,
                                          private val userID: String) : Lambda<b_2<SwitBaseResult>>(1), Function1<BaseRepo<ProjectRepo.ApiService>, b_2<SwitBaseResult>> {

    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): b_2<SwitBaseResult> {
        // Only builds the call against apiService; running it and handling failure is left to the
        // caller.
        return requestAsync.apiService.transferManagership(wsDomain, prjID, userID)
    }
}
