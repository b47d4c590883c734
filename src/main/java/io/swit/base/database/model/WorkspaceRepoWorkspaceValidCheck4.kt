/*
 * Runs the not-valid callback when a workspace lookup's body code marks the workspace as invalid.
 */
package io.swit.base.database.model

import io.swit.base.consts.ConnectionConst
import retrofit2.Response

suspend fun workspaceRepoWorkspaceValidCheck4(emitter: Response<SwitBaseResult<Workspace>>, notValidCallBack: Function0<Unit>) {
    // A missing body gives a null code, which counts as valid.
    val isValid = !(emitter.body()?.code == ConnectionConst.SOCKET.ERROR.CODE.WORK_SPACE_INVALID)
    if (!isValid) {
        notValidCallBack()
    }
}
